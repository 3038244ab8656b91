package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.ChangeInfoActivity;
import com.velderel.pbook.activity.myactivity.MyInfoActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.UserSession;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.util.ApiPaths;

/** The profile page shows the signed-in user; a nickname changed on its edit screen is saved by the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    /** The stand-in's copy of the user (user/userdetail.json). */
    private static JsonObject serverUser(String id, String phone, String changeName) {
        JsonObject[] got = new JsonObject[1];
        String path = changeName == null ? "user/userdetail.json" : "user/changedata.json";
        String body = "{\"customer_id\":\"" + id + "\",\"customer_phone\":\"" + phone + "\""
                + (changeName == null ? "" : ",\"customer_name\":\"" + changeName + "\"") + "}";
        HttpClient.post(ApiPaths.withBaseUrl(path), body, new HttpCallback() {
            public void success(JsonObject json) {
                got[0] = json.getAsJsonObject("rlt_data");
            }

            public void failure(String msg) {
            }
        });
        AppRunner.settle();
        return got[0];
    }

    @Test
    public void showsUserAndSavesNewNickname() throws Exception {
        LoginBackVo vo = SignedIn.as("10003", "请填写", "13800000003");
        vo.setCustomer_birthday("2016-05-04");
        vo.setCustomer_gender("2");
        vo.setChild_name("小红");
        UserSession.saveLoginInfo(vo);
        ActivityController<MyInfoActivity> controller = Robolectric.buildActivity(MyInfoActivity.class).setup();
        AppRunner.settle();
        MyInfoActivity page = controller.get();
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("请填写") && texts.contains("2016-05-04")
                && texts.contains("女") && texts.contains("小红"));

        page.findViewById(R.id.user_name_layout).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ChangeInfoActivity.class.getName(), next.getComponent().getClassName());
        ChangeInfoActivity edit = AppRunner.launch(next);
        try {
            edit.binding.editValue.editText.setText("小红妈妈");
            edit.findViewById(R.id.txt_confirm).performClick();
            AppRunner.settle();
            assertTrue(edit.isFinishing());
            assertEquals("小红妈妈", serverUser("10003", "13800000003", null).get("customer_name").getAsString());

            controller.pause().resume();
            assertEquals("小红妈妈", ((TextView) page.findViewById(R.id.user_name)).getText().toString());
        } finally {
            serverUser("10003", "13800000003", "请填写");
        }
    }
}
