package server;

/*
 * 后台替身：比赛答题。考卷（轮次）列在 data/tabs.json 的 examinations，题目、题型和限时在
 * data/mstest.json 的 papers。开始考试记下本人开考的时刻（之后再开始，计时接着算）；交卷时按存的
 * 标准答案判分：basic_points 加上答对的题数（与应用试用时本地算分相同），成绩写进用户的 _results
 * （比赛详情 TabsApi 读它），答案写进 _answers。只有报名了的比赛才能交卷；试用只在应用里本地算分。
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

    MsTestApi(Api api, Store store) {
        this.api = api;
        this.store = store;
        api.on("competition/beginexamination.json", this::begin, true);
        api.on("competition/updateexamination.json", this::update, true);
        api.on("competition/getexaminationdetail.json", this::detail, true);
        api.on("competition/getexamination.json", this::current, true);
        api.on("competition/getmyexaminationlist.json", r -> Api.ok(list(r.user, true)), true);
        api.on("competition/getallexaminationlist.json", r -> Api.ok(list(r.user, false)), true);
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
            String pic = Store.str(x, "examination_level_pic");
            if (pic.startsWith("media:")) x.addProperty("examination_level_pic", store.mediaUrl(pic.substring(6)));
            examinations.add(x);
        }
        papers = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("mstest.json")), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("papers");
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
        JsonObject out = Api.obj("examination_id", id, "result_status", "1", "result_points", String.valueOf(points),
                "result_medal", medal, "competition_base", "0",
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

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
