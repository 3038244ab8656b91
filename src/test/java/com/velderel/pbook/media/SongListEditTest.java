package com.velderel.pbook.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.CacheMusicListActivity;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.CreateNewSongListDialog;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.EditSongListActivity;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.MusicLibraryActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.util.ApiPaths;

/** 曲库：新建的歌单从它的歌单页“编辑”改名后还是那一个歌单；“缓存的音频”页有它的标题。 */
@RunWith(RobolectricTestRunner.class)
public class SongListEditTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void signIn() {
        LoginBackVo user = new LoginBackVo();
        user.setCustomer_id("10009");
        user.setCustomer_phone("13800000009");
        UserSession.saveLoginInfo(user);
    }

    /** 后台里 10009 自建的歌单。 */
    private static JsonArray myLists() {
        JsonArray[] got = new JsonArray[1];
        HttpClient.post(ApiPaths.withBaseUrl("coursemusic/getcustomplaylist.json"), "{\"customer_id\":\"10009\"}", new HttpCallback() {
            public void success(JsonObject json) {
                got[0] = json.getAsJsonArray("rlt_data");
            }

            public void failure(String msg) {
            }
        });
        AppRunner.settle();
        return got[0];
    }

    @Test
    public void renamedSongListStaysOneList() throws Exception {
        MusicLibraryActivity library = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MusicLibraryActivity.class));
        library.findViewById(R.id.cl_new_create).performClick();
        AppRunner.settle();
        CreateNewSongListDialog dialog = null;
        for (Fragment f : library.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateNewSongListDialog) dialog = (CreateNewSongListDialog) f;
        }
        dialog.binding.editText.setText("我的儿歌");
        dialog.binding.confirmText.performClick();
        AppRunner.settle();
        assertEquals(1, myLists().size());

        // 曲库里点这个歌单进歌单页，自建歌单有“编辑”，改名保存后歌单页换上新名字
        GridView grid = library.findViewById(R.id.gv_custom_song_list);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(R.id.iv_home).performClick();
        Activity songList = AppRunner.launch(shadowOf(library).getNextStartedActivity());
        songList.findViewById(R.id.tv_song_list_edit).performClick();
        Intent edit = shadowOf(songList).getNextStartedActivity();
        assertEquals(myLists().get(0).getAsJsonObject().get("playlist_id").getAsString(), edit.getStringExtra("playlist_id"));
        EditSongListActivity page = AppRunner.launch(edit);
        page.binding.etName.setText("睡觉听的歌");
        page.binding.tvSave.performClick();
        AppRunner.settle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRunner.screenTexts(songList).contains("睡觉听的歌"));
        JsonArray lists = myLists();
        assertEquals(1, lists.size());
        assertEquals("睡觉听的歌", lists.get(0).getAsJsonObject().get("playlist_name").getAsString());
    }

    @Test
    public void cachedAudioPageShowsItsTitle() throws Exception {
        MusicLibraryActivity library = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MusicLibraryActivity.class));
        library.findViewById(R.id.tv_show_cache).performClick();
        Intent cache = shadowOf(library).getNextStartedActivity();
        assertEquals(CacheMusicListActivity.class.getName(), cache.getComponent().getClassName());
        List<String> texts = AppRunner.screenTexts(AppRunner.launch(cache));
        assertTrue(texts.toString(), texts.contains("缓存的音频") && texts.contains("返回"));
    }
}
