package com.velderel.pbook.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 无边框、带清除按钮的输入框（登录页用）。文字变化时把当前文字交给监听；
 * bindContentView 后点输入框以外的地方收起键盘并清除焦点。
 */
public class WithClearEditTextwithnoborder extends LinearLayout {
    public EditText editText;
    public ImageView clearView;
    public TextChangeListener textChangeListener;
    public OnInputChangeListener onInputChangeListener;

    public interface TextChangeListener {
        void onTextChanged(String content);
    }

    public interface OnInputChangeListener {
        void onInputChanged(String content);
    }

    public WithClearEditTextwithnoborder(Context context) {
        this(context, null);
    }

    public WithClearEditTextwithnoborder(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Builds the input and its clear button; later calls change nothing.
     */
    public void initView() {
        if (editText != null) {
            return;
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(getContext());
        editText.setId(View.generateViewId());
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setTextSize(16);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        clearView = new ImageView(getContext());
        clearView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearView.setVisibility(GONE);
        clearView.setOnClickListener(v -> editText.setText(""));
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(clearView, new LayoutParams(size, size));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearView();
                String content = s.toString();
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(content);
                }
                if (onInputChangeListener != null) {
                    onInputChangeListener.onInputChanged(content);
                }
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> updateClearView());
    }

    public void updateClearView() {
        boolean show = editText.hasFocus() && editText.getText() != null && editText.getText().length() > 0;
        clearView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    public void setHintRes(int resId) {
        editText.setHint(resId);
    }

    /**
     * 手机号：数字，11 位
     */
    public void usePhoneStyle() {
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    public void usePasswordStyle() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setOnInputChangeListener(OnInputChangeListener listener) {
        this.onInputChangeListener = listener;
    }

    /**
     * A touch on the page outside this input hides the keyboard and drops the focus.
     */
    public void bindContentView(View contentView) {
        contentView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && editText.hasFocus()) {
                editText.clearFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
            return false;
        });
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        return editText.requestFocus(direction, previouslyFocusedRect);
    }
}
