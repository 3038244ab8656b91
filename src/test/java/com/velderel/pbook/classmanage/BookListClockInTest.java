package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.BookListClockInActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.ClockInConfirmActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskCompleteDetailActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskDetailActivity;
import com.velderel.pbook.bean.classmanage.BookInfo;
import com.velderel.pbook.customer.ExpandableTextView;
import com.velderel.pbook.mstest.NewPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A parent picks a book from the reading list's first category, confirms it and clocks in the task; the check-in shows the book on the task detail. */
@RunWith(RobolectricTestRunner.class)
public class BookListClockInTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void clockInWithABookFromTheList() throws Exception {
        // 新家长定了“每日绘本阅读”：这次打卡是 t1 的第一条，才回得出这本书
        String id = NewPlayer.signUp();
        NewPlayer.post("org/group/joingroup.json", "{\"customer_id\":\"" + id + "\",\"group_code\":\"SUN001\"}");
        NewPlayer.post("org/user/updateclassorder.json", "{\"customer_id\":\"" + id + "\",\"class_id\":\"c1\",\"plan_interval\":\"MON,TUE,WED,THU,FRI,SAT,SUN\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookListClockInActivity.class);
        intent.putExtra("taskId", "t1");
        BookListClockInActivity page = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(page);
        // 第一个分类“分级读物”的第一个子分类“一级”：两本书；别的分类的书不在
        assertTrue(texts.toString(), texts.contains("Brown Bear") && texts.contains("Go Away"));
        assertFalse(texts.toString(), texts.contains("Bedtime"));

        // 点的是书名：它所在的那一格（cl_root）接点击
        View name = rowOf(page.findViewById(R.id.rv), "Brown Bear").findViewById(R.id.tv_name);
        while (name.getId() != R.id.cl_root) name = (View) name.getParent();
        name.performClick();
        AppRunner.settle();
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());
        page.findViewById(R.id.cl_confirm).performClick();
        Intent confirm = shadowOf(page).getNextStartedActivity();
        assertEquals(ClockInConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        ArrayList<BookInfo> books = (ArrayList<BookInfo>) confirm.getSerializableExtra("data");
        assertEquals("Brown Bear", books.get(0).getBook_name());

        ClockInConfirmActivity confirmPage = AppRunner.launch(confirm);
        texts = AppRunner.screenTexts(confirmPage);
        assertTrue(texts.toString(), texts.contains("Brown Bear") && texts.contains("共1本书"));
        confirmPage.findViewById(R.id.tv_clock_in).performClick();
        AppRunner.settle();
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertTrue(confirmPage.isFinishing());

        // 任务详情的打卡记录：这条打卡写着读的书、带着封面，点开的详情也一样
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra("classId", "c1").putExtra("taskId", "t1").putExtra("isClockIn", true).putExtra("isCompleted", true);
        TaskDetailActivity task = AppRunner.launch(detail);
        View mine = task.recyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals("读了《Brown Bear》", ((ExpandableTextView) mine.findViewById(R.id.expand_text_view)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_image).getVisibility());
        mine.findViewById(R.id.ll_base).performClick();
        Intent open = shadowOf(task).getNextStartedActivity();
        assertEquals(TaskCompleteDetailActivity.class.getName(), open.getComponent().getClassName());
        TaskCompleteDetailActivity opened = AppRunner.launch(open);
        texts = AppRunner.screenTexts(opened);
        assertTrue(texts.toString(), texts.contains("读了《Brown Bear》"));
        assertEquals(View.VISIBLE, opened.findViewById(R.id.iv_image).getVisibility());
    }

    /** 列表里书名为 name 的那一格（可点的 cl_root）。 */
    static View rowOf(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView tv = row.findViewById(R.id.tv_name);
            if (tv != null && name.contentEquals(tv.getText())) {
                View root = row.getId() == R.id.cl_root ? row : row.findViewById(R.id.cl_root);
                assertNotNull(root);
                return root;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
