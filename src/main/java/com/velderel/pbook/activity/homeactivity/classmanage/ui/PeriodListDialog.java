package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.PeriodListRequestBean;
import com.velderel.pbook.bean.course.Ans4Periodlist;
import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * 选课时：取课程（courseId）的课时列表，点一个课时交给 OnPeriodSelectListener 并关闭。当前课时（periodId）在列表里选中。
 * isModify 为 "1" 时是修改已有任务。name 是 show 时用的 tag。
 */
public final class PeriodListDialog extends DialogFragment implements INetinfo2Listener {
    public String courseId;
    public String periodId;
    public String isModify;
    public OnPeriodSelectListener listener;
    public final List<Periodlistinfo> periods = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public ListView listView;

    public interface OnPeriodSelectListener {
        void onPeriodSelected(Periodlistinfo period);
    }

    public String getName() {
        return "PeriodListDialog";
    }

    public void setData(String courseId, String periodId, String isModify) {
        this.courseId = courseId;
        this.periodId = periodId;
        this.isModify = isModify;
    }

    public void setOnPeriodSelectListener(OnPeriodSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new ListView(requireContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onPeriodSelected(periods.get(position));
            }
            dismiss();
        });
        PeriodListRequestBean bean = new PeriodListRequestBean();
        bean.setCourse_id(courseId);
        AppUtils.apiClient.request(bean, this);
        return listView;
    }

    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extra) {
        if (adapter == null) {
            return;
        }
        if (!(response instanceof Ans4Periodlist) || ((Ans4Periodlist) response).getRlt_data() == null
                || ((Ans4Periodlist) response).getRlt_data().getList() == null) {
            AppUtils.showToast(errorBean != null && errorBean.msg != null ? errorBean.msg : "课时加载失败");
            return;
        }
        periods.clear();
        periods.addAll(((Ans4Periodlist) response).getRlt_data().getList());
        adapter.clear();
        for (int i = 0; i < periods.size(); i++) {
            adapter.add(periods.get(i).getPeriod_name());
            if (periods.get(i).getPeriod_id() != null && periods.get(i).getPeriod_id().equals(periodId)) {
                listView.setItemChecked(i, true);
            }
        }
    }
}
