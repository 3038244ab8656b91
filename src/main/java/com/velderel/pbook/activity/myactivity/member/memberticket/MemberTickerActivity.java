package com.velderel.pbook.activity.myactivity.member.memberticket;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.member.Ans4GetBenifitsGoodsBean;
import com.velderel.pbook.bean.member.Ask4BenifitsgoodsorderBean;
import com.velderel.pbook.bean.member.Ask4GetBenifitsGoodsBean;
import com.velderel.pbook.bean.member.GetBenifitsGoodsItemBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;

import app.core.UserSession;
import app.util.AppUtils;

/**
 * 会员权益：门票。列出这项权益下的物品；只有会员（customer_status "2"）能领取。
 */
public class MemberTickerActivity extends BaseActivity {

    public String benifitId;
    public String vipPrice, vipPic;
    public LinearLayout goodsLayout;
    public TextView emptyText;

    public static void start(Context context, String benifitId, String vipPrice, String vipPic) {
        context.startActivity(buildIntent(context, MemberTickerActivity.class, benifitId, vipPrice, vipPic));
    }

    public static Intent buildIntent(Context context, Class<?> target, String benifitId, String vipPrice, String vipPic) {
        Intent starter = new Intent(context, target);
        starter.putExtra("benifitId", benifitId);
        starter.putExtra("vipPrice", vipPrice);
        starter.putExtra("vipPic", vipPic);
        return starter;
    }

    /** 页面标题 */
    public String pageTitle() {
        return "会员门票";
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_member_goods);
        benifitId = getIntent().getStringExtra("benifitId");
        vipPrice = getIntent().getStringExtra("vipPrice");
        vipPic = getIntent().getStringExtra("vipPic");
        ((TextView) findViewById(R.id.tv_title)).setText(pageTitle());
        goodsLayout = findViewById(R.id.ll_goods);
        emptyText = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_back).setOnClickListener(v -> clearResource());
        loadGoods();
    }

    public final void loadGoods() {
        Ask4GetBenifitsGoodsBean ask = new Ask4GetBenifitsGoodsBean();
        ask.setBenifit_id(benifitId);
        AppUtils.apiClient.requestOnlySuccess(ask, (response, extra) -> showGoods(response));
    }

    private void showGoods(Response response) {
        goodsLayout.removeAllViews();
        Ans4GetBenifitsGoodsBean ans = response instanceof Ans4GetBenifitsGoodsBean ? (Ans4GetBenifitsGoodsBean) response : null;
        if (ans == null || !AppUtils.hasItems(ans.getRlt_data())) {
            emptyText.setVisibility(View.VISIBLE);
            return;
        }
        emptyText.setVisibility(View.GONE);
        for (GetBenifitsGoodsItemBean goods : ans.getRlt_data()) {
            TextView row = new TextView(this);
            String status = AppUtils.isEmpty(goods.getDelivery_status()) ? "领取"
                    : "1".equals(goods.getDelivery_status()) ? "已发放" : "已领取";
            row.setText(goods.getGoods_name() + "  " + status);
            row.setPadding(0, 24, 0, 24);
            row.setOnClickListener(v -> claim(goods));
            goodsLayout.addView(row);
        }
    }

    private void claim(GetBenifitsGoodsItemBean goods) {
        LoginBackVo user = UserSession.getLoginInfo();
        // 会员才可领取，未开通时只提示
        if (user == null || !"2".equals(user.getCustomer_status())) {
            showToast("您还未开通会员");
            return;
        }
        if (!AppUtils.isEmpty(goods.getDelivery_status()) || !goods.isCanDelivery()) {
            showToast("已领取过");
            return;
        }
        Ask4BenifitsgoodsorderBean order = new Ask4BenifitsgoodsorderBean();
        order.setGoods_id(goods.getGoods_id());
        AppUtils.apiClient.requestOnlySuccess(order, (response, extra) -> loadGoods());
    }
}
