package com.velderel.pbook.activity.homeactivity.garden.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velderel.pbook.R;

/**
 * 完成任务后的奖励页：显示本次得到的水（waterNum）和肥料（fertilizerNum），为 "0" 或空的那一项不显示。
 */
public final class GetWaterFertilizerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_water_fertilizer);
        String waterNum = getIntent().getStringExtra("waterNum");
        String fertilizerNum = getIntent().getStringExtra("fertilizerNum");
        showReward(findViewById(R.id.ll_water), findViewById(R.id.tv_water), waterNum, "滴水");
        showReward(findViewById(R.id.ll_fertilizer), findViewById(R.id.tv_fertilizer), fertilizerNum, "份肥料");
        findViewById(R.id.btn_ok).setOnClickListener(v -> finish());
    }

    public static void showReward(View row, TextView text, String num, String unit) {
        if (TextUtils.isEmpty(num) || "0".equals(num)) {
            row.setVisibility(View.GONE);
            return;
        }
        text.setText(num + unit);
    }
}
