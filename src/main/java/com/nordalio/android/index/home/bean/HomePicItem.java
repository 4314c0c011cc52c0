/*
 * Wraps one category picture record as an expandable list entry whose children are HomeNewItem
 * objects, and remembers the position it was created for.
 */
package com.nordalio.android.index.home.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HomePicItem extends AbstractExpandableItem<HomeNewItem> implements MultiItemEntity, Serializable {

    public HomePicBean.Data homepic;
    public int position ;  //获取item所在当前位置

    public HomePicBean.Data getHomepic() {
        return homepic;
    }

    public void setHomepic(HomePicBean.Data homepic) {
        this.homepic = homepic;
    }

    public HomePicItem(HomePicBean.Data homepic, int position) {
        this.homepic = homepic;
        this.position = position;
    }

    /**
     * Fixed at 2, the same value as AdapterMutilitemBean.IMAGEDATA, whatever data the item holds.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 2;
    }
}
