package com.velderel.pbook.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.MyMsgActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** Notices show as MyMsgAdapter rows (title, content, read state); a tap opens the notice's detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageRowsTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void noticeRowOpensItsDetail() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10003");
        UserSession.saveLoginInfo(vo);
        MyMsgActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyMsgActivity.class));
        ListView lv = (ListView) ((android.view.ViewGroup) page.findViewById(R.id.login_content)).getChildAt(0);
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 1920);
        View first = lv.getChildAt(0);
        assertTrue(first.findViewById(R.id.unreadmsg).getVisibility() == View.GONE);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("本周新到二十本英文绘本，欢迎来借阅。"));

        lv.performItemClick(first, 0, 0);
        List<String> detail = AppRunner.screenTexts(AppRunner.launch(shadowOf(page).getNextStartedActivity()));
        assertTrue(detail.toString(), detail.contains("绘本馆新到一批书"));
        assertTrue(detail.toString(), detail.contains("本周新到二十本英文绘本，欢迎来借阅。"));
    }
}
