/*
 * Drives eight toggle buttons: seven weekday buttons backed by a shared seven-entry boolean list,
 * and an eighth every-day button with no flag of its own. Clicking a weekday flips its flag.
 * Clicking the eighth sets all flags true, or all false if they were all true. setList rebuilds
 * the flags from a comma-separated day-code string. After each change the adapter redraws itself
 * and notifies the optional listener, which can read the live flags through getList.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velderel.pbook.R;
import com.velderel.pbook.databinding.ItemWeekBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class WeekAdapter extends BaseAdapter {
    @NotNull
    private final ArrayList<Boolean> selectStatusListAdapter;
    @Nullable
    private WeekSelectListener listener;

    private final LayoutInflater layoutInflater;


    public WeekAdapter(@NotNull Context context) {
        layoutInflater = LayoutInflater.from(context);
        selectStatusListAdapter = new ArrayList<>(7);
        selectStatusListAdapter.add(true);
        selectStatusListAdapter.add(true);
        selectStatusListAdapter.add(true);
        selectStatusListAdapter.add(true);
        selectStatusListAdapter.add(true);
        selectStatusListAdapter.add(false);
        selectStatusListAdapter.add(false);
    }

    @Override
    public int getCount() {
        // One more than the flag count: position 7 is the every-day button, which has no entry in
        // the list.
        return 8;
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        // Rows carry no item objects; each row is driven by its position and the flag list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NotNull
    @Override
    public View getView(final int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        ItemWeekBinding binding = ItemWeekBinding.inflate(layoutInflater, parent, false);
        // Position 7 fails this check and always gets the fixed every-day style, whatever the
        // flags are.
        if (position < selectStatusListAdapter.size()) {
            if (selectStatusListAdapter.get(position)) {
                binding.text.setBackgroundResource(R.drawable.bg_btn_radius_10dp_6bce5a);
                binding.text.setTextColor(Color.parseColor("#ffffff"));
            } else {
                binding.text.setBackgroundResource(R.drawable.bg_btn_radius_10dp_f6f5fa);
                binding.text.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            binding.text.setBackgroundResource(R.drawable.bg_btn_radius_10dp_1a6bce5a);
            binding.text.setTextColor(Color.parseColor("#6bce5a"));
        }
        // Positions 0 to 6 map to the Monday through Sunday labels; any other position, here only
        // 7, gets the every-day label.
        binding.text.setText(switch (position) {
            case 0 -> "周一";
            case 1 -> "周二";
            case 2 -> "周三";
            case 3 -> "周四";
            case 4 -> "周五";
            case 5 -> "周六";
            case 6 -> "周日";
            default -> "每天";
        });
        binding.text.setOnClickListener(view -> {
            // The every-day button toggles the whole group, e.g. with Mon to Fri on, one click
            // turns all seven on and a second click clears all.
            if (position == 7) {
                if (isAllSelected()) {
                    for (int i = 0, size = selectStatusListAdapter.size(); i < size; i++) {
                        selectStatusListAdapter.set(i, false);
                    }
                } else {
                    for (int i = 0, size = selectStatusListAdapter.size(); i < size; i++) {
                        selectStatusListAdapter.set(i, true);
                    }
                }
            } else {
                // The captured position is below 7 on this branch, so it is a valid index into the
                // flag list.
                selectStatusListAdapter.set(position, !selectStatusListAdapter.get(position));
            }

            notifyDataSetChanged();

            if (listener != null) {
                listener.onSelectionChanged();
            }
        });
        return binding.getRoot();
    }

    /**
     * Returns true only if none of the seven flags is false.
     */
    private boolean isAllSelected() {
        for (boolean select : selectStatusListAdapter) {
            if (!select) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param planInterval 格式为 MON,TUE,WED,THU,FRI,SAT,SUN
     */
    public final void setList(@NotNull String planInterval) {
        // Flags are cleared first, so any day missing from the string ends up unselected.
        for (int i = 0, size = selectStatusListAdapter.size(); i < size; i++) {
            selectStatusListAdapter.set(i, false);
        }

        // Splits on commas without trimming; a token counts only if it equals a day code exactly,
        // so " TUE", "tue" and unknown codes are ignored.
        List<String> list = StringsKt.split(planInterval, new String[]{","}, false, 0);
        for (String s : list) {
            switch (s) {
                case "MON" -> selectStatusListAdapter.set(0, true);
                case "TUE" -> selectStatusListAdapter.set(1, true);
                case "WED" -> selectStatusListAdapter.set(2, true);
                case "THU" -> selectStatusListAdapter.set(3, true);
                case "FRI" -> selectStatusListAdapter.set(4, true);
                case "SAT" -> selectStatusListAdapter.set(5, true);
                case "SUN" -> selectStatusListAdapter.set(6, true);
            }
        }

        notifyDataSetChanged();

        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    @NotNull
    public final ArrayList<Boolean> getList() {
        // Returns the live list, so callers see and can change the adapter's state directly.
        return selectStatusListAdapter;
    }

    public final void setOnWeekSelectListener(@NotNull WeekSelectListener l) {
        this.listener = l;
    }

    /**
     * Called with no arguments after every click and every setList; listeners read the new state
     * from getList.
     */
    public interface WeekSelectListener {

        void onSelectionChanged();

    }
}
