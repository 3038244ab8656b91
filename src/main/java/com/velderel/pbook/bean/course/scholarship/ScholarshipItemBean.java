package com.velderel.pbook.bean.course.scholarship;

import java.io.Serializable;

/**
 * 一条奖学金记录：谁买了哪门推荐的课，得到多少（分）。
 */
public class ScholarshipItemBean implements Serializable {

    private String scholarship_id;
    private String customer_name;
    private String course_name;
    private String scholarship_fee;
    private String source_type;
    private String create_time;

    public String getScholarship_id() {
        return scholarship_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getScholarship_fee() {
        return scholarship_fee;
    }

    public String getSource_type() {
        return source_type;
    }

    public String getCreate_time() {
        return create_time;
    }
}
