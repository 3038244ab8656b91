package com.velderel.pbook.bean.home.sesame;

import java.io.Serializable;

/**
 * 直播答题的一个选项：model_validity "1" 为正确选项；percentage 为选它的人数占比（0~1），
 * isSelected 为本机用户选中了它。
 */
public class ModelInfo implements Serializable {
    private String model_id;
    private String model_text;
    private String model_picUrl;
    private String model_validity;
    private double percentage;
    private boolean isSelected;

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_text() {
        return model_text;
    }

    public void setModel_text(String model_text) {
        this.model_text = model_text;
    }

    public String getModel_picUrl() {
        return model_picUrl;
    }

    public void setModel_picUrl(String model_picUrl) {
        this.model_picUrl = model_picUrl;
    }

    public String getModel_validity() {
        return model_validity;
    }

    public void setModel_validity(String model_validity) {
        this.model_validity = model_validity;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
