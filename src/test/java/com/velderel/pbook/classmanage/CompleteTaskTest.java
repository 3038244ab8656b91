package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkvideo.CameraActivity;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskCompleteEditActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskDetailActivity;
import com.velderel.pbook.activity.homeactivity.garden.ui.GetSeedDialog;
import com.velderel.pbook.activity.homeactivity.garden.ui.GetWaterFertilizerActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.nio.file.Paths;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.constants.PathConstants;
import app.core.UserSession;

/** A parent completes a plan task with a written answer: the backend counts it and the reward screen opens. */
@RunWith(RobolectricTestRunner.class)
public class CompleteTaskTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void completingATaskEarnsWater() throws Exception {
        TaskCompleteEditActivity page = openTask2();
        ((EditText) page.findViewById(R.id.et_content)).setText("唱完两遍啦");
        // 确认对话框的“确定”做的就是这一步
        page.submit();
        AppRunner.settle();
        assertTrue(page.isFinishing());
        Intent reward = shadowOf(page).getNextStartedActivity();
        assertEquals(GetWaterFertilizerActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals("10", reward.getStringExtra("waterNum"));

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        detail.putExtra("classId", "c2");
        detail.putExtra("taskId", "t2");
        List<String> texts = AppRunner.screenTexts(AppRunner.launch(detail));
        assertTrue(texts.toString(), texts.contains("打卡记录（1）"));

        // 这个计划今天的任务都完成了：掉一颗种子，首页弹出领取种子
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        GetSeedDialog seed = (GetSeedDialog) home.fragments.get(0).getChildFragmentManager().findFragmentByTag("GetSeedDialog");
        assertEquals("获得1颗普通种子", seed.binding.tvRewards.getText().toString());
    }

    @Test
    public void recordingHandsTheCameraAUriItMayWrite() throws Exception {
        TaskCompleteEditActivity page = openTask2();
        // 本进程的应用目录在第一次用时定下（真机上不变）；让这次的外部存储就是它所在的那个
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(PathConstants.BASE_DIR.substring(0, PathConstants.BASE_DIR.indexOf("/Android/data/"))));
        page.openCamera();
        CameraActivity recorder = AppRunner.launch(shadowOf(page).getNextStartedActivity());
        Intent capture = shadowOf(recorder).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // 7.0 起交给别的应用的只能是 content 地址，并授予写权限
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertTrue((capture.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
    }

    /** 种子家长 10001 登录，打开班级 c2 的任务 t2 的完成页 */
    private static TaskCompleteEditActivity openTask2() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskCompleteEditActivity.class);
        intent.putExtra("classId", "c2");
        intent.putExtra("taskId", "t2");
        return AppRunner.launch(intent);
    }
}
