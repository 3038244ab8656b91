package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetailsWebDescActivity;
import com.velderel.pbook.bean.course.Ans4Coursedetails;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** The course detail page shows a course that is not bought, and its buy button opens the intro page with the course and its package. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailPageTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void showsCourseAndPriceAndOpensIntroToBuy() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        vo.setCustomer_name("小明妈妈");
        vo.setCustomer_phone("13800000001");
        UserSession.saveLoginInfo(vo);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class);
        intent.putExtra("courseid", "k1");
        Activity page = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("英语启蒙第一级"));
        assertTrue(texts.toString(), texts.contains("¥199.0元"));
        assertTrue(texts.toString(), texts.contains("0人已购买"));

        page.findViewById(R.id.cd_buy).performClick();
        Intent intro = shadowOf(page).getNextStartedActivity();
        assertEquals(CoursedetailsWebDescActivity.class.getName(), intro.getComponent().getClassName());
        Ans4Coursedetails details = (Ans4Coursedetails) intro.getSerializableExtra("INTENT_TYPE_ENTRY");
        assertEquals("k1", details.getRlt_data().getCourse_id());
        assertEquals("19900", details.getRlt_data().getPackage_list().get(0).getPackage_price());
    }
}
