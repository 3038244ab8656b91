/*
 * Bottom-anchored dialog that lets the user pick one of up to three levels and reports the choice
 * through a callback. The caller sets the level labels and the listener before the dialog shows.
 * onCreateView hides the rows without a label, preselects the lowest labelled level, draws the
 * selection and wires the clicks. Tapping a row stores its level in selectedLevel and redraws the
 * rows. Confirm passes selectedLevel to the listener and dismisses the dialog. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.velderel.pbook.activity.homeactivity.grammar;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.databinding.DialogSelectNewsLevelBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.DensityUtil;
import app.util.SingleClickListener;
import app.util.ViewExtKt;

public final class SelectLevelDialog extends DialogFragment {
    @Nullable
    public DialogSelectNewsLevelBinding binding;
    /**
     * Must be set through setListener before confirm is tapped, because the confirm handler
     * invokes it with no null check.
     */
    public Function1<? super Integer, Unit> listener;
    @Nullable
    public String level1Label;
    @Nullable
    public String level2Label;
    @Nullable
    public String level3Label;
    /**
     * Holds 1, 2 or 3. updateLevelSelection treats any value other than 2 or 3 as level 1.
     */
    public int selectedLevel = 1;

    public final void initListener() {
        // Each row handler stores its own level and redraws, so exactly one row appears selected
        // at a time.
        binding.level1.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                selectedLevel = 1;
                updateLevelSelection();
            }
        });

        binding.level2.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                selectedLevel = 2;
                updateLevelSelection();
            }
        });

        binding.level3.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                selectedLevel = 3;
                updateLevelSelection();
            }
        });

        binding.confirmText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The listener gets the level as it stands at the moment of the tap, either the
                // preselected level or the last row tapped.
                listener.invoke(selectedLevel);
                dismiss();
            }
        });
    }

    // Marks the selected level and gives only its row the rounded background
    public final void updateLevelSelection() {
        // The default branch serves level 1. In every branch one check mark is shown, the other
        // two are made invisible (keeping their space), and only the selected row gets the f7f7f7
        // background with a 5 dp radius converted to pixels.
        switch (selectedLevel) {
            default:
                ViewExtKt.setVisible(binding.select1);
                ViewExtKt.setInvisible(binding.select2);
                ViewExtKt.setInvisible(binding.select3);
                ViewExtKt.setRoundRectBackground(binding.level1, requireContext().getResources().getColor(R.color.pub_color_f7f7f7), DensityUtil.dpToPx(getContext(), 5.0F));
                binding.level2.setBackground(null);
                binding.level3.setBackground(null);
                break;
            case 2:
                ViewExtKt.setInvisible(binding.select1);
                ViewExtKt.setVisible(binding.select2);
                ViewExtKt.setInvisible(binding.select3);
                ViewExtKt.setRoundRectBackground(binding.level2, requireContext().getResources().getColor(R.color.pub_color_f7f7f7), DensityUtil.dpToPx(getContext(), 5.0F));
                binding.level1.setBackground(null);
                binding.level3.setBackground(null);
                break;
            case 3:
                ViewExtKt.setInvisible(binding.select1);
                ViewExtKt.setInvisible(binding.select2);
                ViewExtKt.setVisible(binding.select3);
                ViewExtKt.setRoundRectBackground(binding.level3, requireContext().getResources().getColor(R.color.pub_color_f7f7f7), DensityUtil.dpToPx(getContext(), 5.0F));
                binding.level2.setBackground(null);
                binding.level1.setBackground(null);
                break;
        }
    }
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so that the dialog being built uses it.
        setStyle(STYLE_NO_TITLE, R.style.wiki_dialog_style);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        return dialog;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DialogSelectNewsLevelBinding.inflate(inflater, container, false);
        // The white card background has two corner radii of 20 dp and two of 0.
        ViewExtKt.setRoundRectCornerBackground(binding.base, getResources().getColor(R.color.white), DensityUtil.dpToPx(getContext(), 20.0F), DensityUtil.dpToPx(getContext(), 20.0F), 0.0F, 0.0F);

        // Levels without a label are hidden; the lowest available level is selected
        if (level3Label == null || level3Label.length() == 0) {
            ViewExtKt.setGone(binding.level3);
        } else {
            selectedLevel = 3;
        }

        // Example: with labels for levels 2 and 3 only, the check for 3 sets 3, the check for 2
        // overrides it to 2, and level 1 is hidden, so the result is 2. With no labels at all,
        // every row is hidden and selectedLevel keeps its current value.
        if (level2Label == null || level2Label.length() == 0) {
            ViewExtKt.setGone(binding.level2);
        } else {
            selectedLevel = 2;
        }

        if (level1Label == null || level1Label.length() == 0) {
            ViewExtKt.setGone(binding.level1);
        } else {
            selectedLevel = 1;
        }
        // Runs after the label checks so that the drawn selection matches the chosen level.
        updateLevelSelection();
        initListener();
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the dialog does not hold on to destroyed views. After this,
        // getBinding throws.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Lets a tap outside the dialog close it, which skips the listener.
            dialog.setCanceledOnTouchOutside(true);
        }
        Window window = getDialog().getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Pins the window to the bottom of the screen at full width, with a height that wraps the
        // content.
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public final void setListener(@NotNull Function1<? super Integer, Unit> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        listener = l;
    }

    /**
     * Returns a non-null binding or throws, so it is usable only while the view exists.
     */
    public final DialogSelectNewsLevelBinding getBinding() {
        DialogSelectNewsLevelBinding ddd = binding;
        Intrinsics.checkNotNull(ddd);
        return ddd;
    }

    @Nullable
    public final String getLevel1Label() {
        return level1Label;
    }

    @Nullable
    public final String getLevel2Label() {
        return level2Label;
    }

    @Nullable
    public final String getLevel3Label() {
        return level3Label;
    }

    public final void setLevel1Label(@Nullable String label) {
        level1Label = label;
    }

    @NotNull
    public final String getName() {
        return "SelectLevelDialog";
    }

    public final void setLevel2Label(@Nullable String label) {
        level2Label = label;
    }

    public final void setLevel3Label(@Nullable String label) {
        level3Label = label;
    }
}
