package com.velderel.pbook.bean.home.sesame;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 芝麻书院首页信息：产品、推荐产品、即将直播和直播回放。两个直播列表缺省为空列表（页面直接取其条数）。
 */
public class SesameHomeInfoBean implements Serializable {
    private List<Product> product_list;
    private List<Product> recommend_product_list;
    private List<Broadcast> broadcast_list = new ArrayList<>();
    private List<Broadcast> playback_list = new ArrayList<>();

    public List<Product> getProduct_list() {
        return product_list;
    }

    public List<Product> getRecommend_product_list() {
        return recommend_product_list;
    }

    public List<Broadcast> getBroadcast_list() {
        return broadcast_list == null ? new ArrayList<>() : broadcast_list;
    }

    public List<Broadcast> getPlayback_list() {
        return playback_list == null ? new ArrayList<>() : playback_list;
    }
}
