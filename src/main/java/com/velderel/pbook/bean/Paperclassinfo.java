package com.velderel.pbook.bean;

import java.io.Serializable;

// 报刊/电台的一个分类
public class Paperclassinfo implements Serializable {
    private String paper_type;
    private String paper_type_name;
    private String paper_type_count;
    private String basedir;
    private String basepic;
    public boolean isSelected;

    public String getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }

    public String getPaper_type_name() {
        return paper_type_name;
    }

    public void setPaper_type_name(String paper_type_name) {
        this.paper_type_name = paper_type_name;
    }

    public String getPaper_type_count() {
        return paper_type_count;
    }

    public void setPaper_type_count(String paper_type_count) {
        this.paper_type_count = paper_type_count;
    }

    public String getBasedir() {
        return basedir;
    }

    public void setBasedir(String basedir) {
        this.basedir = basedir;
    }

    public String getBasepic() {
        return basepic;
    }

    public void setBasepic(String basepic) {
        this.basepic = basepic;
    }
}
