package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;

import com.google.gson.JsonObject;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.AddresschangeActivity;
import com.velderel.pbook.activity.myactivity.MyInfoActivity;
import com.velderel.pbook.widget.WheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core.UserSession;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.util.ApiPaths;

/** The delivery address opened from the profile page is saved on the account by the backend. */
@RunWith(RobolectricTestRunner.class)
public class AddressChangeTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static JsonObject post(String path, String body) {
        JsonObject[] got = new JsonObject[1];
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
    public void savesDeliveryAddress() throws Exception {
        SignedIn.as("10003", "请填写", "13800000003");
        MyInfoActivity info = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class));
        info.findViewById(R.id.user_address_layout).performClick();
        AddresschangeActivity page = AppRunner.launch(shadowOf(info).getNextStartedActivity());
        String user = "\"customer_id\":\"10003\",\"customer_phone\":\"13800000003\"";
        try {
            page.binding.editName.editText.setText("李四");
            page.binding.editPhonenum.editText.setText("13900000009");
            page.binding.editArea.setText("浙江省杭州市西湖区");
            page.binding.editDetailaddr.editText.setText("文三路 8 号");
            page.findViewById(R.id.txt_confirm).performClick();
            AppRunner.settle();
            assertTrue(page.isFinishing());
            JsonObject saved = post("user/userdetail.json", "{" + user + "}");
            assertEquals("李四", saved.get("delivery_name").getAsString());
            assertEquals("浙江省杭州市西湖区", saved.get("code_area").getAsString());
            assertEquals("文三路 8 号", saved.get("customer_address").getAsString());
            assertEquals("13900000009", UserSession.getLoginInfo().getDelivery_phone());
            // 再从个人信息打开：详细地址是账号里存下的
            MyInfoActivity again = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class));
            again.findViewById(R.id.user_address_layout).performClick();
            AddresschangeActivity reopened = AppRunner.launch(shadowOf(again).getNextStartedActivity());
            assertEquals("文三路 8 号", reopened.binding.editDetailaddr.editText.getText().toString());
        } finally {
            post("user/changedata.json", "{" + user + ",\"delivery_name\":\"\",\"delivery_phone\":\"\",\"code_area\":\"\",\"customer_address\":\"\"}");
        }
    }

    /** 所在地区：三个滚轮取自替身的 area/getarea.json；换了省，市和区从各自第一个起。 */
    @Test
    public void areaIsPickedOnWheelsFedByTheServedAreas() throws Exception {
        AddresschangeActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), AddresschangeActivity.class));
        page.binding.layArea.performClick();
        AppRunner.settle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        WheelView province = dialog.findViewById(R.id.province);
        WheelView city = dialog.findViewById(R.id.city);
        WheelView district = dialog.findViewById(R.id.district);
        assertEquals("北京 北京 东城", shown(province) + " " + shown(city) + " " + shown(district));

        turn(province, 2);
        turn(city, 1);
        assertEquals("浙江 宁波 海曙", shown(province) + " " + shown(city) + " " + shown(district));
        turn(province, 1);
        assertEquals("广东 广州 越秀", shown(province) + " " + shown(city) + " " + shown(district));
        turn(district, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
        assertEquals("广东 广州 天河", page.binding.editArea.getText().toString());
    }

    private static String shown(WheelView wheel) {
        return wheel.adapter.getItemText(wheel.getCurrentItem()).toString();
    }

    /** 向上拖 rows 行再松手 */
    private static void turn(WheelView wheel, int rows) {
        float row = wheel.getResources().getDisplayMetrics().scaledDensity * 36;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 500 - rows * row - 2, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 500 - rows * row - 2, 0));
    }
}
