/*
 * Serializable record of a spot in a book: identity strings, a page and offset range, progress and
 * count fields, a titled and labelled screen point, and recorded and selected flags. Only selected
 * has accessors; every other field is read and written directly.
 */
package com.velderel.pbook.test.record;

import java.io.Serializable;

public class SelfLocatioBean implements Serializable {
    public String bookName;
    public String bookCode;
    public String bookId;
    public boolean recorded;
    public boolean selected;
    private static final long serialVersionUID = 1;
    /**
     * -1 marks a position, count or ratio as unset. The six-argument constructor fills only
     * startPage and endPage, so offsets, page index, progress and counts stay at -1.
     */
    public int startPage = -1;
    public int endPage = -1;
    public int startOffset = -1;
    public int endOffset = -1;
    public int pageIndex = -1;
    public int pageCount = -1;
    public float progressRatio = -1.0f;
    public int readCount = -1;
    public int totalCount = -1;
    public String locationPath;
    public String locationTitle;
    public String locationLabel;
    public String locationNote;
    public int locationX;
    public int locationY;
    public String bookTitle;

    public SelfLocatioBean(){

    }

    /**
     * The parameter order puts bookId before bookCode, the reverse of the field order, so
     * positional callers must follow this signature and not the field list.
     */
    public SelfLocatioBean(String bookName, String bookId, String bookCode, int startPage, int endPage,String bookTitle) {
        this.bookName = bookName;
        this.bookCode = bookCode;
        this.bookId = bookId;
        this.startPage = startPage;
        this.endPage = endPage;
        this.bookTitle = bookTitle;
        this.recorded = false;
        this.selected = false;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
