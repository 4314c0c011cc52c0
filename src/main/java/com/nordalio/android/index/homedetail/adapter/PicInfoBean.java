/*
 * Holds one image URL string in a BaseBean subclass. The no-argument constructor and setter allow
 * it to be filled after creation.
 */
package com.nordalio.android.index.homedetail.adapter;

import com.nordalio.android.common.base.BaseBean;

public class PicInfoBean extends BaseBean {
    private String img;
    public PicInfoBean(String img) {
        this.img = img;
    }

    public PicInfoBean() {
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
