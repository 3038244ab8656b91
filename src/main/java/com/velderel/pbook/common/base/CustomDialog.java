/*
 * Shows a dialog with an optional title, message and up to two buttons. Builder writes texts, font
 * sizes, title margin and the cancelable flag into an arguments Bundle and hands the listeners
 * straight to the fragment's fields. onCreateView reads the Bundle to fill or hide each view and
 * wires the button clicks. onStart sizes the window from the display before the dialog shows and
 * displays the button divider only when both buttons are visible. show() needs hostContext, which
 * only Builder.create sets.
 */
package com.velderel.pbook.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velderel.pbook.R;

public class CustomDialog extends HFXDialogFragment {
    /**
     * Used as the log tag; getName supplies the fragment tag.
     */
    public final static String TAG = "CustomDialog";
    /**
     * Bundle keys written by Builder and read back in onCreateView.
     */
    public final static String KEY_TITLE = "c_title";
    public final static String KEY_MESSAGE = "c_message";
    public final static String KEY_LEFT_BTN_TEXT = "c_left_btn_text";
    public final static String KEY_RIGHT_BTN_TEXT = "c_right_btn_text";
    public final static String KEY_CANCELABLE = "cancelable";
    public final static String KEY_TITLE_BOTTOM_MARGIN = "title_bottom_margin";
    public final static String KEY_TITLE_FONT_SIZE = "title_font_size";
    public final static String KEY_CONTENT_FONT_SIZE = "content_font_size";

    /**
     * Assigned in onCreateView and null before it; onStart checks them before comparing
     * visibility.
     */
    public Button leftButton, rightButton;
    public DialogInterface.OnShowListener showListener;
    /**
     * Run on a button click just before the dialog dismisses itself.
     */
    public View.OnClickListener leftClickListener, rightClickListener;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;

