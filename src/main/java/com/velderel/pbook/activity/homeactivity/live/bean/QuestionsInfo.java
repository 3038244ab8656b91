package com.velderel.pbook.activity.homeactivity.live.bean;

import com.velderel.pbook.bean.home.sesame.ModelInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 直播间的一道题：questions 为题目（题干、所属直播、分组、是否已发布），answer 为选项。
 */
public class QuestionsInfo implements Serializable {
    private Question questions;
    private ArrayList<ModelInfo> answer;

    public Question getQuestions() {
        return questions;
    }

    public void setQuestions(Question questions) {
        this.questions = questions;
    }

    public ArrayList<ModelInfo> getAnswer() {
        return answer;
    }

    public void setAnswer(ArrayList<ModelInfo> answer) {
        this.answer = answer;
    }

    public static class Question implements Serializable {
        private String model_id;
        private String model_name;
        private String model_text;
        private String model_group;
        private String broadcast_id;
        private boolean publish;

        public String getModel_id() {
            return model_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getModel_text() {
            return model_text;
        }

        public String getModel_group() {
            return model_group;
        }

        public String getBroadcast_id() {
            return broadcast_id;
        }

        public boolean isPublish() {
            return publish;
        }

        public void setPublish(boolean publish) {
            this.publish = publish;
        }
    }
}
