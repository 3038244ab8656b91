package wheel;

import android.content.Context;

/**
 * 滚轮 (WheelView) 的数据适配器：条目数和每条的文字，另有文字大小（sp，0 为默认）。
 */
public abstract class AbstractWheelAdapter {
    public int textSize;
    public Context context;
    /** 当前选中的条目(-1 为未定) */
    public int currentItem = -1;
    /** 选中条目的文字大小(sp，0 为默认) */
    public int maxsize;

    public AbstractWheelAdapter() {
    }

    public AbstractWheelAdapter(Context context) {
        this.context = context;
    }

    public AbstractWheelAdapter(Context context, int currentItem) {
        this(context);
        this.currentItem = currentItem;
    }

    public AbstractWheelAdapter(Context context, int currentItem, int maxsize) {
        this(context, currentItem);
        this.maxsize = maxsize;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
