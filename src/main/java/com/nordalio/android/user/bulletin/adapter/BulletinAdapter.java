/*
 * Renders each bulletin record as a list row, using the row layout id given to the constructor: an
 * image loaded with Glide, then the title and brief text.
 */
package com.nordalio.android.user.bulletin.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.bean.BulletinPageBean;

import java.util.List;

public class BulletinAdapter extends BaseQuickAdapter<BulletinPageBean.DataBean.RecordsBean, BaseViewHolder> {

    private final Context mContex;

    public BulletinAdapter(Context mContex, int layoutResId, List<BulletinPageBean.DataBean.RecordsBean> data) {
        // BulletinActivity changes rows by editing the list it passes here and then calling
        // notifyDataSetChanged.
        super(layoutResId, data);
        this.mContex = mContex;
    }

    @Override
    protected void convert(BaseViewHolder helper, BulletinPageBean.DataBean.RecordsBean item) {
        ImageView iv_bulletinr = helper.getView(R.id.iv_bulletinr);

        // The logo shows while the image loads and also when loading fails, for example when the
        // record has no usable image URL.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo);

        Glide.with(mContext).load(item.getImg())
                .apply(options)
                .into(iv_bulletinr);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_brief,item.getBrief());
    }
}
