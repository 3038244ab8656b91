package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;
import java.util.List;

/**
 * 班级的一个任务分组：名称和其中的任务（getorgtaskgrouplist.json 的一项）。
 */
public class TaskGroupInfo implements Serializable {
    private String task_group_id;
    private String task_group_name;
    private List<Orgtasklist> task_list;

    public String getTask_group_id() {
        return task_group_id;
    }

    public String getTask_group_name() {
        return task_group_name;
    }

    public List<Orgtasklist> getTask_list() {
        return task_list;
    }
}
