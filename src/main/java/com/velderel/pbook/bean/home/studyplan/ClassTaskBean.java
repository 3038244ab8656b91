package com.velderel.pbook.bean.home.studyplan;

import com.velderel.pbook.bean.activity.musiclibrary.MusicListBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 班级计划里的一个任务。task_type "1" 听歌，"2" 课程，"3" 打卡/评量；做过的任务带 feedback_id 和 feedback_date。
 */
public class ClassTaskBean implements Serializable {
    private String class_id;
    private String class_name;
    private String task_id;
    private String task_name;
    private String task_desc;
    private String task_type;
    private String task_sub_type;
    private String task_attrobj;
    private String task_attrsteps;
    private String task_info;
    private String study_date;
    private String show_answer;
    private String feedback_id;
    private String feedback_date;
    private MusicListBean music;
    private ArrayList<CourseAnswerInfo> answer_list;
    // 以下只在本地使用
    private transient boolean isPlaying;
    private transient boolean isTitle;
    private transient boolean isDraw;
    private transient boolean isTopDraw;
    private transient int completeProgress;

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public String getTask_type() {
        return task_type;
    }

    public String getTask_sub_type() {
        return task_sub_type;
    }

    public String getTask_attrobj() {
        return task_attrobj;
    }

    public String getTask_attrsteps() {
        return task_attrsteps;
    }

    public String getTask_info() {
        return task_info;
    }

    public String getStudy_date() {
        return study_date;
    }

    public String getFeedback_id() {
        return feedback_id;
    }

    public void setFeedback_id(String feedback_id) {
        this.feedback_id = feedback_id;
    }

    public String getFeedback_date() {
        return feedback_date;
    }

    public void setFeedback_date(String feedback_date) {
        this.feedback_date = feedback_date;
    }

    public MusicListBean getMusic() {
        return music;
    }

    public ArrayList<CourseAnswerInfo> getAnswer_list() {
        return answer_list;
    }

    /**
     * 打过卡（有反馈日期）就算完成
     */
    public boolean isComplete() {
        return feedback_date != null && !feedback_date.isEmpty();
    }

    public boolean isShowAnswer() {
        return "1".equals(show_answer) && answer_list != null && !answer_list.isEmpty();
    }

    /**
     * 听歌任务：类型 "1" 且带歌单
     */
    public boolean isSongTask() {
        return "1".equals(task_type) && music != null && music.getMusicList() != null;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public boolean isDraw() {
        return isDraw;
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }

    public boolean isTopDraw() {
        return isTopDraw;
    }

    public void setTopDraw(boolean topDraw) {
        isTopDraw = topDraw;
    }

    public int getCompleteProgress() {
        return completeProgress;
    }

    public void setCompleteProgress(int completeProgress) {
        this.completeProgress = completeProgress;
    }
}
