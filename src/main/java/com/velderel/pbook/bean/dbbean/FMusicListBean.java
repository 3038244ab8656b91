package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

/**
 * 电台音频下载记录（表 FMusicListBean），one per resource url. downloadstate: 1 finished,
 * 2 paused, 3 downloading, 4 waiting, 10 none.
 */
@Table(name = "FMusicListBean")
public class FMusicListBean {
    public int id;
    public String url;
    public String paper_type;
    // 本地文件路径
    public String resname;
    public long resize;
    public int downloadstate;
    public String createtime;
    public String lastupdatetime;
}
