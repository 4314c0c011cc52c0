package com.nordalio.android.common.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView 工具
 */
public class RecyclerviewUtils {

    /**
     * Stops the staggered grid from moving items between columns while scrolling, and re-lays it
     * out when the list is back at the top, so no gap stays above the first row.
     */
    public static void setStaggeredGridLayout(final StaggeredGridLayoutManager layoutManager, RecyclerView recyclerView) {
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] first = new int[layoutManager.getSpanCount()];
                layoutManager.findFirstCompletelyVisibleItemPositions(first);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (first[0] == 0 || first[first.length - 1] == 0)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
    }
}
