package server;

/*
 * 后台替身（backend stand-in）的接口：/portal/intf/<接口> 的每个接口做真实的事（账号、验证码、班级、
 * 任务、点赞、评论……），数据在 Store 里。未知接口回 "404"；输入不对回非 "00" 的码和中文提示。
 * 课程订单、会员、比赛报名费、支付：只建未支付的记录，没有任何接口能把它们变成已支付。
 * 密码摘要与应用的 EncryptUtils.encrypt 相同：MD5，小写十六进制。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Api {

    interface Handler {
        JsonObject handle(Req r) throws IOException;
    }

    /** 一次请求的字段。 */
    static final class Req {
        final Map<String, Object> p;
        JsonObject user;

        Req(Map<String, Object> p) {
            this.p = p;
        }

        String s(String key) {
            Object v = p.get(key);
            return v instanceof String ? ((String) v).trim() : "";
        }
    }

    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    static final long VERIFIED_TTL_MS = 10 * 60 * 1000L;
    static final long SEED_TTL_MS = 5 * 60 * 1000L;
    static final long CODE_INTERVAL_MS = 60 * 1000L;

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** 发出的验证码：手机号 → {code, 发出时刻, 试错次数}。 */
    private final Map<String, long[]> codes = new HashMap<>();
    private final Map<String, String> codeText = new HashMap<>();
    /** 验证码校验通过的手机号 → 到期时刻（注册、找回密码用）。 */
    private final Map<String, Long> verified = new HashMap<>();
    private final Map<String, Long> seeds = new HashMap<>();
    /** 测试用：把服务端的时钟往后拨。 */
    volatile long clockOffsetMs;
    /** 首页的单词学习（词库的学习记录）、听歌任务的歌单、课程直播。 */
    private TabsApi tabs;
    private PlaylistApi playlists;
    private SesameApi sesame;
    /** 奖学金余额（下单时用奖学金抵扣）。 */
    private MyListsApi myLists;
    CourseListApi courseList;
    /** 上传的学习时间：AI 音乐的在 home，课程环节的在 store.stepTimes（首页的听歌时长、学习时长）。 */
    private HomeApi home;

    Api(Store store) {
        this.store = store;
        // 账号
        on("security/getSeed.json", this::seed);
        on("user/sendcode.json", this::sendCode);
        on("user/checkcode.json", this::checkCode);
        on("user/phonelogin.json", this::phoneLogin);
        on("user/register.json", this::register);
        on("user/login.json", this::login);
        on("user/changepwd.json", this::changePwd);
        on("user/initiativechangepwd.json", this::initiativeChangePwd);
        on("user/changedata.json", this::changeData);
        on("user/changephoto.json", r -> changePhoto(r, "customer_photo"));
        on("user/changechildphoto.json", r -> changePhoto(r, "child_photo"));
        on("user/userdetail.json", r -> ok(Store.publicView(r.user)), true);
        on("user/thirdpartylogin.json", r -> fail("01", "该微信尚未绑定手机号，请先绑定"));
        // 系统
        on("system/ping.json", this::ping);
        on("system/sysdate.json", r -> ok(BackendServer.str(now("yyyy-MM-dd HH:mm:ss"))));
        on("system/mymenu.json", this::myMenu, true);
        on("message/queryunreadmessage.json", this::unread, true);
        on("message/updatemessage.json", this::readMessage, true);
        // 首页、班级、任务
        on("org/user/getnewplan.json", this::newPlan, true);
        on("org/user/gettaskpagewithtime_v3.json", this::todayTasks, true);
        on("org/user/gettaskstudydate_v2.json", this::studyDates, true);
        on("org/group/getgrouporder.json", this::joinedGroups, true);
        on("org/group/joingroup.json", this::joinGroup, true);
        on("org/group/leavegroup.json", this::leaveGroup, true);
        on("org/user/getclasspage.json", this::classPage, true);
        on("org/user/getmyclasspage.json", this::myClassPage, true);
        on("org/user/classpagesearch.json", this::classPage, true);
        on("org/user/cancelclassorder_logic.json", this::exitPlan, true);
        on("org/user/taskcomplete.json", this::taskComplete, true);
        on("org/classform/getclasscustomer.json", r -> ok(Store.obj(r.user, "_student").deepCopy()), true);
        on("garden/obtainNourishmentToday.json", this::signIn, true);
        // 点赞、评论
        on("systemutil/common/admire.json", r -> like(r, true), true);
        on("systemutil/common/admiredel.json", r -> like(r, false), true);
        on("systemutil/common/commentadd.json", this::commentAdd, true);
        on("systemutil/common/commentlist.json", this::commentList);
        // 比赛
        on("competition/getcompetitionlist.json", this::competitionList);
        on("competition/getmycompetitionindex.json", r -> ok(member(r)), true);
        on("competition/ordercompetition.json", this::enrollCompetition, true);
        // 训练场：没有付费途径，永远未开通
        on("ground/getground.json", this::groundList);
        on("ground/getindex.json", r -> ok(store.groundIndex.deepCopy()));
        on("ground/getstudynews.json", this::studyNews);
        // 购买与支付：永远未支付
        on("course/courseorder.json", this::courseOrder, true);
        on("course/qrycourseorder.json", this::queryCourseOrder, true);
        on("servicepay/servicepay.json", this::servicePay, true);
        on("pay/prepay.json", r -> fail("01", "支付不可用(离线)"));
        on("user/vipinfo2.json", r -> ok(vipInfo(r.user)), true);
        on("user/vipactivation.json", this::vipActivation, true);
        new LoginApi(this, store);
        home = new HomeApi(this, store);
        new HomePageApi(this, store);
        new ClassPlanApi(this, store);
        new TaskGroupApi(this, store);
        new HomeTabApi(this, store);
        tabs = new TabsApi(this, store);
        playlists = new PlaylistApi(this, store);
        new ChallengeApi(this, store);
        CourseStepApi courseSteps = new CourseStepApi(this, store);
        new StepRedoApi(this, store, courseSteps);
        new MsTestApi(this, store);
        new GrammarApi(this, store);
        new ReadingPaperApi(this, store);
        new MyApi(this, store);
        new CourseSettingsApi(this, store);
        new MyRestApi(this, store, playlists);
        PageDetailsApi pageDetails = new PageDetailsApi(this, store);
        myLists = new MyListsApi(this, store);
        new WordPlanApi(this, store, tabs);
        new WordStudyApi(this, store, tabs);
        new ClockInApi(this, store);
        new OrdersApi(this, store);
        new StudyRecordApi(this, store, courseSteps);
        new HomeworkApi(this, store, courseSteps);
        new MyHomeworkApi(this, store, courseSteps);
        sesame = new SesameApi(this, store);
        courseList = new CourseListApi(this, store, courseSteps);
        new SpecolApi(this, store);
        new AccountApi(this, store);
        new StudyWeeklyApi(this, store, pageDetails);
        new MusicTaskApi(this, store, playlists);
        new AreaApi(this);
    }

    void on(String endpoint, Handler h) {
        routes.put(endpoint, h);
    }

    /** needUser：先按 customer_id 找到用户，找不到就回“请先登录”。 */
    void on(String endpoint, Handler h, boolean needUser) {
        routes.put(endpoint, r -> {
            r.user = store.user(r.s("customer_id"));
            if (r.user == null) return fail("01", "请先登录");
            return h.handle(r);
        });
    }

    JsonObject call(String endpoint, Map<String, Object> params) throws IOException {
        Handler h = routes.get(endpoint);
        if (h == null) return fail("404", "接口不存在：" + endpoint);
        if (params.containsKey("__bad_json")) return fail("01", "请求格式错误");
        synchronized (store) {
            return h.handle(new Req(params));
        }
    }

    long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    private LocalDate today() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(now()));
    }

    // ---------------------------------------------------------------- 信封

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("rlt_code", "00");
        o.addProperty("rlt_msg", "成功");
        if (data != null) o.add("rlt_data", data);
        return o;
    }

    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("rlt_code", code);
        o.addProperty("rlt_msg", msg);
        return o;
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- 账号

    private JsonObject seed(Req r) {
        String seed = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        seeds.put(seed, now() + SEED_TTL_MS);
        return ok(obj("seed", seed));
    }

    /** 可选的 secret 块：有就必须是本服务发出、未用过、未过期的种子，且 secretkey 对得上。 */
    JsonObject checkSecret(Req r) {
        Object raw = r.p.get("secret");
        if (raw == null) return null;
        JsonObject secret;
        try {
            secret = raw instanceof JsonObject ? (JsonObject) raw : JsonParser.parseString(raw.toString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("01", "安全校验失败，请重试");
        }
        String seed = Store.str(secret, "seed");
        Long until = seeds.remove(seed);
        if (until == null || until < now()) return fail("01", "安全校验已过期，请重试");
        String key = md5(md5(seed) + Store.str(secret, "timestamp"));
        if (!key.equals(Store.str(secret, "secretkey"))) return fail("01", "安全校验失败，请重试");
        return null;
    }

    private static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    JsonObject sendCode(Req r) throws IOException {
        JsonObject bad = checkSecret(r);
        if (bad != null) return bad;
        String phone = r.s("customer_phone");
        if (!validPhone(phone)) return fail("01", "请输入正确的手机号码");
        String type = r.s("send_type");
        boolean registered = store.userByPhone(phone) != null;
        if ("1".equals(type) && registered) return fail("01", "该手机号已注册，请直接登录");
        if ("3".equals(type) && registered) return fail("01", "该手机号已被使用");
        if (!"1".equals(type) && !"3".equals(type) && !"4".equals(type) && !registered) return fail("01", "该手机号未注册");
        long[] last = codes.get(phone);
        if (last != null && now() - last[0] < CODE_INTERVAL_MS) return fail("01", "验证码发送太频繁，请稍后再试");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new long[]{now(), 0});
        codeText.put(phone, code);
        // 不真正发短信：写进文件
        Path file = Paths.get(System.getProperty("pbook.sms.file", "target/sms-codes.txt"));
        if (file.getParent() != null) Files.createDirectories(file.getParent());
        Files.write(file, (phone + " " + code + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return ok(null);
    }

    /** 校验并用掉验证码；通过时返回 null。 */
    JsonObject useCode(String phone, String code) {
        long[] issued = codes.get(phone);
        if (issued == null) return fail("01", "请先获取验证码");
        if (now() - issued[0] > CODE_TTL_MS) {
            codes.remove(phone);
            codeText.remove(phone);
            return fail("01", "验证码已过期，请重新获取");
        }
        if (!codeText.get(phone).equals(code)) {
            if (++issued[1] >= 5) {
                codes.remove(phone);
                codeText.remove(phone);
                return fail("01", "验证码错误次数过多，请重新获取");
            }
            return fail("01", "验证码错误");
        }
        codes.remove(phone);
        codeText.remove(phone);
        return null;
    }

    private JsonObject checkCode(Req r) {
        JsonObject bad = checkSecret(r);
        if (bad != null) return bad;
        String phone = r.s("customer_phone");
        bad = useCode(phone, r.s("check_code"));
        if (bad != null) return bad;
        verified.put(phone, now() + VERIFIED_TTL_MS);
        return ok(null);
    }

    boolean takeVerified(String phone) {
        Long until = verified.remove(phone);
        return until != null && until >= now();
    }

    JsonObject newUser(String phone) {
        JsonObject u = obj("customer_id", store.newId(""), "customer_phone", phone, "customer_name", "请填写",
                "customer_gender", "2", "customer_level", "1", "customer_status", "1", "customer_points", "0",
                "is_newuser", "1", "has_pwd", "0", "register_date", today().toString());
        u.add("_groups", new JsonArray());
        u.add("_plans", new JsonObject());
        store.users.add(u);
        return u;
    }

    private JsonObject phoneLogin(Req r) {
        String phone = r.s("customer_phone");
        if (!validPhone(phone)) return fail("01", "请输入正确的手机号码");
        JsonObject bad = useCode(phone, r.s("check_code"));
        if (bad != null) return bad;
        JsonObject user = store.userByPhone(phone);
        if (user == null) user = newUser(phone);
        return ok(Store.publicView(user));
    }

    private JsonObject register(Req r) {
        JsonObject bad = checkSecret(r);
        if (bad != null) return bad;
        String phone = r.s("customer_phone");
        if (store.userByPhone(phone) != null) return fail("01", "该手机号已注册，请直接登录");
        String pwd = r.s("customer_password");
        if (pwd.isEmpty()) return fail("01", "请设置密码");
        if (!takeVerified(phone)) return fail("01", "请先验证手机号");
        JsonObject user = newUser(phone);
        user.addProperty("_pwd", pwd);
        user.addProperty("has_pwd", "1");
        return ok(Store.publicView(user));
    }

    /** enc(enc(密码)+timestamp) 与存的 enc(密码) 对得上，且时间戳在十分钟之内。 */
    private boolean passwordMatches(JsonObject user, String sent, String timestamp) {
        String stored = Store.str(user, "_pwd");
        if (stored.isEmpty() || sent.isEmpty()) return false;
        long ts;
        try {
            ts = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            return false;
        }
        long ms = ts > 100000000000L ? ts : ts * 1000;
        if (Math.abs(now() - ms) > VERIFIED_TTL_MS) return false;
        return md5(stored + timestamp).equals(sent);
    }

    private JsonObject login(Req r) {
        JsonObject bad = checkSecret(r);
        if (bad != null) return bad;
        JsonObject user = store.userByPhone(r.s("login_name"));
        if (user == null || !passwordMatches(user, r.s("password"), r.s("timestamp"))) {
            return fail("01", "账号或密码错误");
        }
        return ok(Store.publicView(user));
    }

    private JsonObject changePwd(Req r) {
        JsonObject bad = checkSecret(r);
        if (bad != null) return bad;
        String phone = r.s("customer_phone");
        JsonObject user = store.userByPhone(phone);
        if (user == null) return fail("01", "该手机号未注册");
        String pwd = r.s("customer_password");
        if (pwd.isEmpty()) return fail("01", "请设置密码");
        if (!takeVerified(phone)) return fail("01", "请先验证手机号");
        user.addProperty("_pwd", pwd);
        user.addProperty("has_pwd", "1");
        return ok(null);
    }

    private JsonObject initiativeChangePwd(Req r) {
        JsonObject user = store.user(r.s("customer_id"));
        if (user == null) user = store.userByPhone(r.s("customer_phone"));
        if (user == null) return fail("01", "请先登录");
        String newPwd = r.s("new_password");
        if (newPwd.isEmpty()) return fail("01", "请输入新密码");
        boolean noPwd = "0".equals(Store.str(user, "has_pwd")) || Store.str(user, "_pwd").isEmpty();
        boolean skipCheck = "0".equals(r.s("need_checkpwd")) && noPwd;
        if (!skipCheck && !passwordMatches(user, r.s("customer_password"), r.s("timestamp"))) {
            return fail("01", "原密码错误");
        }
        user.addProperty("_pwd", newPwd);
        user.addProperty("has_pwd", "1");
        return ok(null);
    }

    private static final String[] PROFILE = {"customer_name", "customer_gender", "customer_birthday", "customer_age",
            "customer_address", "customer_zipcode", "customer_label", "child_name", "child_stu_no", "customer_stu_no",
            "delivery_name", "delivery_phone", "code_area"};

    private JsonObject changeData(Req r) {
        JsonObject bad = checkSecret(r);
        if (bad != null) return bad;
        JsonObject user = store.user(r.s("customer_id"));
        if (user == null) return fail("01", "请先登录");
        for (String key : PROFILE) {
            if (r.p.get(key) instanceof String) {
                String v = r.s(key);
                if (key.equals("customer_name") && (v.isEmpty() || v.length() > 20)) return fail("01", "昵称应为1到20个字");
                if (key.equals("customer_birthday") && !v.isEmpty() && !v.matches("\\d{4}-?\\d{2}-?\\d{2}")) {
                    return fail("01", "生日格式不正确");
                }
                user.addProperty(key, v);
            }
        }
        user.addProperty("is_newuser", "0");
        return ok(Store.publicView(user));
    }

    private JsonObject changePhoto(Req r, String field) throws IOException {
        JsonObject user = store.user(r.s("customer_id"));
        if (user == null) return fail("01", "请先登录");
        Object photo = r.p.get("photo");
        if (!(photo instanceof BackendServer.Upload) || ((BackendServer.Upload) photo).data.length == 0) {
            return fail("01", "请选择图片");
        }
        user.addProperty(field, store.saveUpload((BackendServer.Upload) photo));
        return ok(Store.publicView(user));
    }

    // ---------------------------------------------------------------- 系统

    private JsonObject ping(Req r) {
        JsonObject o = ok(null);
        JsonArray urls = new JsonArray();
        for (String s : store.splash) urls.add(s);
        o.add("extend_obj", urls);
        return o;
    }

    private JsonObject vipInfo(JsonObject user) {
        JsonObject v = store.vip.deepCopy();
        v.addProperty("customer_id", Store.str(user, "customer_id"));
        JsonObject order = findOrder(user, "vip", Store.str(store.vip, "service_id"));
        // 没有已支付的会员：有未支付订单时为 "0"，没有订单时为 "-1"
        v.addProperty("order_status", order == null ? "-1" : "0");
        return v;
    }

    private JsonObject myMenu(Req r) throws IOException {
        JsonObject d = new JsonObject();
        d.add("vipInfo", vipInfo(r.user));
        JsonObject roles = r.user.has("_roles") ? r.user.getAsJsonObject("_roles") : new JsonObject();
        if (!Store.str(roles, "leader_id").isEmpty()) d.add("orgLeaderInfo", obj("leader_id", Store.str(roles, "leader_id")));
        if (!Store.str(roles, "chadmin_id").isEmpty()) d.add("chadminInfo", obj("chadmin_id", Store.str(roles, "chadmin_id")));
        if (!Store.str(roles, "channel_id").isEmpty()) {
            d.add("headMasterInfo", obj("channel_id", Store.str(roles, "channel_id"), "channel_name", Store.str(roles, "channel_name")));
        }
        d.addProperty("mensaInfo", "1".equals(Store.str(roles, "mensa")) ? "1" : "0");
        // 推荐好友：同“我的”里推荐好友页的内容（MyApi 的 user/customerrecommend.json）
        d.add("recommendInfo", call("user/customerrecommend.json", r.p).get("rlt_data"));
        d.addProperty("vocabularyInfo", store.base + "/portalmobile/mobile/vocabulary.do?customer_id=" + Store.str(r.user, "customer_id"));
        return ok(d);
    }

    private JsonObject unread(Req r) {
        int n = 0;
        for (JsonObject m : Store.filter(store.messages, "customer_id", Store.str(r.user, "customer_id"))) {
            if ("0".equals(Store.str(m, "read"))) n++;
        }
        return ok(obj("unread", String.valueOf(n)));
    }

    private JsonObject readMessage(Req r) {
        JsonObject m = Store.find(store.messages, "message_id", r.s("message_id"));
        if (m == null || !Store.str(m, "customer_id").equals(Store.str(r.user, "customer_id"))) {
            return fail("01", "消息不存在");
        }
        m.addProperty("read", "1");
        return ok(null);
    }

    // ---------------------------------------------------------------- 班级与任务

    private static List<String> groupsOf(JsonObject user) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : Store.arr(user, "_groups")) out.add(e.getAsString());
        return out;
    }

    /** 用户的计划：class_id → "1" 已设置，"0" 待设置。只算用户所在班级里的。 */
    private Map<String, String> plansOf(JsonObject user) {
        Map<String, String> out = new TreeMap<>();
        List<String> groups = groupsOf(user);
        for (Map.Entry<String, JsonElement> e : Store.obj(user, "_plans").entrySet()) {
            JsonObject c = Store.find(store.classes, "class_id", e.getKey());
            if (c != null && groups.contains(Store.str(c, "group_id"))) out.put(e.getKey(), e.getValue().getAsString());
        }
        return out;
    }

    private static boolean done(JsonObject user, String taskId) {
        for (JsonElement e : Store.arr(user, "_done")) if (e.getAsString().equals(taskId)) return true;
        return false;
    }

    private List<JsonObject> tasksOn(JsonObject user, String date) {
        Map<String, String> plans = plansOf(user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.tasks) {
            if ("1".equals(plans.get(Store.str(t, "class_id"))) && !Store.obj(user, "_paused").has(Store.str(t, "class_id"))
                    && (date == null || date.equals(Store.str(t, "study_date")))) {
                out.add(t);
            }
        }
        return out;
    }

    private JsonObject planInfo(JsonObject c, JsonObject user) {
        JsonObject p = c.deepCopy();
        String state = plansOf(user).get(Store.str(c, "class_id"));
        p.addProperty("order_status", state == null ? "0" : "1");
        p.addProperty("task_count", String.valueOf(Store.filter(store.tasks, "class_id", Store.str(c, "class_id")).size()));
        return p;
    }

    private JsonObject newPlan(Req r) throws IOException {
        Map<String, String> plans = plansOf(r.user);
        String status = plans.isEmpty() ? "0" : plans.containsValue("0") ? "1" : "2";
        List<JsonObject> today = tasksOn(r.user, today().toString());
        int doneCount = 0;
        for (JsonObject t : today) if (done(r.user, Store.str(t, "task_id"))) doneCount++;
        JsonObject d = obj("plan_status", status,
                "class_group_count", String.valueOf(groupsOf(r.user).size()),
                "task_complete_percent", today.isEmpty() ? "0" : String.valueOf(doneCount * 100 / today.size()),
                "task_uncomplete_count", String.valueOf(overdue(r.user)),
                "study_time", HomeApi.minutes(store.stepTimes, r.user, null, ""),
                "music_study_time", HomeApi.minutes(home.studyTimes, r.user, "1", ""));
        JsonObject rank = lastWeekRank(r.user);
        if (rank != null) d.add("lastweekrank", rank);
        return ok(d);
    }

    /** 上周（周一到周日）打卡的任务数。 */
    private int lastWeekDone(String customerId) {
        LocalDate monday = today().minusDays(today().getDayOfWeek().getValue() - 1).minusWeeks(1);
        int n = 0;
        for (JsonObject f : Store.filter(store.feedback, "customer_id", customerId)) {
            LocalDate d = LocalDate.parse(Store.str(f, "feedback_date"));
            if (!d.isBefore(monday) && d.isBefore(monday.plusWeeks(1))) n++;
        }
        return n;
    }

    /** 上周排名（按打卡数，所有用户中）；上周没打卡就没有。 */
    private JsonObject lastWeekRank(JsonObject user) {
        int mine = lastWeekDone(Store.str(user, "customer_id"));
        if (mine == 0) return null;
        int rank = 1;
        for (JsonObject u : store.users) if (lastWeekDone(Store.str(u, "customer_id")) > mine) rank++;
        return obj("rank", String.valueOf(rank), "rank_status", "0",
                "rank_message", "上周你完成了" + mine + "个任务，排在第" + rank + "名，继续加油！");
    }

    private JsonObject todayTasks(Req r) throws IOException {
        String date = r.s("study_date").isEmpty() ? today().toString() : r.s("study_date");
        JsonArray list = new JsonArray();
        for (JsonObject t : tasksOn(r.user, date)) {
            JsonObject c = Store.find(store.classes, "class_id", Store.str(t, "class_id"));
            JsonObject task = t.deepCopy();
            task.addProperty("class_name", Store.str(c, "class_name"));
            task.addProperty("is_completed", done(r.user, Store.str(t, "task_id")) ? "1" : "0");
            // 种子里的任务内容是对象（好解析其中的 media:），这里给它的 JSON 文字；听歌任务带它的歌单
            if (task.has("task_info") && task.get("task_info").isJsonObject()) task.addProperty("task_info", task.get("task_info").toString());
            JsonElement songs = task.remove("_music");
            if (songs != null) {
                List<String> ids = new ArrayList<>();
                for (JsonElement e : songs.getAsJsonArray()) if (playlists.isSong(e.getAsString())) ids.add(e.getAsString());
                if (!ids.isEmpty()) {
                    JsonObject songList = playlists.musicList(ids, "task_" + Store.str(t, "task_id"));
                    if (!Store.str(t, "music_time").isEmpty()) songList.addProperty("music_time", Store.str(t, "music_time"));
                    task.add("music", songList);
                }
            }
            for (JsonObject f : Store.filter(store.feedback, "task_id", Store.str(t, "task_id"))) {
                if (Store.str(f, "customer_id").equals(Store.str(r.user, "customer_id"))) {
                    task.addProperty("feedback_id", Store.str(f, "feedback_id"));
                    task.addProperty("feedback_date", Store.str(f, "feedback_date"));
                }
            }
            list.add(task);
        }
        JsonArray tobeset = new JsonArray();
        for (Map.Entry<String, String> e : plansOf(r.user).entrySet()) {
            if ("0".equals(e.getValue())) tobeset.add(planInfo(Store.find(store.classes, "class_id", e.getKey()), r.user));
        }
        JsonObject d = new JsonObject();
        d.add("tasklist", list);
        d.add("tobesetplanlist", tobeset);
        d.add("broadcastlist", sesame.broadcastsFrom(date));
        d.add("lexiconlist", lexiconTask(r.user));
        return ok(d);
    }

    /** 今日单词：用户正在学、已定好计划的词库（最近定的在前，只给第一个）；今天交过学习结果就算完成。 */
    private JsonArray lexiconTask(JsonObject user) throws IOException {
        tabs.load();
        JsonArray out = new JsonArray();
        for (JsonObject l : Store.filter(tabs.learning, "customer_id", Store.str(user, "customer_id"))) {
            if (Store.str(l, "plan_count").isEmpty()) continue;
            JsonObject lexicon = Store.find(tabs.lexicons, "lexicon_id", Store.str(l, "lexicon_id"));
            out.add(obj("lexicon_id", Store.str(l, "lexicon_id"), "lexicon_name", Store.str(lexicon, "lexicon_name"),
                    "planlearn_num", Store.str(l, "plan_count"), "planreview_num", Store.str(l, "review_count"),
                    "is_completed", today().toString().equals(Store.str(l, "_done_date")) ? "1" : "0"));
            break;
        }
        return out;
    }

    /** 过期未完成的任务数（首页“过期未完成的任务”一行）：过期任务列表（ClassPlanApi）里的条数。 */
    private int overdue(JsonObject user) throws IOException {
        Map<String, Object> q = new HashMap<>();
        q.put("customer_id", Store.str(user, "customer_id"));
        int undo = 0;
        for (JsonElement g : call("org/user/getundotasklist.json", q).getAsJsonArray("rlt_data")) {
            undo += g.getAsJsonObject().getAsJsonArray("undolist").size();
        }
        return undo;
    }

    private JsonObject studyDates(Req r) throws IOException {
        Map<String, boolean[]> dates = new TreeMap<>();
        for (JsonObject t : tasksOn(r.user, null)) {
            boolean isDone = done(r.user, Store.str(t, "task_id"));
            boolean[] all = dates.computeIfAbsent(Store.str(t, "study_date"), k -> new boolean[]{true});
            all[0] &= isDone;
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, boolean[]> e : dates.entrySet()) {
            list.add(obj("study_date", e.getKey(), "is_completed", e.getValue()[0] ? "1" : "0"));
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("undo_count", String.valueOf(overdue(r.user)));
        return ok(d);
    }

    private JsonObject joinedGroups(Req r) {
        JsonArray list = new JsonArray();
        for (String id : groupsOf(r.user)) {
            JsonObject g = Store.find(store.groups, "group_id", id);
            if (g != null) list.add(obj("group_id", id, "group_name", Store.str(g, "group_name")));
        }
        return ok(list);
    }

    private JsonObject joinGroup(Req r) {
        String code = r.s("group_code");
        if (code.isEmpty()) return fail("01", "请输入班级码");
        JsonObject g = null;
        for (JsonObject o : store.groups) if (Store.str(o, "group_code").equalsIgnoreCase(code)) g = o;
        if (g == null) return fail("01", "班级码不存在，请核对后再输入");
        String id = Store.str(g, "group_id");
        if (groupsOf(r.user).contains(id)) return fail("01", "您已加入该班级");
        Store.arr(r.user, "_groups").add(id);
        JsonObject plans = Store.obj(r.user, "_plans");
        for (JsonObject c : Store.filter(store.classes, "group_id", id)) {
            if (!plans.has(Store.str(c, "class_id"))) plans.addProperty(Store.str(c, "class_id"), "0");
        }
        return ok(null);
    }

    private JsonObject leaveGroup(Req r) {
        String id = r.s("group_id");
        JsonArray groups = Store.arr(r.user, "_groups");
        if (!groups.remove(new com.google.gson.JsonPrimitive(id))) return fail("01", "您不在该班级中");
        JsonObject plans = Store.obj(r.user, "_plans");
        for (JsonObject c : Store.filter(store.classes, "group_id", id)) plans.remove(Store.str(c, "class_id"));
        return ok(null);
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static JsonArray page(List<JsonObject> all, Req r) {
        int pageId = Math.max(1, num(r.s("page_id"), 1));
        int count = Math.max(1, num(r.s("count"), 10));
        JsonArray out = new JsonArray();
        for (int i = (pageId - 1) * count; i < Math.min(all.size(), pageId * count); i++) out.add(all.get(i));
        return out;
    }

    /** 全部计划（本班的）；带 class_name 时只要名称里有它的（搜索）。 */
    private JsonObject classPage(Req r) {
        List<JsonObject> all = new ArrayList<>();
        List<String> groups = groupsOf(r.user);
        for (JsonObject c : store.classes) {
            if (groups.contains(Store.str(c, "group_id")) && Store.str(c, "class_name").contains(r.s("class_name"))) all.add(planInfo(c, r.user));
        }
        return classList(all, r);
    }

    /** 我加入的计划 */
    private JsonObject myClassPage(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (String id : plansOf(r.user).keySet()) all.add(planInfo(Store.find(store.classes, "class_id", id), r.user));
        return classList(all, r);
    }

    private JsonObject classList(List<JsonObject> all, Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("total", String.valueOf(all.size()));
        d.add("list", page(all, r));
        return ok(d);
    }

    private JsonObject exitPlan(Req r) {
        JsonObject plans = Store.obj(r.user, "_plans");
        if (plans.remove(r.s("class_id")) == null) return fail("01", "您没有加入该计划");
        return ok(null);
    }

    private JsonObject taskComplete(Req r) {
        String taskId = r.s("task_id");
        JsonObject task = Store.find(store.tasks, "task_id", taskId);
        if (task == null) return fail("01", "任务不存在");
        if (!"1".equals(plansOf(r.user).get(Store.str(task, "class_id")))) return fail("01", "您没有加入该任务所在的计划");
        String water = "0";
        String fertilizer = "0";
        if (!done(r.user, taskId)) {
            Store.arr(r.user, "_done").add(taskId);
            // 每完成一个任务得 10 滴水，每完成三个任务再得 1 份肥料
            water = "10";
            fertilizer = Store.arr(r.user, "_done").size() % 3 == 0 ? "1" : "0";
            int[] g = store.garden.computeIfAbsent(Store.str(r.user, "customer_id"), k -> new int[2]);
            g[0] += 10;
            g[1] += Integer.parseInt(fertilizer);
            JsonObject fb = obj("feedback_id", store.newId("f"), "task_id", taskId,
                    "customer_id", Store.str(r.user, "customer_id"), "feedback_date", today().toString());
            if (!r.s("feedback_info").isEmpty()) fb.addProperty("feedback_info", r.s("feedback_info"));
            store.feedback.add(fb);
            dropSeed(r.user, task);
        }
        JsonObject o = ok(null);
        o.add("extend_obj", obj("this_time_water_num", water, "this_time_fertilizer_num", fertilizer));
        return o;
    }

    /** 一个计划一天的任务全部完成时掉一颗普通种子，等首页弹窗领取（HomePageApi 的 garden/getUnclaimed.json）。 */
    private void dropSeed(JsonObject user, JsonObject task) {
        for (JsonObject t : Store.filter(store.tasks, "class_id", Store.str(task, "class_id"))) {
            if (Store.str(t, "study_date").equals(Store.str(task, "study_date")) && !done(user, Store.str(t, "task_id"))) return;
        }
        JsonObject c = Store.find(store.classes, "class_id", Store.str(task, "class_id"));
        HomePageApi.pending(user).getAsJsonArray("order_list").add(obj("plant_id", store.newId("p"),
                "plant_name", Store.str(c, "class_name"), "plant_type", "1"));
    }

    private JsonObject signIn(Req r) {
        String id = Store.str(r.user, "customer_id");
        if (today().equals(store.signIns.get(id))) return fail("01", "今天已经签到过了");
        store.signIns.put(id, today());
        int[] g = store.garden.computeIfAbsent(id, k -> new int[2]);
        g[0] += 5;
        return ok(obj("water_num", "5", "total_water_num", String.valueOf(g[0])));
    }

    // ---------------------------------------------------------------- 点赞与评论

    private JsonObject like(Req r, boolean add) {
        String type = r.s("product_type");
        String target = r.s("product_detail_id");
        if (type.isEmpty() || target.isEmpty()) return fail("01", "参数错误");
        List<String> who = store.likes.computeIfAbsent(type + ":" + target, k -> new ArrayList<>());
        String id = Store.str(r.user, "customer_id");
        if (add) {
            if (who.contains(id)) return fail("01", "您已经点过赞了");
            who.add(id);
        } else if (!who.remove(id)) {
            return fail("01", "您还没有点赞");
        }
        return ok(obj("admiration_count", String.valueOf(who.size())));
    }

    private JsonObject commentAdd(Req r) throws IOException {
        String text = r.s("comment");
        Object voice = r.p.get("voice");
        if (text.isEmpty() && !(voice instanceof BackendServer.Upload)) return fail("01", "评论内容不能为空");
        if (r.s("product_detail_id").isEmpty()) return fail("01", "参数错误");
        JsonObject c = obj("comment_id", store.newId("cm"), "product_type", r.s("product_type"),
                "product_detail_id", r.s("product_detail_id"), "customer_id", Store.str(r.user, "customer_id"),
                "customer_name", Store.str(r.user, "customer_name"), "customer_photo", Store.str(r.user, "customer_photo"),
                "comment", text, "comment_date", now("yyyy-MM-dd HH:mm:ss"));
        if (voice instanceof BackendServer.Upload) c.addProperty("voice", store.saveUpload((BackendServer.Upload) voice));
        store.comments.add(c);
        return ok(null);
    }

    private JsonObject commentList(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (int i = store.comments.size() - 1; i >= 0; i--) {
            JsonObject c = store.comments.get(i);
            if (Store.str(c, "product_type").equals(r.s("product_type"))
                    && Store.str(c, "product_detail_id").equals(r.s("product_detail_id"))) {
                all.add(c);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", String.valueOf(all.size()));
        d.add("commentlist", page(all, r));
        return ok(d);
    }

    // ---------------------------------------------------------------- 比赛

    private JsonObject member(Req r) {
        // 比赛会员：没有付费途径，永远是试用
        return obj("order_status", "0", "customer_id", Store.str(r.user, "customer_id"));
    }

    private boolean enrolled(JsonObject user, String competitionId) {
        if (user == null) return false;
        for (JsonElement e : Store.arr(user, "_competitions")) if (e.getAsString().equals(competitionId)) return true;
        return false;
    }

    private JsonObject competitionList(Req r) {
        JsonObject user = store.user(r.s("customer_id"));
        String group = r.s("competition_group");
        JsonArray list = new JsonArray();
        for (JsonObject c : store.competitions) {
            if (!group.isEmpty() && !group.equals(Store.str(c, "competition_group"))) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("order_status", enrolled(user, Store.str(c, "competition_id")) ? "1" : "0");
            list.add(o);
        }
        return ok(list);
    }

    private JsonObject enrollCompetition(Req r) {
        String id = r.s("competition_id");
        JsonObject c = Store.find(store.competitions, "competition_id", id);
        if (c == null) return fail("01", "比赛不存在");
        if (enrolled(r.user, id)) return fail("01", "您已报名该比赛");
        if (num(Store.str(c, "competition_price"), 0) > 0) return fail("01", "该比赛需要付费报名，暂不能报名");
        Store.arr(r.user, "_competitions").add(id);
        if (!r.s("competition_area").isEmpty()) Store.obj(r.user, "_competition_area").addProperty(id, r.s("competition_area"));
        return ok(null);
    }

    // ---------------------------------------------------------------- 训练场

    private JsonObject groundList(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject g : store.grounds) {
            JsonObject o = g.deepCopy();
            o.addProperty("order_status", "0");
            list.add(o);
        }
        return ok(list);
    }

    /** 时闻阅读：chapterDate 为空时取最新一篇；文章按天记（Store 把 day 换成 chapterDate）；userid 为 "0" 表示未开通。 */
    private JsonObject studyNews(Req r) {
        String date = r.s("chapterDate");
        JsonObject found = date.isEmpty() ? (store.news.isEmpty() ? null : store.news.get(store.news.size() - 1))
                : Store.find(store.news, "chapterDate", date);
        // 这一天没有文章：没有 rlt_data，页面显示“暂无”
        if (found == null) return ok(null);
        JsonObject chapter = found.deepCopy();
        chapter.remove("chapterDate");
        JsonObject d = new JsonObject();
        d.add("chapter", chapter);
        d.addProperty("userid", "0");
        d.addProperty("url_chapter", store.base + "/portalmobile/html/course/courseintro_RECOMMED.html");
        for (String lv : new String[]{"level1", "level2", "level3"}) {
            d.addProperty(lv + "_chapterid", "");
            d.addProperty(lv + "_studystatus", "0");
        }
        JsonObject o = ok(d);
        o.add("extend_obj", obj("message", "开通后可阅读全部文章", "publish_status", "1"));
        return o;
    }

    // ---------------------------------------------------------------- 订单与支付（永远未支付）

    /** 本人这个产品最新的订单（取消后再下的单排在后面）。 */
    private JsonObject findOrder(JsonObject user, String kind, String productId) {
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            JsonObject o = store.orders.get(i);
            if (Store.str(o, "customer_id").equals(Store.str(user, "customer_id")) && Store.str(o, "kind").equals(kind)
                    && Store.str(o, "product_id").equals(productId)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject courseOrder(Req r) throws IOException {
        JsonObject course = Store.find(store.courses, "course_id", r.s("course_id"));
        if (course == null) return fail("01", "课程不存在");
        // 应付的是选的套餐（package_id）的价格
        int fee = num(Store.str(course, "course_price"), 0);
        for (JsonElement e : courseList.packages(course)) {
            if (r.s("package_id").equals(Store.str(e.getAsJsonObject(), "package_id"))) fee = num(Store.str(e.getAsJsonObject(), "package_price"), 0);
        }
        // 优惠券（coupon_code_str）：只认本人领到、未用未过期、能用在这门课上的券的 coupon_code_id，抵掉券面额（元）
        if (!r.s("coupon_code_str").isEmpty()) {
            Map<String, Object> q = new HashMap<>();
            q.put("customer_id", Store.str(r.user, "customer_id"));
            q.put("status", "0");
            q.put("product_type", "10");
            q.put("product_detail_id", Store.str(course, "course_id"));
            JsonObject coupon = null;
            for (JsonElement e : call("couponcode/getmycouponcodecards.json", q).getAsJsonArray("rlt_data")) {
                if (r.s("coupon_code_str").equals(Store.str(e.getAsJsonObject(), "coupon_code_id"))) coupon = e.getAsJsonObject();
            }
            if (coupon == null) return fail("01", "优惠券无效或不能用于本课程");
            fee = Math.max(0, fee - num(Store.str(coupon, "coupon_code_discount"), 0) * 100);
        }
        JsonObject order = findOrder(r.user, "course", Store.str(course, "course_id"));
        // 取消过的订单（"-1"）不再用：另下一个新的未支付订单
        if (order == null || "-1".equals(Store.str(order, "order_status"))) {
            order = obj("order_id", store.newId("o"), "kind", "course", "product_id", Store.str(course, "course_id"),
                    "customer_id", Store.str(r.user, "customer_id"), "order_status", "0",
                    "order_fee", Store.str(course, "course_price"));
            order.addProperty("created", now());
            store.orders.add(order);
        }
        if ("0".equals(Store.str(order, "order_status"))) {
            // 用奖学金（use_scholarshipfee "1"）：应付的再减去余额，不低于 0（奖学金在付款成功时才扣，这里不动）
            if ("1".equals(r.s("use_scholarshipfee"))) fee = Math.max(0, fee - num(myLists.balance(r.user), 0));
            order.addProperty("order_fee", String.valueOf(fee));
        }
        return ok(BackendServer.str(Store.str(order, "order_status")));
    }

    private JsonObject queryCourseOrder(Req r) {
        JsonObject course = Store.find(store.courses, "course_id", r.s("course_id"));
        if (course == null) return fail("01", "课程不存在");
        JsonObject order = findOrder(r.user, "course", Store.str(course, "course_id"));
        if (order == null) return fail("01", "暂无订单");
        long left = Math.max(0, (order.get("created").getAsLong() + 30 * 60 * 1000L - now()) / 1000);
        // 未支付的（"0"）按下单后 30 分钟内外回 "0" 或 "2"（过期）；别的回订单自己的状态（已支付 "1"，取消过的 "-1"）
        String status = !"0".equals(Store.str(order, "order_status")) ? Store.str(order, "order_status") : left > 0 ? "0" : "2";
        return ok(obj("order_status", status, "order_id", Store.str(order, "order_id"),
                "course_id", Store.str(course, "course_id"), "course_name", Store.str(course, "course_name"),
                "left_second", String.valueOf(left)));
    }

    /** 记一笔未支付的订单；同一用户同一产品已有订单时不再记。 */
    private void unpaidOrder(JsonObject user, String kind, String productId, String fee) {
        if (findOrder(user, kind, productId) != null) return;
        JsonObject order = obj("order_id", store.newId("o"), "kind", kind, "product_id", productId,
                "customer_id", Store.str(user, "customer_id"), "order_status", "0", "order_fee", fee);
        order.addProperty("created", now());
        store.orders.add(order);
    }

    private JsonObject servicePay(Req r) throws IOException {
        String serviceId = r.s("service_id");
        String value;
        String reason;
        JsonObject order = Store.find(store.orders, "order_id", serviceId);
        if (order != null && Store.str(order, "customer_id").equals(Store.str(r.user, "customer_id"))) {
            value = Store.str(order, "order_fee");
            reason = "课程订单" + serviceId;
        } else if (serviceId.equals(Store.str(store.vip, "service_id")) || "2".equals(r.s("service_type"))) {
            // 会员：开通页发 service_type "2"，service_id "1"（全价）或 "2"（用奖学金）
            String vipId = Store.str(store.vip, "service_id");
            int price = num(Store.str(store.vip, "vip_price"), 0);
            if ("2".equals(serviceId) && "2".equals(r.s("service_type"))) {
                // 用奖学金抵扣：只付余下的部分（奖学金在付款成功时才扣，这里不动）
                price = Math.max(0, price - num(Store.str(r.user, "_scholarship"), 0));
            }
            value = String.valueOf(price);
            reason = "会员";
            unpaidOrder(r.user, "vip", vipId, value);
        } else if ("3".equals(r.s("service_type")) && Store.find(store.classes, "class_id", serviceId) != null) {
            // 付费计划：记一笔未支付的计划订单，价格是计划的 course_price（分）
            JsonObject plan = Store.find(store.classes, "class_id", serviceId);
            value = Store.str(plan, "course_price").isEmpty() ? "0" : Store.str(plan, "course_price");
            reason = Store.str(plan, "class_name");
            unpaidOrder(r.user, "plan", serviceId, value);
        } else if ("10".equals(r.s("service_type")) && sesame.product(serviceId) != null) {
            // 芝麻书院的产品：记一笔未支付的订单，价格是产品的 product_price（分）
            JsonObject product = sesame.product(serviceId);
            value = Store.str(product, "product_price");
            if (value.isEmpty()) return fail("01", "该产品不能购买");
            reason = Store.str(product, "product_name");
            unpaidOrder(r.user, "sesame", serviceId, value);
        } else {
            return fail("01", "订单不存在");
        }
        JsonObject pay = obj("pay_id", store.newId("pay"), "pay_value", value, "pay_reason", reason,
                "customer_id", Store.str(r.user, "customer_id"), "pay_status", "0");
        store.payments.add(pay);
        JsonObject out = pay.deepCopy();
        out.remove("pay_status");
        return ok(out);
    }

    private JsonObject vipActivation(Req r) {
        // 奖学金余额为 0，不够抵扣会员费
        int balance = num(Store.str(r.user, "_scholarship"), 0);
        if (balance < num(Store.str(store.vip, "vip_price"), Integer.MAX_VALUE)) return fail("01", "奖学金余额不足，无法激活会员");
        return fail("01", "暂不能激活会员");
    }
}
