package server;

/*
 * 后台替身：背单词的学习计划（lexicon/setmyplan）。词库与学习记录是 TabsApi 的（data/tabs.json）：
 * 设好的计划写进本人该词库的学习记录（plan_count 每天新词数、review_count 每天复习数），并把它排到
 * 最前，成为“我的学习”里正在学的词库。收费词库没有付费途径，永远不能设计划。
 */

import com.google.gson.JsonObject;

import java.io.IOException;

final class WordPlanApi {

    private final TabsApi tabs;

    WordPlanApi(Api api, Store store, TabsApi tabs) {
        this.tabs = tabs;
        api.on("lexicon/setmyplan.json", this::setPlan, true);
    }

    private JsonObject setPlan(Api.Req r) throws IOException {
        tabs.load();
        JsonObject lexicon = Store.find(tabs.lexicons, "lexicon_id", r.s("lexicon_id"));
        if (lexicon == null) return Api.fail("01", "词库不存在");
        if (num(Store.str(lexicon, "lexicon_price")) > 0) return Api.fail("01", "请先开通该词库");
        int learn = num(r.s("planlearn_num"));
        int review = num(r.s("planreview_num"));
        if (learn <= 0 || review < 0) return Api.fail("01", "学习计划不正确");
        String me = Store.str(r.user, "customer_id");
        JsonObject record = null;
        for (JsonObject l : Store.filter(tabs.learning, "customer_id", me)) {
            if (Store.str(l, "lexicon_id").equals(Store.str(lexicon, "lexicon_id"))) record = l;
        }
        if (record == null) {
            record = Api.obj("customer_id", me, "lexicon_id", Store.str(lexicon, "lexicon_id"), "learned_count", "0");
        }
        tabs.learning.remove(record);
        tabs.learning.add(0, record);
        record.addProperty("plan_count", String.valueOf(learn));
        record.addProperty("review_count", String.valueOf(review));
        return Api.ok(null);
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
