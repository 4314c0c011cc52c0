/*
 * Binds each HomeTodaySell.Data.Records item to a row of R.layout.item_new_recyclerview, the same
 * row layout and binding steps used for HomeNewBean records. convert sets the sold-out look for
 * type 1 goods with no stock. It then writes the name, the price by goods type and the sold count,
 * and loads the image via GlideUtils last.
 */
package com.nordalio.android.index.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.index.home.bean.HomeTodaySell;

import java.util.List;

public class HomeTodayDataAdapter extends BaseQuickAdapter<HomeTodaySell.Data.Records, BaseViewHolder> {
    /**
     * Context passed to GlideUtils in convert.
     */
    Context context;
    public HomeTodayDataAdapter(Context context,List<HomeTodaySell.Data.Records> data) {
        super(R.layout.item_new_recyclerview, data);
        this.context = context;
    }

    /**
     * BaseQuickAdapter calls this once per row. Nothing is changed when the item is null.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeTodaySell.Data.Records items) {
        if (items != null) {
            ImageView iv_item_new1 = helper.getView(R.id.iv_item_new1);
            TextView tv_item_new = helper.getView(R.id.tv_item_new1);
            TextView tv_item_money = helper.getView(R.id.tv_item_money1);
            TextView tv_item_sell_number = helper.getView(R.id.tv_item_sell_number1);
            TextView tv_sell_empty = helper.getView(R.id.tv_sell_empty);
            ImageView iv_sell = helper.getView(R.id.iv_sell);
            // Only type 1 with getGoodsStocksTotal() of exactly 0 gets the sold-out text, the icon
            // and alpha 200. Every other case resets alpha to 255 and hides both, which undoes a
            // sold-out state left on a recycled row.
            if (items.getGoodsStocksTotal() == 0 && items.getGoodsType() == 1){
                tv_sell_empty.setVisibility(View.VISIBLE);
                iv_item_new1.setAlpha(200);
                iv_sell.setVisibility(View.VISIBLE);
            } else {
                tv_sell_empty.setVisibility(View.GONE);
                iv_item_new1.setAlpha(255);
                iv_sell.setVisibility(View.GONE);
            }
            tv_item_new.setText(items.getGoodsName());
            // Type 2 gives e.g. 99积分, while types 1 and 3 to 8 give ¥99. Cases 5, 6 and 7 have no
            // break and continue to case 8, which sets the same ¥ text. Types outside 1 to 8 keep
            // the old text.
            switch (items.getGoodsType()){
                case 1:
                    tv_item_money.setText("¥"+ Utils.formatZeroNumber(items.getGoodsPrice()));
                    break;
                case 2:
                    tv_item_money.setText(Utils.formatZeroNumber(items.getGoodsPrice()) + "积分");
                    break;
                case 3:
                    tv_item_money.setText("¥"+Utils.formatZeroNumber(items.getGoodsPrice()));
                    break;
                case 4:
                    tv_item_money.setText("¥"+Utils.formatZeroNumber(items.getGoodsPrice()));
                    break;
                case 5:
                    tv_item_money.setText("¥"+Utils.formatZeroNumber(items.getGoodsPrice()));
                case 6:
                    tv_item_money.setText("¥"+Utils.formatZeroNumber(items.getGoodsPrice()));
                case 7:
                    tv_item_money.setText("¥"+Utils.formatZeroNumber(items.getGoodsPrice()));
                case 8:
                    tv_item_money.setText("¥"+Utils.formatZeroNumber(items.getGoodsPrice()));
                    break;
            }
            // The sold count is 已售 + volume + unit with nothing in between. For example, 3 and 件
            // give 已售3件.
            tv_item_sell_number.setText(String.format("已售" + items.getSalesVolume() + items.getUnit()));
           // The image is loaded last, after all text is set, for every non-null item.
           GlideUtils.setImageView(context, items.getGoodsImg(), iv_item_new1,8);
        }
    }

}
