package server;

/*
 * 后台替身：报刊与电台（报刊分类、报刊分页列表、报刊详情、电台节目分页列表，发现页的轮播图、
 * 本周精选和两组电台）。
 * 数据来自 stubs/server/data/papers.json；音频是生成的静音 WAV。
 * 在 Api 的构造里用 new ReadingPaperApi(this, store) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

final class ReadingPaperApi {

    private static final int PAGE_SIZE = 10;
    private final Store store;
    private final List<JsonObject> classes = new ArrayList<>();
    private final List<JsonObject> papers = new ArrayList<>();
    private final List<JsonObject> fm = new ArrayList<>();
    private boolean loaded;

    ReadingPaperApi(Api api, Store store) {
        this.store = store;
        api.on("readingpaper/paperclassinfo.json", r -> Api.ok(classInfo(r)));
        api.on("readingpaper/paperlist.json", r -> Api.ok(paperList(r)));
        api.on("readingpaper/paperdetail.json", this::paperDetail);
        api.on("readingpaper/fmlist.json", r -> Api.ok(fmList(r)));
        api.on("readingpaper/starpaper.json", r -> Api.ok(starPapers()));
        api.on("readingpaper/fm.json", r -> Api.ok(fmGroups()));
        api.on("banner/bannerlist.json", r -> Api.ok(banners()));
    }

    /** 数字字段在请求里可能是数，也可能是串。 */
    private static String text(Api.Req r, String key) {
        Object v = r.p.get(key);
        if (v instanceof Number) return String.valueOf(((Number) v).intValue());
        return v == null ? "" : String.valueOf(v).trim();
    }

    private static int page(Api.Req r) {
        try {
            return Math.max(1, Integer.parseInt(text(r, "page_id")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private synchronized void load() throws IOException {
        if (loaded) return;
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"), "papers.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        List<String> media = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("classes")) classes.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("papers")) papers.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("fm")) fm.add(e.getAsJsonObject());
        for (JsonObject o : papers) if (!Store.str(o, "audio").isEmpty()) media.add(Store.str(o, "audio"));
        for (JsonObject o : fm) media.add(Store.str(o, "audio"));
        for (JsonObject o : papers) media.add("star_" + Store.str(o, "paper_id") + ".png");
        Media.generate(store.mediaDir, media);
        loaded = true;
    }

    private String audioUrl(JsonObject o) {
        String a = Store.str(o, "audio");
        return a.isEmpty() ? "" : store.mediaUrl(a);
    }

    /** 列表请求只有 paper_belong 一个字段：分类页用它带分类(paper_type)，其余是栏目(paper_belong)；两者取值不重叠。 */
    private String belongField(String belong) {
        return Store.find(classes, "paper_type", belong) != null ? "paper_type" : "paper_belong";
    }

    private JsonArray classInfo(Api.Req r) throws IOException {
        load();
        String belong = text(r, "paper_belong");
        String field = belongField(belong);
        JsonArray out = new JsonArray();
        for (JsonObject c : classes) {
            int count = 0;
            for (JsonObject p : papers) {
                if (Store.str(p, "paper_type").equals(Store.str(c, "paper_type"))
                        && (belong.isEmpty() || belong.equals(Store.str(p, field)))) count++;
            }
            // paper_belong 为空时取全部分类，否则只取其中有报刊的分类
            if (!belong.isEmpty() && count == 0) continue;
            JsonObject v = c.deepCopy();
            v.addProperty("paper_type_count", String.valueOf(count));
            out.add(v);
        }
        return out;
    }

    /** paper_belong 为栏目，或分类页打开列表时的分类(paper_type)：只比对它所指的那一个字段。 */
    private JsonObject paperList(Api.Req r) throws IOException {
        load();
        String belong = text(r, "paper_belong");
        String field = belongField(belong);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : papers) {
            if (belong.isEmpty() || belong.equals(Store.str(p, field))) all.add(p);
        }
        int pageId = page(r);
        JsonArray out = new JsonArray();
        for (int i = (pageId - 1) * PAGE_SIZE; i < Math.min(all.size(), pageId * PAGE_SIZE); i++) {
            JsonObject p = all.get(i);
            out.add(Api.obj("paper_id", Store.str(p, "paper_id"), "paper_title", Store.str(p, "paper_title"),
                    "paper_author", Store.str(p, "paper_author"), "paper_review_times", Store.str(p, "paper_review_times"),
                    "paper_comment_count", "0"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("paperbean", out);
        return d;
    }

    private JsonObject paperDetail(Api.Req r) throws IOException {
        load();
        JsonObject p = Store.find(papers, "paper_id", text(r, "paper_id"));
        // 电台节目的详情（电台列表的详情图标）也走这里
        if (p == null) p = Store.find(fm, "paper_id", text(r, "paper_id"));
        if (p == null) return Api.fail("01", "报刊不存在");
        JsonObject d = Api.obj("paper_id", Store.str(p, "paper_id"), "paper_title", Store.str(p, "paper_title"),
                "paper_author", Store.str(p, "paper_author"), "paper_content", Store.str(p, "paper_content"),
                "paper_model_resources", audioUrl(p), "is_trial", "0");
        // 内容块(视频、链接…)原样给出，资源名换成媒体地址
        if (p.has("paper_models")) d.add("paper_models", PageDetailsApi.models(store, p.getAsJsonArray("paper_models")));
        return Api.ok(d);
    }

    private JsonObject fmList(Api.Req r) throws IOException {
        load();
        String type = text(r, "paper_type");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject f : fm) if (type.isEmpty() || type.equals(Store.str(f, "paper_type"))) all.add(f);
        int pageId = page(r);
        JsonArray out = new JsonArray();
        for (int i = (pageId - 1) * PAGE_SIZE; i < Math.min(all.size(), pageId * PAGE_SIZE); i++) {
            JsonObject f = all.get(i);
            out.add(Api.obj("paper_id", Store.str(f, "paper_id"), "paper_title", Store.str(f, "paper_title"),
                    "paper_type", Store.str(f, "paper_type"), "paper_model_resources", audioUrl(f),
                    "paper_model_time", Store.str(f, "paper_model_time"), "elapsed_time", "0"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", String.valueOf(all.size()));
        d.add("paperFmBean", out);
        return d;
    }

    /** 本周精选：栏目 5 的报刊 */
    private JsonArray starPapers() throws IOException {
        load();
        JsonArray out = new JsonArray();
        for (JsonObject p : papers) {
            if (!"5".equals(Store.str(p, "paper_belong"))) continue;
            String typeName = "";
            for (JsonObject c : classes) if (Store.str(c, "paper_type").equals(Store.str(p, "paper_type"))) typeName = Store.str(c, "paper_type_name");
            String pic = store.mediaUrl("star_" + Store.str(p, "paper_id") + ".png");
            out.add(Api.obj("paper_id", Store.str(p, "paper_id"), "paper_title", Store.str(p, "paper_title"), "paper_type_name", typeName,
                    "custom_img", pic, "paper_banner_pic_b", pic));
        }
        return out;
    }

    /** 发现页两组电台：fm3 为分类 1 的节目，fm4 为分类 2 的节目，每组至多 3 个 */
    private JsonObject fmGroups() throws IOException {
        load();
        JsonObject d = new JsonObject();
        d.add("fm3", fmOfType("1"));
        d.add("fm4", fmOfType("2"));
        return d;
    }

    private JsonArray fmOfType(String type) {
        JsonArray out = new JsonArray();
        for (JsonObject f : fm) {
            if (out.size() < 3 && type.equals(Store.str(f, "paper_type"))) {
                out.add(Api.obj("paper_id", Store.str(f, "paper_id"), "paper_title", Store.str(f, "paper_title"),
                        "paper_model_resources", audioUrl(f)));
            }
        }
        return out;
    }

    /** 轮播图：每篇有音频的报刊一张 */
    private JsonArray banners() throws IOException {
        load();
        JsonArray out = new JsonArray();
        for (JsonObject p : papers) {
            if (Store.str(p, "audio").isEmpty()) continue;
            out.add(Api.obj("banner_title", Store.str(p, "paper_title"), "paper_id", Store.str(p, "paper_id"), "banner_pic_url", ""));
        }
        return out;
    }
}
