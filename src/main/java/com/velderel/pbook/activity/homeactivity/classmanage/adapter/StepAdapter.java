/*
 * Backs a list of step buttons held in stepIds, where setData appends a placeholder entry whose
 * stepId is "-1". Real steps show their name and a delete control. The placeholder shows an
 * add-step button that calls the OnHandleListener, and its delete control is hidden. Deleting
 * removes the entry at the row's position and refreshes the list. getStepIds returns the live
 * list, so a caller reads any deletions made here.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.StepTaskInfo;
import com.velderel.pbook.databinding.ItemStepBinding;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StepAdapter extends BaseAdapter {
    @NotNull
    private final Context context;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater layoutInflater;
    private OnHandleListener listener;
    @NotNull
    private ArrayList<StepTaskInfo> stepIds;

    public StepAdapter(@NotNull Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        stepIds = new ArrayList<>();
    }

    @Override
    @NotNull
    public View getView(final int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // convertView is not reused; every call inflates a new binding.
        ItemStepBinding binding = ItemStepBinding.inflate(layoutInflater, parent, false);

        final StepTaskInfo stepTaskInfo = stepIds.get(position);
        // Only the "-1" placeholder from setData takes this branch. Objects.equals tolerates a
        // null stepId, which goes to the real-step branch.
        if (Objects.equals(stepTaskInfo.getStepId(), "-1")) {
            ((View) binding.deleteIcon.getParent()).setVisibility(View.GONE);
            binding.stepButton.setBackgroundResource(R.drawable.bg_btn_radius_6px_e5e5e5);
            binding.stepButton.setTextColor(Color.parseColor("#AAAAAA"));
            binding.stepButton.setText("添加Step");
            // The listener must be set through setOnHandleListener before the add button is
            // tapped.
            binding.stepButton.setOnClickListener(v -> listener.onHandle());
        } else {
            ((View) binding.deleteIcon.getParent()).setVisibility(View.VISIBLE);
            binding.stepButton.setBackgroundResource(R.drawable.bg_btn_radius_6px_ffffff);
            binding.stepButton.setTextColor(Color.parseColor("#2b2b2b"));
            binding.stepButton.setText(stepTaskInfo.getStepName());
            // Clears any click handler, so a real step's button does nothing when tapped.
            binding.stepButton.setOnClickListener(null);
        }

        binding.deleteIcon.setOnClickListener(v -> {
            // position is the one captured when the row was inflated. Removing an entry shifts
            // later entries down, and notifyDataSetChanged rebuilds the rows so their captured
            // positions match again.
            stepIds.remove(position);
            notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    public final void setData(@Nullable ArrayList<StepTaskInfo> stepTypeArray) {
        // Clears the list in place rather than replacing it, so a list obtained earlier from
        // getStepIds still tracks this adapter. A null argument leaves only the placeholder; two
        // steps give a count of 3.
        this.stepIds.clear();
        if (stepTypeArray != null) {
            this.stepIds.addAll(stepTypeArray);
        }
        //add dummy step for add button
        StepTaskInfo dummyStepInfo = new StepTaskInfo();
        dummyStepInfo.setStepId("-1");
        this.stepIds.add(dummyStepInfo);
        notifyDataSetChanged();
    }

    @Override
    @NotNull
    public StepTaskInfo getItem(int position) {
        return stepIds.get(position);
    }

    @Override
    public int getCount() {
        return stepIds.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnHandleListener {
        void onHandle();
    }

    @NotNull
    public final ArrayList<StepTaskInfo> getStepIds() {
        return stepIds;
    }

    public final void setStepIds(@NotNull ArrayList<StepTaskInfo> stepIds) {
        // Replaces the list without adding a placeholder and without notifying the view.
        this.stepIds = stepIds;
    }

    public final void setOnHandleListener(@NotNull OnHandleListener onHandleListener) {
        this.listener = onHandleListener;
    }
}
