package com.velderel.pbook.activity.courseactivity.pointread;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.englishpointread.PointItemBean;
import com.velderel.pbook.service.Program;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * 阅读模式的一页：点页面图上的点读点读出它的声音，读的时候该点高亮；有练习页时可切到练习模式。
 */
public class FragmentPointRead4Read extends Fragment {

    /**
     * 点读点的声音在播放器里标为这一类，活动据此把播放状态交给当前页
     */
    public static final int POINT_READ_INTENT_TYPE = 6;

    public PointItemBean pointItem;
    public int position;
    public List<View> pointViews = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_point_read, container, false);
        pointItem = (PointItemBean) requireArguments().getSerializable("pointItem");
        position = requireArguments().getInt("position");
        EnglishPointReadActivity activity = (EnglishPointReadActivity) requireActivity();
        pointViews = showPage(root, pointItem, this::onPointClick);
        TextView mode = root.findViewById(R.id.tv_mode);
        mode.setText("练习");
        mode.setVisibility(activity.hasPlayItems() ? View.VISIBLE : View.GONE);
        mode.setOnClickListener(v -> activity.showPlayMode());
        return root;
    }

    private void onPointClick(int index) {
        EnglishPointReadActivity activity = (EnglishPointReadActivity) requireActivity();
        PointItemBean.Point point = pointItem.points.get(index);
        Program program = new Program(String.valueOf(index), POINT_READ_INTENT_TYPE);
        program.position = position;
        program.url = point.audio;
        activity.setAudioParam(point.text, program);
        activity.playAudioSource(point.audio);
    }

    public void onPlayStarted(Program program) {
        highlight(Integer.parseInt(program.name), true);
    }

    public void onPlayCompleted(Program program) {
        highlight(Integer.parseInt(program.name), false);
    }

    private void highlight(int index, boolean on) {
        if (index >= 0 && index < pointViews.size()) {
            pointViews.get(index).setBackgroundColor(on ? Color.parseColor("#66FED301") : Color.TRANSPARENT);
        }
    }

    public interface PointClickListener {
        void onPointClick(int index);
    }

    /**
     * 显示页面图，并在图上按百分比区域放上可点的点读点（图铺满整页，布局好后才知道大小）
     */
    public static List<View> showPage(View root, PointItemBean page, PointClickListener listener) {
        ImageView image = root.findViewById(R.id.iv_page);
        AppUtils.loadImage(root.getContext(), image, page.img);
        FrameLayout layer = root.findViewById(R.id.lay_points);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < page.points.size(); i++) {
            View zone = new View(root.getContext());
            zone.setContentDescription(page.points.get(i).text);
            final int index = i;
            zone.setOnClickListener(v -> listener.onPointClick(index));
            layer.addView(zone, new FrameLayout.LayoutParams(0, 0));
            views.add(zone);
        }
        layer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            int w = r - l, h = b - t;
            if (w == or - ol && h == ob - ot) {
                return;
            }
            for (int i = 0; i < views.size(); i++) {
                PointItemBean.Point p = page.points.get(i);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) ((p.right - p.left) * w), (int) ((p.bottom - p.top) * h));
                params.leftMargin = (int) (p.left * w);
                params.topMargin = (int) (p.top * h);
                views.get(i).setLayoutParams(params);
            }
        });
        return views;
    }
}
