/*
 * Lists system audio resources as plain text rows, one per RltData, showing only the resource name
 * in the item_text_common layout. A null item leaves the text view unchanged.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.RltData;

import org.jetbrains.annotations.Nullable;

public final class SystemAudioAdapter extends BaseQuickAdapter<RltData, BaseViewHolder> {
    public SystemAudioAdapter() {
        super(R.layout.item_text_common);
    }

    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable RltData item) {
        TextView tv = helper.getView(R.id.tv);
        if (item != null) tv.setText(item.getResource_name());
    }
}
