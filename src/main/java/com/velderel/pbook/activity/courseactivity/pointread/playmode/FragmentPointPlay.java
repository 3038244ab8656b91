package com.velderel.pbook.activity.courseactivity.pointread.playmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.pointread.EnglishPointReadActivity;
import com.velderel.pbook.activity.courseactivity.pointread.FragmentPointRead4Read;
import com.velderel.pbook.bean.activity.englishpointread.PointItemBean;

/**
 * 练习模式的一页：按顺序读出一个点读点的声音，让孩子在图上点出来；点对了响“对”并读下一个，
 * 点错了响“不对”；这一页都点对了翻到下一页。
 */
public class FragmentPointPlay extends Fragment {

    public PointItemBean pointItem;
    /**
     * 正在问的点读点
     */
    public int target;
    public TextView prompt;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_point_read, container, false);
        pointItem = (PointItemBean) requireArguments().getSerializable("pointItem");
        EnglishPointReadActivity activity = (EnglishPointReadActivity) requireActivity();
        FragmentPointRead4Read.showPage(root, pointItem, this::onPointClick);
        prompt = root.findViewById(R.id.tv_prompt);
        TextView mode = root.findViewById(R.id.tv_mode);
        mode.setText("阅读");
        mode.setOnClickListener(v -> activity.showReadMode());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        target = 0;
        ask();
    }

    private void ask() {
        prompt.setText("听一听，点出来（" + (target + 1) + "/" + pointItem.points.size() + "）");
        ((EnglishPointReadActivity) requireActivity()).playAudioSource(pointItem.points.get(target).audio);
    }

    private void onPointClick(int index) {
        EnglishPointReadActivity activity = (EnglishPointReadActivity) requireActivity();
        if (index != target) {
            activity.playNoSound();
            return;
        }
        activity.playYesSound();
        target++;
        if (target < pointItem.points.size()) {
            ask();
        } else {
            prompt.setText("这一页都点对了");
            activity.goNextPage();
        }
    }
}
