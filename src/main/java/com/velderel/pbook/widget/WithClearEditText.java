package com.velderel.pbook.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 带清除按钮的输入框（有边框）：输入框有文字且有焦点时右侧显示清除按钮，点击清空。
 * 各种 mode 设置输入类型和最大长度。
 */
public class WithClearEditText extends LinearLayout {
    public EditText editText;
    public ImageView clearView;

    public WithClearEditText(Context context) {
        this(context, null);
    }

    public WithClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        setPadding(pad, 0, pad, 0);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setCornerRadius(dp(4));
        border.setStroke(Math.max(1, dp(1)), Color.parseColor("#dddddd"));
        setBackground(border);

        editText = new EditText(context);
        editText.setId(View.generateViewId());
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        clearView = new ImageView(context);
        clearView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearView.setVisibility(GONE);
        clearView.setOnClickListener(v -> editText.setText(""));
        addView(clearView, new LayoutParams(dp(24), dp(24)));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearView();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> updateClearView());
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void updateClearView() {
        boolean show = editText.hasFocus() && editText.getText() != null && editText.getText().length() > 0;
        clearView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setHintText(int resId) {
        editText.setHint(resId);
    }

    public void setPasswordMode() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    /**
     * 手机号：数字，11 位
     */
    public void setPhoneMode() {
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    /**
     * 短信验证码：数字，6 位
     */
    public void setCodeMode() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    /**
     * 邮编：数字，6 位
     */
    public void setZipCodeMode() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }
}
