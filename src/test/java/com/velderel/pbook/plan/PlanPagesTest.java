package com.velderel.pbook.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.FairyMessageActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.PurchasePlanConfirmationActivity;
import com.velderel.pbook.activity.homeactivity.search.SearchActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** Plan search, the fairy's message and buying a plan (the order stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PlanPagesTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Before
    public void login() {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10021");
        UserSession.saveLoginInfo(vo);
    }

    @Test
    public void searchFindsPlansByName() throws Exception {
        SearchActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        EditText input = page.findViewById(R.id.et_search);
        input.setText("拼读");
        page.findViewById(R.id.tv_search).performClick();
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("自然拼读"));

        input.setText("没有这个");
        page.findViewById(R.id.tv_search).performClick();
        AppRunner.settle();
        texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("没有找到相关计划"));
        assertFalse(texts.contains("自然拼读"));
    }

    @Test
    public void fairyMessageShowsRankInPlaceOfMark() throws Exception {
        FairyMessageActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FairyMessageActivity.class)
                .putExtra("rank", "3").putExtra("message", "上周你排第#名"));
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("上周你排第3名"));
    }

    @Test
    public void buyingPlanOpensPayPageUnpaid() throws Exception {
        PurchasePlanConfirmationActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(),
                PurchasePlanConfirmationActivity.class).putExtra("classId", "c3"));
        page.findViewById(R.id.tv_pay).performClick();
        AppRunner.settle();
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        OrderPayActivity payPage = AppRunner.launch(pay);
        assertFalse(payPage.isFinishing());
    }
}
