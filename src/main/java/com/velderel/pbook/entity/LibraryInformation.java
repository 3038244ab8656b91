package com.velderel.pbook.entity;

import java.io.Serializable;

// 图书馆的一本书
public class LibraryInformation implements Serializable {
    private String book_title;
    private String book_photo;

    public String getBook_title() {
        return book_title;
    }

    public void setBook_title(String book_title) {
        this.book_title = book_title;
    }

    public String getBook_photo() {
        return book_photo;
    }

    public void setBook_photo(String book_photo) {
        this.book_photo = book_photo;
    }
}
