package com.velderel.pbook.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.velderel.pbook.bean.radio.Programintent;

import java.io.Serializable;

import app.util.StringUtils;

public class Program implements Parcelable, Serializable {
    private static final long serialVersionUID = 1691050282070838641L;

    public String name;
    public String url;
    public String cover;
    public String author;
    public String description;
    public String path;
    public boolean enabled = true;
    public boolean selected = false;
    public boolean downloaded = false;
    public Programintent intent = new Programintent();
    public int position;
    public boolean online;
    public String title;
    public String paperId;
    public String subtitle;

    public Program() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(cover);
        dest.writeString(author);
        dest.writeString(description);
        dest.writeString(path);
        dest.writeValue(enabled);
        dest.writeValue(selected);
        dest.writeSerializable(intent);
        dest.writeInt(position);
        dest.writeValue(downloaded);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(paperId);
        dest.writeValue(online);
    }

    public Program(String name, int intentype) {
        this.name = name;
        this.enabled = false;
        this.selected = false;
        intent.intentype = intentype;
    }

    public Program(Parcel in) {
        name = in.readString();
        url = in.readString();
        cover = in.readString();
        author = in.readString();
        description = in.readString();
        path = in.readString();
        enabled = (Boolean) in.readValue(null);
        selected = (Boolean) in.readValue(null);
        intent = (Programintent) in.readSerializable();
        position = in.readInt();
        downloaded = (Boolean) in.readValue(null);
        title = in.readString();
        subtitle = in.readString();
        paperId = in.readString();
        online = (Boolean) in.readValue(null);
    }

    public boolean hasName() {
        return !StringUtils.isEmpty(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Program> CREATOR = new Creator<Program>() {
        @Override
        public Program createFromParcel(Parcel in) {
            return new Program(in);
        }

        @Override
        public Program[] newArray(int size) {
            return new Program[size];
        }
    };
}
