package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.customer.RichEditTextView;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.SelectSystemAudioActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskPublishEditActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TeacherClassDetailActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** A teacher publishes a task to a class: it lands in the backend and shows in the class's task list. */
@RunWith(RobolectricTestRunner.class)
public class PublishTaskTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void teacherPublishesTask() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10002");
        UserSession.saveLoginInfo(vo);
        // 班级详情的“布置任务”先选类型，图文任务进编辑页
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), TeacherClassDetailActivity.class);
        detail.putExtra("leaderId", "L1");
        detail.putExtra("classId", "c3");
        TeacherClassDetailActivity classPage = AppRunner.launch(detail);
        classPage.findViewById(R.id.tv_publish_task).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_page_task).performClick();
        TaskPublishEditActivity page = AppRunner.launch(shadowOf(classPage).getNextStartedActivity());
        ((EditText) page.findViewById(R.id.et_title)).setText("背单词 apple");
        ((EditText) page.findViewById(R.id.et_desc)).setText("读三遍");
        RichEditTextView content = page.findViewById(R.id.rich_edit_view);
        ((EditText) content.getChildAt(0)).setText("跟读 apple 三遍");
        // 确认对话框的“确定”做的就是这一步
        page.submitTask();
        AppRunner.settle();
        assertTrue(page.isFinishing());

        List<String> texts = AppRunner.screenTexts(AppRunner.launch(detail));
        assertTrue(texts.toString(), texts.contains("背单词 apple"));
    }

    @Test
    public void emptyContentIsNotSent() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10002");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskPublishEditActivity.class);
        intent.putExtra("leaderId", "L1");
        intent.putExtra("classId", "c2");
        TaskPublishEditActivity page = AppRunner.launch(intent);
        ((EditText) page.findViewById(R.id.et_title)).setText("空内容");
        ((EditText) page.findViewById(R.id.et_desc)).setText("没有内容");
        page.submitTask();
        AppRunner.settle();
        assertFalse(page.isFinishing());
    }

    /** 布置任务时选班级的系统音频：列表来自班级，点一条把它的地址和名字带回编辑页。 */
    @Test
    public void teacherPicksClassSystemAudio() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10002");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskPublishEditActivity.class);
        intent.putExtra("leaderId", "L1");
        intent.putExtra("classId", "c1");
        TaskPublishEditActivity page = AppRunner.launch(intent);
        page.findViewById(R.id.select_system_audio).performClick();
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(SelectSystemAudioActivity.class.getName(), pick.getComponent().getClassName());
        SelectSystemAudioActivity audio = AppRunner.launch(pick);
        List<String> texts = AppRunner.screenTexts(audio);
        assertTrue(texts.toString(), texts.contains("Brown Bear 朗读") && texts.contains("Go Away 朗读"));
        audio.binding.recyclerView.getChildAt(0).performClick();
        assertEquals(-1, shadowOf(audio).getResultCode());
        assertEquals("Brown Bear 朗读", shadowOf(audio).getResultIntent().getStringExtra("audioName"));
        assertTrue(shadowOf(audio).getResultIntent().getStringExtra("url").endsWith("/media/res_c1_brown_bear.wav"));
    }
}
