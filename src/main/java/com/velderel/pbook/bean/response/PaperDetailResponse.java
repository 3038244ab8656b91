package com.velderel.pbook.bean.response;

import com.velderel.pbook.bean.Response;

import com.velderel.pbook.bean.newspaper.Modelbean;

import java.io.Serializable;
import java.util.List;

/**
 * 报刊详情应答：标题、作者、正文、音频地址、内容块，is_trial 为 "1" 时只能试读
 */
public class PaperDetailResponse extends Response {
    private PaperDetail rlt_data;

    public PaperDetail getRlt_data() {
        return rlt_data;
    }

    public static class PaperDetail implements Serializable {
        public String paper_id;
        public String paper_title;
        public String paper_author;
        public String paper_content;
        public String paper_model_resources;
        public String is_trial;
        /** 正文下的内容块(音频、图片、视频、链接…) */
        public List<Modelbean> paper_models;
    }
}
