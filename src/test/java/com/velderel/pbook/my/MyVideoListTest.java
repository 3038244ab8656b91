package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.SimplePlayActivity;
import com.velderel.pbook.activity.courseactivity.stephome.StepListActivity;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.myactivity.myvideo.MyVideoListActivity;
import com.velderel.pbook.bean.activity.intentbean.Intent2SteplistBean;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import videocache.VideoCacheManager;
import videocontrol.ControlView;

/** 在视频环节点下载缓存的视频，出现在“我的”→我的视频里：按课程分组，可收起，点开播本地文件。 */
@RunWith(RobolectricTestRunner.class)
public class MyVideoListTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    @Test
    public void aVideoCachedOnItsStepIsListedPlayedAndDeleted() throws Exception {
        SignedIn.as("10009", "小芳妈妈", "13800000009");
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        home.findViewById(R.id.ll_main_tab_six).performClick();
        AppRunner.settle();
        while (shadowOf(home).getNextStartedActivity() != null) { }
        // 课时列表点进一课（这门课可下载视频）
        Intent2SteplistBean period = new Intent2SteplistBean();
        period.courseid = "k1";
        period.lessonid = "k1";
        period.coursename = "Hello 英语";
        period.periodid = "k1p1";
        period.periodname = "第一课 Hello";
        period.downLoadType = "2";
        StepListActivity steps = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), StepListActivity.class)
                .putExtra("GEC_INTENT_KEY", period));
        RecyclerView stepRows = steps.findViewById(R.id.recyclerView);
        for (int i = 0; i < 20 && stepRows.findViewHolderForAdapterPosition(1) == null; i++) {
            AppRunner.settle();
            stepRows.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            stepRows.layout(0, 0, 3000, 1200);
        }
        stepRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_root).performClick();
        SimplePlayActivity play = AppRunner.launch(next(steps));
        for (int i = 0; i < 20 && !AppRunner.screenTexts(play).contains("Hello"); i++) {
            AppRunner.settle();
        }
        ((ControlView) play.findViewById(R.id.vertical_controller)).getDownloadView().performClick();
        File dir = VideoCacheManager.cacheDir();
        for (int i = 0; i < 10 && !cached(dir); i++) {
            AppRunner.settle();
        }
        assertTrue(cached(dir));

        home.findViewById(R.id.videoCacheView).performClick();
        Intent open = next(home);
        assertEquals(MyVideoListActivity.class.getName(), open.getComponent().getClassName());
        MyVideoListActivity page = AppRunner.launch(open);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("Hello 英语", "1个视频", "第一课 Hello  Hello")));
        RecyclerView rows = (RecyclerView) page.rows.getChildAt(0);
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_cache).getVisibility());

        // 组头收起再展开
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRunner.settle();
        assertFalse(AppRunner.screenTexts(page).contains("第一课 Hello  Hello"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(page).contains("第一课 Hello  Hello"));

        // 点一集播放缓存的文件
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent played = next(page);
        assertEquals(SimplePlayActivity.class.getName(), played.getComponent().getClassName());
        assertTrue(played.getStringExtra("videosrc"), new File(played.getStringExtra("videosrc")).isFile());
    }

    private static boolean cached(File dir) {
        File[] videos = dir.listFiles((d, name) -> name.endsWith(".mp4"));
        return videos != null && videos.length == 1 && videos[0].length() > 0;
    }

    private static Intent next(Activity page) {
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            AppRunner.settle();
            next = shadowOf(page).getNextStartedActivity();
        }
        return next;
    }
}
