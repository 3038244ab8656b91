package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.homepage.home.ExitClassDialog;
import com.velderel.pbook.activity.homeactivity.homepage.home.JoinClassActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.JoinClassAdapter;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** Joining a class by its code adds it to the joined classes the page lists; leaving it takes it off again. */
@RunWith(RobolectricTestRunner.class)
public class JoinClassTest {

    @BeforeClass
    public static void startServer() {
        // 在应用创建之前启动，应用才会连到它
        AppRunner.startServer();
    }

    private static List<String> classNames(GridView gv) {
        JoinClassAdapter adapter = (JoinClassAdapter) gv.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) names.add(adapter.getItem(i).getGroup_name());
        return names;
    }

    @Test
    public void joinByCodeThenLeave() throws Exception {
        // The login screens are not in the build yet: the session a login leaves behind.
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        JoinClassActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), JoinClassActivity.class));
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains("学员微信昵称：xiaoming_mama"));
        GridView gv = page.findViewById(R.id.gv);
        assertEquals(List.of("阳光一班"), classNames(gv));

        ((EditText) page.findViewById(R.id.et_class_code)).setText("star02");
        page.findViewById(R.id.tv_join).performClick();
        AppRunner.settle();
        assertEquals(List.of("阳光一班", "星星二班"), classNames(gv));

        // 退出刚加入的班级：编辑、点它的删除、确认
        page.findViewById(R.id.tv_edit).performClick();
        gv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        gv.layout(0, 0, 1080, 1920);
        gv.getChildAt(1).findViewById(R.id.b).performClick();
        AppRunner.settle();
        ExitClassDialog dialog = (ExitClassDialog) page.getFragmentManager().findFragmentByTag(ExitClassDialog.TAG);
        // 弹窗写明要退出班级，取消、确定有字
        assertEquals("退出班级", ((TextView) dialog.binding.rootView.getChildAt(0)).getText().toString());
        assertEquals("取消", dialog.binding.btnCancel.getText().toString());
        assertEquals("确定", dialog.binding.btnConfirm.getText().toString());
        assertTrue(dialog.binding.btnConfirm.isShown());
        dialog.binding.btnConfirm.performClick();
        AppRunner.settle();
        assertEquals(List.of("阳光一班"), classNames(gv));
    }
}
