package com.velderel.pbook.activity.homeactivity.sesamebookclub.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.bean.activity.Ans4servicepay;
import com.velderel.pbook.bean.classmanage.ServicePayResultBean;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.sesame.Product;
import com.velderel.pbook.common.base.BaseActivity;

import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;
import app.util.SingleClickListener;

/**
 * 芝麻书院产品的购买页：按 "productId" 读产品（名称、价格、是否已购买），点“购买”向后台要支付单。
 * 支付要在支付页完成，这里只发起；产品的 order_status 不是 "1" 时一直显示未购买。
 */
public final class SesameBuyDetailActivity extends BaseActivity {
    public static final String DETAIL = "readingclub/getreadingclubdetail.json";
    public static final String SERVICE_PAY = "servicepay/servicepay.json";
    @Nullable
    public String productId;
    @Nullable
    public Product product;
    public TextView tvStatus;

    /** 产品详情的应答。 */
    public static final class DetailResponse extends Response {
        private Product rlt_data;

        public Product getRlt_data() {
            return rlt_data;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sesame_buy_detail);
        statusBarView(findViewById(R.id.status_bar));
        productId = getIntent().getStringExtra("productId");
        tvStatus = findViewById(R.id.tv_status);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_buy).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                buy();
            }
        });
        load();
    }

    public final void load() {
        HttpParams params = new HttpParams();
        params.put("customer_id", AppUtils.HashUtil.getCustomerId(), new boolean[0]);
        params.put("product_id", productId, new boolean[0]);
        AppUtils.apiClient.postForm(DETAIL, params, DetailResponse.class, this::onDetail);
    }

    public final void onDetail(String url, Response response, NetErrorBean errorBean, Object tag) {
        if (!(response instanceof DetailResponse) || ((DetailResponse) response).getRlt_data() == null) {
            showToast(errorBean == null || TextUtils.isEmpty(errorBean.msg) ? getString(R.string.net_error) : errorBean.msg);
            return;
        }
        product = ((DetailResponse) response).getRlt_data();
        ((TextView) findViewById(R.id.tv_name)).setText(product.getProduct_name());
        ((TextView) findViewById(R.id.tv_price)).setText(product.getProduct_price_desc());
        tvStatus.setText("1".equals(product.getOrder_status()) ? "已购买" : "未购买");
    }

    /** 发起购买：后台建一张未支付的支付单，支付完成之前产品仍是未购买。 */
    public final void buy() {
        if (product == null) {
            return;
        }
        if (AppUtils.HashUtil.getCustomerId() == null) {
            showToast("请先登录");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("customer_id", AppUtils.HashUtil.getCustomerId(), new boolean[0]);
        params.put("service_type", "10", new boolean[0]);
        params.put("service_id", productId, new boolean[0]);
        AppUtils.apiClient.postForm(SERVICE_PAY, params, ServicePayResultBean.class, (url, response, errorBean, tag) -> {
            if (response instanceof ServicePayResultBean && ((ServicePayResultBean) response).getRlt_data() != null) {
                // 未支付的订单已生成：去支付页（支付结果只由微信回来的结果决定）
                Ans4servicepay pay = ((ServicePayResultBean) response).getRlt_data();
                startActivity(new Intent(this, OrderPayActivity.class).putExtra("payid", pay.getPay_id())
                        .putExtra("payname", product.getProduct_name()).putExtra("payvalue", pay.getPay_value()).putExtra("sesame", "sesame"));
            } else {
                showToast(errorBean == null || TextUtils.isEmpty(errorBean.msg) ? getString(R.string.net_error) : errorBean.msg);
            }
            // 购买状态以后台为准：重新读一次
            load();
        });
    }
}
