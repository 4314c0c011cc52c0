/*
 * Pages over a fixed list of RecyclerViews, attaching each page's view when the pager asks for it
 * and detaching it when the page is dropped.
 */
package com.nordalio.android.index.offlinecenter.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 话题分页Adapter: one prebuilt RecyclerView per page.
 */
public class HomeTopicPagerAdapter extends PagerAdapter {

    private List<RecyclerView> mViewList;

    public HomeTopicPagerAdapter(List<RecyclerView> viewList) {
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // The same view instance is reused, so destroyItem must detach it before it can be added
        // again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
