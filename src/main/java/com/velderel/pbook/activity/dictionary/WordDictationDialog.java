/*
 * Shows a dialog offering two dictation choices, one for today's words and one for review words,
 * and starts WordDictationStartActivity with the chosen list. The caller must pass both lists
 * through setDictationWords before the view is built, because onCreateView reads them to decide
 * which choices appear. After a recreation, onCreate reads the lists back from the state that
 * onSaveInstanceState wrote. The view binding exists only between onCreateView and onDestroyView,
 * and getBinding fails outside that window.
 */
package com.velderel.pbook.activity.dictionary;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.bean.WordDictationBean;
import com.velderel.pbook.databinding.DialogWordDictationSelectBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ViewExtKt;
import app.util.SingleClickListener;

public final class WordDictationDialog extends DialogFragment {


    /**
     * Set in onCreateView and cleared in onDestroyView; read it through getBinding, which throws
     * while it is null.
     */
    @Nullable
    public DialogWordDictationSelectBinding binding;

    /**
     * Must be non-null before onCreateView runs, since isEmpty is called on it there;
     * setDictationWords or the restore in onCreate supplies it.
     */
    public ArrayList<WordDictationBean> todayWords;
    public ArrayList<WordDictationBean> reviewWords;

    @NotNull
    public final String getName() {
        return "WordDictationDialog";
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so the created dialog picks it up.
        super.setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Throws at once if the superclass returned null, so callers can rely on the non-null
        // return.
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        return dialog;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the DialogFragment places the returned root view into its
        // dialog itself.
        binding = DialogWordDictationSelectBinding.inflate(inflater,container,false);
        // An empty list sends its choice to setGone so the user cannot start an empty dictation;
        // for example, no words today and three review words leaves only the review choice
        // showing.
        if(todayWords.isEmpty()){
            TextView textView = getBinding().e;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvToday");
            ViewExtKt.setGone(textView);
        }else{
            TextView textView = getBinding().e;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvToday");
            ViewExtKt.setVisible(textView);
        }

        if(reviewWords.isEmpty()) {
            TextView textView = getBinding().d;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvReview");
            ViewExtKt.setGone(textView);
        }else{
            TextView textView = getBinding().d;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvReview");
            ViewExtKt.setVisible(textView);
        }

        // Runs after inflation because every listener is attached through getBinding.
        initListener();
        LinearLayout linearLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        return (View)linearLayout;
    }

    /**
     * Call before the dialog is shown; the given lists are kept as the fields and later sent as
     * the "data" extra.
     */
    public final void setDictationWords(@NotNull ArrayList<WordDictationBean> todayWords, @NotNull ArrayList<WordDictationBean> reviewWords) {
        Intrinsics.checkNotNullParameter(todayWords, "todayWords");
        Intrinsics.checkNotNullParameter(reviewWords, "reviewWords");

        this.todayWords = todayWords;
        this.reviewWords = reviewWords;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment gets its word lists back from the saved state.
        if (savedInstanceState != null && todayWords == null && reviewWords == null) {
            todayWords = (ArrayList<WordDictationBean>) savedInstanceState.getSerializable("todayWords");
            reviewWords = (ArrayList<WordDictationBean>) savedInstanceState.getSerializable("reviewWords");
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that onCreate reads back.
        outState.putSerializable("todayWords", todayWords);
        outState.putSerializable("reviewWords", reviewWords);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, getBinding throws until onCreateView inflates a new binding.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog!=null){
            dialog.setCanceledOnTouchOutside(true);
        }
        Window window = null;
        if(getDialog()!=null){
            window = getDialog().getWindow();
        }
        // Throws if there is no dialog or it has no window, so the layout changes below never run
        // on null.
        Intrinsics.checkNotNull(window);
        // The attributes are edited and then passed back through setAttributes, which applies the
        // new width and height.
        WindowManager.LayoutParams attribute = window.getAttributes();
        // Full width, only as tall as the content.
        window.setGravity(Gravity.CENTER);
        attribute.width = WindowManager.LayoutParams.MATCH_PARENT;
        attribute.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attribute);
    }

    /**
     * Attaches the close, review and today click handlers; the two start handlers close the dialog
     * after launching the activity.
     */
    public final void initListener(){
        getBinding().b.setOnClickListener(view -> {
            //点击关闭
            this.dismiss();
        });


        getBinding().d.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                Intent dictation = new Intent(getContext(), WordDictationStartActivity.class);
                // The list is passed under the key "data"; an ArrayList matches the Serializable
                // overload of putExtra.
                dictation.putExtra("data",reviewWords);
                startActivity(dictation);
                dismiss();
            }
        });


        getBinding().e.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                Intent dictation = new Intent(getContext(), WordDictationStartActivity.class);
                dictation.putExtra("data",todayWords);
                startActivity(dictation);
                dismiss();
            }
        });

    }

    /**
     * Returns the live binding, or throws when called before onCreateView or after onDestroyView.
     */
    public final DialogWordDictationSelectBinding getBinding() {
        DialogWordDictationSelectBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }


}
