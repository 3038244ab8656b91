package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

/**
 * 网络应答缓存（表 NetAnsCacheBean）。askinfo is the request's JSON and type its path; ansinfo
 * the answer's JSON. appstartime is the AppConfig.lastRequestTime the answer was stored under.
 */
@Table(name = "NetAnsCacheBean")
public class NetAnsCacheBean {
    public int id;
    public String customerid;
    public String type;
    public String askinfo;
    public String uniqueid;
    public String ansinfo;
    public long appstartime;
    public long createnetanstime;
    public String version;
}
