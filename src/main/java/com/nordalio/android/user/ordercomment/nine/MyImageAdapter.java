/*
 * Backs a ViewPager of zoomable PhotoView pages, one per image URL in the list, each loaded
 * through Tools.showGlide. Tapping any page finishes the hosting activity.
 */
package com.nordalio.android.user.ordercomment.nine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lxj.xpopup.photoview.PhotoView;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private Activity mContext;

    public MyImageAdapter(Activity context, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imageId = imageUrls.get(position);
        PhotoView photoView = new PhotoView(mContext);

        Tools.showGlide(mContext, photoView , (String) imageId);

        container.addView(photoView);
        photoView.setOnClickListener(v -> mContext.finish());
        return photoView;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the pager shows zero pages instead of failing.
        return null != imageUrls ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so the identity check is
        // the match.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * After notifyDataSetChanged, every existing page is destroyed and created again, which
     * reloads each image.
     */
    @Override
    public int getItemPosition(Object object) {
        // 数据变化时强制重建全部页面
        return POSITION_NONE;
    }

}
