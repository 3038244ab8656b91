/*
 * Binds GardenReward items into BaseQuickAdapter rows built from item_garden_rewards. Each row
 * shows "x" plus the count in bold and an icon chosen by reward type. When the given itemSize is
 * below the dp_66 dimension converted to pixels, the row root is shrunk to an itemSize square.
 * Larger values leave the layout's own size in place.
 */
package com.velderel.pbook.activity.homeactivity.garden.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.DensityUtil;
import app.util.ViewExtKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reward.GardenReward;

public final class GardenRewardsAdapter extends BaseQuickAdapter<GardenReward, BaseViewHolder> {
    /**
     * A pixel value, since it is compared with dimenToPx output, so callers must convert from dp
     * first.
     */
    public final int itemSize;

    public GardenRewardsAdapter(@NotNull ArrayList<GardenReward> data, int itemSize) {
        super(R.layout.item_garden_rewards, data);
        Intrinsics.checkNotNullParameter(data, "dataList");
        this.itemSize = itemSize;
    }

    @Override
    public void convert(@Nullable BaseViewHolder holder, @NotNull GardenReward item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // holder is declared nullable, but a null one throws here before any view lookup.
        Intrinsics.checkNotNull(holder);
        ConstraintLayout clRoot = holder.getView(R.id.cl_root);
        TextView tvCount = holder.getView(R.id.tv_count);
        ImageView ivIcon = holder.getView(R.id.iv);
        // shrink the item to the given size when it is smaller than the default
        if (this.itemSize < DensityUtil.dimenToPx(mContext, R.dimen.dp_66)) {
            ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
            // Both sides take itemSize, so a shrunk row is square; for example, 120 px gives 120
            // by 120.
            layoutParams.width = layoutParams.height = this.itemSize;
        }

        Intrinsics.checkNotNullExpressionValue(tvCount, "tvCount");
        ViewExtKt.setBold(tvCount);
        // A count of 3 is shown as "x3".
        tvCount.setText("x" + item.getCount());
        int i;
        // A switch on a null type String would throw NullPointerException; "1" to "3" map to the
        // three seed icons, "4" to water, "5" to fertilizer, and any other value to a default
        // image.
        switch (item.getType()) {
            case "1":
                i = R.drawable.icon_flower_seed;
                break;
            case "2":
                i = R.drawable.icon_colorful_flower_seed;
                break;
            case "3":
                i = R.drawable.icon_golden_flower_seed;
                break;
            case "4":
                i = R.drawable.icon_water1;
                break;
            case "5":
                i = R.drawable.icon_fertilizer;
                break;
            default:
                i = R.drawable.default_glide_circle;
                break;
        }

        ivIcon.setImageResource(i);
    }

    public final int getItemSize() {
        return itemSize;
    }

}
