/*
 * Forwards every scroll change of the ScrollView to one listener, with a flag that tells whether
 * the end of the content is in view.
 */
package com.nordalio.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll position and whether the bottom has been reached.
 */
public class ObservableScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public interface ScrollViewListener {
        void onScroll(int scrollX, int scrollY, boolean isBottom);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            View child = getChildAt(0);
            // With a 2000 px child in an 800 px view, scrollY 1200 gives 1200 + 800 ≥ 2000, so
            // isBottom is true; without a child it is false.
            boolean isBottom = child != null && t + getHeight() >= child.getMeasuredHeight();
            scrollViewListener.onScroll(l, t, isBottom);
        }
    }
}
