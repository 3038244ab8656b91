package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

/**
 * 儿歌缓存索引（表 NurseryRhymesCacheTableBean）。nurseryRhymesId is the hash of the url; files
 * live under resrootpath with their expected sizes; lastasktime (ms) and askTimes track access.
 */
@Table(name = "NurseryRhymesCacheTableBean")
public class NurseryRhymesCacheTableBean {
    public int id;
    public String nurseryRhymesId;
    public String url;
    public String audioName;
    public String audioFileName;
    public String imageFileName;
    public String resrootpath;
    public long audioFileResize;
    public long imageFileResize;
    public int askTimes;
    public long lastasktime;
}
