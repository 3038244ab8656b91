package server;

/*
 * 后台替身：比赛答题。考卷（轮次）列在 data/tabs.json 的 examinations，题目、题型和限时在
 * data/mstest.json 的 papers。开始考试记下本人开考的时刻（之后再开始，计时接着算）；交卷时按存的
 * 标准答案判分：basic_points 加上答对的题数（与应用试用时本地算分相同），成绩写进用户的 _results
 * （比赛详情 TabsApi 读它），答案写进 _answers。只有报名了的比赛才能交卷；试用只在应用里本地算分。
 * 报名页的比赛详情、我的门萨赛（成绩、排名、各维度积点）、省份表和修改报名也在这里：比赛的赛制、时段和
 * 组名、省份表在 data/mstest.json；报名的省份记在用户的 _competition_area，订单号为 "CO" + 比赛 id。
 * 排名是本服务自定的算法：exam_rank 为本人在最近一场交卷者里的名次，competition_rank_all 为总积点
 * 超过的其他报名者所占的百分比；维度为题目的 question_tag，积点为答对题数。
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MsTestApi {

    private final Api api;
    private final Store store;
    private final List<JsonObject> examinations = new ArrayList<>();
    private JsonObject papers;
    private JsonObject root;

    MsTestApi(Api api, Store store) {
        this.api = api;
        this.store = store;
        api.on("competition/beginexamination.json", this::begin, true);
        api.on("competition/updateexamination.json", this::update, true);
        api.on("competition/getexaminationdetail.json", this::detail, true);
        api.on("competition/getexamination.json", this::current, true);
        api.on("competition/getmyexaminationlist.json", r -> Api.ok(list(r.user, true)), true);
        api.on("competition/getallexaminationlist.json", r -> Api.ok(list(r.user, false)), true);
        api.on("competition/getcompetitiondetail.json", this::competitionDetail);
        api.on("competition/getmycompetition.json", this::myCompetition, true);
        api.on("competition/updatecompetitionorder.json", this::updateOrder, true);
        api.on("area/getAjaxareaProvince.json", r -> {
            load();
            return Api.ok(root.getAsJsonArray("provinces").deepCopy());
        });
    }

    /** store.load 之后才知道本服务的地址，所以数据在第一次调用时读。 */
    private void load() throws IOException {
        if (papers != null) return;
        Path dir = Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"));
        String tabs = new String(Files.readAllBytes(dir.resolve("tabs.json")), StandardCharsets.UTF_8);
        TreeSet<String> names = new TreeSet<>();
        Matcher m = Pattern.compile("media:([A-Za-z0-9_.-]+)").matcher(tabs);
        while (m.find()) names.add(m.group(1));
        Media.generate(store.mediaDir, names);
        for (JsonElement e : JsonParser.parseString(tabs).getAsJsonObject().getAsJsonArray("examinations")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"examination_level_pic", "examination_homework", "examination_video_url"}) {
                String pic = Store.str(x, k);
                if (pic.startsWith("media:")) x.addProperty(k, store.mediaUrl(pic.substring(6)));
            }
            examinations.add(x);
        }
        // 题目里的 "media:名字"（题目音频等）同样就地生成，换成本服务的地址
        root = JsonParser.parseString(store.withMedia(new String(Files.readAllBytes(dir.resolve("mstest.json")), StandardCharsets.UTF_8)))
                .getAsJsonObject();
        papers = root.getAsJsonObject("papers");
    }

    private String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** 考卷的公共部分：轮次信息、题型、限时、基础分和题目（含标准答案）。 */
    private JsonObject paper(String id) throws IOException {
        load();
        JsonObject exam = Store.find(examinations, "examination_id", id);
        if (exam == null || !papers.has(id)) return null;
        JsonObject p = papers.getAsJsonObject(id);
        JsonObject d = new JsonObject();
        d.addProperty("examination_id", id);
        d.addProperty("examination_name", Store.str(exam, "examination_name"));
        d.addProperty("full_points", Store.str(exam, "full_points"));
        for (String k : new String[]{"examination_type", "answer_time_limit", "basic_points"}) d.addProperty(k, Store.str(p, k));
        d.add("question_list", p.getAsJsonArray("questions").deepCopy());
        return d;
    }

    private boolean enrolled(JsonObject user, String competitionId) {
        for (JsonElement e : Store.arr(user, "_competitions")) if (e.getAsString().equals(competitionId)) return true;
        return false;
    }

    private JsonObject begin(Api.Req r) throws IOException {
        String id = r.s("examination_id");
        JsonObject d = paper(id);
        if (d == null) return Api.fail("01", "考卷不存在");
        if (!Store.str(Store.obj(r.user, "_results"), id).isEmpty()) return Api.fail("01", "该考卷已交卷");
        JsonObject begun = Store.obj(r.user, "_exam_begin");
        if (!begun.has(id)) begun.addProperty(id, api.now());
        d.addProperty("begin_date", time(begun.get(id).getAsLong()));
        d.addProperty("sys_date", time(api.now()));
        d.addProperty("result_status", "0");
        return Api.ok(d);
    }

    private JsonObject update(Api.Req r) throws IOException {
        String id = r.s("examination_id");
        JsonObject d = paper(id);
        if (d == null) return Api.fail("01", "考卷不存在");
        JsonObject exam = Store.find(examinations, "examination_id", id);
        if (!enrolled(r.user, Store.str(exam, "competition_id"))) return Api.fail("01", "请先报名该比赛");
        JsonObject results = Store.obj(r.user, "_results");
        if (!Store.str(results, id).isEmpty()) return Api.fail("01", "该考卷已交卷");
        JsonArray answers;
        try {
            answers = JsonParser.parseString(r.s("result_content")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Api.fail("01", "答案格式错误");
        }
        int points = num(Store.str(d, "basic_points"));
        int right = 0;
        JsonArray questions = d.getAsJsonArray("question_list");
        for (JsonElement q : questions) {
            String qid = Store.str(q.getAsJsonObject(), "question_id");
            for (JsonElement a : answers) {
                if (!a.isJsonObject() || !qid.equals(Store.str(a.getAsJsonObject(), "question_id"))) continue;
                if (Store.str(q.getAsJsonObject(), "answer_value").equals(Store.str(a.getAsJsonObject(), "answer_value"))) right++;
                break;
            }
        }
        points += right;
        results.addProperty(id, String.valueOf(points));
        Store.obj(r.user, "_answers").addProperty(id, answers.toString());
        // 全对得一枚奖牌
        String medal = right == questions.size() ? "1" : "0";
        Store.obj(r.user, "_medals").addProperty(id, medal);
        // 赛制（competition_base "1" 为排名赛）取这场比赛自己的
        JsonObject extra = root.getAsJsonObject("competition_details").getAsJsonObject(Store.str(exam, "competition_id"));
        JsonObject out = Api.obj("examination_id", id, "result_status", "1", "result_points", String.valueOf(points),
                "result_medal", medal, "competition_base", extra == null ? "0" : Store.str(extra, "competition_base"),
                "customer_name", Store.str(r.user, "customer_name"), "customer_photo", Store.str(r.user, "customer_photo"));
        return Api.ok(out);
    }

    /** 考卷详情：题目、标准答案，和本人交过的答案与得分。 */
    private JsonObject detail(Api.Req r) throws IOException {
        String id = r.s("examination_id");
        JsonObject d = paper(id);
        if (d == null) return Api.fail("01", "考卷不存在");
        String points = Store.str(Store.obj(r.user, "_results"), id);
        d.addProperty("result_status", points.isEmpty() ? "0" : "1");
        d.addProperty("result_points", points);
        d.addProperty("result_content", Store.str(Store.obj(r.user, "_answers"), id));
        return Api.ok(d);
    }

    /** 一场比赛里本人下一张没交的考卷；都交了就回最后一张（result_status "1"）。 */
    private JsonObject current(Api.Req r) throws IOException {
        load();
        String cid = r.s("competition_id");
        JsonObject last = null;
        for (JsonObject e : Store.filter(examinations, "competition_id", cid)) {
            JsonObject d = detail(withId(r, Store.str(e, "examination_id")));
            last = d;
            if (!"1".equals(Store.str(d.getAsJsonObject("rlt_data"), "result_status"))) return d;
        }
        return last != null ? last : Api.ok(new JsonObject());
    }

    private Api.Req withId(Api.Req r, String id) {
        java.util.Map<String, Object> p = new java.util.HashMap<>(r.p);
        p.put("examination_id", id);
        Api.Req q = new Api.Req(p);
        q.user = r.user;
        return q;
    }

    /** mine：本人交过的考卷与成绩；否则所有考卷（核对用）。 */
    private JsonArray list(JsonObject user, boolean mine) throws IOException {
        load();
        JsonObject results = Store.obj(user, "_results");
        JsonObject medals = Store.obj(user, "_medals");
        JsonArray out = new JsonArray();
        for (JsonObject e : examinations) {
            String id = Store.str(e, "examination_id");
            String points = Store.str(results, id);
            if (mine && points.isEmpty()) continue;
            JsonObject o = e.deepCopy();
            o.addProperty("result_status", points.isEmpty() ? "0" : "1");
            o.addProperty("result_points", points);
            o.addProperty("result_medal", Store.str(medals, id).isEmpty() ? "0" : Store.str(medals, id));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- 报名与我的门萨赛

    private String groupName(String group) {
        return Store.str(root.getAsJsonObject("competition_groups"), group);
    }

    /** 比赛卡片加上赛制、时段、组名与本人报名状态；未登录时都是未报名。 */
    private JsonObject competitionDetail(Api.Req r) throws IOException {
        load();
        JsonObject c = Store.find(store.competitions, "competition_id", r.s("competition_id"));
        if (c == null) return Api.fail("01", "比赛不存在");
        JsonObject user = store.user(r.s("customer_id"));
        JsonObject d = c.deepCopy();
        JsonObject extra = root.getAsJsonObject("competition_details").getAsJsonObject(Store.str(c, "competition_id"));
        if (extra != null) for (java.util.Map.Entry<String, JsonElement> e : extra.entrySet()) d.add(e.getKey(), e.getValue().deepCopy());
        String group = Store.str(c, "competition_group");
        d.addProperty("competition_group_name", groupName(group));
        boolean mine = user != null && enrolled(user, Store.str(c, "competition_id"));
        d.addProperty("order_status", mine ? "1" : "0");
        d.addProperty("order_id", mine ? "CO" + Store.str(c, "competition_id") : "");
        d.addProperty("group_order_status", user != null && enrolledInGroup(user, group) != null ? "1" : "0");
        return Api.ok(d);
    }

    private String enrolledInGroup(JsonObject user, String group) {
        for (JsonElement e : Store.arr(user, "_competitions")) {
            JsonObject c = Store.find(store.competitions, "competition_id", e.getAsString());
            if (c != null && group.equals(Store.str(c, "competition_group"))) return e.getAsString();
        }
        return null;
    }

    /** 本人在一场比赛各考卷的总积点。 */
    private int totalPoints(JsonObject user, String competitionId) {
        int sum = 0;
        for (JsonObject e : Store.filter(examinations, "competition_id", competitionId)) {
            sum += num(Store.str(Store.obj(user, "_results"), Store.str(e, "examination_id")));
        }
        return sum;
    }

    /** 修改报名：换到同组的另一级别并改省份；收费的级别不能换（没有付费途径）。 */
    private JsonObject updateOrder(Api.Req r) throws IOException {
        load();
        String orderId = r.s("order_id");
        String old = orderId.startsWith("CO") ? orderId.substring(2) : "";
        if (!enrolled(r.user, old)) return Api.fail("01", "报名订单不存在");
        String id = r.s("competition_id");
        JsonObject oldC = Store.find(store.competitions, "competition_id", old);
        JsonObject c = Store.find(store.competitions, "competition_id", id);
        if (c == null || !Store.str(c, "competition_group").equals(Store.str(oldC, "competition_group"))) return Api.fail("01", "比赛不存在");
        JsonObject extra = root.getAsJsonObject("competition_details").getAsJsonObject(old);
        if (extra != null && "2".equals(Store.str(extra, "competition_status"))) return Api.fail("01", "比赛已开始，报名不可修改");
        if (!id.equals(old)) {
            if (num(Store.str(c, "competition_price")) > 0) return Api.fail("01", "该比赛需要付费报名，暂不能报名");
            JsonArray mine = Store.arr(r.user, "_competitions");
            for (int i = 0; i < mine.size(); i++) if (mine.get(i).getAsString().equals(old)) mine.set(i, new com.google.gson.JsonPrimitive(id));
            Store.obj(r.user, "_competition_area").remove(old);
        }
        if (!r.s("competition_area").isEmpty()) Store.obj(r.user, "_competition_area").addProperty(id, r.s("competition_area"));
        return Api.ok(null);
    }

    /** 我的门萨赛：最近报名的一场；没有报名时没有 rlt_data。 */
    private JsonObject myCompetition(Api.Req r) throws IOException {
        load();
        JsonArray mine = Store.arr(r.user, "_competitions");
        if (mine.size() == 0) return Api.ok(null);
        String id = mine.get(mine.size() - 1).getAsString();
        JsonObject c = Store.find(store.competitions, "competition_id", id);
        JsonObject results = Store.obj(r.user, "_results");
        JsonObject medals = Store.obj(r.user, "_medals");
        List<JsonObject> exams = Store.filter(examinations, "competition_id", id);
        int done = 0;
        int medal = 0;
        String lastExam = null;
        for (JsonObject e : exams) {
            String eid = Store.str(e, "examination_id");
            if (Store.str(results, eid).isEmpty()) continue;
            done++;
            lastExam = eid;
            if ("1".equals(Store.str(medals, eid))) medal++;
        }
        int points = totalPoints(r.user, id);
        // 排名：最近一场交卷者里的名次；总积点超过的其他报名者的百分比
        int rank = 1;
        int others = 0;
        int beaten = 0;
        for (JsonObject u : store.users) {
            if (u == r.user || !u.has("_competitions") || !enrolled(u, id)) continue;
            others++;
            if (totalPoints(u, id) < points) beaten++;
            if (lastExam != null && num(Store.str(Store.obj(u, "_results"), lastExam)) > num(Store.str(results, lastExam))) rank++;
        }
        String area = Store.str(Store.obj(r.user, "_competition_area"), id);
        JsonObject province = null;
        for (JsonElement p : root.getAsJsonArray("provinces")) if (area.equals(Store.str(p.getAsJsonObject(), "area_code"))) province = p.getAsJsonObject();
        JsonObject extra = root.getAsJsonObject("competition_details").getAsJsonObject(id);
        boolean canChange = extra != null && "1".equals(Store.str(extra, "competition_base")) && !"2".equals(Store.str(extra, "competition_status"));
        JsonObject d = Api.obj("can_change_competition_id", canChange ? id : "", "can_change_order_id", canChange ? "CO" + id : "",
                "customer_name", Store.str(r.user, "customer_name"), "customer_photo", Store.str(r.user, "customer_photo"),
                "competition_group_name", groupName(Store.str(c, "competition_group")),
                "competition_area", province == null ? "" : Store.str(province, "short_name"),
                "competition_level", Store.str(c, "competition_name"),
                "exam_completed_count", String.valueOf(done), "total_exam_count", String.valueOf(exams.size()),
                "exam_medal", String.valueOf(medal), "exam_points", String.valueOf(points),
                "exam_rank", lastExam == null ? "" : String.valueOf(rank),
                "competition_rank_all", others == 0 ? "100%" : (beaten * 100 / others) + "%");
        d.add("dimension1", dimensions(r.user, exams, groupName(Store.str(c, "competition_group"))));
        return Api.ok(d);
    }

    /** 各维度（question_tag）的积点：交过的考卷里答对的题数 / 题数。 */
    private JsonObject dimensions(JsonObject user, List<JsonObject> exams, String name) {
        java.util.LinkedHashMap<String, int[]> dims = new java.util.LinkedHashMap<>();
        JsonObject answers = Store.obj(user, "_answers");
        for (JsonObject e : exams) {
            String eid = Store.str(e, "examination_id");
            if (!answers.has(eid) || !papers.has(eid)) continue;
            JsonArray given = JsonParser.parseString(Store.str(answers, eid)).getAsJsonArray();
            for (JsonElement q : papers.getAsJsonObject(eid).getAsJsonArray("questions")) {
                JsonObject qo = q.getAsJsonObject();
                int[] d = dims.computeIfAbsent(Store.str(qo, "question_tag"), k -> new int[2]);
                d[1]++;
                for (JsonElement a : given) {
                    if (a.isJsonObject() && Store.str(qo, "question_id").equals(Store.str(a.getAsJsonObject(), "question_id"))
                            && Store.str(qo, "answer_value").equals(Store.str(a.getAsJsonObject(), "answer_value"))) d[0]++;
                }
            }
        }
        JsonArray colors = root.getAsJsonArray("dimension_colors");
        JsonArray list = new JsonArray();
        int i = 0;
        for (java.util.Map.Entry<String, int[]> e : dims.entrySet()) {
            list.add(Api.obj("question_dimension", e.getKey(), "dimension_my_points", String.valueOf(e.getValue()[0]),
                    "dimension_total_points", String.valueOf(e.getValue()[1]), "dimension_color", colors.get(i++ % colors.size()).getAsString()));
        }
        JsonObject out = new JsonObject();
        out.addProperty("competition_group_name", name);
        out.add("list", list);
        return out;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
