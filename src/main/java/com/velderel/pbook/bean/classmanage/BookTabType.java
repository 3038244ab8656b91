package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回的数据项。
 */
public class BookTabType implements Serializable {
    private List<BookFilterType> book_sub_type_list;

    public List<BookFilterType> getBook_sub_type_list() {
        return book_sub_type_list;
    }

    public void setBook_sub_type_list(List<BookFilterType> book_sub_type_list) {
        this.book_sub_type_list = book_sub_type_list;
    }

}
