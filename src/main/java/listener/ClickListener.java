package listener;

import android.view.View;

/**
 * 防连点：距上次生效的点击不到 800 毫秒的点击不算
 */
public abstract class ClickListener implements View.OnClickListener {

    public static final long MIN_INTERVAL_MS = 800;
    public long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onClicked(v);
    }

    public abstract void onClicked(View v);
}
