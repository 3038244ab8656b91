package com.velderel.pbook.bean.home.radio;

/**
 * 电台节目条目 (from the server's radio list). download_status mirrors FMusicListBean's
 * downloadstate; isPlaying and downloading_percent are set by the list screen.
 */
public class PaperFmBean {
    private String paper_id;
    private String paper_title;
    private String paper_type;
    // 音频地址
    private String paper_model_resources;
    private String paper_model_time;
    private String elapsed_time;

    public int download_status = 10;
    public int downloading_percent;
    public boolean isPlaying;

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public String getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }

    public String getPaper_model_resources() {
        return paper_model_resources;
    }

    public void setPaper_model_resources(String paper_model_resources) {
        this.paper_model_resources = paper_model_resources;
    }

    public String getPaper_model_time() {
        return paper_model_time;
    }

    public String getElapsed_time() {
        return elapsed_time;
    }
}
