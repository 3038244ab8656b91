package com.velderel.pbook.bean.mscontest

import java.io.Serializable

/**
 * 一张考卷：开始考试（beginexamination）、提交答案（updateexamination）、考卷与考卷详情
 * （getexamination / getexaminationdetail）的 rlt_data。
 * 时间为 "yyyy-MM-dd HH:mm:ss"，answer_time_limit 与每题的 answer_time 以分钟计；
 * examination_type "1" 每题限时，"2" 整卷限时；result_status "1" 为已交卷，
 * result_content 为交上去的答案（UploadInfo 的 JSON 数组）。
 */
class ExaminationInfo : Serializable {
    var examination_id: String? = null
    var examination_name: String? = null
    var examination_type: String? = null
    var answer_time_limit: String? = null
    var begin_date: String? = null
    var sys_date: String? = null
    var basic_points: String? = null
    var full_points: String? = null
    var question_list: ArrayList<Question>? = null
    var result_status: String? = null
    var result_points: String? = null
    var result_medal: String? = null
    var result_content: String? = null
    var competition_base: String? = null
    var competition_area: String? = null
    var competition_level: String? = null
    var competition_level_desc: String? = null
    var competition_group_name: String? = null
    var competition_rank_area: String? = null
    var competition_rank_all: String? = null
    var customer_name: String? = null
    var customer_photo: String? = null
    var event_type: String? = null
    var next_event_type: String? = null
    var next_examination_id: String? = null
    var next_examination_date: String? = null
    var next_examination_day_of_week: String? = null
}
