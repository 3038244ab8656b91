package com.velderel.pbook.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesameActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** The book club's page lists the upcoming lives the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class ComingLiveTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void upcomingLivesAreListed() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        List<String> texts = AppRunner.screenTexts(AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SesameActivity.class)));
        assertTrue(texts.toString(), texts.contains("一级精读：第一课"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("主播：王老师")));
    }
}
