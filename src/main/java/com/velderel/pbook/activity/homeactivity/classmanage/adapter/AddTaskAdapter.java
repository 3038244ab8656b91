/*
 * Binds task rows for picking tasks and keeps the picked task ids in selectedIds. Each bind draws
 * the selected or unselected icon from that list. Tapping a row toggles its id and rebinds just
 * that row. addSelectedIds preloads earlier choices, and getSelectedIds hands back the same list.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.Orgtasklist;

import java.util.ArrayList;

/**添加任务的Adapter*/
public class AddTaskAdapter extends BaseQuickAdapter<Orgtasklist, BaseViewHolder> {
    public Context context;
    public final ArrayList<String> selectedIds = new ArrayList<>();
    public AddTaskAdapter(Context context) {
        super(R.layout.item_add_task, null);
        this.context = context;
    }
    @Override
    public void convert(BaseViewHolder holder, Orgtasklist item) {
        ConstraintLayout cl_base = holder.getView(R.id.cl_base);
        TextView tv_task_name = holder.getView(R.id.tv_task_name);
        TextView tv_task_desc = holder.getView(R.id.tv_task_desc);
        ImageView iv_select = holder.getView(R.id.iv_select);
        if (item != null) {
            tv_task_name.setText(item.getTask_name());
            tv_task_desc.setText(item.getTask_desc());
            String task_id = item.getTask_id();
            // The icon is set on both branches because holders are reused and would otherwise keep
            // the previous row's state.
            if (selectedIds.contains(task_id)) {
                iv_select.setImageResource(R.drawable.icon_selected);
            } else {
                iv_select.setImageResource(R.drawable.icon_noselect);
            }
            cl_base.setOnClickListener(v -> toggleSelection(task_id, holder,v));
        }
    }
    private void toggleSelection(String id, BaseViewHolder holder,View v) {
        if (selectedIds.contains(id)) {
            // remove drops only the first match, so an id added twice through addSelectedIds stays
            // selected after one tap.
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        // Rebinding the row through convert is what redraws its icon.
        notifyItemChanged(holder.getLayoutPosition());
    }
    public void addSelectedIds(ArrayList<String> selids) {
        selectedIds.addAll(selids);
    }
    public ArrayList<String> getSelectedIds() {
        // Returns the live list, so later taps change what the caller holds.
        return selectedIds;
    }
}
