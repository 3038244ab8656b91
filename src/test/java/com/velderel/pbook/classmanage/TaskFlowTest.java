package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.zxing.BarcodeFormat;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.stephome.StepListActivity;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.AutonomouslyClockInActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.EvaluationTaskActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskDetailActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.ScanClockInActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.SelectClockInTypeActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskCompleteEditActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TimeOutPlanListActivity;
import com.velderel.pbook.activity.homeactivity.garden.ui.GetWaterFertilizerActivity;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.AiMusicActivity;
import com.velderel.pbook.bean.activity.intentbean.Intent2SteplistBean;
import com.velderel.pbook.common.work.UploadLearningTimeWork;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.service.music.MusicInfo;
import com.velderel.pbook.service.music.MusicPlayer;
import com.velderel.pbook.service.music.MusicService;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.core.UserSession;
import app.taskflow.TaskNavigator;
import app.telvarix.TelvaRixTimes;
import server.StandInOrders;

/** 任务打开它的内容：课程任务进课时的环节列表（买了的课是正式的，没买的试用），AI 听歌任务进听歌页（放歌时动图在动、显示歌名；听的时长交给后台），扫码打卡页放进扫码框，扫到书库里没有的书给出手动添加；首页今天的任务行各自打开它的页；自主打卡后回到原来的任务详情；允许回复的任务从详情去完成。 */
@RunWith(RobolectricTestRunner.class)
public class TaskFlowTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Before
    public void signIn() {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10009");
        vo.setCustomer_phone("13800000009");
        UserSession.saveLoginInfo(vo);
    }

    @Test
    public void courseTaskOpensItsPeriodSteps() throws Exception {
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        while (shadowOf(home).getNextStartedActivity() != null) { }
        TaskNavigator task = new TaskNavigator(home);
        task.setStepType("2");
        task.setCourseIds("k1,k1p1");
        task.handleStep();
        Intent next = AppRunner.nextStarted(home);
        assertEquals(StepListActivity.class.getName(), next.getComponent().getClassName());
        Intent2SteplistBean period = (Intent2SteplistBean) next.getSerializableExtra("GEC_INTENT_KEY");
        assertEquals("k1", period.courseid);
        assertEquals("第1课", period.periodname);
    }

    /** 首页列表里写着这个字的行：滚到它，返回它的 cl_task（点它打开任务）。 */
    private static View homeRow(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            AppRunner.settle();
            View row = rowWith(rows, text);
            if (row != null) return row;
        }
        throw new AssertionError("首页没有 " + text);
    }

    private static View rowWith(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = (View) p.getParent()) if (p.getId() == R.id.cl_task) return p;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = rowWith(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void homeTaskRowsOpenTheirPages() throws Exception {
        AppRunner.logIn("13800000001");
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        while (shadowOf(home).getNextStartedActivity() != null) { }
        RecyclerView rows = home.fragments.get(0).getView().findViewById(R.id.rv);

        // 读绘本打卡：任务详情，带打卡方式
        homeRow(rows, "读绘本《Brown Bear》").performClick();
        Intent next = AppRunner.nextStarted(home);
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t1", next.getStringExtra("taskId"));
        assertTrue(next.getBooleanExtra("isClockIn", false));
        // 儿歌跟唱打卡：同样是带打卡方式的任务详情
        homeRow(rows, "听儿歌《Twinkle》").performClick();
        next = AppRunner.nextStarted(home);
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t2", next.getStringExtra("taskId"));
        assertTrue(next.getBooleanExtra("isClockIn", false));
        // 测评：测评页打开任务的测评链接
        homeRow(rows, "绘本阅读小测评").performClick();
        next = AppRunner.nextStarted(home);
        assertEquals(EvaluationTaskActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("testUrl"), next.getStringExtra("testUrl").endsWith("/portalmobile/html/task/evaluation.html"));
        // 课程：课时的环节列表
        homeRow(rows, "学课程第1课").performClick();
        next = AppRunner.nextStarted(home);
        assertEquals(StepListActivity.class.getName(), next.getComponent().getClassName());
        // 没买的课：试用的环节列表
        assertEquals("true", ((Intent2SteplistBean) next.getSerializableExtra("GEC_INTENT_KEY")).istry);
        // AI 儿歌：要听够五分钟，听歌页放任务的两首歌
        View song = homeRow(rows, "听 AI 绘本儿歌");
        assertEquals("听力积累5分钟", ((TextView) song.findViewById(R.id.tv_task_desc)).getText().toString());
        song.performClick();
        next = AppRunner.nextStarted(home);
        assertEquals(AiMusicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((ArrayList<?>) next.getSerializableExtra("musicList")).size());
        // 正在学的词库和即将开始的课程直播也在今天的列表里
        homeRow(rows, "小学英语核心词");
        homeRow(rows, "一级精读：第一课");
    }

    @Test
    public void overdueAiMusicTaskOpensItsSongs() throws Exception {
        Activity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), TimeOutPlanListActivity.class));
        ExpandableListView list = page.findViewById(R.id.expandable_list_view);
        assertTrue(list.expandGroup(0));
        View task = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        task.findViewById(R.id.bgView).performClick();
        Intent next = AppRunner.nextStarted(page);
        assertEquals(AiMusicActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<MusicInfo> songs = next.getParcelableArrayListExtra("musicList");
        assertEquals(2, songs.size());

        // 听歌页：服务放歌时动图跟着动，页面显示歌名
        MusicPlayer.sService = null;
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
        for (MusicInfo song : songs) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // 听歌页在打开时就要用已连上的音乐服务（设备上早由别的页连好）：先打开一次让服务连上
        AppRunner.launch(new Intent(next)).finish();
        AiMusicActivity music = AppRunner.launch(next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppRunner.settle();
        assertTrue(MusicPlayer.sService.isPlaying());
        assertTrue(((ImageView) music.findViewById(R.id.iv_gif)).getDrawable() instanceof GifDrawable);
        assertTrue(AppRunner.screenTexts(music).toString(), AppRunner.screenTexts(music).contains(songs.get(0).getSerialNo()));
    }

    @Test
    public void scanClockInHoldsTheScanner() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectClockInTypeActivity.class).putExtra("taskId", "t9");
        SelectClockInTypeActivity select = AppRunner.launch(intent);
        select.findViewById(R.id.scan).performClick();
        AppRunner.settle();
        Intent scan = shadowOf(select).getNextStartedActivity();
        assertEquals(ScanClockInActivity.class.getName(), scan.getComponent().getClassName());
        ScanClockInActivity page = AppRunner.launch(scan);
        CaptureFragment capture = (CaptureFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl);
        assertTrue(AppRunner.screenTexts(page).contains("扫条形码打卡"));

        // 扫到书库里没有的书：提示，并给出手动添加
        Field callback = CaptureFragment.class.getDeclaredField("analyzeCallback");
        callback.setAccessible(true);
        ((CodeUtils.AnalyzeCallback) callback.get(capture)).onAnalyzeSuccess(
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), "9780000000996", BarcodeFormat.EAN_13);
        AppRunner.settle();
        assertEquals("书库里没有这本书，可以手动添加", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("扫不到？手动添加图书"));
    }

    /** 自主打卡成功后回到打卡的那个任务详情（同一页收到新 Intent），详情里多了这次打卡。 */
    @Test
    public void selfClockInReturnsToItsTaskDetail() throws Exception {
        AppRunner.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra("classId", "c1").putExtra("taskId", "t1").putExtra("isClockIn", true);
        ActivityController<TaskDetailActivity> controller = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup();
        TaskDetailActivity detail = controller.get();
        AppRunner.settle();
        int before = detail.adapter.getData().size();
        ((ViewGroup) detail.findViewById(R.id.ll_clock_in)).getChildAt(0).findViewById(R.id.layout_option).performClick();
        SelectClockInTypeActivity select = AppRunner.launch(shadowOf(detail).getNextStartedActivity());
        select.findViewById(R.id.autonomously).performClick();
        AutonomouslyClockInActivity add = AppRunner.launch(shadowOf(select).getNextStartedActivity());
        // 封面从相册选回（压缩后的文件）
        Bitmap cover = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        add.coverFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(add.coverFile)) {
            cover.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((EditText) add.findViewById(R.id.et_book_name)).setText("Dear Zoo");
        add.findViewById(R.id.tv_submit).performClick();
        // 打卡成功：回到任务详情，奖励页开在它上面
        assertEquals(GetWaterFertilizerActivity.class.getName(), AppRunner.nextStarted(add).getComponent().getClassName());
        Intent back = shadowOf(add).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), back.getComponent().getClassName());
        // 任务详情在栈里只留一个：打卡页关掉，原来的详情收到这个 Intent
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(back.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        controller.newIntent(back);
        AppRunner.settle();
        assertEquals(before + 1, detail.adapter.getData().size());
        assertTrue(AppRunner.screenTexts(detail).contains("读绘本《Brown Bear》"));
        assertTrue(detail.clockInOptions.isCompleted());
    }

    /** 老师允许回复的任务：家长从任务详情“完成任务”，写几句话交上去，打卡记录里就有了。 */
    @Test
    public void replyTaskIsCompletedFromItsDetail() throws Exception {
        JSONObject published = AppRunner.post("/org/leader/publishtask.json", "{\"customer_id\":\"10002\",\"class_id\":\"c1\",\"leader_id\":\"L1\","
                + "\"task_name\":\"说说今天读的书\",\"task_desc\":\"写一句话\",\"task_type\":\"1\",\"can_reply\":\"1\"}");
        String taskId = published.getJSONObject("rlt_data").getString("task_id");
        AppRunner.logIn("13800000001");
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        while (shadowOf(home).getNextStartedActivity() != null) { }
        TaskNavigator task = new TaskNavigator(home);
        task.setStepType("1");
        task.setClassId("c1");
        task.setTaskId(taskId);
        task.setCompleted(false);
        task.handleStep();
        TaskDetailActivity detail = AppRunner.launch(AppRunner.nextStarted(home));
        assertTrue(AppRunner.screenTexts(detail).toString(), AppRunner.screenTexts(detail).contains("完成任务"));

        detail.findViewById(R.id.tv_complete).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(TaskCompleteEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("c1", edit.getStringExtra("classId"));
        TaskCompleteEditActivity page = AppRunner.launch(edit);
        ((EditText) page.findViewById(R.id.et_content)).setText("我读了 Brown Bear");
        // 确认对话框的“确定”做的就是这一步
        page.submit();
        AppRunner.settle();
        assertTrue(page.isFinishing());
        // 回到的任务详情自己刷新
        assertTrue(AppRunner.screenTexts(detail).toString(), AppRunner.screenTexts(detail).contains("打卡记录（1）"));
    }

    /** 首页打开时学习时间的上传只排一次（首页的定时上传，排上就先传一次），同一条记录不会一起传两遍。 */
    @Test
    public void homeStartQueuesOneStudyTimeUpload() throws Exception {
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        List<WorkInfo> uploads = WorkManager.getInstance(home).getWorkInfosByTag(UploadLearningTimeWork.class.getName()).get();
        assertEquals(uploads.toString(), 1, uploads.size());
    }

    /** 买了的课（测试自己记为已支付）：首页的课程行打开正式的环节列表，不是试用的。 */
    @Test
    public void homeCourseRowOfABoughtCourseOpensItsBoughtSteps() throws Exception {
        AppRunner.logIn("13800000001");
        Runnable unpay = StandInOrders.payCourse(AppRunner.startServer(), "13800000001", "k1");
        try {
            HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
            while (shadowOf(home).getNextStartedActivity() != null) { }
            homeRow(home.fragments.get(0).getView().findViewById(R.id.rv), "学课程第1课").performClick();
            Intent next = AppRunner.nextStarted(home);
            assertEquals(StepListActivity.class.getName(), next.getComponent().getClassName());
            assertNull(((Intent2SteplistBean) next.getSerializableExtra("GEC_INTENT_KEY")).istry);
        } finally {
            unpay.run();
        }
    }

    /** AI 听歌任务听了 65 秒：学习时长记在任务的记录里，学习时间上传把它交给后台（后台收下后待传清单清空）。 */
    @Test
    public void aiMusicStudyTimeIsUploaded() throws Exception {
        Activity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), TimeOutPlanListActivity.class));
        ExpandableListView list = page.findViewById(R.id.expandable_list_view);
        list.expandGroup(0);
        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).findViewById(R.id.bgView).performClick();
        Intent next = AppRunner.nextStarted(page);
        MusicPlayer.sService = null;
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
        for (MusicInfo song : next.<MusicInfo>getParcelableArrayListExtra("musicList")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        AppRunner.launch(new Intent(next)).finish();
        AiMusicActivity music = AppRunner.launch(next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        AppRunner.settle();
        music.findViewById(R.id.play_play_pause).performClick();
        AppRunner.settle();
        assertTrue(TelvaRixTimes.readModifiedFiles(), TelvaRixTimes.readModifiedFiles().contains("taskId_t9"));

        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, new ArrayList<>(),
                new WorkerParameters.RuntimeExtras(), 1, 0, null, null, null, null, null);
        new UploadLearningTimeWork(music, params).doWork();
        AppRunner.settle();
        assertEquals("", TelvaRixTimes.readModifiedFiles());
    }
}
