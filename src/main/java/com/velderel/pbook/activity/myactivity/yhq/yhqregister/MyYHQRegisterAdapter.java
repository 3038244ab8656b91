/*
 * Turns the coupons offered at registration into list rows and draws each row. buildItems maps
 * each GetYhqItemBean to strings stored under the Key_* names. convert reads those same keys when
 * a row is bound, so both methods must agree on the key names and on the Type_All / Type_Specal
 * values. The stored Context supplies the red and blue coupon colors while binding, and startAnim
 * staggers the entry animation of the first rows.
 */
package com.velderel.pbook.activity.myactivity.yhq.yhqregister;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.yhq.GetYhqItemBean;
import com.velderel.pbook.bean.customerbean.AdapterItem;
import com.velderel.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.StringUtils;
import ui.ItemBinder;
import ui.MessageHandler;

public class MyYHQRegisterAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants, MessageHandler {

    /**
     * Used only in convert to look up the coupon colors, so it must still be a usable Context
     * whenever rows are bound.
     */
    public Context context;

    public MyYHQRegisterAdapter(Context context, List<AdapterItem> data) {
        super(R.layout.item_yhqregister_layout, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, AdapterItem item)
    {
        try
        {
            ItemBinder binder = new ItemBinder(helper, item);
            binder.bind(R.id.item_txt2, "Key_PRICE");
            binder.bind(R.id.item_txt4, "Key_Name");
            binder.bind(R.id.item_txt5, "Key_Validity");
            TextView txt_price = helper.getView(R.id.item_txt2);
            // Price sizing: a formatted price of up to three characters, such as "99", gets 40sp,
            // while a longer one, such as "100.5" (five characters), gets 30sp, both bold. An
            // empty price leaves the recycled view with its previous size.
            if (AppUtils.isNotEmpty(item.get("Key_PRICE")))
            {
                if (item.get("Key_PRICE").length() <= 3)
                {
                    txt_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                    txt_price.setTypeface(null, Typeface.BOLD);
                }
                else
                {
                    txt_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                    txt_price.setTypeface(null, Typeface.BOLD);
                }
            }
            // Rows without Key_Type skip this whole block, and so does a Key_Type other than the
            // two values tested. Such a row keeps whatever background and colors the recycled view
            // last had.
            if (item.get("Key_Type") != null)
            {
                String type = item.get("Key_Type");
                RelativeLayout txt_layout = helper.getView(R.id.item_lay1);
                TextView txt_name = helper.getView(R.id.item_txt1);
                TextView txt_title = helper.getView(R.id.item_txt3);
                int color_yhq_red = context.getResources().getColor(R.color.yhq_red);
                int color_yhq_blue = context.getResources().getColor(R.color.yhq_blue);
                if (type.equals("Type_All"))
                {
                    txt_layout.setBackgroundResource(R.drawable.yhq_item_red);
                    txt_name.setTextColor(color_yhq_red);
                    txt_price.setTextColor(color_yhq_red);
                    txt_title.setTextColor(color_yhq_red);
                    txt_title.setText("通用优惠券");
                }
                if (type.equals("Type_Specal"))
                {
                    txt_layout.setBackgroundResource(R.drawable.yhq_item_blue);
                    txt_name.setTextColor(color_yhq_blue);
                    txt_price.setTextColor(color_yhq_blue);
                    txt_title.setTextColor(color_yhq_blue);
                    txt_title.setText("专属优惠券");
                }
            }
        }
        catch (Exception e)
        {
            // A failure partway through binding is only logged, so the row can be left partly
            // bound.
            AppUtils.logError(e);
        }
    }


    /**
     * Building adapter items list.
     *
     * @param list The raw data.
     * @return {List<AdapterItem>}
     */
    public List<AdapterItem> buildItems(List<GetYhqItemBean> list)
    {
        // Each bean is converted inside its own try. A bean that throws, for example one with a
        // null coupon code type, is logged and dropped, so the result can be shorter than the
        // input.
        List<AdapterItem> rlt_list = new ArrayList<>(5);
        for (int i = 0; i < list.size(); i++)
        {
            try
            {
                GetYhqItemBean temp = list.get(i);
                AdapterItem item = new AdapterItem();
                // Code type "2" maps to Type_Specal (blue row) and "1" or "0" to Type_All (red
                // row). Any other value leaves Key_Type unset, and convert then skips its color
                // block.
                if (temp.getCoupon_code_type().equals("2"))
                {
                    item.valueMap.put("Key_Type", "Type_Specal");
                }
                if (temp.getCoupon_code_type().equals("1") || temp.getCoupon_code_type().equals("0"))
                {
                    item.valueMap.put("Key_Type", "Type_All");
                }
                item.valueMap.put("Key_Name", temp.getProduct_detail_name());
                String expire_date = temp.getCoupon_expire_date();
                // The expiry is parsed with the pattern "yyyy-MM-dd HH:mm:ss.S" and shown with the
                // pattern "yyyy.MM.dd" after the fixed prefix.
                expire_date = StringUtils.formatDate(StringUtils.parseDate(expire_date, "yyyy-MM-dd HH:mm:ss.S"), "yyyy.MM.dd");
                item.valueMap.put("Key_Validity", "有效期至: " + expire_date);
                String money = temp.getCoupon_code_discount();
                money = AppUtils.formatPrice(money);
                item.valueMap.put("Key_PRICE", money);
                rlt_list.add(item);
            }
            catch (Exception e)
            {
                AppUtils.logError(e);
            }
        }
        return rlt_list;
    }

    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Only positions 0 to 4 get an extra delay of 30 ms per position (0, 30, 60, 90 and 120
        // ms). Later rows keep the delay set by the base adapter.
        if (index < 5) {  //adapter延时进入效果
            anim.setStartDelay(index * 30);
        }
    }

}
