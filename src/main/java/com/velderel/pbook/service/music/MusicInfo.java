package com.velderel.pbook.service.music;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 播放列表里的一首歌。songListId 是它所属的歌单 id，任务里的歌为 "taskId_" 加任务 id；
 * flag 为 "1" 表示任务已完成；duration 是任务要求的听歌秒数。
 */
public class MusicInfo implements Parcelable {

    private String songListId;
    private String musicId;
    private String serialNo;
    private String title;
    private String cover;
    private String path;
    private String duration;
    private String flag;
    private String taskType;

    public MusicInfo() {
    }

    protected MusicInfo(Parcel in) {
        songListId = in.readString();
        musicId = in.readString();
        serialNo = in.readString();
        title = in.readString();
        cover = in.readString();
        path = in.readString();
        duration = in.readString();
        flag = in.readString();
        taskType = in.readString();
    }

    public static final Creator<MusicInfo> CREATOR = new Creator<MusicInfo>() {
        @Override
        public MusicInfo createFromParcel(Parcel in) {
            return new MusicInfo(in);
        }

        @Override
        public MusicInfo[] newArray(int size) {
            return new MusicInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songListId);
        dest.writeString(musicId);
        dest.writeString(serialNo);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(path);
        dest.writeString(duration);
        dest.writeString(flag);
        dest.writeString(taskType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** 歌单 id；没有时为 ""，调用方可直接 startsWith / replace。 */
    public String getSongListId() {
        return songListId == null ? "" : songListId;
    }

    public void setSongListId(String songListId) {
        this.songListId = songListId;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getTitle() {
        // 任务的 AI 听歌列表（TaskNavigator）把歌名放在 serialNo 里
        return title == null ? serialNo : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
