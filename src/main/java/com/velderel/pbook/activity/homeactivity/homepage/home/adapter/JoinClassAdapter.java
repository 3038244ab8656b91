/*
 * Backs a list view with JoinedClassInfo rows. Each row shows the group name in c, and b is
 * visible only while edit is true. A click on b passes that row's group id to the listener. The
 * edit flag and data list are read only when rows are built, so changing either needs
 * notifyDataSetChanged from the caller.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velderel.pbook.bean.home.homepage.JoinedClassInfo;
import com.velderel.pbook.databinding.ItemJoinClassBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JoinClassAdapter extends BaseAdapter {
    @NotNull
    private ArrayList<JoinedClassInfo> dataList = new ArrayList();
    private final LayoutInflater layoutInflater;
    private boolean edit;
    private Function1<? super String, Unit> listener;

    public JoinClassAdapter(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NotNull
    public final ArrayList<JoinedClassInfo> getDataList() {
        return this.dataList;
    }

    public final void setDataList(@NotNull ArrayList<JoinedClassInfo> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "<set-?>");
        // Replaces the reference without notifying the view.
        this.dataList = dataList;
    }


    public final boolean isEdit() {
        return this.edit;
    }

    public final void setEdit(boolean edit) {
        // No refresh happens here; rows built earlier keep their old b visibility.
        this.edit = edit;
    }

    public int getCount() {
        return this.dataList.size();
    }

    @NotNull
    public JoinedClassInfo getItem(int position) {
        Object item = this.dataList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "dataList[position]");
        return (JoinedClassInfo) item;
    }

    public long getItemId(int position) {
        // Ids equal positions, so they are not stable when items move.
        return (long) position;
    }

    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // convertView is ignored and a new binding is inflated for every row requested.
        ItemJoinClassBinding binding = ItemJoinClassBinding.inflate(this.layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        JoinedClassInfo bean = this.getItem(position);
        binding.b.setVisibility( !this.edit ? View.GONE: View.VISIBLE);
        binding.c.setText(bean.getGroup_name());
        binding.b.setOnClickListener((e) -> {
            Function1 deleteListener = this.listener;
            // Throws on the first click of b if no listener was registered.
            if (deleteListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                deleteListener = null;
            }

            // The group id comes from the item captured when this row was built.
            deleteListener.invoke(bean.getGroup_id());
        });
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return (View) root;
    }

    public final void setOnDeleteClickListener(@NotNull Function1<? super String, Unit> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        this.listener = l;
    }

}
