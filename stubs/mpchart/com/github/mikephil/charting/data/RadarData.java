package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * MPAndroidChart 雷达图的替身（stand-in，按唯一的调用处写成）：雷达图的全部数据组。
 */
public class RadarData {
    private final List<IRadarDataSet> dataSets;

    public RadarData(List<IRadarDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<IRadarDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** 角的个数：最多值的那组的值数 */
    public int getMaxEntryCount() {
        int max = 0;
        for (IRadarDataSet set : dataSets) {
            max = Math.max(max, set.getEntryCount());
        }
        return max;
    }

    public float getYMax() {
        float max = 0f;
        for (IRadarDataSet set : dataSets) {
            max = Math.max(max, set.getYMax());
        }
        return max;
    }

    /** 对所有组开关数值文字 */
    public void setDrawValues(boolean enabled) {
        for (IRadarDataSet set : dataSets) {
            set.setDrawValues(enabled);
        }
    }
}
