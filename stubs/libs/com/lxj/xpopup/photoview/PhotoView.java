// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image view for full-screen pictures: the whole image fits the view.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
