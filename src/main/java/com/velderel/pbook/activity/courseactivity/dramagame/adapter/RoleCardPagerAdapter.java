/*
 * Supplies ViewPager pages, one image per Stepmodelinfo, using the same card layout and
 * placeholder rule as the RecyclerView card adapter. The pager calls instantiateItem to build and
 * attach a page, isViewFromObject to match a child view to the key it was given, and destroyItem
 * to detach it. The returned key is the page view itself, which is what makes the identity check
 * and the cast in destroyItem line up.
 */
package com.velderel.pbook.activity.courseactivity.dramagame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.customer.RoundImageView;
import com.velderel.pbook.databinding.ItemRoleCardBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;

public final class RoleCardPagerAdapter extends PagerAdapter {

    @NotNull
    public final Context context;

    @NotNull
    public final ArrayList<Stepmodelinfo> items;

    @NotNull
    public LayoutInflater inflater;

    public RoleCardPagerAdapter(@NotNull Context context, @NotNull ArrayList<Stepmodelinfo> roleAvatarList) {
        super();
        this.context = context;
        this.items = roleAvatarList;
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        this.inflater = layoutInflater;
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // Inflated unattached so the explicit addView below is the only attach.
        ItemRoleCardBinding binding = ItemRoleCardBinding.inflate(this.inflater, container, false);

        if(!TextUtils.isEmpty(this.items.get(position).getModel_pic())){
            AppUtils.loadImage(context,binding.iv,this.items.get(position).getModel_pic(),-1);
        }else {
            binding.iv.setImageResource(R.drawable.default_glide_load3);
        }
        // The page must be in the container before returning, because the pager expects
        // instantiateItem to add it.
        container.addView(binding.getRoot());
        RoundImageView root = binding.getRoot();
        // Returning the view as the key lets isViewFromObject compare by identity.
        return root;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        // The cast holds because every key returned by instantiateItem is the page view.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object o) {
        // Reference equality, so only the exact view created for a page matches its key.
        return (view == o);
    }
}
