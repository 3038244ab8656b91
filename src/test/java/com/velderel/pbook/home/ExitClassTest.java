package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.homepage.home.ExitClassDialog;
import com.velderel.pbook.activity.homeactivity.homepage.home.JoinClassActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.JoinClassAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 退出班级：删除一个已加入的班级，弹窗写明要退出，点“确定”后班级从列表里去掉。 */
@RunWith(RobolectricTestRunner.class)
public class ExitClassTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static List<String> classNames(GridView gv) {
        JoinClassAdapter adapter = (JoinClassAdapter) gv.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) names.add(adapter.getItem(i).getGroup_name());
        return names;
    }

    private static TextView word(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = word(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void confirmLeavesTheClass() throws Exception {
        AppRunner.logIn("13800000001");
        // 先加入星星二班，退出的就是它（种子里的阳光一班留给别的测试）
        assertEquals("00", AppRunner.post("org/group/joingroup.json", "{\"customer_id\":\"10001\",\"group_code\":\"STAR02\"}").getString("rlt_code"));
        JoinClassActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), JoinClassActivity.class));
        GridView gv = page.findViewById(R.id.gv);
        assertEquals(List.of("阳光一班", "星星二班"), classNames(gv));

        page.findViewById(R.id.tv_edit).performClick();
        gv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        gv.layout(0, 0, 1080, 1920);
        gv.getChildAt(1).findViewById(R.id.b).performClick();
        AppRunner.settle();
        ExitClassDialog dialog = (ExitClassDialog) page.getFragmentManager().findFragmentByTag(ExitClassDialog.TAG);
        View window = dialog.getDialog().getWindow().getDecorView();
        for (String text : new String[] {"退出班级", "确定要退出这个班级吗？", "取消", "确定"}) {
            assertTrue(text, word(window, text) != null && word(window, text).isShown());
        }

        word(window, "确定").performClick();
        AppRunner.settle();
        assertEquals(List.of("阳光一班"), classNames(gv));
    }
}
