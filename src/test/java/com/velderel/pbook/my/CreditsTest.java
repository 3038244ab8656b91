package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.MycreditActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.util.ApiPaths;

import com.google.gson.JsonObject;

/** My credits shows the user's points and the backend's point records, newest first. */
@RunWith(RobolectricTestRunner.class)
public class CreditsTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }


    private static void layout(android.view.View v) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void showsPointsAndRecords() throws Exception {
        LoginBackVo vo = SignedIn.parent();
        vo.setCustomer_points("120");
        UserSession.saveLoginInfo(vo);
        // The screen gives its request 1 s; the first request of a fresh JVM (OkHttp's classes loading
        // under Robolectric) takes longer, so one request goes first.
        HttpClient.post(ApiPaths.withBaseUrl(ApiPaths.SYSTEM_PING), "{}", new HttpCallback() {
            public void success(JsonObject json) {
            }

            public void failure(String msg) {
            }
        });
        AppRunner.settle();
        Activity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MycreditActivity.class));
        assertEquals("120", ((TextView) page.findViewById(R.id.tv_points)).getText().toString());
        layout(page.findViewById(R.id.listView));
        List<String> texts = AppRunner.screenTexts(page);
        int newest = texts.indexOf("挑战视频获得点赞");
        int oldest = texts.indexOf("完成阳光一班打卡任务");
        assertTrue(texts.toString(), newest >= 0 && oldest > newest);
    }
}