    public void setLeftClickListener(View.OnClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setShowListener(DialogInterface.OnShowListener showListener) {
        this.showListener = showListener;
    }

    /**
     * The base handling runs first, then the optional listener.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null)
            cancelListener.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null)
            dismissListener.onDismiss(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if called before the dialog is created, so it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Attach is false so the fragment machinery adds the view itself.
        View view = inflater.inflate(R.layout.dialog_custom, container, false);
        Bundle arguments = getArguments();
        // Without arguments the layout stays as inflated: no texts, button fields left null and
        // cancelable unchanged.
        if (arguments == null){
            return view;
        }
        CharSequence title = arguments.getCharSequence(KEY_TITLE);
        TextView tvTitle = view.findViewById(R.id.tv_cdialog_title);

        // getInt gives 0 for a missing key, so 0 or less keeps the layout's margin;
        // setTitleBottomMargin(24) sets a 24-pixel bottom margin.
        int bottom_space = arguments.getInt(KEY_TITLE_BOTTOM_MARGIN);
        if (bottom_space > 0) {
            // Assumes the title's parent gives it margin layout params; otherwise this cast
            // throws.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tvTitle.getLayoutParams();
            lp.bottomMargin = bottom_space;
            tvTitle.setLayoutParams(lp);
        }
        int titleFontSize = arguments.getInt(KEY_TITLE_FONT_SIZE);
        // setTextSize(float) uses sp, so a stored 18 becomes 18sp; 0 or missing keeps the layout's
        // size.
        if (titleFontSize > 0)
            tvTitle.setTextSize(titleFontSize);

        // Null or empty title hides the view so it takes no space.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        CharSequence message = arguments.getCharSequence(KEY_MESSAGE);
        TextView tvContent = view.findViewById(R.id.tv_cdialog_content);

        int contentFontSize = arguments.getInt(KEY_CONTENT_FONT_SIZE);
        if (contentFontSize > 0)
            tvContent.setTextSize(contentFontSize);

        // Same rule as the title: null or empty message hides the content view.
        if (TextUtils.isEmpty(message)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(message);
        }

        // Three cases: with text the button shows it; with no text and no listener it is hidden;
        // with no text but a listener it stays visible with the layout's own text. The listener
        // field is read at click time, yet the visibility choice is made here, so a listener set
        // after the view exists cannot reveal a hidden button.
        CharSequence leftBtnText = arguments.getCharSequence(KEY_LEFT_BTN_TEXT);
        leftButton = view.findViewById(R.id.btn_cdialog_left);
        if (!TextUtils.isEmpty(leftBtnText)) {
            this.leftButton.setVisibility(View.VISIBLE);
            this.leftButton.setText(leftBtnText);
            this.leftButton.setOnClickListener(v -> {
                if (this.leftClickListener != null)
                    this.leftClickListener.onClick(v);
                // Every click closes the dialog, listener or not; the state-loss variant does not
                // throw if state was already saved.
                dismissAllowingStateLoss();
            });
        } else if (this.leftClickListener == null) {
            this.leftButton.setVisibility(View.GONE);
        } else {
            this.leftButton.setVisibility(View.VISIBLE);
            this.leftButton.setOnClickListener(v -> {
                if (this.leftClickListener != null)
                    this.leftClickListener.onClick(v);
                dismissAllowingStateLoss();
            });
        }

        // Mirrors the left button's three cases.
        CharSequence rightBtnText = arguments.getCharSequence(KEY_RIGHT_BTN_TEXT);
        rightButton = view.findViewById(R.id.btn_cdialog_right);
        if (!TextUtils.isEmpty(rightBtnText)) {
            this.rightButton.setVisibility(View.VISIBLE);
            this.rightButton.setText(rightBtnText);
            this.rightButton.setOnClickListener(v -> {
                if (this.rightClickListener != null)
                    this.rightClickListener.onClick(v);
                dismissAllowingStateLoss();
            });
        } else if (this.rightClickListener == null) {
            this.rightButton.setVisibility(View.GONE);
        } else {
            this.rightButton.setVisibility(View.VISIBLE);
            this.rightButton.setOnClickListener(v -> {
                if (this.rightClickListener != null)
                    this.rightClickListener.onClick(v);
                dismissAllowingStateLoss();
            });
        }

        // Defaults to true when setCancelable2 was never called.
        setCancelable(arguments.getBoolean(KEY_CANCELABLE, true));
        return view;
    }

    @Override
    public void onStart() {
        // The width is 88% of the display's side used per orientation: portrait 1080×2340 gives x
        // = 1080, so 1080 × 0.88 = 950.4, cast to 950; landscape 2340×1080 uses y = 1080 and also
        // gets 950. Any other orientation value leaves the width untouched.
        int orientation = getResources().getConfiguration().orientation;
        Window window = getDialog().getWindow();
        WindowManager wm = window.getWindowManager();
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.getAttributes().width = (int) (outSize.y * 0.88f);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.getAttributes().width = (int) (outSize.x * 0.88f);
        }
        // Height wraps the content, so long messages grow the window.
        window.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        // The show listener is attached before super.onStart, which shows the dialog, so the
        // listener is in place for that show.
        getDialog().setOnShowListener(showListener);

        // Window size, gravity and the show listener are set before super.onStart, which shows the dialog.
        super.onStart();

        // Runs after super.onStart; the divider appears only when both buttons are visible.
        if (getView() != null) {
            View viewDivider = getView().findViewById(R.id.view_cdialog_btn_divider);
            if (this.leftButton != null && this.rightButton != null && viewDivider != null) {
                if (this.leftButton.getVisibility() == View.VISIBLE && this.rightButton.getVisibility() == View.VISIBLE)
                    viewDivider.setVisibility(View.VISIBLE);
                else
                    viewDivider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getName() {
        return "CustomDialog";
    }

    /** 由 Builder(Context).create() 得到的对话框，显示在该 Context 所在的页面上。 */
    public Context hostContext;

    /**
     * hostContext is null for dialogs made by build(), and null fails instanceof, so such dialogs
     * only log here. A finishing activity is skipped silently.
     */
    public void show() {
        if (!(hostContext instanceof FragmentActivity)) {
            Log.e(TAG, "show error : context is not a FragmentActivity.");
            return;
        }
        FragmentActivity activity = (FragmentActivity) hostContext;
        if (activity.isFinishing()) return;
        show(activity.getSupportFragmentManager(), getName());
    }

    /**
     * Holds two kinds of button listener. setLeftButton and setRightButton take view listeners.
     * setNegativeButton and setPositiveButton take dialog listeners, which create() wraps and
     * which then replace the view listeners. Both kinds write the same text key, so the last call
     * sets the text.
     */
    public static class Builder {
        public Bundle arguments = new Bundle();
        public View.OnClickListener leftClickListener;
        public View.OnClickListener rightClickListener;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnShowListener showListener;
        public Context context;
        // 确定在右，取消在左；create() 时接到按钮上
        public DialogInterface.OnClickListener positiveListener, negativeListener;

        public Builder() {
        }

        /**
         * The resource-id overloads call context.getText, so they need this constructor; with the
         * no-argument one they throw.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int resId) {
            return setTitle(context.getText(resId));
        }

        public Builder setMessage(int resId) {
            return setMessage(context.getText(resId));
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            arguments.putCharSequence(KEY_RIGHT_BTN_TEXT, text);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            arguments.putCharSequence(KEY_LEFT_BTN_TEXT, text);
            this.negativeListener = listener;
            return this;
        }

        /**
         * Only this path sets hostContext, so only dialogs from create() can use show().
         */
        public CustomDialog create() {
            CustomDialog dialog = build();
            dialog.hostContext = context;
            if (positiveListener != null) {
                // Copied to a local so that later builder changes do not alter the wrapper.
                DialogInterface.OnClickListener l = positiveListener;
                // At click time the wrapper passes the fragment's current Dialog and
                // BUTTON_POSITIVE to the dialog listener.
                dialog.setRightClickListener(v -> l.onClick(dialog.getDialog(), DialogInterface.BUTTON_POSITIVE));
            }
            if (negativeListener != null) {
                DialogInterface.OnClickListener l = negativeListener;
                dialog.setLeftClickListener(v -> l.onClick(dialog.getDialog(), DialogInterface.BUTTON_NEGATIVE));
            }
            return dialog;
        }

        public Builder setTitle(CharSequence title) {
            arguments.putCharSequence(KEY_TITLE, title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            arguments.putCharSequence(KEY_MESSAGE, message);
            return this;
        }

        public Builder setLeftButton(CharSequence text, View.OnClickListener leftClickListener) {
            arguments.putCharSequence(KEY_LEFT_BTN_TEXT, text);
            this.leftClickListener = leftClickListener;
            return this;
        }

        public Builder setRightButton(CharSequence text, View.OnClickListener rightClickListener) {
            arguments.putCharSequence(KEY_RIGHT_BTN_TEXT, text);
            this.rightClickListener = rightClickListener;
            return this;
        }

        public Builder setOnShowListener2(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setCancelable2(boolean cancelable) {
            arguments.putBoolean(KEY_CANCELABLE, cancelable);
            return this;
        }

        public Builder setTitleBottomMargin(int size) {
            arguments.putInt(KEY_TITLE_BOTTOM_MARGIN, size);
            return this;
        }

        public Builder setTitleFontSize(int size) {
            arguments.putInt(KEY_TITLE_FONT_SIZE, size);
            return this;
        }

        public Builder setContentFontSize(int size) {
            arguments.putInt(KEY_CONTENT_FONT_SIZE, size);
            return this;
        }

        /**
         * Each call makes a new fragment; listeners go into fields and everything else into the
         * arguments Bundle.
         */
        public CustomDialog build() {
            CustomDialog fragment = new CustomDialog();
            fragment.setArguments(arguments);
            fragment.setLeftClickListener(leftClickListener);
            fragment.setRightClickListener(rightClickListener);
            fragment.setCancelListener(cancelListener);
            fragment.setDismissListener(dismissListener);
            fragment.setShowListener(showListener);
            return fragment;
        }

        /**
         * Uses build, not create, so positive and negative listeners are not attached and
         * hostContext stays null.
         */
        public void show(FragmentManager fm) {
            if (fm == null){
                Log.e(TAG, "show error : fragment manager is null.");
                return;
            }
            CustomDialog dialog = build();
            Log.d(TAG,"show custom dialog.");
            dialog.show(fm, dialog.getName());
        }
    }
}
