package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskDetailActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskGroupEditActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskGroupListActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TeacherClassDetailActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TeacherTaskOrMessageListActivity;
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

/** A teacher groups a class's tasks, reorders the groups and the tasks; class messages and tasks open in their detail. */
@RunWith(RobolectricTestRunner.class)
public class TaskGroupTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Before
    public void teacher() {
        login("10002");
    }

    private static void login(String customerId) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        UserSession.saveLoginInfo(vo);
    }

    private static Intent classDetail(String classId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherClassDetailActivity.class);
        intent.putExtra("leaderId", "L1");
        intent.putExtra("classId", classId);
        return intent;
    }

    /** Clicks the view and launches the activity it started. */
    private static <T extends Activity> T follow(Activity from, View clicked) throws Exception {
        clicked.performClick();
        return AppRunner.launch(shadowOf(from).getNextStartedActivity());
    }

    private static TextView text(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void teacherGroupsTasks() throws Exception {
        TeacherClassDetailActivity detail = AppRunner.launch(classDetail("c1"));
        TaskGroupListActivity list = follow(detail, detail.findViewById(R.id.tv_task_group));
        TaskGroupEditActivity edit = follow(list, list.findViewById(R.id.tv_right));
        View root = edit.getWindow().getDecorView();
        ((View) text(root, "读绘本《Brown Bear》").getParent()).performClick();
        ((View) text(root, "读绘本《Go Away》").getParent()).performClick();
        ((EditText) edit.findViewById(R.id.et_group_name)).setText("绘本");
        edit.findViewById(R.id.tv_right).performClick();
        AppRunner.settle();
        assertTrue(edit.isFinishing());

        List<String> texts = AppRunner.screenTexts(AppRunner.launch(new Intent(list.getIntent())));
        assertTrue(texts.toString(), texts.contains("绘本（2）"));
        assertTrue(texts.toString(), texts.contains("读绘本《Brown Bear》、读绘本《Go Away》"));

        // 再新建一组：已在“绘本”里的任务不再列出，选中的任务才能保存
        TaskGroupEditActivity second = AppRunner.launch(new Intent(edit.getIntent()));
        List<String> free = AppRunner.screenTexts(second);
        assertFalse(free.toString(), free.contains("读绘本《Brown Bear》"));
        assertTrue(free.toString(), free.contains("读绘本《Little Cloud》"));
        ((EditText) second.findViewById(R.id.et_group_name)).setText("空组");
        second.findViewById(R.id.tv_right).performClick();
        AppRunner.settle();
        assertFalse(second.isFinishing());
        assertEquals("请选择任务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherMovesGroupUp() throws Exception {
        TeacherClassDetailActivity detail = AppRunner.launch(classDetail("c2"));
        TaskGroupListActivity list = follow(detail, detail.findViewById(R.id.tv_task_group));
        List<String> before = AppRunner.screenTexts(list);
        assertTrue(before.toString(), before.indexOf("儿歌（1）") < before.indexOf("复习（0）"));
        View row = (View) text(list.getWindow().getDecorView(), "复习（0）").getParent().getParent();
        row.findViewById(R.id.tv_up).performClick();
        AppRunner.settle();
        List<String> after = AppRunner.screenTexts(list);
        assertTrue(after.toString(), after.indexOf("复习（0）") < after.indexOf("儿歌（1）"));
    }

    @Test
    public void classMessageOpensItsDetail() throws Exception {
        TeacherClassDetailActivity detail = AppRunner.launch(classDetail("c1"));
        Activity messages = follow(detail, detail.findViewById(R.id.tv_class_messages));
        Activity message = follow(messages, text(messages.getWindow().getDecorView(), "本周阅读安排"));
        List<String> texts = AppRunner.screenTexts(message);
        assertTrue(texts.toString(), texts.contains("本周每天读一本绘本，周五前完成打卡。"));
    }

    @Test
    public void taskRowOpensTheDetailAsTeacher() throws Exception {
        TeacherClassDetailActivity detail = AppRunner.launch(classDetail("c2"));
        TaskDetailActivity task = follow(detail, (View) text(detail.getWindow().getDecorView(), "听儿歌《Twinkle》").getParent());
        assertTrue(task.isTeacher);
        List<String> texts = AppRunner.screenTexts(task);
        assertTrue(texts.toString(), texts.contains("跟唱两遍"));
        // 打卡任务：打卡方式只给学生，老师看不到
        assertFalse(task.findViewById(R.id.ll_clock_in).isShown());
    }

    @Test
    public void teacherMovesTaskUp() throws Exception {
        TeacherClassDetailActivity detail = AppRunner.launch(classDetail("c1"));
        TeacherTaskOrMessageListActivity list = follow(detail, detail.findViewById(R.id.tv_task_sort));
        View row = (View) text(list.getWindow().getDecorView(), "读绘本《Little Cloud》").getParent();
        assertTrue(AppRunner.screenTexts(list).toString(), text(row, "上移") != null);
        text(row, "上移").performClick();
        AppRunner.settle();
        // 顺序存在替身里：重新打开的列表也是新的顺序
        List<String> after = AppRunner.screenTexts(AppRunner.launch(new Intent(list.getIntent())));
        assertTrue(after.toString(), index(after, "读绘本《Little Cloud》") < index(after, "读绘本《Go Away》"));
        assertTrue(after.toString(), index(after, "读绘本《Brown Bear》") < index(after, "读绘本《Little Cloud》"));
    }

    private static int index(List<String> texts, String prefix) {
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }
}
