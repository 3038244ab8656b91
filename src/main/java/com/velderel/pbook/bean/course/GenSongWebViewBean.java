package com.velderel.pbook.bean.course;

import java.io.Serializable;

/**
 * 打开作品页带的信息：学员、环节、环节各页与交上的录音。
 */
public class GenSongWebViewBean implements Serializable {
    public String customer_id;
    public Stepinfo stepinfo;
    public Ans4Gethomework ans4Gethomework;
    public Ans4Stepmodel ans4Stepmodel;
}
