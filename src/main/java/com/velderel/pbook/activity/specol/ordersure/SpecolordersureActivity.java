package com.velderel.pbook.activity.specol.ordersure;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.specol.SpecolPayDoer;
import com.velderel.pbook.bean.course.OrderAddressBean;
import com.velderel.pbook.common.base.BaseActivity;

import app.config.AppConfig;
import app.util.StringUtils;

/**
 * 专栏订单确认：封面、名称、价格（分）、原价、会员折扣；"packageinfo" 为 "1" 时需要邮寄，填收货信息。
 * “确认订购”经 SpecolPayDoer.submitOrder 下单，待支付的订单去取支付单并进入支付页。
 * 进入时带 "courseid"、"coursename"、"imgpic"、"feetype"、"packageinfo"、"specol_list_price"、"specol_price"，可带 "vipdiscount"。
 */
public class SpecolordersureActivity extends BaseActivity implements SpecolPayDoer.SpecolPayView {

    public String specolId;
    public String specolName;
    public SpecolPayDoer payDoer;
    public View layAddr;
    public EditText editName;
    public EditText editPhone;
    public EditText editAddr;

    @Override
    public void initLayout() {
        setContentView(R.layout.specolordersure_layout);
        setVisibility();
        setHead_Name("确认订单");
        specolId = getIntent().getStringExtra("courseid");
        specolName = getIntent().getStringExtra("coursename");
        String price = getIntent().getStringExtra("specol_price");
        String listPrice = getIntent().getStringExtra("specol_list_price");
        String vipDiscount = getIntent().getStringExtra("vipdiscount");

        ImageView imgPic = findViewById(R.id.img_pic);
        Glide.with(imgPic).load(getIntent().getStringExtra("imgpic")).placeholder(R.drawable.default_glide_load_1).into(imgPic);
        ((TextView) findViewById(R.id.info_name)).setText(specolName);
        ((TextView) findViewById(R.id.info_money)).setText("¥" + AppConfig.centsToYuan(price));
        TextView original = findViewById(R.id.info_originalprice);
        if (StringUtils.isNotEmpty(listPrice) && !listPrice.equals(price)) {
            original.setText("原价 ¥" + AppConfig.centsToYuan(listPrice));
            original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            original.setVisibility(View.GONE);
        }
        TextView vip = findViewById(R.id.info_vip);
        if (StringUtils.isNotEmpty(vipDiscount)) {
            vip.setText("会员 " + vipDiscount + " 折");
        } else {
            vip.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.true_price)).setText("实付：¥" + AppConfig.centsToYuan(price));

        layAddr = findViewById(R.id.lay_addr);
        editName = findViewById(R.id.edit_name);
        editPhone = findViewById(R.id.edit_phone);
        editAddr = findViewById(R.id.edit_addr);
        layAddr.setVisibility("1".equals(getIntent().getStringExtra("packageinfo")) ? View.VISIBLE : View.GONE);

        payDoer = new SpecolPayDoer(this);
        findViewById(R.id.btn_sure).setOnClickListener(v -> submit());
    }

    /**
     * 需要邮寄时带上填的收货信息（是否填全由后台核验）。
     */
    public final void submit() {
        OrderAddressBean address = new OrderAddressBean();
        if (layAddr.getVisibility() == View.VISIBLE) {
            address.delivery_name = editName.getText().toString().trim();
            address.delivery_phone = editPhone.getText().toString().trim();
            address.delivery_address = editAddr.getText().toString().trim();
        }
        payDoer.submitOrder(address);
    }

    @Override
    public String getSpecolId() {
        return specolId;
    }

    @Override
    public String getSpecolName() {
        return specolName;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
