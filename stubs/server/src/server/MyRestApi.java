package server;

/*
 * 后台替身：“我的”里其余几页的接口——把歌加进自建歌单、我的证书（分页）、领取新人优惠券包与我的优惠券。
 * 种子在 stubs/server/data/myrest.json（其中的消息在启动时并入消息表）；证书图片是生成的纯色 PNG。
 * 优惠券包每个账号只能领一次，再领回“已领取过”；券只能在下单时抵扣，这里没有任何接口会付款。
 * 在 Api 的构造里用 new MyRestApi(this, store, playlists) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class MyRestApi {

    static final int CERTIFICATE_PAGE = 10;
    /** 券的到期时间，应用按 yyyy-MM-dd HH:mm:ss.S 解析。 */
    static final DateTimeFormatter EXPIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S");

    private final Store store;
    private final PlaylistApi playlists;
    private JsonObject data;
    /** 领到的券：每张为 {coupon_code_id, customer_id, 券包里的字段, coupon_expire_date, status}。 */
    private final List<JsonObject> cards = new ArrayList<>();

    MyRestApi(Api api, Store store, PlaylistApi playlists) {
        this.store = store;
        this.playlists = playlists;
        api.on("coursemusic/addmusictoplaylist.json", this::addToList, true);
        api.on("certificate/getCertificateAward.json", this::certificates, true);
        api.on("couponcode/getcouponcodepackage.json", this::couponPackage, true);
        api.on("couponcode/obtaincouponcodecard.json", this::obtainPackage, true);
        api.on("couponcode/getmycouponcodecards.json", this::myCards, true);
        try {
            store.messages.addAll(list("messages"));
        } catch (IOException e) {
            throw new IllegalStateException("myrest.json: " + e.getMessage(), e);
        }
    }

    private JsonObject data() throws IOException {
        if (data == null) {
            String dir = System.getProperty("pbook.server.data", "stubs/server/data");
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "myrest.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return data;
    }

    private List<JsonObject> list(String key) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** 把 model_id（逗号连接的歌 id）加进自己的一个自建歌单；已在歌单里的歌不重复加。 */
    private JsonObject addToList(Api.Req r) {
        JsonObject l = playlists.ownList(r, r.s("playlist_id"));
        if (l == null) return Api.fail("01", "歌单不存在");
        Set<String> ids = new LinkedHashSet<>();
        for (String id : r.s("model_id").split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        if (ids.isEmpty()) return Api.fail("01", "请选择要添加的歌曲");
        for (String id : ids) {
            if (!playlists.isSong(id)) return Api.fail("01", "歌曲不存在");
        }
        JsonArray songs = l.getAsJsonArray("songs");
        for (JsonElement e : songs) ids.remove(e.getAsString());
        for (String id : ids) songs.add(id);
        return Api.ok(null);
    }

    /** 这个用户的证书，按获得时间新的在前，page_id 从 1 起，每页 10 张。 */
    private JsonObject certificates(Api.Req r) throws IOException {
        String customer = Store.str(r.user, "customer_id");
        List<JsonObject> mine = new ArrayList<>();
        List<String> pics = new ArrayList<>();
        for (JsonObject c : list("certificates")) {
            if (customer.equals(Store.str(c, "customer_id"))) {
                mine.add(c);
                pics.add(Store.str(c, "certificate_pic"));
            }
        }
        Media.generate(store.mediaDir, pics);
        mine.sort((a, b) -> Store.str(b, "award_date").compareTo(Store.str(a, "award_date")));
        int page = Math.max(1, num(r.s("page_id"), 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * CERTIFICATE_PAGE; i < Math.min(mine.size(), page * CERTIFICATE_PAGE); i++) {
            JsonObject c = mine.get(i);
            rows.add(Api.obj("certificate_id", Store.str(c, "certificate_id"), "certificate_name", Store.str(c, "certificate_name"),
                    "certificate_pic", store.mediaUrl(Store.str(c, "certificate_pic")),
                    "customer_name", Store.str(r.user, "customer_name"), "award_date", Store.str(c, "award_date")));
        }
        JsonObject out = new JsonObject();
        out.add("list", rows);
        out.addProperty("total", String.valueOf(mine.size()));
        return Api.ok(out);
    }

    /** 新人券包里的券；到期时间按今天领取算。 */
    private JsonObject couponPackage(Api.Req r) throws IOException {
        JsonArray models = new JsonArray();
        for (JsonObject c : list("coupon_package")) models.add(coupon(c));
        JsonObject out = new JsonObject();
        out.add("model_list", models);
        return Api.ok(out);
    }

    private JsonObject coupon(JsonObject c) {
        JsonObject v = Api.obj("coupon_code_type", Store.str(c, "coupon_code_type"), "coupon_code_discount", Store.str(c, "coupon_code_discount"),
                "product_type", Store.str(c, "product_type"), "product_detail_id", Store.str(c, "product_detail_id"),
                "product_detail_name", Store.str(c, "product_detail_name"));
        v.addProperty("coupon_expire_date", LocalDateTime.now().withNano(0).plusDays(c.get("valid_days").getAsInt()).format(EXPIRE));
        return v;
    }

    /** 领取券包：每个账号一次。 */
    private JsonObject obtainPackage(Api.Req r) throws IOException {
        String customer = Store.str(r.user, "customer_id");
        if (!Store.filter(cards, "customer_id", customer).isEmpty()) return Api.fail("01", "您已领取过新人优惠券");
        for (JsonObject c : list("coupon_package")) {
            JsonObject card = coupon(c);
            card.addProperty("coupon_code_id", store.newId("cc"));
            card.addProperty("customer_id", customer);
            card.addProperty("status", "0");
            cards.add(card);
        }
        return Api.ok(null);
    }

    /**
     * 我的券：status 不空时只要这个状态的（"0" 为未用且未过期）；给了 product_detail_id 时只要能用在这个产品上的
     * （通用券，或产品相同的专属券）。
     */
    private JsonObject myCards(Api.Req r) {
        String status = r.s("status");
        String product = r.s("product_detail_id");
        String now = LocalDateTime.now().format(EXPIRE);
        JsonArray out = new JsonArray();
        for (JsonObject card : Store.filter(cards, "customer_id", Store.str(r.user, "customer_id"))) {
            if (!status.isEmpty() && !status.equals(Store.str(card, "status"))) continue;
            if ("0".equals(status) && Store.str(card, "coupon_expire_date").compareTo(now) < 0) continue;
            String forProduct = Store.str(card, "product_detail_id");
            if (!product.isEmpty() && !forProduct.isEmpty()
                    && !(forProduct.equals(product) && Store.str(card, "product_type").equals(r.s("product_type")))) continue;
            JsonObject v = card.deepCopy();
            v.remove("customer_id");
            out.add(v);
        }
        return Api.ok(out);
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
