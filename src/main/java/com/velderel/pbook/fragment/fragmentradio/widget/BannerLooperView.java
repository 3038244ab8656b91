package com.velderel.pbook.fragment.fragmentradio.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.Banners;
import com.velderel.pbook.widget.pageview.multipageview.MultiViewPager;
import com.velderel.pbook.widget.pageview.transformer.ZoomPageTransformer;

import java.util.List;

import app.util.AppUtils;

public class BannerLooperView extends RelativeLayout {

    public static interface OnItemClickListener {
        void onItemClick2(int position);
    }

    public OnItemClickListener itemClickListener;

    public Handler handler = new Handler();
    public MultiViewPager pager;
    public BannerLooperAdapter adapter;
    public AutoScrollTask autoScrollTask;

    public BannerLooperView(Context context) {
        super(context);
        initViews();
    }

    public BannerLooperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BannerLooperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setBanners(List<Banners> banners) {
        if (banners == null || banners.size() == 0) {
            return;
        }
        pause();
        pager.setVisibility(INVISIBLE);
        adapter.setBanners(banners);
        adapter.setOnTouchListener(new TouchListener());
        int middleOffset = adapter.getMiddleOffset();
        pager.setCurrentItem(middleOffset, false);
        handler.postDelayed(autoScrollTask, 100);

    }

    public final void initViews() {
        View vgLooper = View.inflate(getContext(), R.layout.item_multi_loopepager, this);
        pager = (MultiViewPager) vgLooper.findViewById(R.id.multi_looper_vp);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null || (position > 2 && position < adapter.getCount() - 3)) {
                    return;
                }

                int realPosition = adapter.toRealPosition(position);
                int middleOffset = adapter.getMiddleOffset();
                pager.setCurrentItem(realPosition + middleOffset, false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        autoScrollTask = new AutoScrollTask();
        adapter = new BannerLooperAdapter(getContext());

        pager.setAdapter(adapter);
        ZoomPageTransformer zoomPageTransformer = new ZoomPageTransformer();
        pager.setPageTransformer(true, zoomPageTransformer, 0);

    }

    public void release() {
        pause();
        if (pager != null) {
            pager.setAdapter(null);
        }
    }

    public void resume() {
        if (autoScrollTask != null) {
            autoScrollTask.start();
        }
    }

    public void pause() {
        if (autoScrollTask != null) {
            autoScrollTask.stop();
        }
    }

    public class AutoScrollTask implements Runnable {

        public static final int DELAY_MILLIS = 5000;

        public boolean running;

        public void start() {

            if (!running) {
                running = true;
                handler.postDelayed(this, DELAY_MILLIS);
            }
        }

        @Override
        public void run() {
            if (pager.getVisibility() == INVISIBLE) {  // invisible 时立即显示第二个
                int nextIndex = pager.getCurrentItem() + 1;
                pager.setCurrentItem(nextIndex, false);
                pager.setVisibility(VISIBLE);
            } else if (running) { // 否则显示平滑滚动
                handler.removeCallbacks(this);
                int nextIndex = pager.getCurrentItem() + 1;
                pager.setCurrentItem(nextIndex, true);
                handler.postDelayed(this, DELAY_MILLIS);
            }
        }

        public void stop() {

            running = false;
            handler.removeCallbacks(this);
        }
    }

    public class TouchListener implements OnTouchListener {
        public int downX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: // 手指摁下
                    autoScrollTask.stop();
                    downX = (int) event.getX();
                    return true;
                case MotionEvent.ACTION_UP: // 手指离去
                    if (Math.abs(downX - event.getX()) < 30) {
                        Object tag = v.getTag();
                        if (tag != null) {
                            int position = (int) tag;
                            AppUtils.log("点击按下 " + position);
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick2(position);
                            }
                        }
                    }
                    autoScrollTask.start();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    autoScrollTask.start();
                    break;

            }

            return false;
        }
    }
}
