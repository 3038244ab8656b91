package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.mydeliveryinquiry.DeliveryListActivity;
import com.velderel.pbook.activity.myactivity.mydeliveryinquiry.ExpressDeliveryDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.BackendServer;

/** My deliveries lists the stand-in's delivery record of each course order; a user with no order sees the empty view; a tracking number the courier does not know shows "no trace". */
@RunWith(RobolectricTestRunner.class)
public class DeliveryListTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRunner.startServer();
    }

    private static RecyclerView open() throws Exception {
        DeliveryListActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), DeliveryListActivity.class));
        RecyclerView rv = page.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void anOrderShowsItsDelivery() throws Exception {
        // 王老师 orders a course (it stays unpaid, as every order of the stand-in)
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/portal/intf/course/courseorder.json").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"customer_id\":\"10002\",\"course_id\":\"k2\"}".getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
        SignedIn.as("10002", "王老师", "13800000002");

        RecyclerView rv = open();
        String texts = AppRunner.screenTexts((android.app.Activity) rv.getContext()).toString();
        assertTrue(texts, texts.contains("英语启蒙第二级"));
        assertTrue(texts, texts.contains("待付款"));
        assertTrue(texts, texts.contains("收件人：王老师 13800000002"));
    }

    @Test
    public void noOrderShowsTheEmptyView() throws Exception {
        SignedIn.as("10003", "请填写", "13800000003");
        RecyclerView rv = open();
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        View empty = rv.findViewById(R.id.tv_empty);
        assertTrue(empty != null && empty.isShown());
    }

    @Test
    public void unknownTrackingNumberShowsNoTrace() throws Exception {
        SignedIn.parent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressDeliveryDetailActivity.class)
                .putExtra("delivery_company", "顺丰").putExtra("delivery_no", "SF100").putExtra("phone", "13800000001")
                .putExtra("name", "小明妈妈").putExtra("address", "阳光路1号");
        ExpressDeliveryDetailActivity page = AppRunner.launch(intent);
        assertTrue(page.findViewById(R.id.error_layout).isShown());
        assertTrue(AppRunner.screenTexts(page).containsAll(java.util.Arrays.asList("小明妈妈", "SF100", "暂无物流信息")));
    }
}
