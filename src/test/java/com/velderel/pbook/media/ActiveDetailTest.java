package com.velderel.pbook.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.foundactivity.ActiveDetailActivity;
import com.velderel.pbook.activity.foundactivity.SureActiveSignup;
import com.velderel.pbook.activity.myactivity.SignupDetailsActivity;
import com.velderel.pbook.bean.Activitys;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.UserSession;

/** An activity's detail page: its facts and comments, a new comment, and sign-up through the confirm page. */
@RunWith(RobolectricTestRunner.class)
public class ActiveDetailTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void detailCommentAndSignup() throws Exception {
        LoginBackVo user = new LoginBackVo();
        user.setCustomer_id("10001");
        user.setCustomer_phone("13800000001");
        UserSession.saveLoginInfo(user);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class);
        intent.putExtra("activityId", "a1");
        ActiveDetailActivity page = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("周末亲子绘本故事会") && texts.contains("免费")
                && texts.contains("20位") && texts.contains("上次的故事会孩子很喜欢"));

        // 点评：对话框里写一句，提交后评论列表从第一页重新取，新的在最前
        page.findViewById(R.id.text_activity_mycomment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_comment)).setText("很好玩");
        dialog.findViewById(R.id.btn_submit_btn).performClick();
        AppRunner.settle();
        texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.indexOf("很好玩") >= 0 && texts.indexOf("很好玩") < texts.indexOf("上次的故事会孩子很喜欢"));

        // 报名：检查通过后确认，进入确认报名页，提交后再报名就是“已报名”
        page.findViewById(R.id.button_activity_enroll).performClick();
        AppRunner.settle();
        click(confirmDialogView(page), "确定");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SureActiveSignup.class.getName(), next.getComponent().getClassName());
        SureActiveSignup signup = AppRunner.launch(next);
        ((EditText) signup.findViewById(R.id.signup_name)).setText("小明");
        signup.findViewById(R.id.signup_submit).performClick();
        AppRunner.settle();
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.button_activity_enroll).performClick();
        AppRunner.settle();
        assertEquals("您已报名该活动", ShadowToast.getTextOfLatestToast());
    }

    /** 点评里带引号的原话照样发出去、照样显示。 */
    @Test
    public void commentWithQuotesIsSentAsWritten() throws Exception {
        AppRunner.logIn("13800000001");
        ActiveDetailActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class)
                .putExtra("activityId", "a1"));
        page.findViewById(R.id.text_activity_mycomment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_comment)).setText("推荐\"小熊\"这本书");
        dialog.findViewById(R.id.btn_submit_btn).performClick();
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("推荐\"小熊\"这本书"));
    }

    private static View confirmDialogView(ActiveDetailActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no confirm dialog " + page.getSupportFragmentManager().getFragments() + " toast=" + ShadowToast.getTextOfLatestToast());
    }

    /** 报名详情：报名人填的内容和活动的内容；取消报名后状态变为已取消。 */
    @Test
    public void signupDetailShowsItsValuesAndCancels() throws Exception {
        AppRunner.logIn("13800000013");
        Activitys signup = new Activitys();
        signup.setActivity_id("a1");
        signup.setSignup_id("su1");
        SignupDetailsActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SignupDetailsActivity.class)
                .putExtra("activeinfo", signup));
        List<String> texts = AppRunner.screenTexts(page);
        for (String v : new String[]{"周末亲子绘本故事会", "阳光社区图书室", "小刚", "13800000013", "男", "2019年05月01日", "免费", "2026年03月01日", "报名成功"}) {
            assertTrue(v + " " + texts, texts.contains(v));
        }
        // 取消报名：确认后重新读详情
        page.findViewById(R.id.button_activity_enroll).performClick();
        AppRunner.settle();
        ((CustomDialog) page.getSupportFragmentManager().findFragmentByTag("CustomDialog")).rightButton.performClick();
        AppRunner.settle();
        assertEquals("取消报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRunner.screenTexts(page).contains("报名取消成功"));
    }

    /** 报名成功的报名详情里有“取消报名”按钮。 */
    @Test
    public void successfulSignupShowsTheCancelButton() throws Exception {
        AppRunner.logIn("13800000001");
        Activitys signup = new Activitys();
        signup.setSignup_id("su2");
        SignupDetailsActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SignupDetailsActivity.class)
                .putExtra("activeinfo", signup));
        assertTrue(AppRunner.screenTexts(page).contains("报名成功"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.button_activity_enroll).getVisibility());
    }

    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
