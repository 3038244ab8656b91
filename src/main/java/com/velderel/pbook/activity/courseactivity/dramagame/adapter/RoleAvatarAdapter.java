/*
 * Backs a RecyclerView row of role avatars in which at most one entry is shown as chosen, with the
 * choice stored in each RoleAvatarInfo's selected flag rather than in the adapter. Binding reads
 * that flag to decide which of two avatar images and whether the flag icon are visible. A tap runs
 * onRoleClick, which rewrites the flags across the whole list, redraws every row through
 * setRoleAvatars and then reports the chosen index, URL and name to the optional listener.
 */
package com.velderel.pbook.activity.courseactivity.dramagame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.dramagame.bean.RoleAvatarInfo;
import com.velderel.pbook.customer.RoundImageView;
import com.velderel.pbook.databinding.ItemRoleAvatarBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class RoleAvatarAdapter extends RecyclerView.Adapter<RoleAvatarAdapter.RoleAvatarViewHolder> {

    @NotNull
    public final Context context;

    /**
     * Holds the caller's list object itself, not a copy, so selection changes made here are
     * visible to whoever passed the list in.
     */
    @NotNull
    public ArrayList<RoleAvatarInfo> roleAvatars;

    @NotNull
    public LayoutInflater inflater;

    /**
     * Optional; when it is null a tap still updates the selection and redraws, it just reports
     * nothing.
     */
    @Nullable
    public RoleAvatarAdapter.OnRoleSelectedListener listener;

    public interface OnRoleSelectedListener {
        /**
         * selectedRole is the adapter position tapped; avatarUrl and avatarName come from that
         * entry and may be null.
         */
        void onRoleSelected(int selectedRole, @Nullable String avatarUrl, @Nullable String avatarName);
    }

    public RoleAvatarAdapter(@NotNull Context context, @NotNull ArrayList<RoleAvatarInfo> roleAvatarList) {
        super();
        this.context = context;
        this.roleAvatars = roleAvatarList;
        // Built once from the stored context and reused for every row inflated in
        // onCreateViewHolder.
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        this.inflater = layoutInflater;
    }

    @Override
    @NotNull
    public RoleAvatarAdapter.RoleAvatarViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; attaching here
        // would add it twice.
        ItemRoleAvatarBinding binding = ItemRoleAvatarBinding.inflate(this.inflater, parent, false);
        ConstraintLayout root = binding.getRoot();
        return new RoleAvatarAdapter.RoleAvatarViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NotNull RoleAvatarAdapter.RoleAvatarViewHolder holder, int position) {
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the
        // placeholder. Both image views get the same source so switching visibility on selection
        // never needs a reload.
        if (!TextUtils.isEmpty(roleAvatars.get(position).getAvatarUrl())){
            AppUtils.loadImage(context,holder.getAvatar(),roleAvatars.get(position).getAvatarUrl(),-1);
            AppUtils.loadImage(context,holder.getAvatarSecondary(),roleAvatars.get(position).getAvatarUrl(),-1);
        }else {
            holder.getAvatar().setImageResource(R.drawable.default_glide_load3);
            holder.getAvatarSecondary().setImageResource(R.drawable.default_glide_load3);
        }

        // Every branch sets all three visibilities because rows are recycled, and a row left
        // untouched would keep the state of whichever item it showed before.
        if (roleAvatars.get(position).isSelected()) {
            holder.getFlagView().setVisibility(View.VISIBLE);
            holder.getAvatar().setVisibility(View.GONE);
            holder.getAvatarSecondary().setVisibility(View.VISIBLE);
        } else {
            holder.getFlagView().setVisibility(View.GONE);
            holder.getAvatar().setVisibility(View.VISIBLE);
            holder.getAvatarSecondary().setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and captures this bind's position.
        holder.getContainer().setOnClickListener(v ->onRoleClick(RoleAvatarAdapter.this, position, v));
    }

    /**
     * Takes the adapter explicitly because it is static. For a list of three with position 1, the
     * flags become false, true, false.
     */
    public static final void onRoleClick(RoleAvatarAdapter adapter, int position, View v) {
        ArrayList<RoleAvatarInfo> roleAvatars = adapter.getRoleAvatars();
        int i = 0;
        // The size is read once; the loop does not change the list's length.
        int len = roleAvatars.size();

        // Only the clicked role stays selected
        while (i < len) {
            roleAvatars.get(i).setSelected(i == position);
            ++i;
        }

        // Passes back the same list, so the only effect is notifyDataSetChanged, which rebinds
        // every row so the visibilities follow the new flags.
        adapter.setRoleAvatars(roleAvatars);
        // Runs after the redraw is requested, so the listener sees the updated flags when it reads
        // the list.
        if (adapter.listener != null) {
            adapter.listener.onRoleSelected(position, adapter.roleAvatars.get(position).getAvatarUrl(), adapter.roleAvatars.get(position).getAvatarName());
        }

    }

    /**
     * Swaps the backing list reference and redraws all rows; callers may pass the current list
     * just to force a refresh.
     */
    public final void setRoleAvatars(@NotNull ArrayList<RoleAvatarInfo> list) {
        this.roleAvatars = list;
        this.notifyDataSetChanged();
    }

    @NotNull
    public final ArrayList<RoleAvatarInfo> getRoleAvatars() {
        return this.roleAvatars;
    }

    @Override
    public int getItemCount() {
        return this.roleAvatars.size();
    }

    public final void setOnRoleSelectedListener(@NotNull RoleAvatarAdapter.OnRoleSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the four child views once per row so binding does no findViewById work.
     */
    public static final class RoleAvatarViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ConstraintLayout container;

        @NotNull
        public final RoundImageView avatar;

        @NotNull
        public final RoundImageView avatarSecondary;

        @NotNull
        public final ImageView flagView;

        @NotNull
        public final ConstraintLayout getContainer() {
            return this.container;
        }

        @NotNull
        public final RoundImageView getAvatar() {
            return this.avatar;
        }

        @NotNull
        public final RoundImageView getAvatarSecondary() {
            return this.avatarSecondary;
        }

        @NotNull
        public final ImageView getFlagView() {
            return this.flagView;
        }

        /**
         * The casts rely on the item layout declaring these ids with these view types; a mismatch
         * throws ClassCastException here.
         */
        public RoleAvatarViewHolder(@NotNull View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.cl);
            this.container = (ConstraintLayout)view;
            view = itemView.findViewById(R.id.iv_avatar);
            this.avatar = (RoundImageView)view;
            view = itemView.findViewById(R.id.iv_avatar1);
            this.avatarSecondary = (RoundImageView)view;
            view = itemView.findViewById(R.id.iv_flag);
            this.flagView = (ImageView)view;
        }
    }
}
