/*
 * Shows one row per nearby place result, with the place title and an address built from province,
 * city, district, business area and snippet text. The activity creates it with a fresh list after
 * each search and calls setThisPosition when a row is tapped. That index alone decides which row
 * shows the marker image, and each change redraws every row.
 */
package com.nordalio.android.index.guadmap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.LogUtils;

import java.util.List;

public class GaoDeMapListAdapter extends BaseQuickAdapter<MultitemPoiItem, BaseViewHolder> {
    public int select;
    List<MultitemPoiItem> multitemPoiItemList;
    /**
     * Starts at 0, so the first row is marked until a tap moves the mark.
     */
    private int thisPosition = 0;

    public GaoDeMapListAdapter(List<MultitemPoiItem> data) {
        super(R.layout.gaode_map, data);
        this.multitemPoiItemList = data;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MultitemPoiItem multitemPoiItem) {
        ImageView itemMapIv = viewHolder.<ImageView>getView(R.id.item_map_iv);
        // Both branches set visibility because a row view can be rebound for another item.
        if (viewHolder.getAdapterPosition() == getthisPosition()) {
            itemMapIv.setVisibility(View.VISIBLE);

            LogUtils.d("gaodeadapter----" , "" + multitemPoiItem.getSelect());
        } else {
            itemMapIv.setVisibility(View.GONE);
        }
        TextView name = viewHolder.<TextView>getView(R.id.item_gaode_tvname);
        TextView address = viewHolder.<TextView>getView(R.id.item_gaode_tv);
        String adName = multitemPoiItem.poiItem.getAdName();
        String provinceName = multitemPoiItem.poiItem.getProvinceName();
        String cityName = multitemPoiItem.poiItem.getCityName();
        multitemPoiItem.poiItem.getDirection();
        String snippet = multitemPoiItem.poiItem.getSnippet();
        multitemPoiItem.poiItem.getShopID();
        String businessArea = multitemPoiItem.poiItem.getBusinessArea();

        name.setText(multitemPoiItem.poiItem.getTitle());
        // The parts are joined with no separator, and a null part shows as the text null.
        address.setText(provinceName + cityName + adName + businessArea + snippet);
    }


    public int setSelect(int select) {
        this.select = select;
        return select;
    }

    public int getthisPosition() {
        return this.thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
