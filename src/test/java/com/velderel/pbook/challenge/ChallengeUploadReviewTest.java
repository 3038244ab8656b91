package com.velderel.pbook.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.customer.TaskVideoView;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.ChallengeDetailActivity;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.ChallengeVideoVerifyActivity;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.UploadVideoActivity;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.VerifyDetailActivity;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.core.UserSession;

/** 挑战：从挑战详情进上传视频页，上传失败时关掉加载框并提示；审核员勾一条原因不通过一个作品，作品就不再待审核。 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeUploadReviewTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static void signIn(String id) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(id);
        UserSession.saveLoginInfo(vo);
    }

    @Test
    public void uploadPageOpensFromTheChallenge() throws Exception {
        signIn("10009");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeDetailActivity.class)
                .putExtra("id", "ch2").putExtra("name", "每天一句英语打卡").putExtra("source", "0");
        ChallengeDetailActivity detail = AppRunner.launch(intent);
        detail.findViewById(R.id.upload).performClick();
        Intent upload = shadowOf(detail).getNextStartedActivity();
        assertEquals(UploadVideoActivity.class.getName(), upload.getComponent().getClassName());
        ActivityController<UploadVideoActivity> controller = Robolectric.buildActivity(UploadVideoActivity.class, upload).setup();
        UploadVideoActivity page = controller.get();
        AppRunner.settle();
        assertTrue(page.findViewById(R.id.task_video_view) instanceof TaskVideoView);
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("添加视频"));

        // 录好的视频从拍摄页回来；发布时 OSS 替身答上传失败：加载框关掉并提示
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "challenge.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 0});
        controller.newIntent(new Intent().putExtra("videoPath", video.getAbsolutePath()));
        Thread.sleep(300);
        AppRunner.settle();
        assertTrue(page.findViewById(R.id.tv_publish).isEnabled());
        page.findViewById(R.id.tv_publish).performClick();
        AppRunner.settle();
        assertEquals(page.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        assertNull(page.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
    }

    /** 审核列表（两列）里作者名为 name 的那一格。 */
    private static View rowOf(ChallengeVideoVerifyActivity list, String name) {
        RecyclerView rows = list.findViewById(R.id.rv_verify);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 3000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView who = rows.getChildAt(i).findViewById(R.id.tv_user_name);
            if (who != null && who.getText().toString().contains(name)) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void rejectingWithATickedReasonSendsIt() throws Exception {
        signIn("10002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeVideoVerifyActivity.class).putExtra("chadmin_id", "CH1");
        ChallengeVideoVerifyActivity list = AppRunner.launch(intent);
        rowOf(list, "小芳").findViewById(R.id.cl).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(VerifyDetailActivity.class.getName(), detail.getComponent().getClassName());
        VerifyDetailActivity page = AppRunner.launch(detail);

        // 点原因的字就勾上这条原因
        page.findViewById(R.id.tv_1).performClick();
        page.findViewById(R.id.tv_no).performClick();
        AppRunner.settle();
        assertEquals("提交完成", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());

        ChallengeVideoVerifyActivity after = AppRunner.launch(intent);
        assertNull(rowOf(after, "小芳"));
    }
}
