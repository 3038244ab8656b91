package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.ModBirthDay2Activity;
import com.velderel.pbook.activity.myactivity.MyInfoActivity;
import com.velderel.pbook.activity.myactivity.MyNewMySettingActivity;
import com.velderel.pbook.activity.myactivity.feedback.FeedBackActivity;
import com.velderel.pbook.activity.myactivity.phonechange.PhoneBindSms;
import com.velderel.pbook.activity.myactivity.phonechange.SuccessPhoneBinder;
import com.velderel.pbook.entity.LoginBackVo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** 我的资料与设置：意见反馈提交，宝贝生日按原来的日子打开、改了存下，换绑手机号。 */
@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void feedbackFromSettingsIsSent() throws Exception {
        SignedIn.as("10009", "小芳妈妈", "13800000009");
        MyNewMySettingActivity settings = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyNewMySettingActivity.class));
        settings.findViewById(R.id.lay_suggest).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        FeedBackActivity page = AppRunner.launch(next);
        page.editInfo.setText("希望多一些儿歌");
        assertEquals("剩余293字", ((TextView) page.findViewById(R.id.tv_remaining)).getText().toString());
        page.findViewById(R.id.submit).performClick();
        AppRunner.settle();
        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void birthdayOpensOnTheStoredDayAndIsChanged() throws Exception {
        LoginBackVo vo = SignedIn.as("10009", "小芳妈妈", "13800000009");
        vo.setCustomer_birthday("20170905");
        UserSession.saveLoginInfo(vo);
        MyInfoActivity info = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class));
        info.findViewById(R.id.user_age_layout).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ModBirthDay2Activity.class.getName(), next.getComponent().getClassName());
        ModBirthDay2Activity page = AppRunner.launch(next);
        assertEquals(2017 - 2005, page.yearWheel.getCurrentItem());
        assertEquals(8, page.monthWheel.getCurrentItem());
        assertEquals(4, page.dayWheel.getCurrentItem());

        page.yearWheel.setCurrentItem(2016 - 2005);
        page.confirmButton.performClick();
        AppRunner.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("20160905", UserSession.getLoginInfo().getCustomer_birthday());
    }

    @Test
    public void phoneNumberIsChangedWithACodeSentToTheNewNumber() throws Exception {
        File sms = File.createTempFile("sms", ".txt");
        System.setProperty("pbook.sms.file", sms.getPath());
        SignedIn.as("10008", "换号的家长", "13800000008");
        PhoneBindSms page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PhoneBindSms.class));
        page.phoneInput.editText.setText("13900000008");
        page.findViewById(R.id.btn_check).performClick();
        AppRunner.settle();
        List<String> lines = Files.readAllLines(sms.toPath());
        assertTrue(lines.toString(), !lines.isEmpty() && lines.get(lines.size() - 1).startsWith("13900000008 "));
        page.codeInput.editText.setText(lines.get(lines.size() - 1).split(" ")[1]);
        page.findViewById(R.id.btn_next).performClick();
        AppRunner.settle();
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000008", UserSession.getLoginInfo().getCustomer_phone());
        assertEquals(SuccessPhoneBinder.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
