/*
 * Supplies a fixed list of two clock-in options for a list view, each row with a title and an
 * icon. Row 0 opens SelectClockInTypeActivity and row 1 opens BookListClockInActivity. Both pass
 * the task id and the current completed flag as extras. The flag comes from setCompleted and is
 * read when a row is tapped.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.BookListClockInActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.SelectClockInTypeActivity;
import com.velderel.pbook.databinding.ItemClockInOptionBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**打卡类型列表的Adapter*/
public final class ClockInOptionAdapter extends BaseAdapter {
    @NotNull
    private final FragmentActivity context;
    @NotNull
    private final String taskId;
    private final LayoutInflater layoutInflater;
    private boolean isCompleted;

    public ClockInOptionAdapter(@NotNull FragmentActivity context, @NotNull String taskId) {
        super();
        this.context = context;
        this.taskId = taskId;
        this.layoutInflater = LayoutInflater.from(context);


    }

    @Override
    public int getCount() {
        // There are always exactly two rows, whatever data exists elsewhere.
        return 2;
    }

    @Override
    @Nullable
    public Void getItem(int position) {
        // Rows carry no data object; getView builds each row from its position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @NotNull
    public View getView(final int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // A new binding is inflated on every call and convertView is not used, so each row gets
        // fresh views and a fresh listener.
        ItemClockInOptionBinding binding = ItemClockInOptionBinding.inflate(layoutInflater, parent, false);
        if (position == 0) {
            binding.tvTitle.setText("自主打卡");
            binding.ivIcon.setImageResource(R.drawable.icon_clock_in);
        } else {
            binding.tvTitle.setText("从书单中打卡");
            binding.ivIcon.setImageResource(R.drawable.icon_book_list_clock_in);
        }
        // The listener reads isCompleted when clicked, so a setCompleted call made after the list
        // is drawn still reaches the started activity.
        binding.layoutOption.setOnClickListener(v -> {
            if (position == 0) {
                context.startActivity(new Intent(ClockInOptionAdapter.this.context, SelectClockInTypeActivity.class)
                        .putExtra("taskId", taskId)
                        .putExtra("isCompleted", isCompleted));
            } else {
                context.startActivity(new Intent(ClockInOptionAdapter.this.context, BookListClockInActivity.class)
                        .putExtra("taskId", taskId)
                        .putExtra("isCompleted", isCompleted));
            }
        });
        return binding.getRoot();
    }

    @NotNull
    public final FragmentActivity getContext() {
        return context;
    }

    @NotNull
    public final String getTaskId() {
        return taskId;
    }

    public final void setCompleted(boolean completed) {
        // Call this before a tap to pass the task's state; the flag defaults to false.
        this.isCompleted = completed;
    }

    public final boolean isCompleted() {
        return isCompleted;
    }
}
