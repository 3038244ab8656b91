package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

/**
 * 临时资源下载记录（表 TempResDownloadBean）。resname is the MD5 of the url, the file lying in
 * resrootpath; downloadstate 1 is finished. lastasktime/askTimes order the eviction.
 */
@Table(name = "TempResDownloadBean")
public class TempResDownloadBean {
    public int id;
    public String url;
    // IGxtConstants.TempResType 名称
    public String type;
    public String resname;
    public String resrootpath;
    public long resize;
    public int downloadstate;
    public int askTimes;
    public long lastasktime;
    public long lastupdatetime;
}
