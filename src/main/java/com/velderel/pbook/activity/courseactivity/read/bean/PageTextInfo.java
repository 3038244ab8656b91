/*
 * One text segment of a read page, serializable so page lists fit in fragment arguments.
 */
package com.velderel.pbook.activity.courseactivity.read.bean;

import java.io.Serializable;

public class PageTextInfo implements Serializable {

    public String text;
    public String type;
    public String textKey;
    public String textValue;
    public boolean selected = false;
}
