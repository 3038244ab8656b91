package com.velderel.pbook.specol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.activity.specol.SpecollistActivity;
import com.velderel.pbook.activity.specol.ordersure.SpecolordersureActivity;
import com.velderel.pbook.activity.specol.specoldetails.SpecolTabAcitivity;
import com.velderel.pbook.activity.specol.waitpay.SpecolorderwaitActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** Special columns: the list, a tap that orders (always unpaid), the confirm and wait-pay pages. */
@RunWith(RobolectricTestRunner.class)
public class SpecolTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    /** The last activity started since the previous call. */
    private static Intent started() {
        Intent last = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            last = next;
        }
        return last;
    }

    private static SpecollistActivity openList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecollistActivity.class);
        intent.putExtra(SpecollistActivity.INTENT_TITLE_KEY, "精品专栏");
        return AppRunner.launch(intent);
    }

    private static void tapRow(SpecollistActivity list, int position) {
        ListView lv = list.listView.refreshableView;
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
    }

    private static JSONObject orderOf(String customerId, String specolId) {
        return AppRunner.post("/specol/qryspecolorder.json", "{\"customer_id\":\"" + customerId + "\",\"specol_id\":\"" + specolId + "\"}");
    }

    @Test
    public void listTapOrdersThroughConfirmPageAndPayingFails() throws Exception {
        UserSession.clear();
        SpecollistActivity list = openList();
        List<String> texts = AppRunner.screenTexts(list);
        assertTrue(texts.toString(), texts.contains("精品专栏"));
        assertTrue(texts.toString(), texts.contains("绘本精读专栏"));
        assertTrue(texts.toString(), texts.contains("¥99.0元 | 0 人购买"));
        assertEquals(3, list.refreshListView.getAdapterList().size());

        // 未登录：点一行去登录
        started();
        tapRow(list, 0);
        assertEquals(FastLoginActivity.class.getName(), started().getComponent().getClassName());

        AppRunner.logIn("13800000001");
        tapRow(list, 0);
        Intent detailIntent = started();
        assertEquals(SpecolTabAcitivity.class.getName(), detailIntent.getComponent().getClassName());
        SpecolTabAcitivity detail = AppRunner.launch(detailIntent);
        assertEquals("¥99.0元", ((TextView) detail.findViewById(R.id.info_money)).getText().toString());

        detail.findViewById(R.id.btn_buy).performClick();
        Intent sureIntent = started();
        assertEquals(SpecolordersureActivity.class.getName(), sureIntent.getComponent().getClassName());
        SpecolordersureActivity sure = AppRunner.launch(sureIntent);
        assertTrue(AppRunner.screenTexts(sure).contains("实付：¥99.0"));
        sure.findViewById(R.id.btn_sure).performClick();
        AppRunner.settle();
        Intent payIntent = started();
        assertEquals(OrderPayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals("sp1", payIntent.getStringExtra("specialid"));
        assertEquals("9900", payIntent.getStringExtra("payvalue"));
        assertEquals("0", orderOf("10001", "sp1").getJSONObject("rlt_data").getString("order_status"));

        OrderPayActivity pay = AppRunner.launch(payIntent);
        pay.binding.acaButton.performClick();
        AppRunner.settle();
        assertEquals("支付不可用(离线)", ShadowToast.getTextOfLatestToast());
        assertEquals("0", orderOf("10001", "sp1").getJSONObject("rlt_data").getString("order_status"));

        // 回到列表：重新加载，这一行标着待支付
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(list).contains("待支付"));
    }

    @Test
    public void deliveredColumnNeedsAnAddress() throws Exception {
        AppRunner.logIn("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecolordersureActivity.class);
        intent.putExtra("courseid", "sp3");
        intent.putExtra("coursename", "亲子共读书单");
        intent.putExtra("specol_price", "12900");
        intent.putExtra("specol_list_price", "25900");
        intent.putExtra("packageinfo", "1");
        SpecolordersureActivity sure = AppRunner.launch(intent);
        sure.findViewById(R.id.btn_sure).performClick();
        AppRunner.settle();
        assertEquals("请填写收货人、电话和地址", ShadowToast.getTextOfLatestToast());
        assertEquals("01", orderOf("10002", "sp3").getString("rlt_code"));

        ((EditText) sure.findViewById(R.id.edit_name)).setText("王老师");
        ((EditText) sure.findViewById(R.id.edit_phone)).setText("13800000002");
        ((EditText) sure.findViewById(R.id.edit_addr)).setText("北京市海淀区 1 号");
        started();
        sure.findViewById(R.id.btn_sure).performClick();
        AppRunner.settle();
        assertEquals(OrderPayActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("0", orderOf("10002", "sp3").getJSONObject("rlt_data").getString("order_status"));
    }

    @Test
    public void directOrderWaitsForPaymentAndCancels() throws Exception {
        AppRunner.logIn("13800000001");
        SpecolTabAcitivity.start(openList(), "sp2", "自然拼读小课", null);
        SpecolTabAcitivity detail = AppRunner.launch(started());
        detail.findViewById(R.id.btn_buy).performClick();
        AppRunner.settle();
        Intent waitIntent = started();
        assertEquals(SpecolorderwaitActivity.class.getName(), waitIntent.getComponent().getClassName());

        SpecolorderwaitActivity wait = AppRunner.launch(waitIntent);
        String countdown = ((TextView) wait.findViewById(R.id.info_countdowntime)).getText().toString();
        assertTrue(countdown, countdown.startsWith("剩余支付时间 "));
        wait.findViewById(R.id.btn_sure).performClick();
        AppRunner.settle();
        Intent payIntent = started();
        assertEquals(OrderPayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals("4900", payIntent.getStringExtra("payvalue"));

        wait = AppRunner.launch(waitIntent);
        wait.findViewById(R.id.btn_cancel).performClick();
        AppRunner.settle();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(wait.isFinishing());
        assertEquals("01", orderOf("10001", "sp2").getString("rlt_code"));
        assertNull(orderOf("10001", "sp2").optJSONObject("rlt_data"));
    }
}
