package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.myactivity.yhq.yhqregister.YHQRegisterActivity;
import com.velderel.pbook.activity.myactivity.yhq.yhquse.YhqSelectorActivity;
import com.velderel.pbook.bean.customerbean.IntentBean;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new-user coupon package is claimed on opening the page; the stand-in gives it once per account, so a second visit adds nothing. */
@RunWith(RobolectricTestRunner.class)
public class CouponRegisterTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static YhqSelectorActivity myCouponsForCourse() throws Exception {
        IntentBean bean = new IntentBean();
        bean.putOBJ("productid", "k1");
        bean.putOBJ("productype", "10");
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), YhqSelectorActivity.class).putExtra("intent", bean));
    }

    @Test
    public void packageIsGivenOnce() throws Exception {
        SignedIn.as("10003", "请填写", "13800000003");
        YHQRegisterActivity register = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), YHQRegisterActivity.class));
        List<String> texts = AppRunner.screenTexts(register);
        assertTrue(texts.toString(), texts.contains("全部课程通用") && texts.contains("英语启蒙第一级"));
        assertTrue(register.obtained);

        YhqSelectorActivity mine = myCouponsForCourse();
        assertEquals(2, mine.useItems.size());

        // the second claim is refused by the stand-in: still the same two coupons
        AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), YHQRegisterActivity.class));
        mine = myCouponsForCourse();
        assertEquals(2, mine.useItems.size());
        assertEquals("1", mine.useItems.get(0).getCoupon_code_type());
    }
}
