package com.aliyun.aliinteraction.roompaas.message.model;

import java.util.ArrayList;

/**
 * 阿里云互动直播组件的替身（stand-in，按调用处写成）：直播间里老师推送的题目消息。
 */
public class QuestionModel {
    /** 一道题的作答统计：题目 id 与各选项的作答人数 */
    public static class CustomerMessageContent {
        public String question_id;
        public ArrayList<Answer> answer;

        public static class Answer {
            /** 选这一项的人数（字符串） */
            public String count;
        }
    }
}
