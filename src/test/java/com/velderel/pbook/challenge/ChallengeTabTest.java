package com.velderel.pbook.challenge;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.ChallengeFragment;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.UserSession;

/** The challenge tab lists the running challenges on top and the past ones below. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTabTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void listsRunningAndPastChallenges() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChallengeFragment()).commitNow();
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(host);
        assertTrue(texts.toString(), texts.contains("英文儿歌大声唱"));
        assertTrue(texts.toString(), texts.contains("绘本故事我来讲"));
    }
}
