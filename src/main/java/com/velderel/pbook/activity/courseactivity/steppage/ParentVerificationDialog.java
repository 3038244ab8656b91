/*
 * Shows a dialog that asks the user to tap, on a 1-to-9 keypad, the digits matching three randomly
 * picked Chinese numerals, and runs a caller-supplied callback once they match. onCreateView
 * inflates the binding and calls initView. initView picks the numerals, lists them horizontally
 * through VerificationAdapter, and wires the NumberAdapter grid so that each tap reaches
 * onNumberClick. When fillNextEmpty returns true, the adapter's match check decides between
 * success and failure. Success runs the listener and closes the dialog; failure resets the
 * entries.
 */
package com.velderel.pbook.activity.courseactivity.steppage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velderel.pbook.R;
import com.velderel.pbook.databinding.DialogParentVerificationBinding;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import model.VerificationItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.ToastUtil;

public final class ParentVerificationDialog extends DialogFragment {
    /**
     * Must run after binding is set, because getBinding throws on null. pickedIndices and
     * verificationItems are never cleared, so a recreated view keeps the same three numerals.
     */
    public final void initView() {
        // Pick three distinct numerals the user has to enter as digits
        while(pickedIndices.size() < 3) {
            // nextInt(0, 9) excludes its upper bound, giving 0 to 8, one value for each of the
            // nine entries in chineseNumerals.
            final int nextInt = Random.Default.nextInt(0, 9);
            // Duplicate picks are skipped, so the loop keeps drawing until three distinct indices
            // exist.
            if (!pickedIndices.contains(nextInt)) {
                pickedIndices.add(nextInt);
                // Picking index 2 adds the third numeral with expected digit 3 (index + 1), with
                // -1 as the third value.
                verificationItems.add(new VerificationItem(chineseNumerals.get(nextInt),1+nextInt, -1));
            }
        }

        Context requireContext = requireContext();
        final VerificationAdapter recyclerViewAdapter = new VerificationAdapter(requireContext, verificationItems);
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false));
        this.getBinding().recyclerView.setAdapter(recyclerViewAdapter);
        Context requireContext2 = requireContext();
        final NumberAdapter numberAdapter = new NumberAdapter(requireContext2);
        this.getBinding().gridView.setAdapter(numberAdapter);
        // The grid position, 0 to 8, is passed on unchanged, and onNumberClick adds one.
        this.getBinding().gridView.setOnItemClickListener((adapterView, view, position, id) ->
                onNumberClick(recyclerViewAdapter, this, adapterView, view, position, id));
    }

    public static final void onNumberClick(VerificationAdapter recyclerViewAdapter, ParentVerificationDialog dialog,
                                           final AdapterView<?> adapterView, View view, int position, long id)
    {
        final VerificationAdapter adapter = recyclerViewAdapter;
        final int n = position;
        // The tapped cell's label is sent, so position 4 sends 5. Nothing more happens unless
        // fillNextEmpty returns true.
        if (adapter.fillNextEmpty(1 + n)) {
            if (adapter.isAllMatched()) {
                ToastUtil.show(dialog.getContext(), "验证成功！");
                // The callback runs before dismiss, so listener must already have been set through
                // setListener.
                dialog.listener.invoke();
                dialog.dismiss();
            }else{
                ToastUtil.show(dialog.getContext(), "验证失败，请重试！");
                // The same three numerals stay in place after the reset, because pickedIndices is
                // left untouched.
                adapter.resetNumbers();
            }
        }
    }


    @NotNull
    public final List<String> chineseNumerals;
    @NotNull
    public final ArrayList<Integer> pickedIndices;
    @Nullable
    public DialogParentVerificationBinding binding;
    @NotNull
    public final ArrayList<VerificationItem> verificationItems;
    public Function0<Unit> listener;

    public ParentVerificationDialog() {
        super();
        // Index i holds the numeral for i + 1, which is the mapping initView relies on when it
        // stores 1 + nextInt.
        this.chineseNumerals = CollectionsKt.listOf(new String[]{"壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"});
        this.pickedIndices = new ArrayList<>();
        this.verificationItems = new ArrayList<>();
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setStyle takes effect because it runs before super.onCreateDialog builds the Dialog.
        this.setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DialogParentVerificationBinding.inflate(inflater, container, false);
        initView();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, getBinding throws until onCreateView inflates a new binding.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        Dialog dialog2 = this.getDialog();
        Window window = null;
        if (dialog2 != null) {
            window = dialog2.getWindow();
        }
        // onStart expects the dialog and its window to exist; if either is missing, requireNonNull
        // throws here.
        Objects.requireNonNull(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置对话框显示居中
        window.setGravity(Gravity.CENTER);

        //注意应该设置宽和高；
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Width uses the shorter screen side, so it stays the same in either orientation. A
        // 1080x2340 screen gives 1080 * 0.82 = 885.6, which is truncated to 885 px.
        int widthPixels = (int) (Math.min(displayMetrics.heightPixels,displayMetrics.widthPixels) * 0.82);
        layoutParams.width =  widthPixels ;// 窗口宽度为屏幕宽度的一定比例

        // Height matches the parent instead of a fixed size.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    public final DialogParentVerificationBinding getBinding() {
        DialogParentVerificationBinding dialogParentVerificationBinding = this.binding;
        Objects.requireNonNull(dialogParentVerificationBinding);
        return dialogParentVerificationBinding;
    }

    @NotNull
    public final String getName(){
        return "ParentVerificationDialog";
    }

    /**
     * Should be called before the user can complete a correct entry, since onNumberClick invokes
     * listener directly.
     */
    public final void setListener(@NotNull Function0<Unit> listener) {
        this.listener = listener;
    }
}
