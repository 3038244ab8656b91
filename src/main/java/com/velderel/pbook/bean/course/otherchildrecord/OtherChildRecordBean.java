package com.velderel.pbook.bean.course.otherchildrecord;

import java.io.Serializable;

/**
 * 别的小朋友在同一环节交的录音作业：名字、年龄、头像、得分和合成后的录音文件。
 */
public class OtherChildRecordBean implements Serializable {

    private String customer_name;
    private String customer_age;
    private String customer_photo;
    private String step_properties_scores;
    private String merge_file;

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_age() {
        return customer_age;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public String getStep_properties_scores() {
        return step_properties_scores;
    }

    public String getMerge_file() {
        return merge_file;
    }
}
