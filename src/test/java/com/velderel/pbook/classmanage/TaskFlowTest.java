package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.zxing.BarcodeFormat;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.stephome.StepListActivity;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.ScanClockInActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.SelectClockInTypeActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TimeOutPlanListActivity;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.AiMusicActivity;
import com.velderel.pbook.bean.activity.intentbean.Intent2SteplistBean;
import com.velderel.pbook.entity.LoginBackVo;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import app.taskflow.TaskNavigator;

/** 任务打开它的内容：课程任务进课时的环节列表，AI 听歌任务进听歌页，扫码打卡页放进扫码框，扫到书库里没有的书给出手动添加。 */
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

    /** 请求回来后页面打开的下一页。 */
    private static Intent next(Activity page) {
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) {
            AppRunner.settle();
            next = shadowOf(page).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void courseTaskOpensItsPeriodSteps() throws Exception {
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        while (shadowOf(home).getNextStartedActivity() != null) { }
        TaskNavigator task = new TaskNavigator(home);
        task.setStepType("2");
        task.setCourseIds("k1,k1p1");
        task.handleStep();
        Intent next = next(home);
        assertEquals(StepListActivity.class.getName(), next.getComponent().getClassName());
        Intent2SteplistBean period = (Intent2SteplistBean) next.getSerializableExtra("GEC_INTENT_KEY");
        assertEquals("k1", period.courseid);
        assertEquals("第1课", period.periodname);
    }

    @Test
    public void overdueAiMusicTaskOpensItsSongs() throws Exception {
        Activity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), TimeOutPlanListActivity.class));
        ExpandableListView list = page.findViewById(R.id.expandable_list_view);
        assertTrue(list.expandGroup(0));
        View task = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        task.findViewById(R.id.bgView).performClick();
        Intent next = next(page);
        assertEquals(AiMusicActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<?> songs = (ArrayList<?>) next.getSerializableExtra("musicList");
        assertEquals(2, songs.size());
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
}
