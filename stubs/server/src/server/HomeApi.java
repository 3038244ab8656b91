package server;

/*
 * 后台替身：启动与首页外壳用到的接口——新版本查询、AI 音乐学习时间上传（首页的听歌时长由它算）、挑战列表（进行中与往期）。
 * 最新版本号取设置 pbook.server.version（默认与应用相同，即没有新版本），pbook.server.version.force
 * 为 "1" 时是必须更新；挑战来自数据目录的 challenges.json，起止日期按今天算。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

final class HomeApi {

    static final String APP_VERSION = "5.46.1";
    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Api api;
    private final Store store;
    private final List<JsonObject> challenges = new ArrayList<>();
    /** 上传的学习时间：每条为 {customer_id, task_id, begin_time, end_time, study_type}。 */
    final List<JsonObject> studyTimes = new ArrayList<>();

    HomeApi(Api api, Store store) {
        this.api = api;
        this.store = store;
        try {
            String text = new String(Files.readAllBytes(Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"),
                    "challenges.json")), StandardCharsets.UTF_8);
            for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) challenges.add(e.getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("challenges.json: " + e.getMessage(), e);
        }
        api.on("system/versionupdate.json", r -> versionUpdate());
        api.on("org/user/studytime.json", this::studyTime, true);
        api.on("challenge/getchallengeworklist.json", r -> Api.ok(challengeList(true, 1, Integer.MAX_VALUE)));
        api.on("challenge/getchallengedonelist.json", r -> Api.ok(challengeList(false, Math.max(1, num(r.s("page_id"))), PAGE_SIZE)));
    }

    private JsonObject versionUpdate() {
        String latest = System.getProperty("pbook.server.version", APP_VERSION);
        JsonObject v = Api.obj("version_no", latest,
                "version_desc", "1. 修复了一些问题\n2. 体验更流畅",
                "download_url", store.base + "/media/pbook-" + latest + ".apk",
                "is_force", System.getProperty("pbook.server.version.force", "0"));
        return Api.ok(v);
    }

    private JsonObject studyTime(Api.Req r) {
        Object list = r.p.get("studytimelist");
        JsonArray items = list instanceof JsonArray ? (JsonArray) list : new JsonArray();
        if (items.size() == 0) return Api.fail("01", "没有学习时间");
        for (JsonElement e : items) {
            JsonObject t = e.getAsJsonObject();
            if (Store.str(t, "task_id").isEmpty() || Store.str(t, "begin_time").isEmpty()) return Api.fail("01", "参数错误");
            JsonObject rec = t.deepCopy();
            rec.addProperty("customer_id", Store.str(r.user, "customer_id"));
            studyTimes.add(rec);
        }
        return Api.ok(null);
    }

    /**
     * 学习时间记录（应用传的 begin_time、end_time 是 yyyy-MM-dd HH:mm:ss）里这个用户的各段时长之和，按分（不足一分不算）：
     * studyType 不为 null 时只算这一类（AI 音乐为 "1"），from（yyyy-MM-dd）不为空时只算这天起开始的。
     */
    static String minutes(List<JsonObject> records, JsonObject user, String studyType, String from) {
        long seconds = 0;
        for (JsonObject t : Store.filter(records, "customer_id", Store.str(user, "customer_id"))) {
            if (studyType != null && !studyType.equals(Store.str(t, "study_type")) || Store.str(t, "begin_time").compareTo(from) < 0) continue;
            try {
                seconds += Duration.between(LocalDateTime.parse(Store.str(t, "begin_time"), TIME),
                        LocalDateTime.parse(Store.str(t, "end_time"), TIME)).getSeconds();
            } catch (DateTimeParseException e) {
                // 时间写不对的一段不算
            }
        }
        return String.valueOf(seconds / 60);
    }

    /** ongoing：结束日不早于今天的；否则已结束的，按结束日从近到远分页。 */
    private JsonArray challengeList(boolean ongoing, int pageId, int size) {
        LocalDate today = LocalDate.now();
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject c : challenges) {
            LocalDate end = today.plusDays(c.get("end").getAsInt());
            if (ongoing == !end.isBefore(today)) matched.add(c);
        }
        matched.sort((a, b) -> Integer.compare(b.get("end").getAsInt(), a.get("end").getAsInt()));
        JsonArray out = new JsonArray();
        for (long i = (long) (pageId - 1) * size; i < matched.size() && out.size() < size; i++) {
            JsonObject c = matched.get((int) i);
            JsonObject o = Api.obj("challenge_id", Store.str(c, "challenge_id"),
                    "challenge_name", Store.str(c, "challenge_name"),
                    "challenge_pic", "", "challenge_big_pic", "", "challenge_detail_pic", "",
                    "challenge_begin_date", today.plusDays(c.get("begin").getAsInt()).toString(),
                    "challenge_end_date", today.plusDays(c.get("end").getAsInt()).toString(),
                    "feedback_count", Store.str(c, "feedback_count"),
                    "challenge_feedback_status", "0",
                    "challenge_expire_status", ongoing ? "0" : "1");
            out.add(o);
        }
        return out;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
