package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

/**
 * 课时资源下载状态（表 PeriodResStatusBean），one per periodid. downloadstate: 1 finished,
 * 3 downloading, 4 waiting, 10 none; iscatalogable 1 once the catalogue of the period is stored.
 */
@Table(name = "PeriodResStatusBean")
public class PeriodResStatusBean {
    public int id;
    public String periodid;
    public String perioidname;
    public String courseid;
    public String coursename;
    public int downloadstate;
    public int downloadpercent;
    public int iscatalogable;
    public int resnum;
    // 已下载资源总大小
    public String resize;
    public String createtime;
    public String lastupdatetime;
}
