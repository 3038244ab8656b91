package com.velderel.pbook.fragment.fragmentradio.widget;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.Banners;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.DensityUtil;
import app.util.StringUtils;

public class BannerLooperAdapter extends PagerAdapter {
    public View.OnTouchListener touchListener;
    public List<Banners> banners = new ArrayList<>(4);
    public Context context;

    public BannerLooperAdapter(Context context, List<Banners> banners) {
        this.context = context;
        this.banners = banners;
    }

    public BannerLooperAdapter(Context context) {
        this.context = context;
    }

    public void setBanners(List<Banners> banners) {
        this.banners.clear();
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return StringUtils.isNotEmpty(banners) ? banners.size() * 100 : 0;
    }

    /**
     * 将position转化为真正的广告位置
     */
    public int toRealPosition(int position) {
        return position % banners.size();
    }

    /**
     * 中间位置的偏移量
     */
    public int getMiddleOffset() {
        return banners.size() * 20;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_looper_image, null);
        ImageView loopImage = (ImageView) view.findViewById(R.id.looper_image);
        loopImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RelativeLayout vgCover = (RelativeLayout) view.findViewById(R.id.vg_cover);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) vgCover.getLayoutParams();
        layoutParams.width = (int) (AppUtils.getScreenWidth() * 0.92 + DensityUtil.dpToPx(context, 5.0F));
        vgCover.setLayoutParams(layoutParams);
        if (StringUtils.isNotEmpty(banners)) {
            int realPosition = position % banners.size();
            Banners banner = banners.get(realPosition);
            view.setOnTouchListener(this.touchListener);

            view.setTag(realPosition);
            loadImage(loopImage, banner.getBanner_pic_url());
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object != null) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }

    public final void loadImage(ImageView loopImage, String url) {

        if (TextUtils.isEmpty(url)) {
            return;
        }
        AppUtils.loadImage(context, loopImage, url, -1, 1);
    }

    /**
     * 处理图片点击
     */
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

}
