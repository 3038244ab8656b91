package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.myscholarship.MyScholarshipActivity;
import com.velderel.pbook.activity.myactivity.myscholarship.MyScholarshipListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** My scholarship shows the balance and invited count the stand-in holds and the three newest records; "all records" lists every one. */
@RunWith(RobolectricTestRunner.class)
public class MyScholarshipTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static List<String> texts(android.app.Activity page, int listId) {
        RecyclerView rv = page.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return AppRunner.screenTexts(page);
    }

    @Test
    public void totalsAndRecords() throws Exception {
        SignedIn.parent();
        MyScholarshipActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyScholarshipActivity.class));
        List<String> texts = texts(page, R.id.scholarship_recycler_view);
        // 1990 + 2990 + 1990 + 2990 cents from three invited parents
        assertTrue(texts.toString(), texts.contains("99.6"));
        assertTrue(texts.toString(), texts.contains("已成功邀请3人"));
        assertTrue(texts.toString(), texts.contains("天天妈妈 购买了《英语启蒙第一级》"));
        // only the three newest records: the oldest one is left for the full list
        assertFalse(texts.toString(), texts.contains("小红妈妈 购买了《英语启蒙第一级》"));

        page.findViewById(R.id.scholarship_list_button).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MyScholarshipListActivity.class.getName(), next.getComponent().getClassName());
        MyScholarshipListActivity list = AppRunner.launch(next);
        assertTrue(texts(list, R.id.rv).contains("小红妈妈 购买了《英语启蒙第一级》"));
    }

    @Test
    public void turningTheScreenKeepsThreeRecords() throws Exception {
        SignedIn.parent();
        ActivityController<MyScholarshipActivity> controller = Robolectric.buildActivity(MyScholarshipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyScholarshipActivity.class)).setup();
        AppRunner.settle();
        controller.recreate();
        AppRunner.settle();
        RecyclerView rv = controller.get().findViewById(R.id.scholarship_recycler_view);
        assertEquals(3, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
    }
}
