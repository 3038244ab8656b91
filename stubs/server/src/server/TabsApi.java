package server;

/*
 * 后台替身：首页几个标签页要的接口（词库、我的学习、比赛详情）。数据在 data/tabs.json，第一次调用时读入；
 * 收费词库、比赛报名费都没有付费途径：收费词库永远是未开通。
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TabsApi {

    private final Store store;
    final List<JsonObject> lexicons = new ArrayList<>();
    final List<JsonObject> learning = new ArrayList<>();
    private final List<JsonObject> examinations = new ArrayList<>();
    private boolean loaded;

    TabsApi(Api api, Store store) {
        this.store = store;
        api.on("lexicon/getlexiconpage.json", this::lexiconPage);
        api.on("lexicon/gettaskindex.json", this::taskIndex, true);
        api.on("competition/getmynewcompetition.json", this::competitionDetail, true);
    }

    /** store.load 之后才知道本服务的地址，所以数据在第一次调用时读。 */
    void load() throws IOException {
        if (loaded) return;
        Path file = Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"), "tabs.json");
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        TreeSet<String> names = new TreeSet<>();
        Matcher m = Pattern.compile("media:([A-Za-z0-9_.-]+)").matcher(text);
        while (m.find()) names.add(m.group(1));
        Media.generate(store.mediaDir, names);
        JsonObject d = media(JsonParser.parseString(text)).getAsJsonObject();
        for (JsonElement e : d.getAsJsonArray("lexicons")) lexicons.add(e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("learning")) learning.add(e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("examinations")) examinations.add(e.getAsJsonObject());
        loaded = true;
    }

    private JsonElement media(JsonElement el) {
        if (el.isJsonPrimitive() && el.getAsString().startsWith("media:")) {
            return new com.google.gson.JsonPrimitive(store.mediaUrl(el.getAsString().substring(6)));
        }
        if (el.isJsonArray()) {
            JsonArray a = el.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, media(a.get(i)));
        } else if (el.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) e.setValue(media(e.getValue()));
        }
        return el;
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    // ---------------------------------------------------------------- 词库

    /** 免费词库对登录用户算已开通（"1"）；收费词库没有付费途径，永远 "0"。 */
    private String orderStatus(JsonObject lexicon, JsonObject user) {
        return user != null && num(Store.str(lexicon, "lexicon_price"), 0) == 0 ? "1" : "0";
    }

    /** 分页：page_id 从 1 起（0 也当第一页），每页 count 条。 */
    private JsonObject lexiconPage(Api.Req r) throws IOException {
        load();
        JsonObject user = store.user(r.s("customer_id"));
        int pageId = Math.max(1, num(r.s("page_id"), 1));
        int count = Math.max(1, num(r.s("count"), 10));
        JsonArray list = new JsonArray();
        for (int i = (pageId - 1) * count; i < Math.min(lexicons.size(), pageId * count); i++) {
            JsonObject o = lexicons.get(i).deepCopy();
            o.addProperty("order_status", orderStatus(o, user));
            JsonObject l = studying(user, Store.str(o, "lexicon_id"));
            o.addProperty("learned_count", l == null ? "0" : Store.str(l, "learned_count"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", String.valueOf(lexicons.size()));
        d.add("lexiconList", list);
        return Api.ok(d);
    }

    private JsonObject studying(JsonObject user, String lexiconId) {
        if (user == null) return null;
        for (JsonObject l : Store.filter(learning, "customer_id", Store.str(user, "customer_id"))) {
            if (lexiconId.isEmpty() || lexiconId.equals(Store.str(l, "lexicon_id"))) return l;
        }
        return null;
    }

    /** 我的学习：lexicon_id 为空时取正在学的词库；没有在学的词库时没有 rlt_data。点开的词库还没学时只有词库本身（没有计划）。 */
    private JsonObject taskIndex(Api.Req r) throws IOException {
        load();
        JsonObject l = studying(r.user, r.s("lexicon_id"));
        JsonObject lexicon = Store.find(lexicons, "lexicon_id", l == null ? r.s("lexicon_id") : Store.str(l, "lexicon_id"));
        if (lexicon == null) return Api.ok(null);
        JsonObject d = l == null ? Api.obj("lexicon_id", Store.str(lexicon, "lexicon_id"), "learned_count", "0") : l.deepCopy();
        d.remove("customer_id");
        d.addProperty("lexicon_name", Store.str(lexicon, "lexicon_name"));
        d.addProperty("lexicon_pic", Store.str(lexicon, "lexicon_pic"));
        d.addProperty("word_count", Store.str(lexicon, "word_count"));
        int left = num(Store.str(lexicon, "word_count"), 0) - num(Store.str(d, "learned_count"), 0);
        d.addProperty("today_count", String.valueOf(Math.max(0, Math.min(left, num(Store.str(d, "plan_count"), 0)))));
        return Api.ok(d);
    }

    // ---------------------------------------------------------------- 比赛

    /** 比赛详情：报名了的免费比赛 order_status 为 "1"，否则是试用 "0"；成绩来自用户的 _results。 */
    private JsonObject competitionDetail(Api.Req r) throws IOException {
        load();
        String id = r.s("competition_id");
        JsonObject c = Store.find(store.competitions, "competition_id", id);
        if (c == null) return Api.fail("01", "比赛不存在");
        boolean enrolled = false;
        for (JsonElement e : Store.arr(r.user, "_competitions")) if (e.getAsString().equals(id)) enrolled = true;
        JsonObject results = Store.obj(r.user, "_results");
        JsonArray list = new JsonArray();
        int done = 0;
        int points = 0;
        for (JsonObject e : Store.filter(examinations, "competition_id", id)) {
            JsonObject o = e.deepCopy();
            String p = Store.str(results, Store.str(e, "examination_id"));
            o.addProperty("result_status", p.isEmpty() ? "0" : "1");
            o.addProperty("result_points", p);
            if (!p.isEmpty()) {
                done++;
                points += num(p, 0);
            }
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("competition_id", id);
        d.addProperty("order_status", enrolled ? "1" : "0");
        d.addProperty("competition_level", Store.str(c, "competition_level"));
        d.addProperty("exam_points", String.valueOf(points));
        d.addProperty("exam_completed_count", String.valueOf(done));
        d.addProperty("total_exam_count", String.valueOf(list.size()));
        d.addProperty("customer_photo", Store.str(r.user, "customer_photo"));
        d.addProperty("medal_pic", "");
        d.add("exam_list", list);
        return Api.ok(d);
    }
}
