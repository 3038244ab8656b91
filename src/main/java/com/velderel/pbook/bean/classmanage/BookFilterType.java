package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;

/**
 * 接口返回的数据项。
 */
public class BookFilterType implements Serializable {
    private String book_type;
    private String book_sub_type;
    private String book_sub_type_name;

    public String getBook_type() {
        return book_type;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public String getBook_sub_type() {
        return book_sub_type;
    }

    public void setBook_sub_type(String book_sub_type) {
        this.book_sub_type = book_sub_type;
    }

    public String getBook_sub_type_name() {
        return book_sub_type_name;
    }

    public void setBook_sub_type_name(String book_sub_type_name) {
        this.book_sub_type_name = book_sub_type_name;
    }

}
