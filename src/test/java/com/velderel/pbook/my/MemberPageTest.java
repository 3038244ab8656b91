package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.myactivity.member.memberopening.MemberOpeningActivity;
import com.velderel.pbook.activity.myactivity.member.memberpage.MemberPageActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The member centre (我的 → Love+会员) shows a non-member as such, lists the benefits, and a benefit's coupons cannot be claimed unpaid: the tap opens the member opening page. */
@RunWith(RobolectricTestRunner.class)
public class MemberPageTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void nonMemberSeesBenefitsButCannotClaimACoupon() throws Exception {
        Intent opening = openingFromCoupon();
        assertEquals("368.0", opening.getStringExtra("price"));
        assertTrue(opening.getStringExtra("vipPic"), opening.getStringExtra("vipPic").endsWith("vip.png"));
    }

    /** 首页“我的”标签点“Love+会员”进会员中心，卡券权益里非会员点一张券：提示未开通，打开开通会员页。 */
    static Intent openingFromCoupon() throws Exception {
        SignedIn.parent();
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        home.findViewById(R.id.ll_main_tab_six).performClick();
        AppRunner.settle();
        while (shadowOf(home).getNextStartedActivity() != null) { }
        home.findViewById(R.id.iv_love_vip).performClick();
        Intent member = shadowOf(home).getNextStartedActivity();
        assertEquals(MemberPageActivity.class.getName(), member.getComponent().getClassName());
        Activity page = AppRunner.launch(member);
        assertEquals(View.VISIBLE, page.findViewById(R.id.lay_unvip).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.lay_viped).getVisibility());

        ListView benefits = page.findViewById(R.id.privilege_list);
        layout(benefits);
        assertEquals(3, benefits.getAdapter().getCount());
        // the second benefit is the card coupons
        benefits.getChildAt(1).findViewById(R.id.tv_bottom).performClick();
        Intent coupons = shadowOf(page).getNextStartedActivity();
        assertEquals("b2", coupons.getStringExtra("benifitId"));

        Activity list = AppRunner.launch(coupons);
        RecyclerView rows = list.findViewById(R.id.list1);
        layout(rows);
        List<String> texts = AppRunner.screenTexts(list);
        assertTrue(texts.toString(), texts.contains("课程八折券"));
        assertTrue(texts.toString(), texts.contains("单词本兑换券"));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_btn).performClick();
        AppRunner.settle();
        assertEquals("您还未开通会员", ShadowToast.getTextOfLatestToast());
        assertFalse(AppRunner.screenTexts(list).contains("已领取"));
        Intent opening = shadowOf(list).getNextStartedActivity();
        assertEquals(MemberOpeningActivity.class.getName(), opening.getComponent().getClassName());
        return opening;
    }
}
