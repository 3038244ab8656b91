package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.ClockInConfirmAdapter;
import com.velderel.pbook.activity.homeactivity.garden.ui.GetWaterFertilizerActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.BookInfo;
import com.velderel.pbook.bean.classmanage.PlanCompletedIdEvent;
import com.velderel.pbook.bean.classmanage.TaskCompleteRequestBean;
import com.velderel.pbook.bean.classmanage.TaskCompleteResultBean;
import com.velderel.pbook.bean.home.homepage.garden.WaterAndFertilizerCountInfo;
import com.velderel.pbook.bean.wiki.ClockInUploadBean;
import com.velderel.pbook.common.base.BaseActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;
import app.util.SingleClickListener;

/**
 * 确认打卡的书：列出书单、扫码或搜索时选中的书（"data"），可逐本删除；确认后把这些书作为
 * feedback_info 提交任务（"taskId"）的打卡。返回时把剩下的书以 "selectData" 交回上一页。
 */
public final class ClockInConfirmActivity extends BaseActivity {
    public ClockInConfirmAdapter adapter;
    @Nullable
    public String taskId;
    public boolean isCompleted;
    public TextView tvCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in_confirm);
        statusBarView(findViewById(R.id.status_bar));
        taskId = getIntent().getStringExtra("taskId");
        isCompleted = getIntent().getBooleanExtra("isCompleted", false);
        ArrayList<BookInfo> data = (ArrayList<BookInfo>) getIntent().getSerializableExtra("data");
        tvCount = findViewById(R.id.tv_count);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClockInConfirmAdapter(this, data == null ? new ArrayList<>() : data);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshCount();
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        refreshCount();
        findViewById(R.id.iv_back).setOnClickListener(v -> finishWithResult());
        findViewById(R.id.tv_clock_in).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                submit();
            }
        });
    }

    public final void refreshCount() {
        tvCount.setText("共" + adapter.getData().size() + "本书");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 删剩的书交回上一页，上一页据此重建它的选择。 */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("selectData", new ArrayList<>(adapter.getData()));
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void submit() {
        if (adapter.getData().isEmpty()) {
            showToast("请选择要打卡的书");
            return;
        }
        ClockInUploadBean feedbackInfo = new ClockInUploadBean();
        feedbackInfo.setData(new ArrayList<>(adapter.getData()));
        TaskCompleteRequestBean requestBean = new TaskCompleteRequestBean();
        requestBean.setTask_id(taskId);
        requestBean.setIs_add("");
        requestBean.setFeedback_info(new Gson().toJson(feedbackInfo));
        AppUtils.apiClient.request(requestBean, this::onSubmitResult);
    }

    public final void onSubmitResult(String url, Response response, NetErrorBean netErrorBean, Object tag) {
        if (response == null || !TextUtils.equals("00", response.getRlt_code())) {
            showToast(netErrorBean == null || TextUtils.isEmpty(netErrorBean.msg) ? getString(R.string.net_error) : netErrorBean.msg);
            return;
        }
        postEvent("CompletedPlan");
        postEvent(new PlanCompletedIdEvent(taskId));
        showToast("打卡成功");
        // 本次得到的水和肥料都为 "0" 时不开奖励页。
        if (response instanceof TaskCompleteResultBean && ((TaskCompleteResultBean) response).getExtend_obj() != null) {
            WaterAndFertilizerCountInfo info = ((TaskCompleteResultBean) response).getExtend_obj();
            if (!(TextUtils.equals(info.getThis_time_water_num(), "0") && TextUtils.equals(info.getThis_time_fertilizer_num(), "0"))) {
                Intent intent = new Intent(this, GetWaterFertilizerActivity.class);
                intent.putExtra("waterNum", info.getThis_time_water_num());
                intent.putExtra("fertilizerNum", info.getThis_time_fertilizer_num());
                startActivity(intent);
            }
        }
        Intent result = new Intent();
        result.putExtra("selectData", new ArrayList<BookInfo>());
        setResult(RESULT_OK, result);
        finish();
    }
}
