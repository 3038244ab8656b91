package com.velderel.pbook.challenge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.ChallengeDetailActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** A challenge's detail page lists the approved videos handed in for that challenge. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeDetailTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void detailListsTheChallengesVideos() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeDetailActivity.class);
        intent.putExtra("id", "ch2");
        intent.putExtra("name", "每天一句英语打卡");
        intent.putExtra("source", "0");
        ChallengeDetailActivity page = AppRunner.launch(intent);
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        for (int i = 0; i < 20 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 2); i++) {
            AppRunner.settle();
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 3000);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("每天一句英语打卡"));
        assertTrue(texts.toString(), texts.contains("朵朵"));
        // 审核中的别人的作品不列出
        assertFalse(texts.toString(), texts.contains("豆豆"));
    }
}
