package com.velderel.pbook.activity.homeactivity.mstest.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 确认框：默认是开始答题前的确认（开始后计时不停）；setData 可换成别的标题、内容和按钮文字（如报名确认）。
 * 点确定先关闭再回调 setOnConfirmListener。
 */
public final class AnswerConfirmDialog extends DialogFragment {

    private String title = "温馨提示";
    private String content = "开始答题后计时不会暂停，中途退出也会继续计时，确定开始答题吗？";
    private String button = "开始答题";
    @Nullable
    private Function0<Unit> onConfirm;

    public final void setData(@Nullable String title, @Nullable String content, @Nullable String button) {
        if (title != null) this.title = title;
        if (content != null) this.content = content;
        if (button != null) this.button = button;
    }

    public final void setOnConfirmListener(@NonNull Function0<Unit> listener) {
        this.onConfirm = listener;
    }

    /** show 时用的 tag。 */
    @NonNull
    public final String getName() {
        return "AnswerConfirmDialog";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_answer_confirm, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        TextView confirm = view.findViewById(R.id.btn_confirm);
        confirm.setText(button);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) onConfirm.invoke();
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
