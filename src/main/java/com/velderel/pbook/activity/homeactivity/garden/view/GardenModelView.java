package com.velderel.pbook.activity.homeactivity.garden.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.bean.home.homepage.garden.GardenFlower;
import com.velderel.pbook.bean.home.homepage.garden.GardenInfo;
import com.velderel.pbook.bean.home.homepage.garden.WaterAndFertilizerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.ParseUtils;

/**
 * 花园：一排花（点满级的花开礼盒，点开过的花看详情），下面是水滴、肥料两个按钮。
 * 先点水滴或肥料，再点一株没满级的花就给它浇一次水（1 份养分）或施一次肥（3 份养分），
 * 浇施的量按 order_id 记在 waterAndFertilizerHashMap 里，由页面提交。
 */
public class GardenModelView extends LinearLayout {

    public static final int WATER = 1;
    public static final int FERTILIZER = 2;

    public interface Listener {
        void onToggleBackButton();

        void showFlowerDetail(String plantType, String flowerPic, String flowerName);

        void showRuleOrDetail(boolean showRule);

        void onOpenGift(String flowerId);

        void onWaterAndFertilizerChanged(boolean refresh);

        void onFlowerUpgrade(String type, String level);
    }

    private Listener listener;
    private final ArrayList<GardenFlower> data = new ArrayList<>();
    private final HashMap<String, WaterAndFertilizerInfo> waterAndFertilizerHashMap = new HashMap<>();
    private final LinearLayout flowerRow;
    private final LinearLayout toolbar;
    private final TextView tvWater;
    private final TextView tvFertilizer;
    private int waterPoints;
    private int fertilizerPoints;
    /** 当前选中的是水滴还是肥料，0 为都没选 */
    private int mode;
    private boolean responseClickEvent = true;
    private float ratio = 1f;

    public GardenModelView(Context context) {
        this(context, null);
    }

    public GardenModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout top = new LinearLayout(context);
        top.addView(label("规则", v -> listener.showRuleOrDetail(true)));
        top.addView(label("明细", v -> listener.showRuleOrDetail(false)));
        addView(top);
        flowerRow = new LinearLayout(context);
        flowerRow.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(flowerRow);
        toolbar = new LinearLayout(context);
        tvWater = label("", v -> selectMode(WATER));
        tvFertilizer = label("", v -> selectMode(FERTILIZER));
        toolbar.addView(tvWater);
        toolbar.addView(tvFertilizer);
        addView(toolbar);
        // 点空白处显示/隐藏返回按钮
        setOnClickListener(v -> {
            if (listener != null) listener.onToggleBackButton();
        });
        showPoints();
    }

    private TextView label(String text, OnClickListener l) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setPadding(24, 16, 24, 16);
        tv.setOnClickListener(v -> {
            if (responseClickEvent && listener != null) l.onClick(v);
        });
        return tv;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** 屏幕宽度与设计高度之比，花的大小按它缩放 */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /** 屏幕可见部分的底边（相对花园顶部），工具栏跟着它贴在可见区域底部 */
    public void setBottomViewY(int bottomY) {
        float y = bottomY - getTop() - toolbar.getBottom();
        toolbar.setTranslationY(Math.min(0, y));
    }

    public void setResponseClickEvent(boolean response) {
        this.responseClickEvent = response;
    }

    public List<GardenFlower> getData() {
        return data;
    }

    public HashMap<String, WaterAndFertilizerInfo> getWaterAndFertilizerHashMap() {
        return waterAndFertilizerHashMap;
    }

    public void clearWaterAndFertilizer() {
        waterAndFertilizerHashMap.clear();
    }

    public void setGardenInfo(GardenInfo info) {
        waterPoints = ParseUtils.parseInt(info.getWater_points());
        fertilizerPoints = ParseUtils.parseInt(info.getFertilizer_points());
        data.clear();
        if (info.getFlower_list() != null) {
            data.addAll(info.getFlower_list());
        }
        responseClickEvent = true;
        showFlowers();
        showPoints();
    }

    /** 礼盒打开后，把开出的花记到这株上 */
    public void updateFlower(String orderId, String flowerId, String flowerPic, String flowerName) {
        for (int i = 0; i < data.size(); i++) {
            GardenFlower f = data.get(i);
            if (f.getOrder_id().equals(orderId)) {
                data.set(i, new GardenFlower(f.getOrder_id(), f.getPlant_type(), f.getLevel(), f.getPoints(),
                        f.getNeed_points(), flowerId, flowerName, flowerPic));
            }
        }
        showFlowers();
    }

    private void selectMode(int m) {
        mode = mode == m ? 0 : m;
        showPoints();
    }

    private void showPoints() {
        tvWater.setText((mode == WATER ? "【水滴】" : "水滴") + " " + waterPoints);
        tvFertilizer.setText((mode == FERTILIZER ? "【肥料】" : "肥料") + " " + fertilizerPoints);
    }

    private void showFlowers() {
        flowerRow.removeAllViews();
        for (GardenFlower f : data) {
            String text;
            if (f.isFullLevel()) {
                text = f.getFlower_id() == null || f.getFlower_id().isEmpty() ? "礼盒" : f.getFlower_name();
            } else {
                text = ("2".equals(f.getLevel()) ? "嫩芽" : "种子") + " " + f.getPoints() + "/" + f.getNeed_points();
            }
            TextView tv = label(text, v -> onFlowerClick(f));
            tv.setTextColor(Color.parseColor("3".equals(f.getPlant_type()) ? "#F7AC47" : "2".equals(f.getPlant_type()) ? "#FF3E80" : "#19CAAD"));
            tv.setTextSize(14 * Math.max(ratio, 0.5f) * 2);
            flowerRow.addView(tv);
        }
    }

    private void onFlowerClick(GardenFlower f) {
        if (f.isFullLevel()) {
            if (f.getFlower_id() == null || f.getFlower_id().isEmpty()) {
                listener.onOpenGift(f.getOrder_id());
            } else {
                listener.showFlowerDetail(f.getPlant_type(), f.getFlower_pic(), f.getFlower_name());
            }
            return;
        }
        if (mode == WATER && waterPoints > 0) {
            waterPoints--;
            feed(f, 1, 0);
        } else if (mode == FERTILIZER && fertilizerPoints > 0) {
            fertilizerPoints--;
            feed(f, 0, 1);
        }
    }

    private void feed(GardenFlower f, int water, int fertilizer) {
        WaterAndFertilizerInfo info = waterAndFertilizerHashMap.get(f.getOrder_id());
        if (info == null) {
            info = new WaterAndFertilizerInfo(f.getOrder_id(), 0, 0);
            waterAndFertilizerHashMap.put(f.getOrder_id(), info);
        }
        info.setWater_num(info.getWater_num() + water);
        info.setFertilizer_num(info.getFertilizer_num() + fertilizer);
        showPoints();
        int points = ParseUtils.parseInt(f.getPoints()) + water + fertilizer * 3;
        if (points >= ParseUtils.parseInt(f.getNeed_points())) {
            // 长到下一级：页面放升级动画并提交
            listener.onFlowerUpgrade(f.getPlant_type(), String.valueOf(ParseUtils.parseInt(f.getLevel()) + 1));
        } else {
            listener.onWaterAndFertilizerChanged(true);
        }
    }
}
