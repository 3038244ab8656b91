/*
 * Binds coupon rows built from a benefits goods answer and handles taps on each row's button.
 * buildItems flattens each goods bean into a string map with the keys type, candelivery, name,
 * goodsid and status. convert reads those keys to choose visibility, backgrounds and button text,
 * and onCouponClick reads the same keys to pick between a claim dialog, a toast or the member
 * opening page. The owning activity keeps the list and receives confirmed claims through
 * submitGoodsOrder.
 */
package com.velderel.pbook.activity.myactivity.member.cardcoupon;

import android.animation.Animator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.member.memberopening.MemberOpeningActivity;
import com.velderel.pbook.bean.customerbean.AdapterItem;
import com.velderel.pbook.bean.member.Ans4GetBenifitsGoodsBean;
import com.velderel.pbook.bean.member.GetBenifitsGoodsItemBean;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.common.base.CustomDialog;

import app.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class CardCouponAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants {

    /**
     * These values are stored under the "status" key by buildItems and compared in convert and
     * onCouponClick; only STATUS_GET rows can be claimed.
     */
    public static final String STATUS_GET    = "Status_Get"   ;//获取
    public static final String STATUS_GETED  = "Status_Geted" ; //已领取
    public static final String STATUS_SENDED = "Status_Sended" ;//已发放
    public CardCouponActivity activity;
    /**
     * When false, every coupon row is drawn greyed and any tap is routed to the member opening
     * branch before the row's own state is checked.
     */
    public boolean canOperate;
    public String vipPrice;
    public String vipPic;
    public final  static int colorRed = Color.parseColor("#d90000");
    public final  static int colorGray = Color.parseColor("#535353");

    public CardCouponAdapter(CardCouponActivity activity, List<AdapterItem> cardCouponList, boolean canOperate, String vipPrice, String vipPic) {
        super(R.layout.item_card_coupon, cardCouponList);
        this.activity = activity;
        this.canOperate = canOperate;
        this.vipPrice = vipPrice;
        this.vipPic = vipPic;
    }

    @Override
    public void convert(BaseViewHolder helper, AdapterItem item) {
        // Type "-1" is the hint row the activity appends, and type "1" is a coupon; both branches
        // set both views because a recycled holder may switch between the two kinds.
        if (item.get("type")!=null){
            if (item.get("type").equals("-1")){
                helper.getView(R.id.ll_coupon).setVisibility(View.GONE);
                helper.getView(R.id.ll_card_coupon_hint).setVisibility(View.VISIBLE);
            }
            if (item.get("type").equals("1")){
                helper.getView(R.id.ll_coupon).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_card_coupon_hint).setVisibility(View.GONE);
            }
        }

        if (item.get("type")!=null){
            if (item.get("type").equals("1")){
                LinearLayout ll_coupon = (LinearLayout)helper.getView(R.id.ll_coupon);
                TextView tv_coupon_name = (TextView)helper.getView(R.id.tv_coupon_name);
                TextView tv_btn = (TextView)helper.getView(R.id.tv_btn);

                // Name and button are set only when a status is present; buildItems leaves status
                // unset when the delivery status is non-empty but neither "0" nor "1".
                if (AppUtils.isNotEmpty(item.get("status"))){
                    tv_coupon_name.setText(item.get("name"));
                    // A claimable coupon gets the unclaimed background and a white button with
                    // green text.
                    if (item.get("status").equals(STATUS_GET)){
                        ll_coupon.setBackgroundResource(R.drawable.bg_card_coupon_un);
                        tv_btn.setBackgroundResource(R.drawable.bg_btn_radius_25dp_ffffff);
                        tv_btn.setText("领取");
                        tv_btn.setTextColor(mContext.getResources().getColor(R.color.yhq_green));
                    }
                    if (item.get("status").equals(STATUS_GETED)){
                        ll_coupon.setBackgroundResource(R.drawable.bg_card_coupon_ed);
                        tv_btn.setBackgroundResource(R.drawable.bg_btn_radius_50px_c2c2c2);
                        tv_btn.setText("已领取");
                        tv_btn.setTextColor(mContext.getResources().getColor(R.color.pub_color_c2c2c2));
                    }
                    // Drawn like a claimed coupon, with only the button text differing.
                    if (item.get("status").equals(STATUS_SENDED)){
                        ll_coupon.setBackgroundResource(R.drawable.bg_card_coupon_ed);
                        tv_btn.setText("已发放");
                        tv_btn.setBackgroundResource(R.drawable.bg_btn_radius_50px_c2c2c2);
                        tv_btn.setTextColor(mContext.getResources().getColor(R.color.pub_color_c2c2c2));
                    }
                }

                // buildItems always sets candelivery to "1" or "-1", which is why it is compared
                // without a null check; "-1" greys the row but keeps the button text chosen from
                // the status.
                if(item.get("candelivery").equals("-1")){
                    ll_coupon.setBackgroundResource(R.drawable.bg_card_coupon_ed);
                    tv_btn.setBackgroundResource(R.drawable.bg_btn_radius_50px_c2c2c2);
                    tv_btn.setTextColor(mContext.getResources().getColor(R.color.pub_color_c2c2c2));
                }

                // Runs last, so it overrides any claimable styling for users who cannot operate;
                // the text set above stays.
                if (!canOperate){
                    ll_coupon.setBackgroundResource(R.drawable.bg_card_coupon_ed);
                    tv_btn.setBackgroundResource(R.drawable.bg_btn_radius_50px_c2c2c2);
                    tv_btn.setTextColor(mContext.getResources().getColor(R.color.pub_color_c2c2c2));
                }
            }
        }

        // Reattached on each binding so the lambda uses the current item, not one from an earlier
        // binding of this recycled holder.
        helper.getView(R.id.tv_btn).setOnClickListener( v -> onCouponClick(item, v));
    }

    private void onCouponClick(AdapterItem item, View v) {
        // Without operate rights a tap shows a toast and opens the member opening page, both only
        // when a VIP price was passed in.
        if (!canOperate){
            if (!TextUtils.isEmpty(vipPrice)){
                ToastUtil.show(activity,"您还未开通会员");
                MemberOpeningActivity.launch(activity, vipPrice, vipPic);
            }

            return;
        }

        // Only a coupon row with STATUS_GET reaches the dialog; claimed, sent and hint rows all
        // fall to the toast below.
        if (item.get("type") !=null && item.get("type").equals("1")&&AppUtils.isNotEmpty(item.get("status"))&&item.get("status").equals(STATUS_GET)){
            // A claimable status with candelivery "-1" returns with neither a dialog nor a toast.
            if (item.get("candelivery").equals("-1")){
                return;
            }

            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setTitle(R.string.prompt);
            builder.setMessage("领取后不可以修改，确认领取么?");
            builder.setPositiveButton( R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The activity submits the order and reloads on success; a goodsid defaulted
                    // to "" by buildItems is still sent.
                    activity.submitGoodsOrder(item.get("goodsid"));
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }else{
            AppUtils.showToast("券已领取过");
        }
    }

    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Rows with index below five are given a start delay of index times 30 ms, set after
        // super.startAnim; for example, index 3 gets 90 ms, and rows from index 5 on get none from
        // here.
        if (index < 5) {
            anim.setStartDelay(index * 30);
        }
    }


    /**
     * Produces one item per goods bean in list order, the trailing hint bean included.
     */
    public List<AdapterItem> buildItems(Ans4GetBenifitsGoodsBean ans) {
        List<AdapterItem> citems = new ArrayList<>();
        // A null answer or a null goods list yields an empty list rather than null.
        if (ans == null || ans.getRlt_data() == null) {
            return citems;
        }

        if (ans.getRlt_data() == null) {
            return citems;
        }
        GetBenifitsGoodsItemBean bean;
        for (int i = 0; i < ans.getRlt_data().size(); i++) {
            // The try wraps each bean on its own, so a failing element is logged and skipped while
            // the other rows are still built.
            try {
                bean = ans.getRlt_data().get(i);
                AdapterItem model = new AdapterItem();

                // Self type "-1" marks the hint row; any other value, empty included, marks a
                // coupon.
                if (AppUtils.isNotEmpty(bean.getSelf_type()) && bean.getSelf_type().equals("-1")){
                    model.valueMap.put("type","-1");
                }else{
                    model.valueMap.put("type","1");
                }

                if (bean.isCanDelivery()){
                    model.valueMap.put("candelivery","1");
                }else{
                    model.valueMap.put("candelivery","-1");
                }

                // Name and goodsid default to "", so convert and the dialog can use them without
                // null checks.
                if (AppUtils.isNotEmpty(bean.getGoods_name())){
                    model.valueMap.put("name",bean.getGoods_name());
                }else{
                    model.valueMap.put("name","");
                }
                //goodsid
                if (AppUtils.isNotEmpty(bean.getGoods_id())){
                    model.valueMap.put("goodsid",bean.getGoods_id());
                }else{
                    model.valueMap.put("goodsid","");
                }
                //状态 0 已领取 1 已发放
                if (AppUtils.isNotEmpty(bean.getDelivery_status())){
                    // An empty delivery status maps to STATUS_GET below, which makes the coupon
                    // claimable; a value other than "0" or "1" puts no status at all.
                    if (bean.getDelivery_status().equals("0")){
                        model.valueMap.put("status",STATUS_GETED);
                    }
                    if (bean.getDelivery_status().equals("1")){
                        model.valueMap.put("status",STATUS_SENDED);
                    }
                }else{
                    model.valueMap.put("status",STATUS_GET);
                }

                citems.add(model);
            } catch (Exception ex) {
                AppUtils.logError(ex);
            }
        }

        return citems;
    }
}
