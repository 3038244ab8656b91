package com.velderel.pbook.bean.home.studyplan;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 任务的参考答案资源
 */
public class CourseAnswerInfo implements Parcelable, Serializable {
    private String resource_path;

    public CourseAnswerInfo() {
    }

    protected CourseAnswerInfo(Parcel in) {
        resource_path = in.readString();
    }

    public String getResource_path() {
        return resource_path;
    }

    public void setResource_path(String resource_path) {
        this.resource_path = resource_path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resource_path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CourseAnswerInfo> CREATOR = new Creator<CourseAnswerInfo>() {
        @Override
        public CourseAnswerInfo createFromParcel(Parcel in) {
            return new CourseAnswerInfo(in);
        }

        @Override
        public CourseAnswerInfo[] newArray(int size) {
            return new CourseAnswerInfo[size];
        }
    };
}
