package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.CourseorderwaitActivity;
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
import app.core.UserSession;
import app.net.ResponseCallback;

/** An unpaid course order waits with a countdown and its prices; cancelling it ends the order. */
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
}
