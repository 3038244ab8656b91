package popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velderel.pbook.widget.audiov2.audiov2.AudioManager;

/**
 * 倍速选择弹窗：选中后设给播放服务，并把文字(如 "1.5X")回传给调用方；
 * 或把选中的倍速回传给自己设播放器的调用方（当前倍速标为蓝色）
 */
public class SpeedPopup extends PopupWindow {

    public interface SpeedSelectListener {
        void onSelected(String selected);
    }

    public interface SpeedChangeListener {
        void onSpeed(float speed);
    }

    public static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    public LinearLayout content;

    public SpeedPopup(Activity activity, final AudioManager audioManager, final SpeedSelectListener listener) {
        this(activity, Float.NaN, speed -> {
            audioManager.setSpeed(speed);
            if (listener != null) listener.onSelected(speed + "X");
        });
    }

    public SpeedPopup(Activity activity, float current, final SpeedChangeListener listener) {
        super(activity);
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
        for (final float speed : SPEEDS) {
            TextView item = new TextView(activity);
            item.setText(speed + "X");
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setTextColor(speed == current ? Color.parseColor("#2196F3") : Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSpeed(speed);
                    dismiss();
                }
            });
            content.addView(item);
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** 弹窗显示在 anchor 正上方、水平居中的屏幕坐标 */
    public int[] getShowLocation(View anchor) {
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = loc[0] + anchor.getWidth() / 2 - content.getMeasuredWidth() / 2;
        int y = loc[1] - content.getMeasuredHeight();
        return new int[]{Math.max(x, 0), Math.max(y, 0)};
    }
}
