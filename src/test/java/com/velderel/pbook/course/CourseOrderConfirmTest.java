package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.CourseordersureActivity;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.activity.myactivity.yhq.yhqregister.YHQRegisterActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.ApiClient;
import app.net.ResponseCallback;

/** From the course detail page the buyer confirms an order; the order is recorded unpaid and the pay page opens; a typed coupon code is checked when ordering. */
@RunWith(RobolectricTestRunner.class)
public class CourseOrderConfirmTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void confirmedOrderStaysUnpaidAndOpensPayPage() throws Exception {
        AppRunner.logIn("13800000013");
        Activity details = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class).putExtra("courseid", "k2"));
        details.findViewById(R.id.cd_buy).performClick();
        Activity intro = AppRunner.launch(shadowOf(details).getNextStartedActivity());
        intro.findViewById(R.id.buylay).performClick();
        Intent sure = shadowOf(intro).getNextStartedActivity();
        assertEquals(CourseordersureActivity.class.getName(), sure.getComponent().getClassName());

        CourseordersureActivity page = AppRunner.launch(sure);
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("英语启蒙第二级"));
        page.findViewById(R.id.btn_sure).performClick();
        AppRunner.settle();

        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("coursepay", pay.getStringExtra("intentype"));
        assertEquals("29900", pay.getStringExtra("payvalue"));
        assertEquals(20, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());

        AtomicReference<JSONObject> order = new AtomicReference<>();
        ApiClient.post("/course/qrycourseorder.json", "{\"customer_id\":\"10013\",\"course_id\":\"k2\"}", new ResponseCallback<Object>() {
            @Override
            public void postFileResult(Object result, String url, String text) {
                order.set((JSONObject) result);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        AppRunner.settle();
        assertEquals("0", order.get().getJSONObject("rlt_data").getString("order_status"));
    }

    /** 用奖学金：确认页的实付就是支付页要付的（课程价减去奖学金余额）。 */
    @Test
    public void scholarshipComesOffWhatThePayPageAsks() throws Exception {
        AppRunner.logIn("13800000001");
        Activity details = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class).putExtra("courseid", "k2"));
        details.findViewById(R.id.cd_buy).performClick();
        Activity intro = AppRunner.launch(shadowOf(details).getNextStartedActivity());
        intro.findViewById(R.id.buylay).performClick();
        CourseordersureActivity page = AppRunner.launch(shadowOf(intro).getNextStartedActivity());
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("¥ 199.4元"));
        page.findViewById(R.id.btn_sure).performClick();
        AppRunner.settle();
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("19940", pay.getStringExtra("payvalue"));
    }

    /** 优惠券码下单时核验：不认识的码被拒（提示后台的话，不去支付）；自己领到的通用券（20 元）从应付里扣掉。 */
    @Test
    public void couponCodeIsCheckedWhenOrdering() throws Exception {
        AppRunner.logIn("13800000013");
        // 领新人券包，记下通用券的码
        AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), YHQRegisterActivity.class));
        org.json.JSONArray cards = AppRunner.post("/couponcode/getmycouponcodecards.json", "{\"customer_id\":\"10013\",\"status\":\"0\"}").getJSONArray("rlt_data");
        String code = null;
        for (int i = 0; i < cards.length(); i++) {
            if ("1".equals(cards.getJSONObject(i).getString("coupon_code_type"))) code = cards.getJSONObject(i).getString("coupon_code_id");
        }

        CourseordersureActivity page = confirmPageOfK2();
        page.binding.editInfo.setText("NOSUCH88");
        assertEquals(View.VISIBLE, page.binding.couponSure.getVisibility());
        page.binding.couponSure.performClick();
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("已填写优惠券：NOSUCH88（下单时核验）"));
        while (shadowOf(page).getNextStartedActivity() != null) { }
        page.findViewById(R.id.btn_sure).performClick();
        AppRunner.settle();
        assertEquals("优惠券无效或不能用于本课程", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        page = confirmPageOfK2();
        page.binding.editInfo.setText(code);
        page.binding.couponSure.performClick();
        page.findViewById(R.id.btn_sure).performClick();
        AppRunner.settle();
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("27900", pay.getStringExtra("payvalue"));
    }

    private static CourseordersureActivity confirmPageOfK2() throws Exception {
        Activity details = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class).putExtra("courseid", "k2"));
        details.findViewById(R.id.cd_buy).performClick();
        Activity intro = AppRunner.launch(shadowOf(details).getNextStartedActivity());
        intro.findViewById(R.id.buylay).performClick();
        return AppRunner.launch(shadowOf(intro).getNextStartedActivity());
    }
}
