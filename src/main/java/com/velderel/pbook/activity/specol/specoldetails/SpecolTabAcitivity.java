package com.velderel.pbook.activity.specol.specoldetails;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.specol.SpecolBuyDoer;
import com.velderel.pbook.bean.activity.specol.Ans4SpecoldetailsBean;
import com.velderel.pbook.bean.activity.specol.SpecolDetailItemBean;
import com.velderel.pbook.bean.course.Courepackage;
import com.velderel.pbook.bean.customerbean.IntentBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.SpecolNetInfoDoer;

import app.util.StringUtils;

/**
 * 专栏详情：封面、名称、价格、简介（/specol/specoldetail.json）；“立即订购”交给 SpecolBuyDoer。
 * 进入时带 "courseid"（专栏 id）、"coursename"，可带 "intentbean"（订购时转交订单确认页）。
 */
public class SpecolTabAcitivity extends BaseActivity implements SpecolBuyDoer.SpecolBuyView, INetinfoListener {

    public String specolId;
    public Ans4SpecoldetailsBean detailsBean;
    public SpecolNetInfoDoer netInfoDoer;
    public SpecolBuyDoer buyDoer;
    /** 去登录了：回来时重新取详情（订单状态跟着账号变）。 */
    public boolean needRefresh = false;

    public ImageView imgPic;
    public TextView infoName;
    public TextView infoMoney;
    public TextView infoDesc;
    public TextView btnBuy;

    public static void start(Activity activity, String specolId, String specolName, IntentBean intentBean) {
        Intent intent = new Intent(activity, SpecolTabAcitivity.class);
        intent.putExtra("courseid", specolId);
        intent.putExtra("coursename", specolName);
        if (intentBean != null) {
            intent.putExtra("intentbean", intentBean);
        }
        activity.startActivity(intent);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_specoltab_layout);
        setVisibility();
        setHead_Name(StringUtils.isEmpty(getIntent().getStringExtra("coursename")) ? "专栏详情" : getIntent().getStringExtra("coursename"));
        imgPic = findViewById(R.id.img_pic);
        infoName = findViewById(R.id.info_name);
        infoMoney = findViewById(R.id.info_money);
        infoDesc = findViewById(R.id.info_desc);
        btnBuy = findViewById(R.id.btn_buy);
        specolId = getIntent().getStringExtra("courseid");
        netInfoDoer = new SpecolNetInfoDoer(this);
        buyDoer = new SpecolBuyDoer(this);
        btnBuy.setOnClickListener(v -> {
            if (detailsBean != null) {
                buyDoer.buySpecol(detailsBean);
            }
        });
        netInfoDoer.net4specoldetail(specolId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            netInfoDoer.net4specoldetail(specolId);
        }
    }

    @Override
    public void onSuccessAfterNet(String requestTag, Object resultObj, Object extraParamObj) {
        if (!SpecolNetInfoDoer.SPECOL_DETAIL.equals(requestTag)) return;
        Ans4SpecoldetailsBean bean = (Ans4SpecoldetailsBean) resultObj;
        if (bean.getRlt_data() == null) return;
        detailsBean = bean;
        SpecolDetailItemBean detail = bean.getRlt_data();
        setHead_Name(detail.getSpecol_name());
        infoName.setText(detail.getSpecol_name());
        infoMoney.setText(detail.getSpecol_price_desc());
        infoDesc.setText(detail.getSpecol_desc());
        Glide.with(imgPic).load(detail.getSpecol_detail_pic()).placeholder(R.drawable.default_glide_load_1).into(imgPic);
        // "0" 待支付、"1"/"3" 已开通；订购按钮照样可点：待支付时再走一遍下单，会回到这张未支付的订单
        String status = detail.getSpecol_order_status();
        btnBuy.setText("0".equals(status) ? "去支付" : "1".equals(status) || "3".equals(status) ? "已订购" : "立即订购");
    }

    @Override
    public void onFailuerAfterNet(String requestTag, String errorCode, String errorMsg, Object extraParamObj) {
        showToast(StringUtils.isNotEmpty(errorMsg) ? errorMsg : "网络异常，请稍后再试");
    }

    @Override
    public SpecolDetailItemBean getSpecolDetail() {
        return detailsBean.getRlt_data();
    }

    /** 专栏没有套餐。 */
    @Override
    public Courepackage getCoursePackage() {
        return null;
    }

    @Override
    public void onNotLoggedIn() {
        needRefresh = true;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
