package com.velderel.pbook.bean.home.studyplan;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;

/**
 * org/user/getundotasklist.json 的应答：每个班级一项
 */
public class UndoTaskListResultBean extends Response {
    private ArrayList<UndoTaskListInfoBean> rlt_data;

    public ArrayList<UndoTaskListInfoBean> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ArrayList<UndoTaskListInfoBean> rlt_data) {
        this.rlt_data = rlt_data;
    }
}
