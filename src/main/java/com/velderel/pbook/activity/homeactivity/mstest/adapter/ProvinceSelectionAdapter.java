package com.velderel.pbook.activity.homeactivity.mstest.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.mscontest.ProvinceInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 省份单选：点一个省份即选中它（其余取消），getCode 返回选中省份的区域编码，未选为空串。
 */
public final class ProvinceSelectionAdapter extends BaseQuickAdapter<ProvinceInfo, BaseViewHolder> {

    @NotNull
    private final Context context;

    public ProvinceSelectionAdapter(@NotNull Context context) {
        super(R.layout.item_province_selection, null);
        this.context = context;
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable ProvinceInfo item) {
        if (baseViewHolder == null || item == null) {
            return;
        }
        TextView tvProvince = baseViewHolder.getView(R.id.tv_province);
        tvProvince.setText(item.getShort_name());
        tvProvince.setSelected(item.isSelected());
        tvProvince.setBackgroundResource(item.isSelected() ? R.drawable.bg_radius_22px_fff_4px_4bc39d
                : R.drawable.bg_radius_22px_fff_4px_d2);
        tvProvince.setOnClickListener(v -> {
            for (ProvinceInfo info : getData()) {
                info.setSelected(info == item);
            }
            notifyDataSetChanged();
        });
    }

    @NotNull
    public final String getCode() {
        for (ProvinceInfo info : getData()) {
            if (info.isSelected()) {
                return info.getArea_code();
            }
        }
        return "";
    }
}
