package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回的数据项。
 */
public class BookTabType implements Serializable {
    private String book_type;
    private String book_type_name;
    private List<BookFilterType> book_sub_type_list;

    public String getBook_type() {
        return book_type;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public String getBook_type_name() {
        return book_type_name;
    }

    public void setBook_type_name(String book_type_name) {
        this.book_type_name = book_type_name;
    }

    public List<BookFilterType> getBook_sub_type_list() {
        return book_sub_type_list;
    }

    public void setBook_sub_type_list(List<BookFilterType> book_sub_type_list) {
        this.book_sub_type_list = book_sub_type_list;
    }

}
