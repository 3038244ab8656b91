package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;

/** Opening the yearly membership (reached from a member benefit's coupon as a non-member): the scholarship (99.6 yuan for this user) is deducted, the pay page gets the rest, and paying fails so nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class MemberOpeningTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void openingGoesToPayAndStaysUnpaid() throws Exception {
        Activity page = AppRunner.launch(MemberPageTest.openingFromCoupon());
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("-¥99.6元"));
        assertTrue(texts.toString(), texts.contains("¥ 268.4/年"));

        page.findViewById(R.id.btn_open).performClick();
        AppRunner.settle();
        Intent payIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals("26840", payIntent.getStringExtra("payvalue"));
        assertTrue(payIntent.hasExtra("vippay"));

        Activity pay = AppRunner.launch(payIntent);
        assertTrue(AppRunner.screenTexts(pay).contains("¥ 268.4元"));
        pay.findViewById(R.id.btn_aca).performClick();
        AppRunner.settle();
        assertEquals("支付不可用(离线)", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertFalse(AppConfig.wxPayDoneForType1);
        assertFalse(AppConfig.vipActivated);
    }
}
