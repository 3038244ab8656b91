package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.activity.homeactivity.classmanage.adapter.ChooseStepAdapter;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.StepTaskInfo;
import com.velderel.pbook.bean.course.Ans4Steplist;
import com.velderel.pbook.bean.course.StepListRequestBean;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;

import app.course.StepListPresenter;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 选环节：取课时（courseId、periodId）的环节，已选的（selectedStepIds）先勾上；点“确定”把勾上的环节按列表顺序
 * 交给 onStepsChosen 并关闭。name 是 show 时用的 tag。
 */
public final class ChooseStepDialog extends DialogFragment implements INetinfo2Listener {
    public String courseId;
    public String periodId;
    public ArrayList<String> selectedStepIds = new ArrayList<>();
    public Function1<ArrayList<StepTaskInfo>, Unit> onStepsChosen;
    public ChooseStepAdapter adapter;
    public TextView confirm;

    public String getName() {
        return "ChooseStepDialog";
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public void setSelectedStepIds(ArrayList<String> ids) {
        this.selectedStepIds = ids == null ? new ArrayList<>() : ids;
    }

    public void setOnStepsChosenListener(Function1<ArrayList<StepTaskInfo>, Unit> listener) {
        this.onStepsChosen = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ChooseStepAdapter();
        adapter.setOnChooseListener(() -> Unit.INSTANCE);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        confirm = new TextView(requireContext());
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(v -> onConfirm());
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        StepListRequestBean request = new StepListRequestBean(false);
        request.setCourse_id(courseId);
        request.setPeriod_id(periodId);
        AppUtils.apiClient.request(request, this);
        return root;
    }

    public final void onConfirm() {
        ArrayList<StepTaskInfo> chosen = new ArrayList<>();
        for (Stepinfo step : adapter.getData()) {
            if (step.isChoose()) {
                StepTaskInfo info = new StepTaskInfo();
                info.setStepId(step.getStep_id());
                info.setStepName(StepListPresenter.Companion.getTypeLabel(step.getStep_type()));
                chosen.add(info);
            }
        }
        if (onStepsChosen != null) {
            onStepsChosen.invoke(chosen);
        }
        dismiss();
    }

    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extra) {
        if (adapter == null) {
            return;
        }
        if (!(response instanceof Ans4Steplist) || ((Ans4Steplist) response).getRlt_data() == null) {
            AppUtils.showToast(errorBean != null && errorBean.msg != null ? errorBean.msg : "环节加载失败");
            return;
        }
        ArrayList<Stepinfo> steps = ((Ans4Steplist) response).getRlt_data();
        for (Stepinfo step : steps) {
            step.setChoose(selectedStepIds.contains(step.getStep_id()));
        }
        adapter.setNewData(steps);
    }
}
