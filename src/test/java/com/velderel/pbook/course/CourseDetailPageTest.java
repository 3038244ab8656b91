package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.CourseordersureActivity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetailsWebDescActivity;
import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesamePackageDialog;
import com.velderel.pbook.bean.course.Ans4Coursedetails;
import com.velderel.pbook.bean.course.Courepackage;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** The course detail page shows a course that is not bought, and its buy button opens the intro page with the course and its package; a course with two packages asks which one first. */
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

    /** 课程 k1 有全年、半年两个套餐：介绍页的购买先弹出套餐选择，选半年后确认页拿到半年套餐。 */
    @Test
    public void twoPackagesAreChosenFromTheDialog() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Activity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class).putExtra("courseid", "k1"));
        page.findViewById(R.id.cd_buy).performClick();
        CoursedetailsWebDescActivity intro = AppRunner.launch(shadowOf(page).getNextStartedActivity());
        intro.findViewById(R.id.buylay).performClick();
        AppRunner.settle();
        SesamePackageDialog dialog = (SesamePackageDialog) intro.getFragmentManager().findFragmentByTag(SesamePackageDialog.TAG);
        ListView list = dialog.binding.lvPackage;
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("英语启蒙第一级 全年 : 12 个月", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.packageinfo)).getText().toString());
        assertEquals("英语启蒙第一级 半年 : 6 个月", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.packageinfo)).getText().toString());

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        dialog.binding.btnConfirm.performClick();
        Intent sure = shadowOf(intro).getNextStartedActivity();
        assertEquals(CourseordersureActivity.class.getName(), sure.getComponent().getClassName());
        Courepackage chosen = (Courepackage) sure.getSerializableExtra("package");
        assertEquals("p1h", chosen.getPackage_id());
        assertEquals("12900", chosen.getPackage_price());
    }
}
