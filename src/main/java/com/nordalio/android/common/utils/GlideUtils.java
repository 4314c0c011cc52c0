/*
 * Loads images with Glide, cropped to fill the view and then rounded.
 */
package com.nordalio.android.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide 图片加载
 */
public class GlideUtils {

    /**
     * Loads url centre-cropped with its corners rounded by radius dp.
     */
    public static void setImageView(Context context, Object url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image;
        // radius is in dp, e.g. 8 dp at density 3 becomes 24 px.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(PxUtils.dp2px(radius)))
                .into(imageView);
    }
}
