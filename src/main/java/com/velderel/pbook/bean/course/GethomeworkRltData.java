package com.velderel.pbook.bean.course;

import java.io.Serializable;
import java.util.List;

/**
 * 作业查询的结果：status 批改状态，submit_times / max_times 已交与可交次数，comment_info 老师的点评。
 */
public class GethomeworkRltData implements Serializable {
    private String status;
    private String submit_times;
    private String max_times;
    private String comment_info;
    private List<Gethomeworkinfo> list;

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
