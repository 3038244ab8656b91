package server;

/*
 * 后台替身：课程环节——课时的环节列表（试听课同列表，每个环节标为试听）、环节内容、已交作业查询。
 * 环节与内容来自数据目录的 steps.json；环节对某用户完成与否看他有无交过该环节的作业
 * （course/submithomework.json 记入 homework：作业环节交的作业，其他环节学完时交的空作业）。
 * course/dohomework.json 先存下作业文件（file，可无，可多个）和说明，作为该用户该环节该页（model_id）的草稿，
 * 同一页后存的顶替先存的；查作业时草稿也列出（跟读按页看录没录），下一次交作业时一起交上。
 * homework_ids 是留用的已交作业图片（作业列表里的 homework_id），和新文件一起成为这份作业的图片（paths）。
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
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CourseStepApi {

    private final Store store;
    private JsonArray periods;
    private JsonObject models;
    /** 已交作业：每条为 {customer_id, course_id, step_id, model_id, homework_id, path, homework_desc}。 */
    final List<JsonObject> homework = new ArrayList<>();
    /** 存了还没交的作业：customer_id + "/" + step_id → (model_id → {model_id, path, homework_desc})。 */
    private final java.util.Map<String, java.util.Map<String, JsonObject>> drafts = new java.util.HashMap<>();

    CourseStepApi(Api api, Store store) {
        this.store = store;
        api.on("course/steplist.json", r -> stepList(r, false), true);
        api.on("course/trialsteplist.json", r -> stepList(r, true));
        api.on("course/stepmodel.json", this::stepModel);
        api.on("course/gethomework.json", this::getHomework, true);
        api.on("course/getsingleperiod.json", this::singlePeriod, true);
        api.on("course/submithomework.json", this::submitHomework, true);
        api.on("course/dohomework.json", this::doHomework, true);
        api.on("course/myrecommendcourselist.json", this::recommendCourses, true);
        api.on("coursegroup/myrecommendcoursegrouplist.json", this::recommendGroups, true);
    }

    /** 推荐课程：目录里的课程，可按 course_name 搜，每页 10 条；推荐价为课程价，奖学金为其一成（分）。 */
    private JsonObject recommendCourses(Api.Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : store.courses) {
            if (!Store.str(c, "course_name").contains(r.s("course_name"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("course_id", Store.str(c, "course_id"));
            o.addProperty("course_name", Store.str(c, "course_name"));
            o.addProperty("recommend_fee", Store.str(c, "course_price"));
            o.addProperty("recommend_bonus", String.valueOf(Long.parseLong(Store.str(c, "course_price")) / 10));
            all.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("courseList", pageOf(all, r));
        return Api.ok(d);
    }

    /** 推荐课程包：目录课程按 package_id 成包（包价为其课程价之和），可按 group_name 搜，每页 10 条。 */
    private JsonObject recommendGroups(Api.Req r) {
        java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject c : store.courses) {
            String id = Store.str(c, "package_id");
            if (id.isEmpty()) continue;
            JsonObject g = groups.get(id);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("group_id", id);
                g.addProperty("group_name", Store.str(c, "course_name") + "课程包");
                g.addProperty("recommend_fee", "0");
                groups.put(id, g);
            }
            long fee = Long.parseLong(Store.str(g, "recommend_fee")) + Long.parseLong(Store.str(c, "course_price"));
            g.addProperty("recommend_fee", String.valueOf(fee));
            g.addProperty("recommend_bonus", String.valueOf(fee / 10));
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : groups.values()) if (Store.str(g, "group_name").contains(r.s("group_name"))) all.add(g);
        JsonObject d = new JsonObject();
        d.addProperty("totalPages", (all.size() + 9) / 10);
        d.add("resultList", pageOf(all, r));
        return Api.ok(d);
    }

    private static JsonArray pageOf(List<JsonObject> all, Api.Req r) {
        int pageId = 1;
        try { pageId = Math.max(1, Integer.parseInt(r.s("page_id"))); } catch (NumberFormatException ignored) { }
        JsonArray out = new JsonArray();
        for (int i = (pageId - 1) * 10; i < Math.min(all.size(), pageId * 10); i++) out.add(all.get(i).deepCopy());
        return out;
    }

    /** 数据在第一次请求时读（建 Api 时 store 还没有地址）：steps.json，再并入各区的 steps_*.json。 */
    private synchronized void load() {
        if (periods != null) return;
        Path dir = Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"));
        List<Path> files = new ArrayList<>();
        files.add(dir.resolve("steps.json"));
        try (java.util.stream.Stream<Path> s = Files.list(dir)) {
            s.filter(f -> f.getFileName().toString().matches("steps_.+\\.json")).sorted().forEach(files::add);
        } catch (IOException e) {
            throw new IllegalStateException("steps: " + e.getMessage(), e);
        }
        periods = new JsonArray();
        models = new JsonObject();
        for (Path p : files) {
            JsonObject data;
            try {
                String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                Set<String> names = new TreeSet<>();
                Matcher m = Pattern.compile("media:([A-Za-z0-9_.-]+)").matcher(text);
                while (m.find()) names.add(m.group(1));
                Media.generate(store.mediaDir, names);
                data = JsonParser.parseString(text.replaceAll("\"media:([A-Za-z0-9_.-]+)\"",
                        "\"" + store.mediaUrl("") + "$1\"")).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(p.getFileName() + ": " + e.getMessage(), e);
            }
            periods.addAll(data.getAsJsonArray("periods"));
            for (java.util.Map.Entry<String, JsonElement> e : data.getAsJsonObject("models").entrySet()) models.add(e.getKey(), e.getValue());
        }
    }

    private JsonObject stepList(Api.Req r, boolean trial) {
        load();
        JsonObject period = null;
        for (JsonElement e : periods) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "period_id").equals(r.s("period_id")) && Store.str(o, "course_id").equals(r.s("course_id"))) period = o;
        }
        if (period == null) return Api.fail("01", "课时不存在");
        String only = r.s("step_ids");
        JsonArray out = new JsonArray();
        for (JsonElement e : period.getAsJsonArray("steps")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            String stepId = Store.str(s, "step_id");
            if (!only.isEmpty() && !("," + only + ",").contains("," + stepId + ",")) continue;
            s.addProperty("course_id", r.s("course_id"));
            s.addProperty("period_id", r.s("period_id"));
            s.addProperty("istry", trial);
            boolean done = !trial && !homeworkOf(Store.str(r.user, "customer_id"), stepId).isEmpty();
            s.addProperty("step_status", done ? "1" : "0");
            out.add(s);
        }
        return Api.ok(out);
    }

    /** 一门课的课时（steps.json 与各 steps_*.json 里的，按读入的顺序）：已购课程的课时列表与我的进度（CourseListApi）用。 */
    List<JsonObject> periodsOf(String courseId) {
        load();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : periods) {
            if (Store.str(e.getAsJsonObject(), "course_id").equals(courseId)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** 一个课时（任务打开课程课时用）：按 course_id、period_id 找，课时名同课时列表“第 N 课”。 */
    private JsonObject singlePeriod(Api.Req r) {
        List<JsonObject> course = periodsOf(r.s("course_id"));
        for (int i = 0; i < course.size(); i++) {
            if (!Store.str(course.get(i), "period_id").equals(r.s("period_id"))) continue;
            JsonArray list = new JsonArray();
            list.add(Api.obj("course_id", r.s("course_id"), "period_id", r.s("period_id"), "period_name", "第" + (i + 1) + "课", "period_pic", ""));
            JsonObject d = new JsonObject();
            d.add("list", list);
            return Api.ok(d);
        }
        return Api.fail("01", "课时不存在");
    }

    private JsonObject stepModel(Api.Req r) {
        load();
        JsonArray list = models.getAsJsonArray(r.s("step_id"));
        if (list == null) return Api.fail("01", "环节不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("step_id", r.s("step_id"));
            out.add(o);
        }
        return Api.ok(out);
    }

    private JsonObject getHomework(Api.Req r) {
        List<JsonObject> mine = homeworkOf(Store.str(r.user, "customer_id"), r.s("step_id"));
        JsonArray list = new JsonArray();
        for (JsonObject h : mine) {
            JsonArray paths = h.getAsJsonArray("paths");
            if (paths == null || paths.size() < 2) {
                list.add(h.deepCopy());
                continue;
            }
            // 多张图片的作业：每张一项，homework_id 为 作业id_序号
            for (int i = 0; i < paths.size(); i++) {
                JsonObject one = h.deepCopy();
                one.addProperty("homework_id", Store.str(h, "homework_id") + "_" + i);
                one.addProperty("path", paths.get(i).getAsString());
                list.add(one);
            }
        }
        synchronized (drafts) {
            for (JsonObject h : drafts.getOrDefault(Store.str(r.user, "customer_id") + "/" + r.s("step_id"), java.util.Map.of()).values()) list.add(h.deepCopy());
        }
        JsonObject d = new JsonObject();
        d.addProperty("status", mine.isEmpty() ? "0" : "1");
        // 一次交的各页同一个 homework_id：次数按 homework_id 数
        d.addProperty("submit_times", String.valueOf(mine.stream().map(h -> Store.str(h, "homework_id")).distinct().count()));
        d.addProperty("max_times", "3");
        // comment_info：最近一次带了说明的作业的说明（学完环节时交的空作业不算）
        String comment = "";
        for (JsonObject h : mine) if (!Store.str(h, "homework_desc").isEmpty()) comment = Store.str(h, "homework_desc");
        d.addProperty("comment_info", comment);
        d.add("list", list);
        if (!mine.isEmpty()) {
            JsonObject last = mine.get(mine.size() - 1);
            d.addProperty("hc_id", Store.str(last, "homework_id"));
            d.addProperty("flower_status", Store.str(last, "flower_status").isEmpty() ? "0" : Store.str(last, "flower_status"));
        }
        return Api.ok(d);
    }

    /** 存作业：文件存进媒体目录，连同 model_id、说明记为草稿（同一环节同一页后存的顶替先存的）。 */
    private JsonObject doHomework(Api.Req r) throws IOException {
        JsonObject d = new JsonObject();
        d.addProperty("model_id", r.s("model_id"));
        d.addProperty("homework_desc", r.s("homework_desc"));
        JsonArray paths = new JsonArray();
        String customerId = Store.str(r.user, "customer_id");
        for (String id : r.s("homework_ids").split(",")) {
            for (JsonObject h : homeworkOf(customerId, r.s("step_id"))) {
                JsonArray old = h.getAsJsonArray("paths");
                for (int i = 0; old != null && i < old.size(); i++) {
                    if (id.equals(Store.str(h, "homework_id") + "_" + i) || (old.size() == 1 && id.equals(Store.str(h, "homework_id")))) paths.add(old.get(i));
                }
            }
        }
        Object files = r.p.get("file[]");
        if (files instanceof List) for (Object f : (List<?>) files) paths.add(store.saveUpload((BackendServer.Upload) f));
        d.addProperty("path", paths.size() > 0 ? paths.get(0).getAsString() : "");
        d.add("paths", paths);
        synchronized (drafts) {
            drafts.computeIfAbsent(Store.str(r.user, "customer_id") + "/" + r.s("step_id"), k -> new java.util.LinkedHashMap<>()).put(r.s("model_id"), d);
        }
        return Api.ok(new com.google.gson.JsonPrimitive(Store.str(d, "path")));
    }

    /** 交作业：环节须在某课时里；一人一环节最多交 max_times（3）次。 */
    private JsonObject submitHomework(Api.Req r) {
        load();
        String stepId = r.s("step_id");
        boolean known = false;
        for (JsonElement e : periods) {
            for (JsonElement st : e.getAsJsonObject().getAsJsonArray("steps")) {
                if (Store.str(st.getAsJsonObject(), "step_id").equals(stepId)) known = true;
            }
        }
        if (!known) return Api.fail("01", "环节不存在");
        String customerId = Store.str(r.user, "customer_id");
        List<JsonObject> mine = homeworkOf(customerId, stepId);
        Set<String> times = new TreeSet<>();
        for (JsonObject h : mine) times.add(Store.str(h, "homework_id"));
        if (times.size() >= 3) return Api.fail("01", "提交次数已用完");
        java.util.Map<String, JsonObject> stored;
        synchronized (drafts) {
            stored = drafts.remove(customerId + "/" + stepId);
        }
        // 一次交的各页同一个 homework_id
        String homeworkId = "hw" + (homework.size() + 1);
        for (JsonObject draft : stored == null ? java.util.Collections.singletonList((JsonObject) null) : stored.values()) {
            JsonObject h = new JsonObject();
            h.addProperty("customer_id", customerId);
            h.addProperty("course_id", r.s("course_id"));
            h.addProperty("step_id", stepId);
            h.addProperty("model_id", draft == null ? "" : Store.str(draft, "model_id"));
            h.addProperty("homework_id", homeworkId);
            h.addProperty("path", draft == null ? "" : Store.str(draft, "path"));
            h.addProperty("homework_desc", !r.s("comment_info").isEmpty() || draft == null ? r.s("comment_info") : Store.str(draft, "homework_desc"));
            h.addProperty("step_properties_scores", r.s("step_properties_scores"));
            h.add("paths", draft == null ? new JsonArray() : draft.getAsJsonArray("paths"));
            h.addProperty("customer_submit_date", new java.text.SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒").format(new java.util.Date()));
            homework.add(h);
        }
        return Api.ok(new com.google.gson.JsonPrimitive("提交成功"));
    }

    /** 环节名；没有这个环节时为 ""。 */
    String stepName(String stepId) {
        load();
        for (JsonElement e : periods) {
            for (JsonElement st : e.getAsJsonObject().getAsJsonArray("steps")) {
                if (Store.str(st.getAsJsonObject(), "step_id").equals(stepId)) return Store.str(st.getAsJsonObject(), "step_name");
            }
        }
        return "";
    }

    private List<JsonObject> homeworkOf(String customerId, String stepId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : homework) {
            if (Store.str(h, "customer_id").equals(customerId) && Store.str(h, "step_id").equals(stepId)) out.add(h);
        }
        return out;
    }
}
