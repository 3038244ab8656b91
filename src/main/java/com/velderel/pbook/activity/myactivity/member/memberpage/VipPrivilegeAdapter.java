/*
 * List adapter for membership benefits: each row shows an icon, the benefit name in a
 * server-supplied color, and an optional action label. Tapping the label routes by benefit_type to
 * one of three detail screens, passing the benefit id with the price and picture URL the adapter
 * was built with; type "4" only shows a toast. Rows are recycled through a ViewHolder kept in the
 * view tag.
 */
package com.velderel.pbook.activity.myactivity.member.memberpage;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.member.cardcoupon.CardCouponActivity;
import com.velderel.pbook.activity.myactivity.member.memberbookbag.MemberBookbagActivity;
import com.velderel.pbook.activity.myactivity.member.memberticket.MemberTickerActivity;
import com.velderel.pbook.bean.member.VipBenifitsItem;

import app.ui.ToastUtil;

import java.util.List;

import app.util.AppUtils;

public class VipPrivilegeAdapter extends BaseAdapter {

    private Context context;
    private List<VipBenifitsItem> dataList;
    /**
     * Price already converted by the caller; it is only passed on to the detail screens.
     */
    private String price;
    private String vipPic;

    public VipPrivilegeAdapter(Context context, List<VipBenifitsItem> dataList, String price, String vipPic) {
        this.context = context;
        this.price = price;
        this.dataList = dataList;
        this.vipPic = vipPic;
    }

    /**
     * Caches the three child views so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public TextView hint;
        public TextView bottom;
        public ImageView icon;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public VipBenifitsItem getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is none to recycle; otherwise the holder comes from
        // the tag set when it was first inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_privilege, parent, false);

            holder.icon = convertView.findViewById(R.id.iv);
            holder.hint = convertView.findViewById(R.id.tv_hint);
            holder.bottom = convertView.findViewById(R.id.tv_bottom);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VipBenifitsItem item = getItem(position);
        if (item != null) {
            if (!TextUtils.isEmpty(item.getBenifit_pic())) {
                AppUtils.loadImage(context, holder.icon, item.getBenifit_pic(), -1);
            } else {
                holder.icon.setImageResource(R.drawable.default_glide_load3);
            }
            if (TextUtils.isEmpty(item.getBenifit_name())) {
                holder.hint.setText("");
            } else {
                holder.hint.setText(item.getBenifit_name());
            }

            try {
                // The server color comes without '#', so "FE4B8C" becomes "#FE4B8C". A null or
                // malformed value makes parseColor throw, and the bundled pink is used.
                holder.hint.setTextColor(Color.parseColor("#"+item.getBenifit_color()));
            } catch (Exception e) {
                holder.hint.setTextColor(context.getResources().getColor(R.color.pub_color_fe4b8c));
            }

            // The action label appears only when it has text and is_submit is "1".
            if (TextUtils.isEmpty(item.getSubmit_name()) || !"1".equals(item.getIs_submit())) {
                holder.bottom.setVisibility(View.GONE);
            } else {
                holder.bottom.setText(item.getSubmit_name());
                holder.bottom.setVisibility(View.VISIBLE);
            }

            // The listener is set on every bind, so a recycled row always opens the item it shows
            // now; a hidden label takes no taps.
            holder.bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goPrivilegeDetail(item);
                }
            });
        }

        return convertView;
    }

    /**
     * A null or empty type does nothing, and so does any type other than "1" to "4".
     */
    private void goPrivilegeDetail(VipBenifitsItem item) {
        String type = item.getBenifit_type();
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "1":
                MemberTickerActivity.start(context, item.getBenifit_id(), price, vipPic);
                break;
            case "2":
                CardCouponActivity.start(context, item.getBenifit_id(), price, vipPic);
                break;
            case "3":
                MemberBookbagActivity.start(context, item.getBenifit_id(), price, vipPic);
                break;
            case "4":
                ToastUtil.show(context,"请到手机端APP领取");
                break;
            default:
                break;
        }
    }
}
