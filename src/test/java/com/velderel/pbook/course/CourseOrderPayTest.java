package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;
import java.util.Locale;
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

/** A placed course order goes to the pay page, which shows its price; the pay attempt fails and the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CourseOrderPayTest {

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
    public void payPageShowsPriceAndOrderStaysUnpaid() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        vo.setCustomer_phone("13800000001");
        UserSession.saveLoginInfo(vo);
        String who = "\"customer_id\":\"10001\",\"customer_phone\":\"13800000001\",\"course_id\":\"k2\"";
        assertEquals("0", post("/course/courseorder.json", "{" + who + ",\"package_id\":\"p2\"}").getString("rlt_data"));
        String orderId = post("/course/qrycourseorder.json", "{" + who + "}").getJSONObject("rlt_data").getString("order_id");
        JSONObject pay = post("/servicepay/servicepay.json", "{" + who + ",\"service_id\":\"" + orderId + "\",\"service_type\":\"10\"}").getJSONObject("rlt_data");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class);
        intent.putExtra("payid", pay.getString("pay_id"));
        intent.putExtra("payname", "英语启蒙第二级");
        intent.putExtra("payvalue", pay.getString("pay_value"));
        intent.putExtra("courseid", "k2");
        intent.putExtra("intentype", "coursepay");
        Activity page = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("¥ 299.0元"));
        assertTrue(texts.toString(), texts.contains("待支付"));

        page.findViewById(R.id.btn_aca).performClick();
        AppRunner.settle();
        assertEquals("支付不可用(离线)", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertFalse(AppConfig.wxPayDoneForType0);
        assertNotEquals(1, AppConfig.payStatus.status);
        assertEquals("0", post("/course/qrycourseorder.json", "{" + who + "}").getJSONObject("rlt_data").getString("order_status"));
    }

    @Test
    public void payPageOpensUnderDecimalCommaLocale() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class);
            intent.putExtra("payid", "x1");
            intent.putExtra("payname", "英语启蒙第二级");
            intent.putExtra("payvalue", "1234");
            Activity page = AppRunner.launch(intent);
            List<String> texts = AppRunner.screenTexts(page);
            assertTrue(texts.toString(), texts.contains("¥ 12.34元"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
