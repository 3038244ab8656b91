package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.SearchBookListActivity;
import com.velderel.pbook.bean.classmanage.BookInfo;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** Searching the book list by name finds the matching book; the picked book goes back to the list page. */
@RunWith(RobolectricTestRunner.class)
public class SearchBookTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void quickClockInModeOpens() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchBookListActivity.class);
        intent.putExtra("taskId", "t1");
        SearchBookListActivity page = AppRunner.launch(intent);
        assertEquals("快速打卡", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void searchAndPickABook() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchBookListActivity.class);
        intent.putExtra("pageType", "1");
        intent.putExtra("taskId", "t1");
        SearchBookListActivity page = AppRunner.launch(intent);
        EditText search = page.findViewById(R.id.et_search);
        search.setText("caterpillar");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("The Very Hungry Caterpillar"));
        assertFalse(texts.toString(), texts.contains("Brown Bear"));

        BookListClockInTest.rowOf(page.findViewById(R.id.recyclerView), "The Very Hungry Caterpillar").performClick();
        AppRunner.settle();
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());
        page.findViewById(R.id.iv_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        ArrayList<BookInfo> picked = (ArrayList<BookInfo>) shadowOf(page).getResultIntent().getSerializableExtra("selectData");
        assertEquals(1, picked.size());
        assertEquals("经典绘本", picked.get(0).getBook_type_name());
    }
}
