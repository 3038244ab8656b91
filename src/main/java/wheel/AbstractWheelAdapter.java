package wheel;

/**
 * 滚轮 (WheelView) 的数据适配器：条目数和每条的文字，另有文字大小（sp，0 为默认）。
 */
public abstract class AbstractWheelAdapter {
    public int textSize;

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
