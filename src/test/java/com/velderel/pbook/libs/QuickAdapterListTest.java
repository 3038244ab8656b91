package com.velderel.pbook.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list bound the way the app's adapters bind theirs: rows, item clicks, the empty view, load-more. */
@RunWith(RobolectricTestRunner.class)
public class QuickAdapterListTest {

    static class NameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        NameAdapter(List<String> data) {
            super(android.R.layout.simple_list_item_1, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item + " #" + helper.getLayoutPosition());
        }
    }

    private static void layout(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsBoundClickedEmptyAndLoadMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);
        NameAdapter adapter = new NameAdapter(null);
        adapter.bindToRecyclerView(rv);
        TextView empty = new TextView(activity);
        empty.setText("暂无数据");
        adapter.setEmptyView(empty);
        final int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        final int[] loads = {0};
        adapter.setOnLoadMoreListener(() -> loads[0]++, rv);

        layout(rv);
        assertEquals(1, rv.getChildCount());
        assertEquals("暂无数据", ((TextView) ((android.view.ViewGroup) rv.getChildAt(0)).getChildAt(0)).getText().toString());

        adapter.setNewData(new ArrayList<>(Arrays.asList("Amy", "Ben", "Cat")));
        layout(rv);
        assertEquals("Ben #1", ((TextView) rv.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        rv.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);
        // The last row came into view, so the next page was asked for once.
        assertEquals(1, loads[0]);

        adapter.addData(Arrays.asList("Dan", "Eve"));
        adapter.loadMoreComplete();
        layout(rv);
        assertEquals(2, loads[0]);
        adapter.loadMoreEnd();
        layout(rv);
        assertEquals(2, loads[0]);
        assertEquals("没有更多数据了", ((TextView) rv.getChildAt(rv.getChildCount() - 1)).getText().toString());
        assertTrue(adapter.getData().contains("Eve"));
    }
}
