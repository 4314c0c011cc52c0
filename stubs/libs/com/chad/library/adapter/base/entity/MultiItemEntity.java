// Stand-in for BaseRecyclerViewAdapterHelper (not served here): only the members this app calls.
package com.chad.library.adapter.base.entity;

/**
 * A row of a multi-type list; the type picks the row layout registered with addItemType.
 */
public interface MultiItemEntity {
    int getItemType();
}
