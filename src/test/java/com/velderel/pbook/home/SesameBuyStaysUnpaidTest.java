package com.velderel.pbook.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesameBuyDetailActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** The book club's buy screen shows the product and stays unpaid after "buy": no purchase completes here. */
@RunWith(RobolectricTestRunner.class)
public class SesameBuyStaysUnpaidTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void buyingDoesNotCompleteAPurchase() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SesameBuyDetailActivity.class);
        intent.putExtra("productId", "sp1");
        SesameBuyDetailActivity page = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("芝麻书院·一级精读") && texts.contains("未购买"));
        page.findViewById(R.id.tv_buy).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(page).contains("未购买"));
    }
}
