/*
 * Shows the coupons tied to one member benefit in a pull-to-refresh list and lets the user claim
 * them. start passes the benefit id, VIP price and picture as extras, and initLayout reads them
 * back, builds a CardCouponAdapter over the shared items list and runs the first load through
 * onRefresh. loadCardCoupons requests the goods for the benefit, appends a hint row of self type
 * "-1" and has the adapter turn the answer into rows; an empty answer shows an empty view instead.
 * After the user confirms a claim, the adapter calls submitGoodsOrder, and a successful order
 * reloads the whole list.
 */
package com.velderel.pbook.activity.myactivity.member.cardcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.customerbean.AdapterItem;
import com.velderel.pbook.bean.global.UIBean;
import com.velderel.pbook.bean.member.Ans4GetBenifitsGoodsBean;
import com.velderel.pbook.bean.member.Ask4BenifitsgoodsorderBean;
import com.velderel.pbook.bean.member.Ask4GetBenifitsGoodsBean;
import com.velderel.pbook.bean.member.GetBenifitsGoodsItemBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.ArrayList;
import java.util.List;

import app.core.UserSession;

import app.util.AppUtils;

/**
 * 卡券
 */

public class CardCouponActivity extends BaseActivity implements  SwipeRefreshLayout.OnRefreshListener{

    /**
     * Views are looked up by numeric key; 501 reaches the swipe layout and 601 the list in every
     * method here.
     */
    public UIBean ui;
    public CardCouponAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared before each load and refilled from the
     * answer.
     */
    public List<AdapterItem> items = new ArrayList<>();

    /**
     * Read from the intent extras and sent as the benefit id of every load, so it stays null when
     * the extra is absent.
     */
    public String benifitId;
    public String vipPrice,vipPic;

    @Override
    public void initHandler(Message msg) {

    }

    /**
     * The extra keys must match the ones initLayout reads back.
     */
    public static void start(Context context,String benifitId,String vipPrice,String vipPic) {
        Intent starter = new Intent(context, CardCouponActivity.class);
        starter.putExtra("benifitId",benifitId);
        starter.putExtra("vipPrice",vipPrice);
        starter.putExtra("vipPic",vipPic);
        context.startActivity(starter);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_memberticket_layout);

        Intent intent = getIntent();
        if (intent != null){
            benifitId = intent.getStringExtra("benifitId");
            vipPrice = intent.getStringExtra("vipPrice");
            vipPic = intent.getStringExtra("vipPic");

        }

        ui = new UIBean(this);
        statusBarView(ui.get(401));

        ui.srlay(501).setOnRefreshListener(this);
        ui.list(601).init();

        LoginBackVo loginBackVo = UserSession.getLoginInfo();
        // Defaults to an empty string, so without login info the adapter is built with claims
        // disabled.
        String vipStatus = "";

        if (loginBackVo != null){
            vipStatus = loginBackVo.getCustomer_status();
        }

        // Only customer status "2" lets the adapter allow claims; with status "1", for example,
        // every coupon is greyed and taps go to the member opening page. The constant-first equals
        // also copes with a null status.
        adapter = new CardCouponAdapter(this,items,"2".equals(vipStatus),vipPrice,vipPic);

        ui.list(601).getRecyclerView().setAdapter(adapter);
        // With isFirstOnly(false) the scale-in animation plays every time a row is bound, not only
        // on its first appearance.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(5);

        // The first load has to come after the adapter is created, because loadCardCoupons calls
        // notifyDataSetChanged on it.
        onRefresh();

        findViewById(R.id.lay1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearResource();
            }
        });
    }


    @Override
    public void onRefresh(){
        // If starting the request throws, the spinner is stopped here; otherwise only the response
        // callback stops it.
        try{
            items.clear();
            ui.srlay(501).setRefreshing(true);

            loadCardCoupons();
        }catch (Exception e){
            AppUtils.logError(e);
            ui.srlay(501).setRefreshing(false);
        }
    }

    public static void handleEmptyResult(CardCouponActivity cardCouponActivity) {
        cardCouponActivity.showEmptyView();
    }

    public final void showEmptyView() {
        try {
            // When rows are already present, the empty view is not installed.
            if (items.size() > 0){ return;}

            // After this call the adapter no longer holds items; the next non-empty answer binds
            // it to items again through setNewData.
            adapter.setNewData(null);
            //ini ui empty res
            View view = this.ui.list(601).createEmptyView(getThis(), "您暂时没有卡券，加油吧！");
            adapter.setEmptyView(view);
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }


    //加载卡券列表
    public final void loadCardCoupons() {
        Ask4GetBenifitsGoodsBean getBenifitsGoodsBean = new Ask4GetBenifitsGoodsBean();
        getBenifitsGoodsBean.setBenifit_id(benifitId);
        // Clears again and notifies, so stale rows disappear while the request is in flight.
        items.clear();
        adapter.notifyDataSetChanged();
        AppUtils.apiClient.request(getBenifitsGoodsBean, new INetinfo2Listener(){
            @Override
            public void onAfterNet(String path, Response response, NetErrorBean errorBean, Object reqBody) {
                // The spinner stops on every answer, a failed one included.
                ui.srlay(501).setRefreshing(false);
                if (errorBean != null) {
                    showToast(errorBean.msg != null ? errorBean.msg : getString(R.string.net_error));
                    return;
                }
                // A non-success answer without an error bean returns silently and leaves the list
                // empty with no empty view.
                if (!AppUtils.isSuccess(response)){return;}

                Ans4GetBenifitsGoodsBean ans = (Ans4GetBenifitsGoodsBean)response;

                // The hint row is added only when at least one goods item came back; for example,
                // three goods give four rows, the hint last.
                if (ans != null && ans.getRlt_data()!=null&&ans.getRlt_data().size()>0){
                    items.clear();
                    GetBenifitsGoodsItemBean vGoodsItemBean = new GetBenifitsGoodsItemBean();
                    vGoodsItemBean.setSelf_type("-1");
                    // Appending to the answer's own list puts the hint after every real coupon
                    // before buildItems runs.
                    ans.getRlt_data().add(vGoodsItemBean);
                    List<AdapterItem>  citems = adapter.buildItems(ans);
                    items.addAll(citems);
                    // Passes the same list the activity owns, so later clears in onRefresh affect
                    // the adapter's data directly.
                    adapter.setNewData(items);
                }else{
                    handleEmptyResult(CardCouponActivity.this);
                }

            }
        });
    }

    //提交领取卡券
    public void submitGoodsOrder(String goods_id) {
        // Called from the adapter's confirm dialog with the tapped row's goodsid.
        Ask4BenifitsgoodsorderBean rbean = new Ask4BenifitsgoodsorderBean();
        rbean.setGoods_id(goods_id);
        AppUtils.apiClient.requestOnlySuccess(rbean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object o) {
                // This listener only receives successful answers; the full reload then picks up
                // the new status of the claimed coupon.
                CardCouponActivity.this.onRefresh();
            }
        });
    }
}
