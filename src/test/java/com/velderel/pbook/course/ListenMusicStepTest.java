package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursestep2.ListenMusicStep2Activity;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.UserSession;
import app.steplist.StepListController;

/** 音频环节（类型 12）：从步骤列表打开，显示该环节的音频内容；分享面板每个环节只邀请一次。 */
@RunWith(RobolectricTestRunner.class)
public class ListenMusicStepTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void songStepShowsItsAudioAndInvitesSharingOnce() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setPeriod_id("k1p2");
        step.setStep_id("k1s4");
        step.setStep_type("12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenMusicStep2Activity.class);
        intent.putExtra("stepinfo", step);
        ListenMusicStep2Activity page = AppRunner.launch(intent);
        assertNotNull(StepListController.stepIntent(page, step));
        StepListTest.waitForText(page, "Red");
        assertEquals("Red", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        Dialog panel = ShadowDialog.getLatestDialog();
        assertNotNull(panel);
        panel.dismiss();

        ShadowDialog.reset();
        ListenMusicStep2Activity again = AppRunner.launch(intent);
        StepListTest.waitForText(again, "Red");
        assertNull(ShadowDialog.getLatestDialog());
    }
}
