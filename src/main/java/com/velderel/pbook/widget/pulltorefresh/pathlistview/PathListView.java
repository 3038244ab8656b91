package com.velderel.pbook.widget.pulltorefresh.pathlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 报纸列表、收藏列表用的 ListView
 */
public class PathListView extends ListView {
    public PathListView(Context context) {
        super(context);
    }

    public PathListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
