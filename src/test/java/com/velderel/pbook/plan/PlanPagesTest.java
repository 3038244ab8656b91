package com.velderel.pbook.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.activity.courseactivity.coursedetailist.recycler.Lessionlist2Activity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.PlanDetailActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskDetailActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.FairyMessageActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.PurchasePlanConfirmationActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.SignUpActivity;
import com.velderel.pbook.activity.homeactivity.search.SearchActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.UserSession;

/** Plan search, the fairy's message, buying a plan (the order stays unpaid) a joined plan's detail (progress, its tasks open), and a member plan's course entered from its sign-up page (trial lessons) and its trial detail (the course's purchase). */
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

    /** The task card (the row holding bgView) whose name is this text. */
    private static View card(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p.findViewById(R.id.bgView) != null) return p.findViewById(R.id.bgView);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = card(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void joinedPlanShowsProgressAndOpensItsTasks() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        // 首页计划标题的“全部”打开的页
        PlanDetailActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PlanDetailActivity.class)
                .putExtra("classId", "c1"));
        String progress = page.getHeaderBinding().planInfo.tvProgress.getText().toString();
        assertTrue(progress, progress.matches("已学\\d+%"));
        RecyclerView list = page.getBinding().recyclerView;
        View task = null;
        for (int i = 0; task == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRunner.settle();
            task = card(list, "读绘本《Brown Bear》");
        }
        assertTrue(task.isEnabled());
        task.performClick();
        AppRunner.settle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t1", next.getStringExtra("taskId"));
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

    /** 请求回来后页面打开的下一页。 */
    private static Intent started(Activity page) {
        for (int i = 0; i < 20; i++) {
            AppRunner.settle();
            Intent next = shadowOf(page).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("nothing started from " + page);
    }

    /** 页面带着另一个计划的 intent 回到前台时，显示的是那个计划。 */
    @Test
    public void newIntentShowsItsPlan() throws Exception {
        Intent first = new Intent(RuntimeEnvironment.getApplication(), PlanDetailActivity.class).putExtra("classId", "c1");
        ActivityController<PlanDetailActivity> controller = Robolectric.buildActivity(PlanDetailActivity.class, first).setup();
        AppRunner.settle();
        controller.newIntent(new Intent(first).putExtra("classId", "c4"));
        AppRunner.settle();
        assertEquals("英语启蒙会员计划", controller.get().getHeaderBinding().planInfo.tvName.getText().toString());
    }

    /** 会员计划 c4 的报名页列出它的课程 k1；点课程（没买）进试听课件课表。 */
    @Test
    public void signUpPageListsThePlanCourseAndEntersIt() throws Exception {
        SignUpActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("classId", "c4"));
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("英语启蒙第一级"));
        page.binding.rvCourseFirst.getChildAt(0).performClick();
        Intent next = started(page);
        assertEquals(Lessionlist2Activity.class.getName(), next.getComponent().getClassName());
        List<String> texts = AppRunner.screenTexts(AppRunner.launch(next));
        assertTrue(texts.toString(), texts.contains("Unit 1 Hello"));
    }

    /** 试用中的会员计划（种子 10021 试用 c4）：详情页的“试用中，立即购买”打开计划课程 k1 的课程详情（立即购买在那里）。 */
    @Test
    public void trialPlanDetailTryBuyOpensCoursePurchase() throws Exception {
        PlanDetailActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PlanDetailActivity.class).putExtra("classId", "c4"));
        assertEquals(View.VISIBLE, page.getBinding().llTryBuy.getVisibility());
        page.getBinding().llTryBuy.performClick();
        Intent next = started(page);
        assertEquals(CoursedetaisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k1", next.getStringExtra("courseid"));
        assertTrue(AppRunner.screenTexts(AppRunner.launch(next)).contains("英语启蒙第一级"));
    }
}
