/*
 * Supplies a fixed keypad of nine cells labelled 1 to 9, used by the parent verification grid.
 * Each item's value and id equal its zero-based position, so a tapped position maps to digit
 * position + 1.
 */
package com.velderel.pbook.activity.courseactivity.steppage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velderel.pbook.databinding.ItemNumberBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumberAdapter extends BaseAdapter {
    @NotNull
    private final Context context;
    private final LayoutInflater layoutInflater;

    public NumberAdapter(@NotNull Context context) {
        super();
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is fixed at nine, so positions run 0 to 8 and labels run 1 to 9.
        return 9;
    }

    @Override
    @NotNull
    public Integer getItem(int position) {
        // The item is the position itself, not the label: position 0 yields 0, which is shown as
        // "1".
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // A new binding is inflated on every call, because convertView is not reused.
        ItemNumberBinding binding = ItemNumberBinding.inflate(layoutInflater, parent, false);
        binding.numberText.setText(String.valueOf(position + 1));
        return binding.getRoot();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }
}
