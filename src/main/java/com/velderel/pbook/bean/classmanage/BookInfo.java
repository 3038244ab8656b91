package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;

/**
 * 接口返回的数据项。
 */
public class BookInfo implements Serializable {
    private String book_id;
    private String book_list_pic;
    private String book_name;
    private String book_type_name;
    private String value;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getBook_list_pic() {
        return book_list_pic;
    }

    public void setBook_list_pic(String book_list_pic) {
        this.book_list_pic = book_list_pic;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getBook_type_name() {
        return book_type_name;
    }

    public void setBook_type_name(String book_type_name) {
        this.book_type_name = book_type_name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
