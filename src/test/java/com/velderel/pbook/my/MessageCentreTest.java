package com.velderel.pbook.my;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.MyMsgActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message centre lists the user's notices from the backend; in edit mode a tap deletes one. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static ListView list(MyMsgActivity page) {
        ListView lv = (ListView) ((android.view.ViewGroup) page.findViewById(R.id.login_content)).getChildAt(0);
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 1920);
        return lv;
    }

    @Test
    public void listsNoticesAndDeletesInEditMode() throws Exception {
        SignedIn.parent();
        MyMsgActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyMsgActivity.class));
        AppRunner.settle();
        ListView lv = list(page);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("欢迎加入阳光一班"));
        assertTrue(page.editDelButton.getVisibility() == View.VISIBLE);

        page.editDelButton.performClick();
        AppRunner.settle();
        // the read one, so the unread count other screens show stays as seeded
        lv.performItemClick(lv.getChildAt(2), 2, 2);
        AppRunner.settle();
        list(page);
        texts = AppRunner.screenTexts(page);
        assertFalse(texts.toString(), texts.contains("系统维护通知"));
        assertTrue(texts.toString(), texts.contains("欢迎加入阳光一班"));
    }
}
