package server;

/*
 * 后台替身：语法训练场的接口（熟练度级别、按级别的语法点列表、出题、交卷判分）。
 * 语法点和题目来自 data/grammar.json；每个用户每个语法点的累计答对数只在内存里，
 * 熟练度按累计答对数落在哪个级别算。题目下发时不带正确选项，交卷时由这里判对错。
 * 训练场没有开通途径（ground/getground.json 的 order_status 永远是 "0"，即试用）：
 * 只能练 trial_status "1" 的语法点，每周最多交卷 3 次。
 * 在 Api 的构造里用 new GrammarApi(this, store) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GrammarApi {

    static final int TRIAL_TIMES_PER_WEEK = 3;

    private final List<JsonObject> levels = new ArrayList<>();
    private final List<JsonObject> trainings = new ArrayList<>();
    /** customer_id → (training_id → 累计答对数) */
    private final Map<String, Map<String, Integer>> corrects = new HashMap<>();
    /** customer_id + ground_id + 周 → 交卷次数 */
    private final Map<String, Integer> trials = new HashMap<>();

    GrammarApi(Api api, Store store) {
        JsonObject data;
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty("pbook.server.data",
                    "stubs/server/data")).resolve("grammar.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : data.getAsJsonArray("levels")) levels.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("trainings")) trainings.add(e.getAsJsonObject());
        api.on("ground/getproficiency.json", this::proficiency, true);
        api.on("ground/gettraining.json", this::trainingList, true);
        api.on("ground/getquestion.json", this::questions, true);
        api.on("ground/submittraining.json", this::submit, true);
    }

    /** 级别列表，最前面是“全部”（id 为空，列出所有语法点）。 */
    private JsonObject proficiency(Api.Req r) {
        JsonArray list = new JsonArray();
        list.add(Api.obj("training_proficiency_id", "", "training_proficiency_name", "全部"));
        for (JsonObject lv : levels) {
            list.add(Api.obj("training_proficiency_id", Store.str(lv, "training_proficiency_id"),
                    "training_proficiency_name", Store.str(lv, "training_proficiency_name")));
        }
        return Api.ok(list);
    }

    private JsonObject trainingList(Api.Req r) {
        String levelId = r.s("training_proficiency_id");
        JsonArray list = new JsonArray();
        for (JsonObject t : Store.filter(trainings, "ground_id", r.s("ground_id"))) {
            int count = correctCount(r.user, Store.str(t, "training_id"));
            JsonObject lv = levelOf(count);
            if (!levelId.isEmpty() && !levelId.equals(Store.str(lv, "training_proficiency_id"))) continue;
            list.add(Api.obj("training_id", Store.str(t, "training_id"), "training_name", Store.str(t, "training_name"),
                    "training_proficiency_id", Store.str(lv, "training_proficiency_id"),
                    "training_proficiency_name", Store.str(lv, "training_proficiency_name"),
                    "question_correct_count", String.valueOf(count), "trial_status", Store.str(t, "trial_status")));
        }
        return Api.ok(list);
    }

    /** training_id 为逗号分隔的语法点；回这些语法点的全部题目，不带正确选项。 */
    private JsonObject questions(Api.Req r) {
        String groundId = r.s("ground_id");
        if (trialsThisWeek(r.user, groundId) >= TRIAL_TIMES_PER_WEEK) return Api.fail("01", "本周的挑战机会已用完，下周再来吧");
        JsonArray list = new JsonArray();
        for (String id : r.s("training_id").split(",")) {
            JsonObject t = training(groundId, id.trim());
            if (t == null) continue;
            if (!"1".equals(Store.str(t, "trial_status"))) return Api.fail("01", "该语法点开通训练场后才能练习");
            for (JsonElement e : t.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                JsonObject o = Api.obj("question_id", Store.str(q, "question_id"), "question_text", Store.str(q, "question_text"),
                        "question_demand", "选择正确的答案", "question_type", "1", "training_name", Store.str(t, "training_name"));
                JsonArray answers = q.getAsJsonArray("answers");
                for (int i = 0; i < answers.size() && i < 4; i++) {
                    o.addProperty("answer" + (i + 1) + "_text", answers.get(i).getAsString());
                }
                list.add(o);
            }
        }
        if (list.size() == 0) return Api.fail("01", "请选择语法点");
        return Api.ok(list);
    }

    /** result_content：[{"question_id":..,"answer_id":..}]。判分，记入累计答对数，回各语法点熟练度和正确选项。 */
    private JsonObject submit(Api.Req r) {
        String groundId = r.s("ground_id");
        JsonArray content;
        try {
            content = JsonParser.parseString(r.s("result_content")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Api.fail("01", "没有作答内容");
        }
        if (content.size() == 0) return Api.fail("01", "没有作答内容");
        if (trialsThisWeek(r.user, groundId) >= TRIAL_TIMES_PER_WEEK) return Api.fail("01", "本周的挑战机会已用完，下周再来吧");
        JsonObject rights = new JsonObject();
        // training_id → 本次答对数（按作答顺序）
        Map<String, Integer> gained = new LinkedHashMap<>();
        for (JsonElement e : content) {
            JsonObject a = e.getAsJsonObject();
            String qid = Store.str(a, "question_id");
            for (JsonObject t : Store.filter(trainings, "ground_id", groundId)) {
                if (!"1".equals(Store.str(t, "trial_status"))) continue;
                for (JsonElement qe : t.getAsJsonArray("questions")) {
                    JsonObject q = qe.getAsJsonObject();
                    if (!Store.str(q, "question_id").equals(qid)) continue;
                    String right = Store.str(q, "right");
                    rights.addProperty(qid, right);
                    String tid = Store.str(t, "training_id");
                    gained.merge(tid, right.equals(Store.str(a, "answer_id")) ? 1 : 0, Integer::sum);
                }
            }
        }
        if (gained.isEmpty()) return Api.fail("01", "没有作答内容");
        String cid = Store.str(r.user, "customer_id");
        trials.merge(trialKey(cid, groundId), 1, Integer::sum);
        Map<String, Integer> mine = corrects.computeIfAbsent(cid, k -> new HashMap<>());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> g : gained.entrySet()) {
            int all = mine.merge(g.getKey(), g.getValue(), Integer::sum);
            JsonObject lv = levelOf(all);
            list.add(Api.obj("training_name", Store.str(training(groundId, g.getKey()), "training_name"),
                    "training_proficiency_id", Store.str(lv, "training_proficiency_id"),
                    "training_proficiency_name", Store.str(lv, "training_proficiency_name"),
                    "all_correct_count", String.valueOf(all), "last_correct_count", String.valueOf(g.getValue()),
                    "proficiency_lv_count", lv.get("from").getAsString(), "next_proficiency_lv_count", lv.get("next").getAsString()));
        }
        JsonObject o = Api.ok(list);
        o.add("extend_obj", rights);
        return o;
    }

    private JsonObject training(String groundId, String trainingId) {
        for (JsonObject t : Store.filter(trainings, "ground_id", groundId)) {
            if (Store.str(t, "training_id").equals(trainingId)) return t;
        }
        return null;
    }

    private int correctCount(JsonObject user, String trainingId) {
        Map<String, Integer> mine = corrects.get(Store.str(user, "customer_id"));
        return mine == null ? 0 : mine.getOrDefault(trainingId, 0);
    }

    private JsonObject levelOf(int count) {
        JsonObject found = levels.get(0);
        for (JsonObject lv : levels) {
            if (count >= lv.get("from").getAsInt()) found = lv;
        }
        return found;
    }

    private int trialsThisWeek(JsonObject user, String groundId) {
        return trials.getOrDefault(trialKey(Store.str(user, "customer_id"), groundId), 0);
    }

    private static String trialKey(String customerId, String groundId) {
        LocalDate today = LocalDate.now();
        return customerId + "|" + groundId + "|" + today.get(IsoFields.WEEK_BASED_YEAR) + "-" + today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }
}
