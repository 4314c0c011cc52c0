package com.nordalio.android.user.ordercomment.nine;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.nordalio.android.common.utils.GlideEngine;

/**
 * Picture helpers for the nine-photo grid.
 */
public class Tools {

    /**
     * Opens the gallery for up to maxNum images. The picks come back through the activity's
     * onActivityResult, read with PictureSelector.obtainMultipleResult.
     */
    public static void galleryPictures(Activity activity, int maxNum) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isAndroidQTransform(true)
                .maxSelectNum(maxNum)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void showGlide(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
