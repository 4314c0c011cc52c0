/*
 * Grid cell adapter that loads each URL string of one comment's image list into the cell's
 * ImageView through GlideUtils. The list belongs to the parent comment adapter, which fills it,
 * calls notifyDataSetChanged and sets the click listener. A null entry is skipped and leaves the
 * cell's previous image in place.
 */
package com.nordalio.android.index.homedetail.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.LogUtils;

import java.util.List;

public class CommentItemPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public CommentItemPicAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.comment_item_pic, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, String string) {
        if (string != null) {

            // Gson turns the single string into a quoted JSON string for the log.
            LogUtils.d("列表的数据" + new Gson().toJson(string));
            ImageView iv_pic_adapter = holder.getView(R.id.iv_pic_adapter);

            GlideUtils.setImageView(context, string, iv_pic_adapter, 5);

        }
    }
}
