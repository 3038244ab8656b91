package server;

/*
 * 后台替身：曲库（系统歌单、自建歌单、歌单里的歌）。系统歌单和歌是固定的几首，声音是静音 WAV、
 * 封面是纯色 PNG，在第一次用到时生成；自建歌单按 customer_id 存在内存里，建、删、排序都改变
 * 以后的读取。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlaylistApi {

    private final Store store;
    /** 系统歌单 id → {名字, 歌的 id…}。 */
    private final Map<String, String[]> sysLists = new LinkedHashMap<>();
    /** 歌 id → {歌名, 课名}。 */
    private final Map<String, String[]> songs = new LinkedHashMap<>();
    /** 自建歌单：每个为 {playlist_id, playlist_name, customer_id, add_date, pos, songs[]}。 */
    private final List<JsonObject> customLists = new ArrayList<>();
    private boolean mediaReady;

    PlaylistApi(Api api, Store store) {
        this.store = store;
        songs.put("mu1", new String[]{"Twinkle Twinkle Little Star", "第一课"});
        songs.put("mu2", new String[]{"Old MacDonald Had a Farm", "第二课"});
        songs.put("mu3", new String[]{"The Wheels on the Bus", "第三课"});
        songs.put("mu4", new String[]{"Good Night Song", "第四课"});
        sysLists.put("s1", new String[]{"儿歌精选", "mu1", "mu2", "mu3"});
        sysLists.put("s2", new String[]{"睡前儿歌", "mu4", "mu1"});
        api.on("coursemusic/getallplaylist.json", r -> Api.ok(allLists(r)), true);
        api.on("coursemusic/getcustomplaylist.json", r -> Api.ok(customOf(r)), true);
        api.on("coursemusic/getmusic.json", this::musicOf, true);
        api.on("coursemusic/edittoaddplaylist.json", this::create, true);
        api.on("coursemusic/deleteplaylist.json", this::delete, true);
        api.on("coursemusic/updateplaylistpos.json", this::sort, true);
    }

    private void ensureMedia() throws IOException {
        if (mediaReady) return;
        List<String> names = new ArrayList<>();
        for (String id : songs.keySet()) {
            names.add("song_" + id + ".wav");
            names.add("song_" + id + ".png");
        }
        for (String id : sysLists.keySet()) names.add("playlist_" + id + ".png");
        Media.generate(store.mediaDir, names);
        mediaReady = true;
    }

    private JsonObject allLists(Api.Req r) throws IOException {
        ensureMedia();
        JsonArray sys = new JsonArray();
        for (Map.Entry<String, String[]> e : sysLists.entrySet()) {
            sys.add(Api.obj("playlist_id", e.getKey(), "playlist_name", e.getValue()[0],
                    "music_count", String.valueOf(e.getValue().length - 1),
                    "custom_cover_pic", store.mediaUrl("playlist_" + e.getKey() + ".png")));
        }
        JsonObject all = new JsonObject();
        all.add("customlist", customOf(r));
        all.add("syslist", sys);
        return all;
    }

    private synchronized JsonArray customOf(Api.Req r) {
        String customer = Store.str(r.user, "customer_id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : customLists) if (customer.equals(Store.str(l, "customer_id"))) mine.add(l);
        mine.sort((a, b) -> Integer.compare(a.get("pos").getAsInt(), b.get("pos").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject l : mine) {
            JsonObject v = Api.obj("playlist_id", Store.str(l, "playlist_id"), "playlist_name", Store.str(l, "playlist_name"),
                    "customer_id", customer, "add_date", Store.str(l, "add_date"),
                    "music_count", String.valueOf(l.getAsJsonArray("songs").size()));
            v.add("custom_cover_pic", null);
            out.add(v);
        }
        return out;
    }

    private synchronized JsonObject musicOf(Api.Req r) throws IOException {
        String id = r.s("playlist_id");
        List<String> ids = new ArrayList<>();
        if (sysLists.containsKey(id)) {
            String[] l = sysLists.get(id);
            ids.addAll(Arrays.asList(l).subList(1, l.length));
        } else {
            JsonObject l = ownList(r, id);
            if (l == null) return Api.fail("01", "歌单不存在");
            l.getAsJsonArray("songs").forEach(e -> ids.add(e.getAsString()));
        }
        return Api.ok(musicList(ids, id));
    }

    /** 一串歌的歌单（MusicListBean：封面、音频相对 model_url_prefix）；听歌任务的歌单也用它。 */
    synchronized JsonObject musicList(List<String> ids, String listId) throws IOException {
        ensureMedia();
        JsonArray list = new JsonArray();
        for (String mi : ids) {
            String[] s = songs.get(mi);
            list.add(Api.obj("mi", mi, "sn", s[0], "pn", s[1], "ma", "song_" + mi + ".png", "mp", "song_" + mi + ".wav",
                    "mt", "1", "c", "", "l", "", "p", "", "si", listId, "sp", ""));
        }
        JsonObject bean = new JsonObject();
        bean.add("musicList", list);
        bean.addProperty("music_time", "0");
        bean.addProperty("model_url_prefix", store.mediaUrl(""));
        return bean;
    }

    /** 曲库里有这首歌（MyRestApi 往歌单里加歌时用）。 */
    boolean isSong(String mi) {
        return songs.containsKey(mi);
    }

    /** 这个用户自己的一个自建歌单；MyRestApi 往里加歌。 */
    JsonObject ownList(Api.Req r, String id) {
        String customer = Store.str(r.user, "customer_id");
        for (JsonObject l : customLists) {
            if (id.equals(Store.str(l, "playlist_id")) && customer.equals(Store.str(l, "customer_id"))) return l;
        }
        return null;
    }

    private synchronized JsonObject create(Api.Req r) {
        String name = r.s("playlist_name");
        if (name.isEmpty()) return Api.fail("01", "请输入歌单名称");
        String customer = Store.str(r.user, "customer_id");
        // 带 playlist_id 时改自己这个歌单的名字，不新建
        JsonObject own = r.s("playlist_id").isEmpty() ? null : ownList(r, r.s("playlist_id"));
        for (JsonObject l : customLists) {
            if (l != own && customer.equals(Store.str(l, "customer_id")) && name.equals(Store.str(l, "playlist_name"))) {
                return Api.fail("01", "歌单名称已存在");
            }
        }
        if (own != null) {
            own.addProperty("playlist_name", name);
            return Api.ok(null);
        }
        JsonObject l = Api.obj("playlist_id", store.newId("pl"), "playlist_name", name, "customer_id", customer,
                "add_date", java.time.LocalDate.now().toString());
        l.addProperty("pos", customLists.size());
        l.add("songs", new JsonArray());
        customLists.add(l);
        return Api.ok(null);
    }

    private synchronized JsonObject delete(Api.Req r) {
        String ids = r.s("playlist_id");
        if (ids.isEmpty()) return Api.fail("01", "请选择歌单");
        for (String id : ids.split(",")) {
            JsonObject l = ownList(r, id.trim());
            if (l != null) customLists.remove(l);
        }
        return Api.ok(null);
    }

    private synchronized JsonObject sort(Api.Req r) {
        String ids = r.s("playlist_pos_str");
        if (ids.isEmpty()) return Api.fail("01", "参数错误");
        int pos = 0;
        for (String id : ids.split(",")) {
            JsonObject l = ownList(r, id.trim());
            if (l != null) l.addProperty("pos", pos++);
        }
        return Api.ok(null);
    }
}
