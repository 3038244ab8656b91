package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

/**
 * 版本更新忽略记录（表 VersionUpdateCacheBean）: how often (ifignore, decimal text) the offered
 * checkversion was ignored while usingversion ran.
 */
@Table(name = "VersionUpdateCacheBean")
public class VersionUpdateCacheBean {
    public int id;
    public String checkversion;
    public String usingversion;
    public String ifignore;
    public String ignoretime;
}
