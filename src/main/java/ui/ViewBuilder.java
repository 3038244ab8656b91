package ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.bean.activity.wordmem.EType;

/**
 * 在 RelativeLayout 里用代码搭一个控件：create 选种类和父布局，中间各步定尺寸、位置、边距和文字样式，
 * build 生成控件、加进父布局并返回它。尺寸、边距为像素，字号为 sp。
 */
public final class ViewBuilder {

    public final EType type;
    public final Context context;
    public final RelativeLayout parent;
    public final RelativeLayout.LayoutParams params;
    public ImageView.ScaleType scaleType;
    public float textSize = -1;
    public Integer textColor;

    private ViewBuilder(EType type, Context context, RelativeLayout parent) {
        this.type = type;
        this.context = context;
        this.parent = parent;
        this.params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static ViewBuilder create(EType type, Context context, RelativeLayout parent) {
        return new ViewBuilder(type, context, parent);
    }

    /** 注意先高后宽 */
    public ViewBuilder size(int height, int width) {
        params.height = height;
        params.width = width;
        return this;
    }

    public ViewBuilder matchParent() {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return this;
    }

    public ViewBuilder wrapContent() {
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return this;
    }

    public ViewBuilder centerInParent() {
        return addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    }

    public ViewBuilder centerHorizontal() {
        return addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
    }

    public ViewBuilder addRule(int verb, int subject) {
        params.addRule(verb, subject);
        return this;
    }

    public ViewBuilder marginTop(int px) {
        params.topMargin = px;
        return this;
    }

    public ViewBuilder marginLeft(int px) {
        params.leftMargin = px;
        return this;
    }

    public ViewBuilder marginRight(int px) {
        params.rightMargin = px;
        return this;
    }

    public ViewBuilder marginBottom(int px) {
        params.bottomMargin = px;
        return this;
    }

    public ViewBuilder scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ViewBuilder textSize(float sp) {
        this.textSize = sp;
        return this;
    }

    public ViewBuilder textColor(int color) {
        this.textColor = color;
        return this;
    }

    public View build() {
        View view;
        switch (type) {
            case txt:
                TextView txt = new TextView(context);
                if (textSize > 0) {
                    txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                }
                if (textColor != null) {
                    txt.setTextColor(textColor);
                }
                view = txt;
                break;
            case img:
                ImageView img = new ImageView(context);
                if (scaleType != null) {
                    img.setScaleType(scaleType);
                }
                view = img;
                break;
            default:
                view = new RelativeLayout(context);
                break;
        }
        view.setLayoutParams(params);
        parent.addView(view);
        return view;
    }
}
