package com.velderel.pbook.activity.courseactivity.dragjudgment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.wordmem.WordMemResultBean;
import com.velderel.pbook.common.base.BaseActivity;

/**
 * 答题环节的结算页：显示环节名、答对几题、共几题，点“完成”关闭。
 */
public class ResultCheckoutActivity extends BaseActivity {
    public static final String RESULT_KEY = "result";
    public static final String STEP_TYPE_KEY = "step_type";

    public static void start(Activity activity, WordMemResultBean result, String stepType) {
        Intent intent = new Intent(activity, ResultCheckoutActivity.class);
        intent.putExtra(RESULT_KEY, result);
        intent.putExtra(STEP_TYPE_KEY, stepType);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_checkout);
        WordMemResultBean result = (WordMemResultBean) getIntent().getSerializableExtra(RESULT_KEY);
        TextView titleText = findViewById(R.id.tv_result_title);
        TextView scoreText = findViewById(R.id.tv_result_score);
        if (result != null) {
            if (result.m_stepinfo != null && result.m_stepinfo.getStep_name() != null) {
                titleText.setText(result.m_stepinfo.getStep_name());
            }
            // 例：4 题答对 3 题显示“答对 3 题，共 4 题”
            scoreText.setText(getString(R.string.result_checkout_score, result.yesNum, result.allNum));
        }
        findViewById(R.id.tv_result_done).setOnClickListener((View v) -> finish());
    }
}
