/*
 * Shows one picture per Stepmodelinfo in a RecyclerView, taken from its model_pic and falling back
 * to a placeholder drawable when that is null or empty. Each row is a single RoundImageView that
 * is the root of its inflated layout. No click handling or selection exists here, and the adapter
 * keeps the caller's list by reference without notifying on its own, so the caller must notify
 * after changing that list.
 */
package com.velderel.pbook.activity.courseactivity.dramagame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.customer.RoundImageView;
import com.velderel.pbook.databinding.ItemRoleCardBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;

public final class RoleCardAdapter extends RecyclerView.Adapter<RoleCardAdapter.RoleCardViewHolder> {

    @NotNull
    public final Context context;

    /**
     * Same object the caller passed in; its size drives getItemCount.
     */
    @NotNull
    public final ArrayList<Stepmodelinfo> items;

    @NotNull
    public LayoutInflater inflater;

    public RoleCardAdapter(@NotNull Context context, @NotNull ArrayList<Stepmodelinfo> roleAvatarList) {
        super();
        this.context = context;
        this.items = roleAvatarList;
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        this.inflater = layoutInflater;
    }

    @Override
    public void onBindViewHolder(@NotNull RoleCardAdapter.RoleCardViewHolder holder, int position) {
        // isEmpty covers both null and "", so both show the placeholder.
        if(!TextUtils.isEmpty(this.items.get(position).getModel_pic())){
            AppUtils.loadImage(context,holder.getIv(),this.items.get(position).getModel_pic(),-1);
        }else {
            holder.getIv().setImageResource(R.drawable.default_glide_load3);
        }
    }

    @Override
    @NotNull
    public RoleCardAdapter.RoleCardViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Not attached to parent, since the RecyclerView attaches rows itself.
        ItemRoleCardBinding binding = ItemRoleCardBinding.inflate(this.inflater, parent, false);
        // The binding's root is the image view itself, which is why it is typed RoundImageView.
        RoundImageView root = binding.getRoot();
        return new RoleCardAdapter.RoleCardViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class RoleCardViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final RoundImageView imageView;

        @NotNull
        public final RoundImageView getIv() {
            return this.imageView;
        }

        /**
         * The cast assumes the view with id iv is a RoundImageView; any other type throws here.
         */
        public RoleCardViewHolder(@NotNull View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.iv);
            this.imageView = (RoundImageView)view;
        }
    }
}
