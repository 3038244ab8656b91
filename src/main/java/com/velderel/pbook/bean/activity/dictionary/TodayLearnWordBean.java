package com.velderel.pbook.bean.activity.dictionary;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 今日单词的一条：is_todayword "1" 为今日新词，否则是复习词；is_review "1" 为复习；learnWord 为单词本身。
 */
public class TodayLearnWordBean implements Serializable, Parcelable {

    private String is_todayword;
    private String is_review;
    private LearnWord learnWord;

    public TodayLearnWordBean() {
    }

    protected TodayLearnWordBean(Parcel in) {
        is_todayword = in.readString();
        is_review = in.readString();
        learnWord = (LearnWord) in.readSerializable();
    }

    public String getIs_todayword() {
        return is_todayword;
    }

    public String getIs_review() {
        return is_review;
    }

    public LearnWord getLearnWord() {
        return learnWord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(is_todayword);
        dest.writeString(is_review);
        dest.writeSerializable(learnWord);
    }

    public static final Creator<TodayLearnWordBean> CREATOR = new Creator<TodayLearnWordBean>() {
        @Override
        public TodayLearnWordBean createFromParcel(Parcel in) {
            return new TodayLearnWordBean(in);
        }

        @Override
        public TodayLearnWordBean[] newArray(int size) {
            return new TodayLearnWordBean[size];
        }
    };

    /** 单词：word_divider 为音节切分（"ba|na|na"，多种切法用逗号隔开）。 */
    public static class LearnWord implements Serializable {
        private String word_id;
        private String word_key;
        private String word_explanation;
        private String word_parts_of_speech;
        private String word_audio_url;
        private String word_pic;
        private String word_divider;

        public String getWord_id() {
            return word_id;
        }

        public String getWord_key() {
            return word_key;
        }

        public String getWord_explanation() {
            return word_explanation;
        }

        public String getWord_parts_of_speech() {
            return word_parts_of_speech;
        }

        public String getWord_audio_url() {
            return word_audio_url;
        }

        public String getWord_pic() {
            return word_pic;
        }

        public String getWord_divider() {
            return word_divider;
        }
    }
}
