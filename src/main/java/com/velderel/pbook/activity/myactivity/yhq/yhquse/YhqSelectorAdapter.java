/*
 * Builds and draws the rows of the coupon picker. buildItems turns each UseYhqItemBean into
 * strings: price, name, validity, type, scope and an optional days-left count. As a side effect it
 * records the position of the preselected coupon in selectedIndex. convert reads those keys and
 * compares each row's Key_Index with selectedIndex to show the check mark. Because rows are
 * recycled, convert first resets the views it may change later (check mark, validity color, status
 * icon, use panel) before applying the row's own values.
 */
package com.velderel.pbook.activity.myactivity.yhq.yhquse;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.yhq.UseYhqItemBean;
import com.velderel.pbook.bean.customerbean.AdapterItem;
import com.velderel.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import coupon.SelectorHandler;
import ui.ItemBinder;

import app.util.AppUtils;
import app.util.StringUtils;

public class YhqSelectorAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants, SelectorHandler {

    public Context context;
    /**
     * -1 means no row is marked. Only buildItems writes it, when a bean's coupon id matches, and
     * nothing resets it, so a later build that finds no match keeps the earlier value.
     */
    public int selectedIndex = -1;  //当前选中的Index

    public YhqSelectorAdapter(Context context, List<AdapterItem> data) {
        super(R.layout.item_myhqlist_v2_layout, data);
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
            RelativeLayout layout_item = helper.getView(R.id.item_lay1);
            RelativeLayout layout_up = helper.getView(R.id.item_lay_use);
            ImageView img_select = helper.getView(R.id.item_img_selecter);
            // Hidden by default and shown again only for the selected row, so a recycled view
            // never keeps another row's check mark.
            img_select.setVisibility(View.GONE);
            TextView txt_validity = helper.getView(R.id.item_txt5);
            // On a view's first bind its original validity colors are saved as a tag. Every bind
            // restores them, undoing the expiring-soon color a previous row may have set further
            // down.
            if (txt_validity.getTag(R.id.item_txt5) == null)
            {
                txt_validity.setTag(R.id.item_txt5, txt_validity.getTextColors());
            }
            txt_validity.setTextColor((ColorStateList) txt_validity.getTag(R.id.item_txt5));
            TextView txt_price = helper.getView(R.id.item_txt2);
            // The same size rule as the registration list: up to three characters gets 40sp,
            // anything longer 30sp.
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
            if (AppUtils.isNotEmpty(item.get("Key_Index")))
            {
                // Key_Index is the row's position in the source list; for example "2" matches
                // selectedIndex 2 and shows the mark.
                if (Integer.valueOf(item.get("Key_Index")).intValue() == selectedIndex)
                {
                    img_select.setVisibility(View.VISIBLE);
                }
            }
            if (AppUtils.isNotEmpty(item.get("Key_Validity")))
            {
                helper.setText(R.id.item_txt5, item.get("Key_Validity"));
            }
            // A row with no Key_Type (code type other than 0, 1 or 2) throws here. The catch logs
            // it and skips the remaining steps for that row, including the scope text and the days
            // left.
            if (item.get("Key_Type").equals("Type_All"))
            {
                helper.setText(R.id.item_txt3, "通用红包券");
                layout_item.setBackgroundResource(R.drawable.myhq_red);
            }
            if (item.get("Key_Type").equals("Type_Specal"))
            {
                helper.setText(R.id.item_txt3, "专属红包券");
                layout_item.setBackgroundResource(R.drawable.myhq_blue);
            }
            // The status icon and the use panel are always hidden in this picker.
            helper.getView(R.id.item_img_status).setVisibility(View.GONE);
            layout_up.setVisibility(View.GONE);
            TextView txt_use = helper.getView(R.id.item_txt6);
            // Scope text: code type "0" always gets the all-business wording. "1" and "2" start
            // from that wording and are narrowed by Key_Course_Type: Key_Course_Specal (product
            // type 21) gives the column wording and Key_Course_Type (product type 10) the course
            // wording, with "1" using the platform-wide form and "2" the exclusive form. Without
            // Key_Code_Type the recycled text is left unchanged.
            if (item.get("Key_Code_Type") != null)
            {
                if (item.get("Key_Code_Type").equals("0"))
                {
                    txt_use.setText("适用于平台所有业务");
                }
                if (item.get("Key_Code_Type").equals("1"))
                {
                    txt_use.setText("适用于平台所有业务");
                    if ("Key_Course_Specal".equals(item.get("Key_Course_Type")))
                    {
                        txt_use.setText("适用于平台所有专栏");
                    }
                    if ("Key_Course_Type".equals(item.get("Key_Course_Type")))
                    {
                        txt_use.setText("适用于平台所有课程");
                    }
                }
                if (item.get("Key_Code_Type").equals("2"))
                {
                    txt_use.setText("适用于平台所有业务");
                    if ("Key_Course_Specal".equals(item.get("Key_Course_Type")))
                    {
                        txt_use.setText("适用于平台专属专栏");
                    }
                    if ("Key_Course_Type".equals(item.get("Key_Course_Type")))
                    {
                        txt_use.setText("适用于平台专属课程");
                    }
                }
            }
            // Present only when buildItems found 1 to 10 days left. The text then replaces the
            // validity date, for example 3 gives "还剩3天到期", in a fixed color.
            if (item.get("Key_YHQ_DAOQ") != null)
            {
                TextView txt_dq = helper.getView(R.id.item_txt5);
                txt_dq.setText("还剩" + item.get("Key_YHQ_DAOQ") + "天到期");
                txt_dq.setTextColor(Color.parseColor("#ef5351"));
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    public List<AdapterItem> buildItems(List<UseYhqItemBean> list, String selectedItem)
    {
        List<AdapterItem> rlt_list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++)
        {
            // A failing bean is logged and dropped, but Key_Index still uses the bean's position i
            // in the input, so indexes can skip numbers.
            try
            {
                UseYhqItemBean temp = list.get(i);
                // A matching coupon id sets selectedIndex to this position; with duplicate ids the
                // last match wins.
                if (selectedItem != null)
                {
                    if (selectedItem.equals(temp.getCoupon_code_id()))
                    {
                        selectedIndex = i;
                    }
                }
                AdapterItem item = new AdapterItem();

                item.valueMap.put("Key_Code_Type", temp.getCoupon_code_type());
                item.valueMap.put("Key_Name", temp.getProduct_detail_name());
                String sup = temp.getCoupon_expire_date();
                sup = StringUtils.formatDate(StringUtils.parseDate(sup, "yyyy-MM-dd HH:mm:ss.S"), "yyyy.MM.dd");
                item.valueMap.put("Key_Validity", "有效期至: " + sup);
                String x = temp.getCoupon_code_discount();
                x = AppUtils.formatPrice(x);
                item.valueMap.put("Key_PRICE", x);
                // The position is stored as a string; convert compares it with selectedIndex.
                item.valueMap.put("Key_Index", String.valueOf(i));
                if (temp.getCoupon_code_type().equals("2"))
                {
                    item.valueMap.put("Key_Type", "Type_Specal");
                }
                if (temp.getCoupon_code_type().equals("1") || temp.getCoupon_code_type().equals("0"))
                {
                    item.valueMap.put("Key_Type", "Type_All");
                }
                // Product type "10" maps to Key_Course_Type and "21" to Key_Course_Specal, which
                // convert uses for the scope text. Other types leave both keys unset.
                if (temp.getProduct_type() != null && temp.getProduct_type().equals("10"))
                {
                    item.valueMap.put("Key_Course_Type", "Key_Course_Type");
                    item.valueMap.put("Product_Id", temp.getProduct_detail_id());
                }
                if (temp.getProduct_type() != null && temp.getProduct_type().equals("21"))
                {
                    item.valueMap.put("Key_Course_Type", "Key_Course_Specal");
                    item.valueMap.put("Product_Id", temp.getProduct_detail_id());
                }
                String status = temp.getStatus();
                // Days left are computed only for status 0, 1 or 2, and a null status throws and
                // drops the bean. The result of AppUtils.daysBetween, from now to the expiry, is
                // stored only when it is between 1 and 10: 10 is stored, while 0 or 11 is not.
                if (status.equals("0") || status.equals("1") || status.equals("2"))
                {
                    Date xiaofei = new Date();
                    Date endtime = StringUtils.parseDate(temp.getCoupon_expire_date(), "yyyy-MM-dd HH:mm:ss.S");
                    int qixian = AppUtils.daysBetween(xiaofei, endtime);
                    if (qixian <= 10 && qixian > 0)
                    {
                        item.valueMap.put("Key_YHQ_DAOQ", String.valueOf(qixian));
                    }
                }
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
        // The first five positions are delayed by 0, 30, 60, 90 and 120 ms; all other rows keep
        // the base adapter's delay.
        if (index < 5) {  //adapter延时进入效果
            anim.setStartDelay(index * 30);
        }
    }


}
