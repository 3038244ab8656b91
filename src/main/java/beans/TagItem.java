package beans;

/**
 * 流式标签的一项：文字、文字颜色与底色（"#rrggbb" 这样的颜色串，可为空）。
 */
public class TagItem {
    private String text;
    private String textColor;
    private String bgColor;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    public String toString() {
        return text == null ? "" : text;
    }
}
