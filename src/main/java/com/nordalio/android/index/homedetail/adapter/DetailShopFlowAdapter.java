/*
 * Lists the values of one goods spec as chips and highlights the row whose adapter position equals
 * thisPosition, if there is one. Callers move the selection with setThisPosition, which stores the
 * index and redraws every row. That way the old chip loses its highlight and the new one gains it.
 */
package com.nordalio.android.index.homedetail.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.index.home.bean.DetailInfoBean;

import java.util.List;

public class DetailShopFlowAdapter extends BaseQuickAdapter<DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList, BaseViewHolder> {
    private Context context;
    //选中位置，默认是0
    private int thisPosition = 0;

    public DetailShopFlowAdapter(Context context, @Nullable List<DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList> data) {
        super(R.layout.item_home_detail_shop_flow, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList item) {

        if (item != null) {
            TextView tv_item_shop_flow_name = helper.getView(R.id.tv_item_shop_flow_name);
            // An out-of-range thisPosition, such as -1 or the list size, matches no row, so every
            // chip is drawn unselected.
            if (helper.getAdapterPosition() == getthisPosition()) {
                tv_item_shop_flow_name.setText(item.getSpecValue());
                // This color is overwritten by home_new_color two lines below, so a selected chip
                // ends up with home_new_color text on the stroke background.
                tv_item_shop_flow_name.setTextColor(context.getResources().getColor(R.color.color_666666));
                tv_item_shop_flow_name.setBackground(context.getResources().getDrawable(R.drawable.stroke_home_detail_shape_4));
                tv_item_shop_flow_name.setTextColor(context.getResources().getColor(R.color.home_new_color));
            } else {
                // Text, color and background are all set in both branches, so a recycled holder
                // never keeps another position's selected look.
                tv_item_shop_flow_name.setText(item.getSpecValue());
                tv_item_shop_flow_name.setTextColor(context.getResources().getColor(R.color.color_999999));
                tv_item_shop_flow_name.setBackground(context.getResources().getDrawable( R.drawable.solid_home_detail_shape_4));
            }
        }
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
        // A full refresh redraws both the previously selected row and the new one without having
        // to remember the old index.
        notifyDataSetChanged();
    }
}
