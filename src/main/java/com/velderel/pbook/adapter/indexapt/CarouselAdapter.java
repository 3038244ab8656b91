/*
 * Serves a list of ImageViews as ViewPager pages. instantiateItem adds the list's view to the
 * pager and returns that same view as the page key, isViewFromObject compares keys by identity,
 * and destroyItem removes the view. Every page's click runs the one shared Runnable.
 */
package com.velderel.pbook.adapter.indexapt;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class CarouselAdapter extends PagerAdapter {

    public List<ImageView> imageViews;
    public Runnable clickListener;

    public CarouselAdapter(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    public void setImageViews(List<ImageView> imageViews) {
        this.imageViews = imageViews;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViews.get(position);
        ViewPager viewPager = (ViewPager) container;
        viewPager.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the field at click time, so a Runnable set after the page was
                // created still takes effect; with none set the click does nothing.
                if (clickListener != null) {
                    clickListener.run();
                }
            }
        });
        return imageView;
    }

    public void setClickListener(Runnable clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager viewPager = (ViewPager) container;
        viewPager.removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so after setImageViews calls notifyDataSetChanged the pager
        // removes and rebuilds all pages from the new list.
        return POSITION_NONE;
    }

}
