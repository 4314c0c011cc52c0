/*
 * Binds each HomePicBean.Data category to an item_home_pic row: it shows the category name and
 * loads the icon with Glide into an image view with rounded corners.
 */
package com.nordalio.android.index.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.PxUtils;
import com.nordalio.android.index.home.bean.HomePicBean;

import java.util.List;

public class HomePicAdapter extends BaseQuickAdapter<HomePicBean.Data, BaseViewHolder> {

    /**
     * Kept for Glide.with in convert.
     */
    private Context context;

    public HomePicAdapter(Context context,List<HomePicBean.Data> data) {
        super(R.layout.item_home_pic,data);
        this.context = context;
    }

    /**
     * A null item skips binding, leaving the recycled row's previous text and image.
     */
    @Override
    protected void convert(BaseViewHolder helper,HomePicBean.Data items) {
        if (items != null) {
            TextView tv_item_home_pic = helper.getView(R.id.tv_item_home_pic);
            ImageView iv_item_home_pic = helper.getView(R.id.iv_item_home_pic);
            tv_item_home_pic.setText(items.getCategoryName());
            // White is shown both while the icon loads and if loading fails, so a recycled row
            // does not keep the last item's icon during the load. Corners are rounded by 8 dp,
            // converted to pixels by PxUtils.dp2px.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .transform(new RoundedCorners(PxUtils.dp2px(8.0F)));
            Glide.with(context).load(items.getIcon()).apply(options).into(iv_item_home_pic);

        }

    }


}
