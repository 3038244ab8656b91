package com.velderel.pbook.bean.classmanage;

import android.text.TextUtils;

import com.velderel.pbook.bean.home.studyplan.CourseAnswerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口返回的数据项。
 */
public class LearnTaskListResultInfo implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements java.io.Serializable {
        private String study_date;
        private String trial_status;
        private String task_name;
        private String task_type;
        private String is_music;
        private String task_id;
        private String itemType;
        private String last_study_status;
        private boolean playing;
        private boolean showAnswer;
        private ArrayList<CourseAnswerInfo> answer_list;
        private String feedback_date;
        private String class_id;
        private String task_attrobj;
        private String task_attrsteps;
        private String task_desc;
        private String task_info;
        private String task_sub_type;
        private String feedback_id;
        /** "1"：尚未到学习的任务，显示在头部 */
        private String not_study;

        public String getStudy_date() {
            return study_date;
        }

        public void setStudy_date(String study_date) {
            this.study_date = study_date;
        }

        public String getTrial_status() {
            return trial_status;
        }

        public void setTrial_status(String trial_status) {
            this.trial_status = trial_status;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTask_type() {
            return task_type;
        }

        public void setTask_type(String task_type) {
            this.task_type = task_type;
        }

        /** 有打卡记录（feedback_date 不为空）即为已完成 */
        public boolean isCompleted() {
            return !TextUtils.isEmpty(feedback_date);
        }

        public String getIs_music() {
            return is_music;
        }

        public void setIs_music(String is_music) {
            this.is_music = is_music;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getLast_study_status() {
            return last_study_status;
        }

        public void setLast_study_status(String last_study_status) {
            this.last_study_status = last_study_status;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public boolean isShowAnswer() {
            return showAnswer;
        }

        public void setShowAnswer(boolean showAnswer) {
            this.showAnswer = showAnswer;
        }

        public ArrayList<CourseAnswerInfo> getAnswer_list() {
            return answer_list;
        }

        public void setAnswer_list(ArrayList<CourseAnswerInfo> answer_list) {
            this.answer_list = answer_list;
        }

        public String getFeedback_date() {
            return feedback_date;
        }

        public void setFeedback_date(String feedback_date) {
            this.feedback_date = feedback_date;
        }


        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getTask_attrobj() {
            return task_attrobj;
        }

        public void setTask_attrobj(String task_attrobj) {
            this.task_attrobj = task_attrobj;
        }

        public String getTask_attrsteps() {
            return task_attrsteps;
        }

        public void setTask_attrsteps(String task_attrsteps) {
            this.task_attrsteps = task_attrsteps;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public void setTask_desc(String task_desc) {
            this.task_desc = task_desc;
        }

        public String getTask_info() {
            return task_info;
        }

        public void setTask_info(String task_info) {
            this.task_info = task_info;
        }

        public String getTask_sub_type() {
            return task_sub_type;
        }

        public void setTask_sub_type(String task_sub_type) {
            this.task_sub_type = task_sub_type;
        }

        public String getNot_study() {
            return not_study;
        }

        public void setNot_study(String not_study) {
            this.not_study = not_study;
        }

        public String getFeedback_id() {
            return feedback_id;
        }

        public void setFeedback_id(String feedback_id) {
            this.feedback_id = feedback_id;
        }

    }

}
