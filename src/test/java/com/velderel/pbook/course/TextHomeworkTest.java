package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.Texthomework;
import com.velderel.pbook.activity.courseactivity.stephome.StepListActivity;
import com.velderel.pbook.bean.classmanage.QueryPeriodInfoResultInfo;
import com.velderel.pbook.bean.course.Ask4submithomework;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import app.course.StepListPresenter;
import app.util.AppUtils;
import app.steplist.StepListController;

/** The text homework step (type 2): the task text, an empty answer refused, an answer handed in and read back as handed in. */
@RunWith(RobolectricTestRunner.class)
public class TextHomeworkTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void answerIsHandedInAndReadsBack() throws Exception {
        login("10001", "13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QueryPeriodInfoResultInfo.ListBean period = new QueryPeriodInfoResultInfo.ListBean();
        period.setCourse_id("k1");
        period.setPeriod_id("k1p7");
        period.setPeriod_name("第七课 作业");
        period.setCourse_name("Hello 英语");
        StepListPresenter presenter = new StepListPresenter(host, period);
        presenter.setTaskCompleted(false);
        presenter.requestStepList(false, null);
        StepListActivity list = AppRunner.launch(StepListTest.started(host));
        StepListTest.waitForText(list, "Q&A");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 3000, 1200);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_root).performClick();
        Texthomework page = AppRunner.launch(StepListTest.started(list));
        StepListTest.waitForText(page, "Write three sentences about your family.");
        StepListTest.waitForText(page, "赶紧去提交作业哦");

        // 没写就交：拒收
        page.findViewById(R.id.right_one_img).performClick();
        assertEquals("亲，请先输入评语~", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_work)).setText("I have a father, a mother and a sister.");
        page.findViewById(R.id.right_one_img).performClick();
        AppRunner.settle();
        View confirm = dialogView(page);
        assertTrue(AppRunner.screenTexts(page).toString(), texts(confirm).contains("当前还剩3次提交机会提交后将覆盖现在的作业记录和老师评语"));
        confirm.findViewById(R.id.btn_cdialog_right).performClick();
        StepListTest.waitForText(page, "你的作业已经提交给老师");

        // 再打开：状态是已交，写过的话还在，还剩 2 次
        Texthomework again = open();
        StepListTest.waitForText(again, "你的作业已经提交给老师");
        assertEquals("I have a father, a mother and a sister.", ((EditText) again.findViewById(R.id.et_work)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.record_history).getVisibility());
        assertEquals("1", again.homeworkAnswer.getRlt_data().getSubmit_times());
    }

    @Test
    public void handInsBeyondTheLimitAreRefused() throws Exception {
        login("10002", "13800000002");
        for (int i = 0; i < 3; i++) {
            Ask4submithomework ask = new Ask4submithomework();
            ask.setCustomer_id("10002");
            ask.setCourse_id("k1");
            ask.setStep_id("k7s1");
            ask.setComment_info("第" + i + "次");
            ask.setStep_properties_scores("");
            AppUtils.apiClient.request(ask, (api, response, errorBean, extra) -> { });
            AppRunner.settle();
        }
        Texthomework page = AppRunner.launch(intent());
        StepListTest.waitForText(page, "你的作业已经提交给老师");
        ((EditText) page.findViewById(R.id.et_work)).setText("再交一次");
        page.findViewById(R.id.right_one_img).performClick();
        assertEquals("亲,提交次数超过最大次数，不再允许提交~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void volumeKeysAreNotSwallowed() throws Exception {
        Texthomework page = open();
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, up));
        assertFalse(page.isFinishing());
    }

    static Texthomework open() throws Exception {
        login("10001", "13800000001");
        return AppRunner.launch(intent());
    }

    private static void login(String id, String phone) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(id);
        vo.setCustomer_phone(phone);
        UserSession.saveLoginInfo(vo);
    }

    static Intent intent() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setPeriod_id("k1p7");
        step.setStep_id("k7s1");
        step.setStep_name("My Family 作业");
        step.setStep_type("2");
        step.setSubmit_homework("1");
        Intent intent = StepListController.stepIntent(host, step);
        assertEquals(Texthomework.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static View dialogView(FragmentActivity page) {
        for (int i = 0; i < 20; i++) {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    return ((DialogFragment) f).getDialog().getWindow().getDecorView();
                }
            }
            AppRunner.settle();
        }
        throw new AssertionError("no dialog, toast=" + ShadowToast.getTextOfLatestToast());
    }

    static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (root instanceof android.widget.TextView) out.add(((android.widget.TextView) root).getText().toString());
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
