/*
 * Renders WFDetail bill entries in BaseQuickAdapter rows with reason, date, an icon and an amount.
 * The icon, the "+" prefix and the amount color are all chosen from bill_type.
 */
package com.velderel.pbook.activity.homeactivity.garden.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.home.homepage.garden.WFDetail;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class WFDetailAdapter extends BaseQuickAdapter<WFDetail, BaseViewHolder> {
    public WFDetailAdapter() {
        super(R.layout.item_wf_detail);
    }

    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable WFDetail item) {
        // helper is declared nullable but must not be null; a null one throws here.
        Intrinsics.checkNotNull(helper);
        TextView detail = helper.getView(R.id.tv_detail);
        TextView time = helper.getView(R.id.tv_time);
        TextView type = helper.getView(R.id.tv_type);
        ImageView iv = helper.getView(R.id.iv);
        // A null item leaves the row's views as they were, so a recycled row keeps its earlier
        // content.
        if (item != null) {
            type.setText(item.getBill_reason());
            time.setText(item.getBill_date());
            // Types "1" and "3" show the water icon; every other type, null included, shows
            // fertilizer.
            iv.setImageResource(Intrinsics.areEqual("1", item.getBill_type()) ||
                    Intrinsics.areEqual("3", item.getBill_type()) ? R.drawable.icon_water1
                    : R.drawable.icon_fertilizer);
            // Types "1" and "2" get a "+" prefix in #FF6854, while other types show the value
            // unchanged in #574027; for example, type "2" with value "5" prints "+5".
            if (Intrinsics.areEqual("1", item.getBill_type()) ||
                    Intrinsics.areEqual("2", item.getBill_type())) {
                detail.setText("+" + item.getBill_value());
                detail.setTextColor(Color.parseColor("#FF6854"));
            } else {
                detail.setText(item.getBill_value());
                detail.setTextColor(Color.parseColor("#574027"));
            }
        }
    }
}
