/*
 * Fills each cell of the weekly featured grid from a StarpaperItemBean. Whether custom_img is a
 * valid URL decides the branch: either the banner picture, the overlay and both titles are shown,
 * or the cell is blanked.
 */
package com.velderel.pbook.fragment.fragmentradio;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.bean.home.radio.StarpaperItemBean;

import java.util.List;

import app.adapter.ViewHolder;

import app.util.AppUtils;

//适配器
public class RadioFeaturedAdapter extends MyBaseAdapter<StarpaperItemBean> {

    public Context mContext;

    public RadioFeaturedAdapter(Context context, int layoutId, List<StarpaperItemBean> mDatas) {
        super(context, layoutId, mDatas);
        mContext = context;
    }

    @Override
    public void setConvert(ViewHolder holder, StarpaperItemBean newspaper) {
        try {
            // Validity of custom_img chooses the branch, but the image loaded in this branch is
            // paper_banner_pic_b.
            if(AppUtils.isValidUrl(newspaper.getCustom_img())){
                ImageView img1 = ((ImageView) holder.getView( R.id.img1));
                img1.setVisibility(View.VISIBLE);

                AppUtils.loadImage(mContext, (ImageView) holder.getView( R.id.img1),
                        newspaper.getPaper_banner_pic_b(), -1, -1);

                // img2 gets the fixed overlay drawable from resources.
                AppUtils.loadImage(mContext, (ImageView) holder.getView(R.id.img2),
                        R.drawable.fr_fm_mengceng, -1, -1);

                holder.setText(R.id.txt1,newspaper.getPaper_type_name());
                holder.setText( R.id.txt2, newspaper.getPaper_title());
            }else{
                ImageView img1 = ((ImageView) holder.getView( R.id.img1));
                // img1 is hidden but still loaded from a fixed URL. img2 and both texts are
                // cleared so that a recycled cell shows no data from an earlier item.
                img1.setVisibility(View.INVISIBLE);

                String url = "http://203.0.113.16:8083/data//images/readingpaper/1136/paper1512972486492_b.jpg";
                AppUtils.loadImage(mContext, (ImageView) holder.getView( R.id.img1), url, -1, -1);

                ((ImageView) holder.getView(R.id.img2)).setImageDrawable(null);
                holder.setText(R.id.txt1, "");
                holder.setText(R.id.txt2, "");
            }
        }catch (Exception ex){
            // A failure is only logged, and the cell may stay partly filled.
            AppUtils.logError(ex);
        }
    }
}
