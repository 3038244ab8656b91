package com.velderel.pbook.activity.homeactivity.mstest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一道题的作答：题目 id 和选的答案（"0" 为没有作答）。
 */
public class UploadInfo implements Parcelable {
    private String question_id;
    private String answer_value;

    public UploadInfo() {
    }

    protected UploadInfo(Parcel in) {
        question_id = in.readString();
        answer_value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question_id);
        dest.writeString(answer_value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadInfo> CREATOR = new Creator<UploadInfo>() {
        @Override
        public UploadInfo createFromParcel(Parcel in) {
            return new UploadInfo(in);
        }

        @Override
        public UploadInfo[] newArray(int size) {
            return new UploadInfo[size];
        }
    };

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getAnswer_value() {
        return answer_value;
    }

    public void setAnswer_value(String answer_value) {
        this.answer_value = answer_value;
    }
}
