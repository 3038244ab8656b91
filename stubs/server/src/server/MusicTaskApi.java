package server;

/*
 * 后台替身：AI 听歌任务的歌单（org/user/getmusictaskdetail.json）——任务须在这个用户加入的计划里，
 * 歌是任务数据里的 _music（曲库的歌 id），歌单的样子同曲库的歌单。
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class MusicTaskApi {

    private final Store store;
    private final PlaylistApi playlists;

    MusicTaskApi(Api api, Store store, PlaylistApi playlists) {
        this.store = store;
        this.playlists = playlists;
        api.on("org/user/getmusictaskdetail.json", this::taskMusic, true);
    }

    private JsonObject taskMusic(Api.Req r) throws IOException {
        JsonObject t = Store.find(store.tasks, "task_id", r.s("task_id"));
        if (t == null || !Store.obj(r.user, "_plans").has(Store.str(t, "class_id"))) return Api.fail("01", "任务不存在");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : Store.arr(t, "_music")) if (playlists.isSong(e.getAsString())) ids.add(e.getAsString());
        if (ids.isEmpty()) return Api.fail("01", "这个任务没有歌");
        JsonObject list = playlists.musicList(ids, "task_" + Store.str(t, "task_id"));
        // 听歌任务要听够的秒数（任务数据的 music_time）
        if (!Store.str(t, "music_time").isEmpty()) list.addProperty("music_time", Store.str(t, "music_time"));
        return Api.ok(list);
    }
}
