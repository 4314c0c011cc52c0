/*
 * Binds each image address string in a list to one picture cell, loading it into iv_pic_adapter
 * through GlideUtils; ServiceCenterAdapter builds one of these for each shop row's gallery grid.
 */
package com.nordalio.android.user.servicecenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;

import java.util.List;

public class CenterItemPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public CenterItemPicAdapter(Context context, List<String> picInfoBeanList) {
        super(R.layout.center_item_pic, picInfoBeanList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String img) {
        // Null entries are skipped, so no image load is started for that cell.
        if (img != null) {
            ImageView imageView = holder.getView(R.id.iv_pic_adapter);
            GlideUtils.setImageView(context, img, imageView, 5);
        }
    }
}
