package com.velderel.pbook.bean.mscontest;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 比赛的一道题：题面（文字、图、音频）、四个选项、正确答案 answer_value 和答题时间 answer_time（分钟）。
 */
public class Question implements Parcelable {
    private String question_id;
    private String question_type;
    private String question_tag;
    private String question_text;
    private String question_img;
    private String question_audio;
    private String answer_value;
    private String answer_time;
    private String answer1_text;
    private String answer1_image;
    private String answer1_audio;
    private String answer2_text;
    private String answer2_image;
    private String answer2_audio;
    private String answer3_text;
    private String answer3_image;
    private String answer3_audio;
    private String answer4_text;
    private String answer4_image;
    private String answer4_audio;

    public Question() {
    }

    protected Question(Parcel in) {
        question_id = in.readString();
        question_type = in.readString();
        question_tag = in.readString();
        question_text = in.readString();
        question_img = in.readString();
        question_audio = in.readString();
        answer_value = in.readString();
        answer_time = in.readString();
        answer1_text = in.readString();
        answer1_image = in.readString();
        answer1_audio = in.readString();
        answer2_text = in.readString();
        answer2_image = in.readString();
        answer2_audio = in.readString();
        answer3_text = in.readString();
        answer3_image = in.readString();
        answer3_audio = in.readString();
        answer4_text = in.readString();
        answer4_image = in.readString();
        answer4_audio = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question_id);
        dest.writeString(question_type);
        dest.writeString(question_tag);
        dest.writeString(question_text);
        dest.writeString(question_img);
        dest.writeString(question_audio);
        dest.writeString(answer_value);
        dest.writeString(answer_time);
        dest.writeString(answer1_text);
        dest.writeString(answer1_image);
        dest.writeString(answer1_audio);
        dest.writeString(answer2_text);
        dest.writeString(answer2_image);
        dest.writeString(answer2_audio);
        dest.writeString(answer3_text);
        dest.writeString(answer3_image);
        dest.writeString(answer3_audio);
        dest.writeString(answer4_text);
        dest.writeString(answer4_image);
        dest.writeString(answer4_audio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getQuestion_tag() {
        return question_tag;
    }

    public void setQuestion_tag(String question_tag) {
        this.question_tag = question_tag;
    }

    public String getQuestion_text() {
        return question_text;
    }

    public void setQuestion_text(String question_text) {
        this.question_text = question_text;
    }

    public String getQuestion_img() {
        return question_img;
    }

    public void setQuestion_img(String question_img) {
        this.question_img = question_img;
    }

    public String getQuestion_audio() {
        return question_audio;
    }

    public void setQuestion_audio(String question_audio) {
        this.question_audio = question_audio;
    }

    public String getAnswer_value() {
        return answer_value;
    }

    public void setAnswer_value(String answer_value) {
        this.answer_value = answer_value;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }

    public String getAnswer1_text() {
        return answer1_text;
    }

    public void setAnswer1_text(String answer1_text) {
        this.answer1_text = answer1_text;
    }

    public String getAnswer1_image() {
        return answer1_image;
    }

    public void setAnswer1_image(String answer1_image) {
        this.answer1_image = answer1_image;
    }

    public String getAnswer1_audio() {
        return answer1_audio;
    }

    public void setAnswer1_audio(String answer1_audio) {
        this.answer1_audio = answer1_audio;
    }

    public String getAnswer2_text() {
        return answer2_text;
    }

    public void setAnswer2_text(String answer2_text) {
        this.answer2_text = answer2_text;
    }

    public String getAnswer2_image() {
        return answer2_image;
    }

    public void setAnswer2_image(String answer2_image) {
        this.answer2_image = answer2_image;
    }

    public String getAnswer2_audio() {
        return answer2_audio;
    }

    public void setAnswer2_audio(String answer2_audio) {
        this.answer2_audio = answer2_audio;
    }

    public String getAnswer3_text() {
        return answer3_text;
    }

    public void setAnswer3_text(String answer3_text) {
        this.answer3_text = answer3_text;
    }

    public String getAnswer3_image() {
        return answer3_image;
    }

    public void setAnswer3_image(String answer3_image) {
        this.answer3_image = answer3_image;
    }

    public String getAnswer3_audio() {
        return answer3_audio;
    }

    public void setAnswer3_audio(String answer3_audio) {
        this.answer3_audio = answer3_audio;
    }

    public String getAnswer4_text() {
        return answer4_text;
    }

    public void setAnswer4_text(String answer4_text) {
        this.answer4_text = answer4_text;
    }

    public String getAnswer4_image() {
        return answer4_image;
    }

    public void setAnswer4_image(String answer4_image) {
        this.answer4_image = answer4_image;
    }

    public String getAnswer4_audio() {
        return answer4_audio;
    }

    public void setAnswer4_audio(String answer4_audio) {
        this.answer4_audio = answer4_audio;
    }
}
