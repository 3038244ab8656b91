package com.velderel.pbook.bean.mscontest;

import java.io.Serializable;

/**
 * 一场比赛（首页卡片）：价格单位为分，order_status "1" 为已报名。
 */
public class CompetitionInfo implements Serializable {
    private String competition_id;
    private String competition_name;
    private String competition_level;
    private String competition_pic;
    private String competition_price;
    private String competition_tag;
    private String competition_group;
    private String competition_desc;
    private String competition_desc_pic;
    private String competition_desc_url;
    private String wechat_name;
    private String order_status;
    // 以下为比赛详情（报名页）才有：competition_base "1" 为门萨赛（选级别与省份），
    // competition_status "2" 报名后不可改，group_order_status "1" 为本组已报名
    private String competition_base;
    private String competition_level_desc;
    private String competition_begin_hour;
    private String competition_end_hour;
    private String competition_status;
    private String group_order_status;

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public String getCompetition_level() {
        return competition_level;
    }

    public void setCompetition_level(String competition_level) {
        this.competition_level = competition_level;
    }

    public String getCompetition_pic() {
        return competition_pic;
    }

    public void setCompetition_pic(String competition_pic) {
        this.competition_pic = competition_pic;
    }

    public String getCompetition_price() {
        return competition_price;
    }

    public void setCompetition_price(String competition_price) {
        this.competition_price = competition_price;
    }

    public String getCompetition_tag() {
        return competition_tag;
    }

    public void setCompetition_tag(String competition_tag) {
        this.competition_tag = competition_tag;
    }

    public String getCompetition_group() {
        return competition_group;
    }

    public void setCompetition_group(String competition_group) {
        this.competition_group = competition_group;
    }

    public String getCompetition_desc() {
        return competition_desc;
    }

    public void setCompetition_desc(String competition_desc) {
        this.competition_desc = competition_desc;
    }

    public String getCompetition_desc_pic() {
        return competition_desc_pic;
    }

    public void setCompetition_desc_pic(String competition_desc_pic) {
        this.competition_desc_pic = competition_desc_pic;
    }

    public String getCompetition_desc_url() {
        return competition_desc_url;
    }

    public void setCompetition_desc_url(String competition_desc_url) {
        this.competition_desc_url = competition_desc_url;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getCompetition_base() {
        return competition_base;
    }

    public String getCompetition_level_desc() {
        return competition_level_desc;
    }

    public String getCompetition_begin_hour() {
        return competition_begin_hour;
    }

    public String getCompetition_end_hour() {
        return competition_end_hour;
    }

    public String getCompetition_status() {
        return competition_status;
    }

    public String getGroup_order_status() {
        return group_order_status;
    }
}
