/*
 * Custom ConstraintLayout that inflates its layout through view binding, adds the root as a child,
 * attaches a course list adapter and passes menu button taps to an optional listener. Every
 * constructor runs initView, which inflates, adds the root, creates the adapter and binds the
 * click, in that order. setData feeds products to the adapter, and release drops the binding
 * reference.
 */
package com.velderel.pbook.activity.homeactivity.sesamebookclub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velderel.pbook.activity.homeactivity.sesamebookclub.adapter.SesameCourseAdapter;
import com.velderel.pbook.bean.home.sesame.Product;
import com.velderel.pbook.databinding.FragmentSesameBookClubHomeBinding;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SesameBookClubHomeView extends ConstraintLayout {
    @Nullable
    public FragmentSesameBookClubHomeBinding binding;
    public Context context;
    public SesameCourseAdapter adapter;
    @Nullable
    public MenuButtonClickListener menuButtonClickListener;

    public SesameBookClubHomeView(@NotNull Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // The root is inflated with a null parent and no attach, so it gets no layout params from
        // a parent; the MATCH_PARENT params below are set before addView.
        binding = FragmentSesameBookClubHomeBinding.inflate(LayoutInflater.from(context), null, false);

        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        getBinding().getRoot().setLayoutParams(layoutParams);
        addView(getBinding().getRoot());
        // setupAdapter and bindClickListener must run after inflation because both reach views
        // through getBinding.
        setupAdapter();
        bindClickListener();
    }

    public final void setupAdapter() {
        adapter = new SesameCourseAdapter(context);
        getBinding().courseListView.setAdapter(adapter);
    }


    public SesameBookClubHomeView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SesameBookClubHomeView(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Throws NullPointerException once release has cleared the binding, so any binding access must
     * happen before release.
     */
    private final FragmentSesameBookClubHomeBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    public final void bindClickListener() {
        getBinding().menuButton.setOnClickListener(v -> {
            // The listener field is read at tap time, so a listener set after construction still
            // gets taps, and a null listener makes the tap do nothing.
            MenuButtonClickListener menuButtonClickListener = this.menuButtonClickListener;
            if (menuButtonClickListener != null) {
                menuButtonClickListener.onMenuButtonClick();
            }
        });
    }

    public final void release() {
        // Clears only this reference; the inflated views stay attached, and setData still works
        // because it goes through the adapter, not the binding.
        binding = null;
    }

    public final void setData(@Nullable List<Product> data) {
        adapter.upDate(data);
    }

    public final void setOnMenuButtonClick(@Nullable MenuButtonClickListener listener) {
        this.menuButtonClickListener = listener;
    }

    public interface MenuButtonClickListener {
        void onMenuButtonClick();
    }
}
