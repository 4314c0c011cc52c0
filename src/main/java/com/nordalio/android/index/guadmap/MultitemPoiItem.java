package com.nordalio.android.index.guadmap;

import com.amap.api.services.core.PoiItem;

/**
 * One row of the nearby places list: a searched POI and its select state.
 */
public class MultitemPoiItem {
    private int select;
    public PoiItem poiItem;

    public MultitemPoiItem(int select, PoiItem poiItem) {
        this.select = select;
        this.poiItem = poiItem;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }
}
