package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.home.studyplan.CourseAnswerInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 课时里的一个环节（步骤）：服务器的步骤列表条目。step_status "1" 已完成；istry 试听课；
 * isDownloadVideo、newTry、taskId、answerList、completed 由列表页填；header 与 stepListData 只用于列表头部条目。
 */
public class Stepinfo implements Serializable {
    private String step_id;
    private String step_name;
    private String step_type;
    // "1" 已完成
    private String step_status;
    private String step_pic;
    private String step_theme;
    private String step_properties;
    private String submit_homework;
    // 打卡环节状态 "0" 未完成 "1" 已完成
    private String training_step_status;
    private String video_auto_play;
    private String course_id;
    private String course_name;
    private String lesson_id;
    private String period_id;
    private String period_name;
    private String showStepName;
    private String taskId;
    private ArrayList<CourseAnswerInfo> answerList;
    private ArrayList<Stepinfo> stepListData;
    private boolean newTry;
    private boolean completed;

    public String getStep_id() {
        return step_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public String getStep_name() {
        return step_name;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public String getStep_type() {
        return step_type;
    }

    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }

    public String getStep_status() {
        return step_status;
    }

    public void setStep_status(String step_status) {
        this.step_status = step_status;
    }

    public String getStep_pic() {
        return step_pic;
    }

    public void setStep_pic(String step_pic) {
        this.step_pic = step_pic;
    }

    public String getStep_theme() {
        return step_theme;
    }

    public void setStep_theme(String step_theme) {
        this.step_theme = step_theme;
    }

    public String getStep_properties() {
        return step_properties;
    }

    public void setStep_properties(String step_properties) {
        this.step_properties = step_properties;
    }

    public String getSubmit_homework() {
        return submit_homework;
    }

    public void setSubmit_homework(String submit_homework) {
        this.submit_homework = submit_homework;
    }

    public String getTraining_step_status() {
        return training_step_status;
    }

    public void setTraining_step_status(String training_step_status) {
        this.training_step_status = training_step_status;
    }

    public String getVideo_auto_play() {
        return video_auto_play;
    }

    public void setVideo_auto_play(String video_auto_play) {
        this.video_auto_play = video_auto_play;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public String getShowStepName() {
        return showStepName;
    }

    public void setShowStepName(String showStepName) {
        this.showStepName = showStepName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public ArrayList<CourseAnswerInfo> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(ArrayList<CourseAnswerInfo> answerList) {
        this.answerList = answerList;
    }

    public ArrayList<Stepinfo> getStepListData() {
        return stepListData;
    }

    public void setStepListData(ArrayList<Stepinfo> stepListData) {
        this.stepListData = stepListData;
    }

    public boolean isNewTry() {
        return newTry;
    }

    public void setNewTry(boolean newTry) {
        this.newTry = newTry;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String training_id;
    public boolean isDownloadVideo;
    public boolean header;
    // 从环节列表进入（同课时有多个环节）
    public boolean multiple;
    private boolean istry;
    private boolean choose;

    public boolean istry() {
        return istry;
    }

    public void setIstry(boolean istry) {
        this.istry = istry;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isHeader() {
        return header;
    }
}
