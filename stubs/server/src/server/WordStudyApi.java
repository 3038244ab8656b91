package server;

/*
 * 后台替身：今日单词（lexicon/gettodaytaskword）和学习结果（lexicon/completetodaytaskword）。
 * 单词在 data/dict3.json（按词库）；词库、学习计划和学习记录是 TabsApi 的。每个单词的学习状态
 * 记在本人该词库的学习记录里（"1" 认识，"2" 答错过，要复习）。
 * 体验单词（is_experience "1"）是词库的前几个单词，不要计划、不记录；收费词库没有付费途径，
 * 除体验外永远不能学、不能记。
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

final class WordStudyApi {

    static final int TRIAL_WORDS = 5;

    private final Store store;
    private final TabsApi tabs;
    private JsonObject words;

    WordStudyApi(Api api, Store store, TabsApi tabs) {
        this.store = store;
        this.tabs = tabs;
        api.on("lexicon/gettodaytaskword.json", this::todayWords, true);
        api.on("lexicon/completetodaytaskword.json", this::complete, true);
        api.on("mobile/vocabulary.do", this::vocabulary, true);
    }

    private void load() throws IOException {
        tabs.load();
        if (words != null) return;
        Path file = Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"), "dict3.json");
        String text = store.withMedia(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        words = JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("words");
    }

    private JsonArray wordsOf(String lexiconId) {
        JsonArray a = words.getAsJsonArray(lexiconId);
        return a == null ? new JsonArray() : a;
    }

    private JsonObject record(Api.Req r, String lexiconId) {
        String me = Store.str(r.user, "customer_id");
        for (JsonObject l : Store.filter(tabs.learning, "customer_id", me)) {
            if (lexiconId.equals(Store.str(l, "lexicon_id"))) return l;
        }
        return null;
    }

    private static JsonObject item(JsonElement word, boolean isNew) {
        JsonObject o = Api.obj("is_todayword", isNew ? "1" : "0", "is_review", isNew ? "0" : "1");
        o.add("learnWord", word.deepCopy());
        return o;
    }

    /** 先复习答错过的单词（最多 review_count 个），再学还没学过的新词（最多 plan_count 个）。 */
    private JsonObject todayWords(Api.Req r) throws IOException {
        load();
        JsonObject lexicon = Store.find(tabs.lexicons, "lexicon_id", r.s("lexicon_id"));
        if (lexicon == null) return Api.fail("01", "词库不存在");
        JsonArray list = new JsonArray();
        JsonArray all = wordsOf(Store.str(lexicon, "lexicon_id"));
        if ("1".equals(r.s("is_experience"))) {
            for (int i = 0; i < all.size() && i < TRIAL_WORDS; i++) list.add(item(all.get(i), true));
            return Api.ok(list);
        }
        if (num(Store.str(lexicon, "lexicon_price")) > 0) return Api.fail("01", "请先开通该词库");
        JsonObject record = record(r, Store.str(lexicon, "lexicon_id"));
        if (record == null) return Api.fail("01", "请先设置学习计划");
        JsonObject status = Store.obj(record, "word_status");
        int review = num(Store.str(record, "review_count"));
        int plan = num(Store.str(record, "plan_count"));
        for (JsonElement w : all) {
            if (review <= 0) break;
            if ("2".equals(Store.str(status, Store.str(w.getAsJsonObject(), "word_id")))) {
                list.add(item(w, false));
                review--;
            }
        }
        for (JsonElement w : all) {
            if (plan <= 0) break;
            if (!status.has(Store.str(w.getAsJsonObject(), "word_id"))) {
                list.add(item(w, true));
                plan--;
            }
        }
        return Api.ok(list);
    }

    /** 记下每个单词的状态；第一次记的单词算进 learned_count。 */
    private JsonObject complete(Api.Req r) throws IOException {
        load();
        JsonObject lexicon = Store.find(tabs.lexicons, "lexicon_id", r.s("lexicon_id"));
        if (lexicon == null) return Api.fail("01", "词库不存在");
        if (num(Store.str(lexicon, "lexicon_price")) > 0) return Api.fail("01", "请先开通该词库");
        JsonObject record = record(r, Store.str(lexicon, "lexicon_id"));
        if (record == null) return Api.fail("01", "请先设置学习计划");
        if (!(r.p.get("word_list") instanceof JsonArray)) return Api.fail("01", "没有学习结果");
        JsonObject status = Store.obj(record, "word_status");
        JsonArray all = wordsOf(Store.str(lexicon, "lexicon_id"));
        int added = 0;
        for (JsonElement e : (JsonArray) r.p.get("word_list")) {
            if (!e.isJsonObject()) continue;
            String id = Store.str(e.getAsJsonObject(), "word_id");
            String st = Store.str(e.getAsJsonObject(), "lexicon_status");
            if (!("1".equals(st) || "2".equals(st))) return Api.fail("01", "学习结果不正确");
            boolean known = false;
            for (JsonElement w : all) if (id.equals(Store.str(w.getAsJsonObject(), "word_id"))) known = true;
            if (!known) return Api.fail("01", "单词不在该词库");
            if (!status.has(id)) added++;
            status.addProperty(id, st);
        }
        record.addProperty("learned_count", String.valueOf(num(Store.str(record, "learned_count")) + added));
        // 首页的单词学习当天算完成
        record.addProperty("_done_date", java.time.LocalDate.now().toString());
        return Api.ok(null);
    }

    /** 生词本页面（我的菜单的 vocabularyInfo）：各词库里这个用户记为没记住（"2"）的单词。 */
    private JsonObject vocabulary(Api.Req r) throws IOException {
        load();
        StringBuilder list = new StringBuilder();
        for (JsonObject l : Store.filter(tabs.learning, "customer_id", Store.str(r.user, "customer_id"))) {
            JsonObject status = Store.obj(l, "word_status");
            for (JsonElement w : wordsOf(Store.str(l, "lexicon_id"))) {
                JsonObject o = w.getAsJsonObject();
                if (!"2".equals(Store.str(status, Store.str(o, "word_id")))) continue;
                list.append("<li>").append(Store.str(o, "word_key")).append(" ").append(Store.str(o, "word_explanation")).append("</li>");
            }
        }
        String body = list.length() == 0 ? "<p>还没有生词。</p>" : "<ul>" + list + "</ul>";
        return Api.ok(new com.google.gson.JsonPrimitive(Pages.html("生词本", body)));
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
