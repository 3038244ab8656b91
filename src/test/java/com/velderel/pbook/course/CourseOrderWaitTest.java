package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.CourseorderwaitActivity;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.ApiClient;
import app.config.AppConfig;
import app.core.UserSession;
import app.net.ResponseCallback;

/** An unpaid course order waits with a countdown and its prices; cancelling it ends the order, and the course can be ordered again. */
@RunWith(RobolectricTestRunner.class)
public class CourseOrderWaitTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static JSONObject post(String path, String body) {
        AtomicReference<JSONObject> out = new AtomicReference<>();
        ApiClient.post(path, body, new ResponseCallback<Object>() {
            @Override
            public void postFileResult(Object result, String url, String text) {
                out.set((JSONObject) result);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        AppRunner.settle();
        return out.get();
    }

    @Test
    public void countsDownAndCancels() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10002");
        vo.setCustomer_phone("13800000002");
        UserSession.saveLoginInfo(vo);
        String who = "\"customer_id\":\"10002\",\"customer_phone\":\"13800000002\",\"course_id\":\"k2\"";
        post("/course/courseorder.json", "{" + who + ",\"package_id\":\"p2\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseorderwaitActivity.class);
        intent.putExtra("courseid", "k2");
        intent.putExtra("coursename", "英语启蒙第二级");
        Activity page = AppRunner.launch(intent);
        String countdown = ((TextView) page.findViewById(R.id.info_countdowntime)).getText().toString();
        assertTrue(countdown, countdown.startsWith("剩余支付时间 "));
        assertEquals("¥ 299.0元", ((TextView) page.findViewById(R.id.info_originalprice)).getText().toString());
        assertEquals("¥ 299.0元", ((TextView) page.findViewById(R.id.info_money)).getText().toString());
        assertEquals("¥ 299.0元", ((TextView) page.findViewById(R.id.trueprice)).getText().toString());

        page.findViewById(R.id.btn_cancel).performClick();
        AppRunner.settle();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        assertEquals("-1", post("/course/qrycourseorder.json", "{" + who + "}").getJSONObject("rlt_data").getString("order_status"));
    }

    /** 取消订单后再确认订购：下一个新的未支付订单，到支付页（不再回课程页）。 */
    @Test
    public void cancelledCourseIsOrderedAgain() throws Exception {
        AppRunner.logIn("13800000009");
        assertEquals(OrderPayActivity.class.getName(), orderK2().getComponent().getClassName());
        Activity wait = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CourseorderwaitActivity.class)
                .putExtra("courseid", "k2").putExtra("coursename", "英语启蒙第二级"));
        wait.findViewById(R.id.btn_cancel).performClick();
        AppRunner.settle();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());

        // 过一会儿再订（应用十秒内不重发同样的请求，这里不等）
        AppConfig.requestTimestamps.clear();
        assertEquals(OrderPayActivity.class.getName(), orderK2().getComponent().getClassName());
        assertEquals("0", AppRunner.post("/course/qrycourseorder.json", "{\"customer_id\":\"10009\",\"course_id\":\"k2\"}")
                .getJSONObject("rlt_data").getString("order_status"));
    }

    /** 课程页 → 立即购买 → 介绍页的购买 → 确认订购；返回确认页打开的下一页。 */
    private static Intent orderK2() throws Exception {
        Activity details = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class).putExtra("courseid", "k2"));
        while (shadowOf(details).getNextStartedActivity() != null) { }
        details.findViewById(R.id.cd_buy).performClick();
        Activity intro = AppRunner.launch(shadowOf(details).getNextStartedActivity());
        intro.findViewById(R.id.buylay).performClick();
        Activity sure = AppRunner.launch(shadowOf(intro).getNextStartedActivity());
        sure.findViewById(R.id.btn_sure).performClick();
        return AppRunner.nextStarted(sure);
    }
}
