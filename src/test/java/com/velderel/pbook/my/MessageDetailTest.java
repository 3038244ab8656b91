package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.MyMsgDetailActivity;
import com.velderel.pbook.entity.PushMessageBean;
import com.velderel.pbook.fragment.fragmentradio.radiolist.FmRadioListActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An unread message is shown, marked read at the stand-in, and its radio link opens the radio list. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static String unread() throws Exception {
        return StandIn.post("message/queryunreadmessage.json", "{\"customer_id\":\"10002\"}")
                .getAsJsonObject("rlt_data").get("unread").getAsString();
    }

    @Test
    public void showsMarksReadAndOpensLink() throws Exception {
        SignedIn.as("10002", "王老师", "13800000002");
        assertEquals("1", unread());
        PushMessageBean msg = new PushMessageBean();
        msg.setMessage_id("r1");
        msg.setTitle("电台新节目上线");
        msg.setMessage("每晚八点听英文故事");
        msg.setSend_date("2024-05-01 08:00");
        msg.setStatus("0");
        msg.setActivity("041001-1");
        MyMsgDetailActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyMsgDetailActivity.class)
                .putExtra("pumessgaebean", msg));

        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("电台新节目上线") && texts.contains("每晚八点听英文故事") && texts.contains("2024-05-01 08:00"));
        assertEquals("0", unread());

        page.findViewById(R.id.lay_msg_detail).performClick();
        assertEquals(FmRadioListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
