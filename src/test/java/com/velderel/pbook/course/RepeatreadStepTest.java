package com.velderel.pbook.course;

import static com.velderel.pbook.course.FollowReadStepTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.repeatread2.RepeatreadActivity;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** 跟读录音页（repeatread2，环节列表按类型 5 打开）：展开的一行放原音、录音，录完即交，重录顶替先录的；都录过才能交作业。 */
@RunWith(RobolectricTestRunner.class)
public class RepeatreadStepTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void eachPageIsRecordedKeptAndHandedIn() throws Exception {
        login("10001");
        RepeatreadActivity page = AppRunner.launch(open(false));
        waitFor(() -> AppRunner.screenTexts(page).containsAll(List.of("Hello 跟读录音", "How are you?", "你好吗？", "1/2")));

        row(page, 0).findViewById(R.id.title).performClick();
        AppRunner.settle();
        assertTrue(page.audioHelper.getPlayingUrl(), page.audioHelper.getPlayingUrl().endsWith("how_are_you.wav"));

        String first = record(page, 0, "kr2m1");
        String again = record(page, 0, "kr2m1");
        assertNotEquals(first, again);
        // 替身每页只留最后一份
        assertEquals(1, page.data.jjHomeWork.getRlt_data().getList().stream().filter(h -> "kr2m1".equals(h.getModel_id())).count());

        // 我的录音：放的是替身上的这一份
        row(page, 0).findViewById(R.id.img_myrecord).performClick();
        AppRunner.settle();
        assertEquals(again, page.audioHelper.getPlayingUrl());

        submit(page);
        assertEquals("请录制完所有音频后再试", ShadowToast.getTextOfLatestToast());

        row(page, 1).performClick();
        AppRunner.settle();
        assertEquals("2/2", ((android.widget.TextView) row(page, 1).findViewById(R.id.pagenum)).getText().toString());
        record(page, 1, "kr2m2");
        submit(page);
        waitFor(() -> "作业提交成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "1".equals(page.data.jjHomeWork.getRlt_data().getStatus()));
        assertEquals(again, page.adapter.findHomework("kr2m1", page.data.jjHomeWork).getPath());
    }

    /** 试听课：不能录音，也不能交。 */
    @Test
    public void trialStepNeitherRecordsNorHandsIn() throws Exception {
        login("10003");
        RepeatreadActivity page = AppRunner.launch(open(true));
        waitFor(() -> AppRunner.screenTexts(page).contains("How are you?"));
        row(page, 0).findViewById(R.id.img_dorecord).performClick();
        AppRunner.settle();
        assertFalse(page.adapter.recordController.recorder.recording);
        assertEquals("当前为试用课程，此功能暂未开放，请您购买正式课程", ShadowToast.getTextOfLatestToast());
        submit(page);
        assertEquals("您还未购买正式课程哦,不能提交作业", ShadowToast.getTextOfLatestToast());
    }

    /** 录一页：点录音、点结束，等替身收下，返回这一页录音在替身上的地址。 */
    private static String record(RepeatreadActivity page, int position, String modelId) {
        ShadowToast.reset();
        row(page, position).findViewById(R.id.img_dorecord).performClick();
        AppRunner.settle();
        assertTrue(page.adapter.recordController.recorder.recording);
        assertEquals("点击结束", ((android.widget.TextView) row(page, position).findViewById(R.id.txt_domyrecord)).getText().toString());
        row(page, position).findViewById(R.id.lay_dorecording).performClick();
        waitFor(() -> "录制成功！".equals(ShadowToast.getTextOfLatestToast()));
        AppRunner.settle();
        Gethomeworkinfo kept = page.adapter.findHomework(modelId, page.data.jjHomeWork);
        assertEquals(View.VISIBLE, row(page, position).findViewById(R.id.fread_flag).getVisibility());
        return kept.getPath();
    }

    private static void submit(RepeatreadActivity page) {
        RecyclerView recycler = page.findViewById(R.id.recycler);
        recycler.scrollToPosition(page.adapter.getItemCount() - 1);
        AppRunner.settle();
        row(page, page.adapter.getItemCount() - 1).findViewById(R.id.title).performClick();
        AppRunner.settle();
    }

    private static View row(RepeatreadActivity page, int position) {
        RecyclerView recycler = page.findViewById(R.id.recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 360, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent open(boolean trial) {
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setPeriod_id("kr2");
        step.setStep_id("kr2s1");
        step.setStep_type("5");
        step.setStep_name("Hello 跟读录音");
        step.setSubmit_homework("1");
        step.setNewTry(trial);
        return GameStepsTest.stepIntent(RepeatreadActivity.class, step);
    }

    private static void login(String customerId) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        UserSession.saveLoginInfo(vo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }
}
