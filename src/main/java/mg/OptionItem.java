package mg;

/**
 * 切分题下方的一把可拖动的切刀：selected 为已被拖走（放在缝上或正在拖）。
 */
public class OptionItem {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
