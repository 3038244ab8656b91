package com.velderel.pbook.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.NewspaperClassifyActivity;
import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.activity.homeactivity.paperlist.NewspaperListActivity;
import com.velderel.pbook.bean.intent.NewspaperListActivityIntentBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The newspaper list shows the stand-in's papers of a column, and a row opens that paper's detail; its 分类 page lists a category's own papers. */
@RunWith(RobolectricTestRunner.class)
public class NewspaperListTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void listOpensPaperDetail() throws Exception {
        NewspaperListActivity list = listOfColumn5();
        List<String> texts = AppRunner.screenTexts(list);
        assertTrue(texts.toString(), texts.contains("The Little Red Hen ."));
        // 栏目 5 的三篇：两个分类的都在
        assertEquals(3, list.adapter.getData().size());
        assertEquals("Three Little Pigs", list.adapter.getData().get(1).getPaper_title());

        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PaperDetailsActivity.class.getName(), next.getComponent().getClassName());

        PaperDetailsActivity details = AppRunner.launch(next);
        texts = AppRunner.screenTexts(details);
        assertTrue(texts.toString(), texts.contains("The Little Red Hen")
                && texts.contains("Once upon a time a little red hen found some grains of wheat."));
    }

    @Test
    public void categoryListsItsOwnPapers() throws Exception {
        NewspaperListActivity list = listOfColumn5();
        list.binding.rightOneImg.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NewspaperClassifyActivity.class.getName(), next.getComponent().getClassName());

        NewspaperClassifyActivity classify = AppRunner.launch(next);
        List<String> texts = AppRunner.screenTexts(classify);
        // 栏目 5 里有两个分类：英语故事两篇，亲子阅读一篇
        assertTrue(texts.toString(), texts.contains("英语故事") && texts.contains("亲子阅读"));
        ListView rows = classify.binding.huiLifeList.refreshableView;
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        next = shadowOf(classify).getNextStartedActivity();
        assertEquals(NewspaperListActivity.class.getName(), next.getComponent().getClassName());

        NewspaperListActivity category = AppRunner.launch(next);
        assertEquals(1, category.adapter.getData().size());
        category.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        texts = AppRunner.screenTexts(AppRunner.launch(shadowOf(category).getNextStartedActivity()));
        assertTrue(texts.toString(), texts.contains("睡前一起读") && texts.contains("每天十分钟的亲子共读。"));
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        NewspaperListActivity list = listOfColumn5();
        // 第 2 页的加载更多没取到
        list.presenter.pageId = 2;
        list.onLoadMoreResult(false, null);
        assertEquals(1, list.presenter.pageId);
    }

    /** 栏目 5 的报刊列表。 */
    private static NewspaperListActivity listOfColumn5() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewspaperListActivity.class);
        NewspaperListActivityIntentBean bean = new NewspaperListActivityIntentBean();
        bean.paper_belong = "5";
        intent.putExtra("GEC_INTENT_KEY", bean);
        return AppRunner.launch(intent);
    }
}
