package com.velderel.pbook.bean.home.homeadvert;

/**
 * 数据库版本信息: the stored version (oldversion, -1 for none) and the version being opened.
 */
public class DBean {
    public int oldversion = -1;
    public int newversion;

    public DBean() {
    }

    public DBean(int oldversion, int newversion) {
        this.oldversion = oldversion;
        this.newversion = newversion;
    }
}
