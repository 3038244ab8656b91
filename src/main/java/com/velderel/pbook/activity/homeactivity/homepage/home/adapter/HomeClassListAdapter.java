/*
 * Binds PlanInfo items into class cards for the home list. Each card shows the name in bold, the
 * description, and the picture, or a default drawable when there is no picture URL. The order
 * status picks the join button's look and whether the trial badge is shown. Tapping a card opens
 * SignUpActivity with the same three extras AllPlanListAdapter sends.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.homepage.home.SignUpActivity;
import com.velderel.pbook.bean.home.homepage.PlanInfo;
import com.velderel.pbook.customer.RoundImageView;

import app.util.AppUtils;
import app.util.SingleClickListener;

public class HomeClassListAdapter extends BaseQuickAdapter<PlanInfo, BaseViewHolder> {
    public final Context context;

    public HomeClassListAdapter(Context context) {
        // Starts with no data; the list is filled later through the base adapter.
        super(R.layout.item_class_home, null);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, PlanInfo item) {
        final TextView tv_class_name = holder.getView(R.id.tv_class_name);
        final TextView tv_class_desc = holder.getView(R.id.tv_class_desc);
        final TextView tv_register_now = holder.getView(R.id.tv_register_now);
        final TextView tv_try_status = holder.getView(R.id.tv_try_status);
        final RoundImageView iv_home = holder.getView(R.id.iv_home);
        final RelativeLayout rl_root = holder.getView(R.id.rl_root);
        if (item != null) {
            tv_class_name.setText(item.getClass_name());


            // Set on every bind because recycled rows may carry another style.
            tv_class_name.setTypeface(Typeface.DEFAULT_BOLD);
            tv_class_desc.setText(item.getClass_desc());
            // An empty or null picture URL shows the default drawable, so a recycled row never
            // keeps an earlier image.
            if (!TextUtils.isEmpty(item.getClass_pic())) {

                AppUtils.loadImage(context, iv_home, item.getClass_pic(), -1);


            } else {
                iv_home.setImageResource(R.drawable.default_glide_load3);
            }

            // Status "0" or "4" shows the orange "加入计划" button. Every other status, null included,
            // shows the grey "已加入" state.
            if ("0".equals(item.getOrder_status()) || "4".equals(item.getOrder_status())) {
                tv_register_now.setBackgroundResource(R.drawable.bg_btn_radius_100px_fd8a22);
                tv_register_now.setText("加入计划");
            } else {
                tv_register_now.setBackgroundResource(R.drawable.bg_btn_radius_100px_e5e5e5);
                tv_register_now.setText("已加入");
            }

            // Only status "4" shows the "试用中" badge. It is hidden otherwise so recycled rows drop
            // it.
            if ("4".equals(item.getOrder_status()) ) {
                tv_try_status.setVisibility(View.VISIBLE);
                tv_try_status.setText("试用中");

                tv_try_status.setTextColor(Color.parseColor("#FF3E80"));
                tv_try_status.setBackgroundResource(R.drawable.bg_btn_radius_20px_fff1f5);



            } else {
                tv_try_status.setVisibility(View.GONE);
            }

            // The click uses the constructor's context rather than the base adapter's. A new
            // listener on each bind keeps the extras tied to the current item.
            rl_root.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {


                    Intent intent = new Intent(HomeClassListAdapter.this.context, SignUpActivity.class);
                    intent.putExtra("classId", item.getClass_id());
                    intent.putExtra("className", item.getClass_name());
                    intent.putExtra("classification", item.getClass_classification());
                    HomeClassListAdapter.this.context.startActivity(intent);
                }
            });

        }
    }
}
