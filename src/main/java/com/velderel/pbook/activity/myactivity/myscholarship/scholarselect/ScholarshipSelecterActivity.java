package com.velderel.pbook.activity.myactivity.myscholarship.scholarselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.util.IGxtConstants;

import app.config.AppConfig;

/**
 * 选择是否用奖学金抵扣：传入可用的奖学金（分，"scholarshipFee"），选中的结果放在 selectType，
 * 订单确认页和会员开通页回来时按它重算价格。
 */
public class ScholarshipSelecterActivity extends BaseActivity {

    // 默认使用奖学金
    public static IGxtConstants.ScholarSelecter selectType = IGxtConstants.ScholarSelecter.scholar;

    public Double scholarshipFee = 0D;
    public ImageView useRadio;
    public ImageView noneRadio;

    @Override
    public void initLayout() {
        setContentView(R.layout.scholarship_selecter_layout);
        setVisibility();
        setHead_Name("奖学金");
        Object fee = getIntent().getSerializableExtra("scholarshipFee");
        if (fee instanceof Double) {
            scholarshipFee = (Double) fee;
        }
        ((TextView) findViewById(R.id.scholar_use_text)).setText("使用奖学金（可用¥" + AppConfig.roundTo2(scholarshipFee / 100.0) + "元）");
        useRadio = findViewById(R.id.scholar_use_radio);
        noneRadio = findViewById(R.id.scholar_none_radio);
        showSelected();
        findViewById(R.id.scholar_use_lay).setOnClickListener(v -> select(IGxtConstants.ScholarSelecter.scholar));
        findViewById(R.id.scholar_none_lay).setOnClickListener(v -> select(IGxtConstants.ScholarSelecter.none));
    }

    public final void select(IGxtConstants.ScholarSelecter type) {
        selectType = type;
        showSelected();
        finish();
    }

    public final void showSelected() {
        boolean use = selectType == IGxtConstants.ScholarSelecter.scholar;
        useRadio.setImageResource(use ? R.drawable.orders_radio_on : R.drawable.orders_radio_off);
        noneRadio.setImageResource(use ? R.drawable.orders_radio_off : R.drawable.orders_radio_on);
    }
}
