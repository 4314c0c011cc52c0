// Stand-in for BaseRecyclerViewAdapterHelper (not served here): only the members this app calls.
package com.chad.library.adapter.base.entity;

/**
 * Base of an expandable row whose children are of type T; subclasses tell their nesting level.
 */
public abstract class AbstractExpandableItem<T> {

    public abstract int getLevel();
}
