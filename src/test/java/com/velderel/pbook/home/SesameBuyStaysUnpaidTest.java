package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesameBuyDetailActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** The book club's buy screen shows the product; "buy" makes an unpaid order and opens the pay page, where paying fails: no purchase completes here. */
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
        // 购买生成未支付的订单，进支付页；付款失败，产品仍未购买
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("19900", pay.getStringExtra("payvalue"));
        OrderPayActivity payPage = AppRunner.launch(pay);
        payPage.findViewById(R.id.btn_aca).performClick();
        AppRunner.settle();
        assertEquals("支付不可用(离线)", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRunner.screenTexts(AppRunner.launch(intent)).contains("未购买"));
    }
}
