package com.velderel.pbook.activity.courseactivity.tflow.flow.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.tflow.flow.bean.TeachingFlowBean;

import app.util.AppUtils;

/**
 * 教学流程的一页：封面、名称、第几个，"开始学习"进入这个流程的练习。
 */
public class TeachingFlowFragment extends Fragment {

    public TeachingFlowBean flow;
    public int index;
    public TextView tvState;
    public boolean finished;

    public static TeachingFlowFragment newInstance(TeachingFlowBean flow, int index, int total) {
        TeachingFlowFragment fragment = new TeachingFlowFragment();
        fragment.index = index;
        Bundle bundle = new Bundle();
        bundle.putSerializable("TeachingFlowBean", flow);
        bundle.putInt("index", index);
        bundle.putInt("total", total);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teaching_flow, container, false);
        Bundle bundle = requireArguments();
        flow = (TeachingFlowBean) bundle.getSerializable("TeachingFlowBean");
        index = bundle.getInt("index");
        AppUtils.loadImage(getContext(), (ImageView) view.findViewById(R.id.iv_cover), flow.getCover(), R.drawable.icon_pic_default);
        ((TextView) view.findViewById(R.id.tv_name)).setText(flow.getFlowName());
        ((TextView) view.findViewById(R.id.tv_index)).setText((index + 1) + "/" + bundle.getInt("total"));
        tvState = view.findViewById(R.id.tv_state);
        view.findViewById(R.id.tv_start).setOnClickListener(v -> ((TeachingFlowActivity) requireActivity()).openFlow(index));
        showFinished(index < ((TeachingFlowActivity) requireActivity()).finishedCount);
        return view;
    }

    public void showFinished(boolean finished) {
        this.finished = finished;
        if (tvState != null) {
            tvState.setVisibility(finished ? View.VISIBLE : View.GONE);
        }
    }
}
