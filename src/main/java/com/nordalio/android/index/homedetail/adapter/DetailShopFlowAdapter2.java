/*
 * Shows a second set of goods spec values as chips, marking only the row whose adapter position
 * matches thisPosition. setThisPosition changes the index and refreshes every row, which clears
 * the previous highlight and draws the new one. Unselected chips get color_999999 text on a solid
 * background.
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

public class DetailShopFlowAdapter2 extends BaseQuickAdapter<DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList, BaseViewHolder> {
    private Context context;
    //选中位置，默认是0
    private int thisPosition = 0;

    public DetailShopFlowAdapter2(Context context, @Nullable List<DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList> data) {
        super(R.layout.item_home_detail_shop_flow, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList item) {
        if (item != null) {
            TextView tv_item_shop_flow_name = helper.getView(R.id.tv_item_shop_flow_name);
            // A thisPosition outside 0 to size minus 1 matches nothing, and every chip renders
            // with the unselected style.
            if (helper.getAdapterPosition() == getthisPosition()) {

                tv_item_shop_flow_name.setText(item.getSpecValue());
                // Superseded two lines later by home_new_color, which is the color a selected chip
                // actually shows on the stroke background.
                tv_item_shop_flow_name.setTextColor(context.getResources().getColor(R.color.color_666666));
                tv_item_shop_flow_name.setBackground(context.getResources().getDrawable(R.drawable.stroke_home_detail_shape_4));
                tv_item_shop_flow_name.setTextColor(context.getResources().getColor(R.color.home_new_color));
            } else {
                // Every visual property is reset here too, so a recycled row can't carry over the
                // selected style from another position.
                tv_item_shop_flow_name.setText(item.getSpecValue());
                tv_item_shop_flow_name.setTextColor(context.getResources().getColor(R.color.color_999999));
                tv_item_shop_flow_name.setBackground(context.getResources().getDrawable(R.drawable.solid_home_detail_shape_4));
            }
        }
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
        // Redraws all rows so the previously selected chip loses its stroke without the old index
        // being stored anywhere.
        notifyDataSetChanged();
    }
}
