// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here), written from the app's callers.
package com.chad.library.adapter.base.entity;

/** A row of a BaseMultiItemQuickAdapter: its type chooses the layout. */
public interface MultiItemEntity {
    int getItemType();
}
