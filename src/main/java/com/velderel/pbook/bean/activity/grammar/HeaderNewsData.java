package com.velderel.pbook.bean.activity.grammar;

import java.io.Serializable;

/**
 * 时闻阅读：当天的文章（chapter）、各级别的文章 id 和学习状态（"9" 为学完）、阅读地址；
 * userid 为 0 表示没有开通。message 与 publish_status 由应答的 extend_obj 抄来。
 */
public class HeaderNewsData implements Serializable {
    private String userid;
    private Chapter chapter;
    private String url_chapter;
    private String url_libraryHD;
    private String url_wordsNewHD;
    private String level1_chapterid;
    private String level2_chapterid;
    private String level3_chapterid;
    private String level1_studystatus;
    private String level2_studystatus;
    private String level3_studystatus;
    private String message;
    private String publish_status;

    public String getUserid() {
        return userid;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public String getUrl_chapter() {
        return url_chapter;
    }

    public String getUrl_libraryHD() {
        return url_libraryHD;
    }

    public String getUrl_wordsNewHD() {
        return url_wordsNewHD;
    }

    public String getLevel1_chapterid() {
        return level1_chapterid;
    }

    public String getLevel2_chapterid() {
        return level2_chapterid;
    }

    public String getLevel3_chapterid() {
        return level3_chapterid;
    }

    public String getLevel1_studystatus() {
        return level1_studystatus;
    }

    public String getLevel2_studystatus() {
        return level2_studystatus;
    }

    public String getLevel3_studystatus() {
        return level3_studystatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(String publish_status) {
        this.publish_status = publish_status;
    }

    /** 一篇文章。 */
    public static class Chapter implements Serializable {
        private String chapterName;
        private String chapterDesc;
        private String chapterWordnum;
        private String chapterPicUrl;

        public String getChapterName() {
            return chapterName;
        }

        public String getChapterDesc() {
            return chapterDesc;
        }

        public String getChapterWordnum() {
            return chapterWordnum;
        }

        public String getChapterPicUrl() {
            return chapterPicUrl;
        }
    }
}
