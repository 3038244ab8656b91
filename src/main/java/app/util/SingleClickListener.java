package app.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击：同一个监听在上次响应后 MIN_CLICK_INTERVAL 毫秒内的点击被忽略，
 * 其余点击交给 onSingleClick。
 */
public abstract class SingleClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_INTERVAL = 1000L;

    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick();
    }

    public abstract void onSingleClick();
}
