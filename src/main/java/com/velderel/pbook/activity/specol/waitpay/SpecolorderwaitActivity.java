package com.velderel.pbook.activity.specol.waitpay;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.bean.activity.Ans4servicepay;
import com.velderel.pbook.bean.home.Query4orderBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.NetAskAnsDoer;
import com.velderel.pbook.controller.netinfo.SpecolNetInfoDoer;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

/**
 * 待支付的专栏订单：剩余支付时间倒计时，“去支付”取专栏的支付单（service_type "21"）后进入支付页，也可以取消订单。
 * 进入时带 "courseid"（专栏 id）、"coursename"；订单状态和剩余秒数从 /specol/qryspecolorder.json 取。
 */
public class SpecolorderwaitActivity extends BaseActivity implements INetinfoListener {

    public String specolId;
    public String specolName;
    public String orderId;
    public CountDownTimer timer;
    public NetAskAnsDoer netDoer;
    public SpecolNetInfoDoer netInfoDoer;
    public TextView infoCountdowntime;
    public View btnSure;

    @Override
    public void initLayout() {
        setContentView(R.layout.specolorderwait_layout);
        setVisibility();
        setHead_Name("待支付订单");
        specolId = getIntent().getStringExtra("courseid");
        specolName = getIntent().getStringExtra("coursename");
        ((TextView) findViewById(R.id.info_name)).setText(specolName);
        infoCountdowntime = findViewById(R.id.info_countdowntime);
        btnSure = findViewById(R.id.btn_sure);
        netDoer = new NetAskAnsDoer(this);
        netInfoDoer = new SpecolNetInfoDoer(this);
        btnSure.setOnClickListener(v -> {
            if (StringUtils.isEmpty(orderId)) return;
            List<Object> p = new ArrayList<>();
            p.add(orderId);
            p.add("21");
            netDoer.netInfo(p, "/servicepay/servicepay.json");
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (StringUtils.isEmpty(orderId)) return;
            netInfoDoer.handleCanclecourseorder(specolId, specolName, "", orderId);
        });
        netInfoDoer.handleQrycourseorder(specolId);
    }

    public final void startCountdown(long leftSecond) {
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(leftSecond * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                infoCountdowntime.setText(String.format("剩余支付时间 %02d:%02d", s / 60, s % 60));
            }

            @Override
            public void onFinish() {
                infoCountdowntime.setText("订单已超时");
                btnSure.setVisibility(View.GONE);
            }
        };
        timer.start();
    }

    @Override
    public void onSuccessAfterNet(String urlPath, Object response, Object extra) {
        switch (urlPath) {
            case SpecolNetInfoDoer.QRY_ORDER:
                Query4orderBean order = (Query4orderBean) response;
                if (!"0".equals(order.course_order_status)) {
                    showToast("订单已不是待支付状态");
                    finish();
                    return;
                }
                orderId = order.order_id;
                startCountdown(Long.parseLong(order.left_second));
                break;
            case "/servicepay/servicepay.json":
                Ans4servicepay pay = (Ans4servicepay) response;
                Intent payIntent = new Intent(this, OrderPayActivity.class);
                payIntent.putExtra("payid", pay.getPay_id());
                payIntent.putExtra("payname", specolName);
                payIntent.putExtra("specialid", specolId);
                payIntent.putExtra("payvalue", pay.getPay_value());
                payIntent.putExtra("intentype", "coursepay");
                payIntent.putExtra("activityextrainfo", pay);
                startActivity(payIntent);
                finish();
                break;
            case SpecolNetInfoDoer.CANCLE_ORDER:
                showToast("订单已取消");
                finish();
                break;
        }
    }

    @Override
    public void onFailuerAfterNet(String urlPath, String code, String msg, Object extra) {
        showToast(StringUtils.isNotEmpty(msg) ? msg : "网络异常，请稍后再试");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
    }
}
