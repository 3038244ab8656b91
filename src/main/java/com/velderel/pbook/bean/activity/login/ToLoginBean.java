package com.velderel.pbook.bean.activity.login;

import android.app.Activity;

import com.velderel.pbook.entity.LoginBackVo;

/**
 * 登录成功后交给 BaseDao.toLogin 的参数：登录的用户、发起的页面、是否回首页；微信登录时带微信昵称和头像
 */
public class ToLoginBean {
    public Activity activity;
    public LoginBackVo loginbackvo;
    public boolean isNeed2Home;
    public boolean isWxLogin;
    public String wx_icon;
    public String wx_name;
}
