package mg;

/**
 * 切分题的一格：type "1" 字母（text），"2" 两个字母之间的缝（cuttable 为正确答案里该切的缝；
 * cut 为已放了切刀，optionIndex 为放在这里的那把刀的下标；selected 为拖动经过时的高亮），"3" 词间空格。
 */
public class CutItem {
    private final String type;
    private final String text;
    private final boolean cuttable;
    private boolean cut;
    private boolean selected;
    private int optionIndex = -1;

    public CutItem(String type, String text, boolean cuttable) {
        this.type = type;
        this.text = text;
        this.cuttable = cuttable;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public boolean canCut() {
        return cuttable;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getOptionIndex() {
        return optionIndex;
    }

    public void setOptionIndex(int optionIndex) {
        this.optionIndex = optionIndex;
    }
}
