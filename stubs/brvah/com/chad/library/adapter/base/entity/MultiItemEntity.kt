// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here), written from the app's callers.
// A Kotlin interface, so that Kotlin beans override `itemType` as a property and Java ones `getItemType()`.
package com.chad.library.adapter.base.entity

/** A row of a BaseMultiItemQuickAdapter: its type chooses the layout. */
interface MultiItemEntity {
    val itemType: Int
}
