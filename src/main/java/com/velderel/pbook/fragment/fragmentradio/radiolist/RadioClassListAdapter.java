/*
 * Binds the horizontal category chips. Each chip shows a name and an icon, drawn at 40dp in colour
 * when its isSelected flag is set and at 32dp in grayscale otherwise. The activity field must be
 * set before binding, because convert uses it for colours, sizes and image loading. The hosting
 * screen reads and writes selectedIndex. The type name "全部_GXT" is shown as "全部" with a bundled
 * drawable instead of a remote icon.
 */
package com.velderel.pbook.fragment.fragmentradio.radiolist;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.Paperclassinfo;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.GrayscaleTransformation2;

import java.util.List;

import app.image.ImageLoadUtils;

import app.util.AppUtils;

import app.util.DensityUtil;

/**
 * 收音机录的分类
 */
public class RadioClassListAdapter extends BaseQuickAdapter<Paperclassinfo, BaseViewHolder> implements IGxtConstants {

    public Activity activity;
    /**
     * Starts at 0, matching the first category the screen marks selected after loading.
     */
    public int selectedIndex=0;

    public RadioClassListAdapter(@Nullable List<Paperclassinfo> data) {
        super(R.layout.item_class_radiolist, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Paperclassinfo paperclassinfo) {
        // Exceptions, such as a null name or an unset activity, are logged so that one item does
        // not stop binding.
        try {
            TextView view = holder.getView(R.id.txt);
            ImageView imageView = holder.getView(R.id.img);
            if (paperclassinfo.getPaper_type_name().equals("全部_GXT"))
                holder.setText(R.id.txt, "全部");
            else
                holder.setText(R.id.txt, paperclassinfo.getPaper_type_name());
            // The cast assumes the icon's parent is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (paperclassinfo.isSelected) {
                view.setTextColor(activity.getResources().getColor(R.color.c33));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // Size, colour and text size are set in both branches because holders are
                // recycled. A chip bound selected would otherwise keep its 40dp size when rebound
                // unselected.
                layoutParams.width = (int) DensityUtil.dpToPx(activity, 40);
                layoutParams.height = (int) DensityUtil.dpToPx(activity, 40);
                imageView.setLayoutParams(layoutParams);
                if (paperclassinfo.getPaper_type_name().equals("全部_GXT"))
                    imageView.setImageResource(R.drawable.fm_paperclass_all);
                else
                    AppUtils.loadImage(activity, holder.getView(R.id.img), getIconUrl(paperclassinfo));
            } else {
                view.setTextColor(activity.getResources().getColor(R.color.ca7));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                layoutParams.width = (int) DensityUtil.dpToPx(activity, 32);
                layoutParams.height = (int) DensityUtil.dpToPx(activity, 32);
                imageView.setLayoutParams(layoutParams);
                if (paperclassinfo.getPaper_type_name().equals("全部_GXT"))
                    ImageLoadUtils.loadTransformedResource(activity, R.drawable.fm_paperclass_all, R.drawable.fm_paperclass_all, imageView, new GrayscaleTransformation2(activity));
                else
                    ImageLoadUtils.loadTransformedWithPlaceholder(activity, getIconUrl(paperclassinfo), R.drawable.default_glide_load3, imageView, new GrayscaleTransformation2(activity));
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Joins basedir and basepic, with every "default" in basepic replaced by "icon". For example,
     * "img/" and "default_a.png" give "img/icon_a.png". If either part is empty, null is returned
     * and passed to the image loaders as is.
     */
    public String getIconUrl(Paperclassinfo info) {
        if (AppUtils.isNotEmpty(info.getBasedir())
                && AppUtils.isNotEmpty(info.getBasepic()))
            return info.getBasedir() + info.getBasepic().replaceAll("default", "icon");
        return null;
    }
}
