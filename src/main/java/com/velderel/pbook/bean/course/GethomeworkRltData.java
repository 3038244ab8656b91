package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.course.homework.SteppropertylistBean;

import java.io.Serializable;
import java.util.List;

/**
 * 作业查询的结果：status 批改状态，submit_times / max_times 已交与可交次数，comment_info 老师的点评，
 * steppropertylist 老师各项评分，hc_id 这份作业（送花用），flower_status 是否已送花（0 未送 1 已送）。
 */
public class GethomeworkRltData implements Serializable {
    private String status;
    private String submit_times;
    private String max_times;
    private String comment_info;
    private List<Gethomeworkinfo> list;

    private List<SteppropertylistBean> steppropertylist;
    private String hc_id;
    private String flower_status;

    public List<SteppropertylistBean> getSteppropertylist() {
        return steppropertylist;
    }

    public String getHc_id() {
        return hc_id;
    }

    public String getFlower_status() {
        return flower_status;
    }

    public void setFlower_status(String flower_status) {
        this.flower_status = flower_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubmit_times() {
        return submit_times;
    }

    public void setSubmit_times(String submit_times) {
        this.submit_times = submit_times;
    }

    public String getMax_times() {
        return max_times;
    }

    public void setMax_times(String max_times) {
        this.max_times = max_times;
    }

    public String getComment_info() {
        return comment_info;
    }

    public void setComment_info(String comment_info) {
        this.comment_info = comment_info;
    }

    public List<Gethomeworkinfo> getList() {
        return list;
    }

    public void setList(List<Gethomeworkinfo> list) {
        this.list = list;
    }


}
