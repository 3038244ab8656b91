package server;

/*
 * 后台替身：阅读打卡的书库（org/readinglevel/*）。书的分类与书目在 data/books.json；按分类、子分类和
 * 书名查书，按条形码（ISBN）查一本书，用户自己添加新书（带封面），以及“自主打卡”：填一本书并完成任务
 * （is_add 为 "1" 时这本书同时加入书库）。打卡本身交给 org/user/taskcomplete.json 做，奖励与记录同它一样。
 * 在 Api 的构造里用 new ClockInApi(this, store) 登记。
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ClockInApi {

    private final Api api;
    private final Store store;
    private JsonArray bookTypes;
    private final List<JsonObject> books = new ArrayList<>();
    private final List<JsonObject> products = new ArrayList<>();

    ClockInApi(Api api, Store store) {
        this.api = api;
        this.store = store;
        api.on("org/readinglevel/getbooktype.json", r -> Api.ok(load().deepCopy()));
        api.on("org/readinglevel/getbook.json", this::bookList);
        api.on("org/readinglevel/scanbook.json", this::scan);
        api.on("org/readinglevel/addnewbook.json", this::addBook, true);
        api.on("org/readinglevel/addnewbookandtask.json", this::addBookAndTask, true);
        api.on("readingclub/getreadingclubdetail.json", this::sesameProduct);
    }

    /** 芝麻书院的产品：没有付费途径，order_status 永远是 "0"（未购买）。 */
    private JsonObject sesameProduct(Api.Req r) throws IOException {
        if (products.isEmpty()) {
            Path dir = Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"));
            String text = new String(Files.readAllBytes(dir.resolve("sesame.json")), StandardCharsets.UTF_8);
            TreeSet<String> names = new TreeSet<>();
            Matcher m = Pattern.compile("media:([A-Za-z0-9_.-]+)").matcher(text);
            while (m.find()) names.add(m.group(1));
            Media.generate(store.mediaDir, names);
            for (JsonElement e : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                for (String k : new String[]{"product_list_picUrl", "product_icon_picUrl", "product_pic1Url"}) {
                    String v = Store.str(p, k);
                    if (v.startsWith("media:")) p.addProperty(k, store.mediaUrl(v.substring(6)));
                }
                products.add(p);
            }
        }
        JsonObject p = Store.find(products, "product_id", r.s("product_id"));
        if (p == null) return Api.fail("01", "产品不存在");
        JsonObject out = p.deepCopy();
        out.addProperty("order_status", "0");
        return Api.ok(out);
    }

    /** store.load 之后才知道本服务的地址，所以书目在第一次调用时读。 */
    private JsonArray load() throws IOException {
        if (bookTypes != null) return bookTypes;
        Path dir = Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"));
        String text = new String(Files.readAllBytes(dir.resolve("books.json")), StandardCharsets.UTF_8);
        TreeSet<String> names = new TreeSet<>();
        Matcher m = Pattern.compile("media:([A-Za-z0-9_.-]+)").matcher(text);
        while (m.find()) names.add(m.group(1));
        Media.generate(store.mediaDir, names);
        JsonObject all = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement e : all.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            String pic = Store.str(b, "book_list_pic");
            if (pic.startsWith("media:")) b.addProperty("book_list_pic", store.mediaUrl(pic.substring(6)));
            books.add(b);
        }
        bookTypes = all.getAsJsonArray("book_types");
        return bookTypes;
    }

    /** 回给应用的书：书号、书名、封面和分类名。 */
    private static JsonObject view(JsonObject b) {
        return Api.obj("book_id", Store.str(b, "book_id"), "book_name", Store.str(b, "book_name"),
                "book_list_pic", Store.str(b, "book_list_pic"), "book_type_name", Store.str(b, "book_type_name"));
    }

    private JsonObject bookList(Api.Req r) throws IOException {
        load();
        String type = r.s("book_type");
        String subType = r.s("book_sub_type");
        String name = r.s("book_name").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject b : books) {
            if (!type.isEmpty() && !type.equals(Store.str(b, "book_type"))) continue;
            if (!subType.isEmpty() && !subType.equals(Store.str(b, "book_sub_type"))) continue;
            if (!name.isEmpty() && !Store.str(b, "book_name").toLowerCase(Locale.ROOT).contains(name)) continue;
            out.add(view(b));
        }
        return Api.ok(out);
    }

    private JsonObject scan(Api.Req r) throws IOException {
        load();
        String code = r.s("book_code");
        if (code.isEmpty()) return Api.fail("01", "请扫描书本背后的条形码");
        JsonObject b = Store.find(books, "book_code", code);
        if (b == null) return Api.fail("01", "书库里没有这本书，可以手动添加");
        return Api.ok(view(b));
    }

    /** 按表单建一本书；出错时回错误应答。 */
    private Object newBook(Api.Req r, boolean needCode) throws IOException {
        load();
        String name = r.s("book_name");
        String code = r.s("book_code");
        if (name.isEmpty()) return Api.fail("01", "请输入书名");
        if (needCode && code.isEmpty()) return Api.fail("01", "请扫描书本背后的条形码获取ISBN");
        if (!code.isEmpty() && Store.find(books, "book_code", code) != null) return Api.fail("01", "书库里已经有这本书了，扫码即可添加");
        Object pic = r.p.get("uploadpic");
        if (!(pic instanceof BackendServer.Upload)) return Api.fail("01", "请选择封面图");
        JsonObject b = Api.obj("book_id", store.newId("bk"), "book_name", name, "book_code", code,
                "book_author", r.s("book_author"), "book_publisher", r.s("book_publisher"),
                "book_type", "", "book_sub_type", "", "book_type_name", "自主添加",
                "book_list_pic", store.saveUpload((BackendServer.Upload) pic),
                "_customer_id", Store.str(r.user, "customer_id"));
        return b;
    }

    private JsonObject addBook(Api.Req r) throws IOException {
        Object b = newBook(r, true);
        if (b instanceof JsonObject && ((JsonObject) b).has("rlt_code")) return (JsonObject) b;
        books.add((JsonObject) b);
        return Api.ok(view((JsonObject) b));
    }

    private JsonObject addBookAndTask(Api.Req r) throws IOException {
        if (r.s("task_id").isEmpty()) return Api.fail("01", "任务不存在");
        Object b = newBook(r, false);
        if (b instanceof JsonObject && ((JsonObject) b).has("rlt_code")) return (JsonObject) b;
        JsonObject book = (JsonObject) b;
        // 打卡内容：读的这本书，同书单打卡（ClockInConfirmActivity）存的书的列表；回给应用时 ClassPlanApi.bookInfo 换成书名和封面
        JsonObject info = new JsonObject();
        JsonArray data = new JsonArray();
        data.add(view(book));
        info.add("data", data);
        Map<String, Object> p = new HashMap<>();
        p.put("customer_id", r.s("customer_id"));
        p.put("task_id", r.s("task_id"));
        p.put("feedback_info", info.toString());
        JsonObject done = api.call("org/user/taskcomplete.json", p);
        if ("00".equals(Store.str(done, "rlt_code")) && "1".equals(r.s("is_add"))) books.add(book);
        return done;
    }
}
