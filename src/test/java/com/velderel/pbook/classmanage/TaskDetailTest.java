package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskDetailActivity;
import com.velderel.pbook.bean.classmanage.TaskListResultInfo;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfig;
import app.core.UserSession;

/**
 * A plan task's detail page shows the task from the backend (its audio as a playable row) and the class's check-ins
 * for it; a check-in can be liked, and one's own deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void showsTaskAndCheckIns() throws Exception {
        Intent intent = task3Of10001();
        intent.putExtra("taskName", "读绘本《Go Away》");
        Activity page = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("读完后拍照打卡"));
        assertTrue(texts.toString(), texts.contains("打卡记录（1）"));
        assertTrue(texts.toString(), texts.contains("小明妈妈") && texts.contains("读完啦"));
    }

    @Test
    public void likeAndDeleteOwnCheckIn() throws Exception {
        AppRunner.logIn("13800000121");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra("classId", "c21");
        intent.putExtra("taskId", "t21");
        intent.putExtra("isClockIn", true);
        intent.putExtra("isCompleted", true);
        TaskDetailActivity page = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(page);
        // 任务内容里的音频是一条可播的长音频，标着资源名
        assertTrue(texts.toString(), texts.contains("先听一遍再跟唱") && texts.contains("Hello Song"));
        assertEquals(1, page.audioViews.size());
        assertTrue(texts.toString(), texts.contains("打卡记录（1）"));

        View row = checkIn(page);
        assertEquals("唱完啦", ((TextView) row.findViewById(R.id.expand_text_view)).getText().toString());
        row.findViewById(R.id.ll_like).performClick();
        AppRunner.settle();
        assertEquals("x1", ((TextView) row.findViewById(R.id.tv_like)).getText().toString());
        // 点赞记在后台：再打开时还是 x1
        TaskDetailActivity again = AppRunner.launch(intent);
        assertEquals("x1", ((TextView) checkIn(again).findViewById(R.id.tv_like)).getText().toString());

        // 自己的打卡可以删；删后任务回到未完成
        row = checkIn(again);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_delete).getVisibility());
        row.findViewById(R.id.tv_delete).performClick();
        AppRunner.settle();
        ((CustomDialog) again.getSupportFragmentManager().findFragmentByTag("CustomDialog")).rightButton.performClick();
        AppRunner.settle();
        again.recyclerView.scrollToPosition(0);
        AppRunner.settle();
        assertTrue(AppRunner.screenTexts(again).contains("打卡记录（0）"));
        assertFalse(again.clockInOptions.isCompleted());
        assertTrue(AppRunner.screenTexts(AppRunner.launch(intent)).contains("打卡记录（0）"));
    }

    @Test
    public void failedDeleteKeepsTheCheckIn() throws Exception {
        TaskDetailActivity page = AppRunner.launch(task3Of10001());
        checkIn(page).findViewById(R.id.tv_delete).performClick();
        AppRunner.settle();
        // 网络不通：删除请求发不出去
        String intf = AppConfig.intfUrl;
        AppConfig.intfUrl = "http://127.0.0.1:1/portal/intf/";
        try {
            ((CustomDialog) page.getSupportFragmentManager().findFragmentByTag("CustomDialog")).rightButton.performClick();
            AppRunner.settle();
        } finally {
            AppConfig.intfUrl = intf;
            AppConfig.setIntfBaseUrl(intf);
        }
        assertEquals(1, page.adapter.getData().size());
    }

    @Test
    public void recycledRowDropsTheMediaOfItsPreviousEntry() throws Exception {
        TaskDetailActivity page = AppRunner.launch(task3Of10001());
        View row = checkIn(page);
        BaseViewHolder holder = (BaseViewHolder) page.recyclerView.getChildViewHolder(row);
        page.adapter.bindContent(holder, "{\"data\":[{\"image\":\"a.jpg\",\"video\":\"a.mp4\",\"audio\":\"a.mp3\"}]}");
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_image).getVisibility());
        // 同一行换成一条纯文字的打卡
        page.adapter.bindContent(holder, "读完啦");
        assertEquals(View.GONE, row.findViewById(R.id.iv_image).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rl_video).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.radio_btn).getVisibility());
    }

    @Test
    public void likeReturningAfterTheListMovedLandsOnItsEntry() throws Exception {
        TaskDetailActivity page = AppRunner.launch(task3Of10001());
        TaskListResultInfo.ListBean liked = page.adapter.getData().get(0);
        checkIn(page).findViewById(R.id.ll_like).performClick();
        // 点赞还没回来，列表上方多了一条新打卡，各行重新绑定
        TaskListResultInfo.ListBean added = new TaskListResultInfo.ListBean();
        added.setFeedback_info("新的打卡");
        page.adapter.getData().add(0, added);
        page.adapter.notifyDataSetChanged();
        AppRunner.settle();
        assertEquals("1", liked.getAdmiration_status());
        assertFalse("1".equals(added.getAdmiration_status()));
    }

    /** 种子家长 10001 登录，打开班级 c1 的任务 t3 */
    private static Intent task3Of10001() {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra("classId", "c1");
        intent.putExtra("taskId", "t3");
        return intent;
    }

    /** 第一条打卡（列表头是任务内容，打卡从位置 1 起），滚到它 */
    private static View checkIn(TaskDetailActivity page) {
        page.recyclerView.scrollToPosition(1);
        AppRunner.settle();
        return page.recyclerView.getLayoutManager().findViewByPosition(1);
    }
}
