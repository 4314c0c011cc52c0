/*
 * Adapter that renders today's-sale records into the same item_line_recyclerview rows as the
 * new-product list. For each non-null record it sets the price label, the sold count and the
 * image. A goodsType of 2 marks the price as 积分, and every other type from 1 to 8 marks it with a
 * leading ¥.
 */
package com.nordalio.android.index.offlinecenter.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.index.home.bean.HomeTodaySell;

import java.util.List;

/**
 * 今日特卖
 */

public class CenterToadyDataAdapter extends BaseQuickAdapter<HomeTodaySell.Data.Records, BaseViewHolder> {
    /**
     * Context handed to GlideUtils when each row's image is loaded.
     */
    Context context;

    public CenterToadyDataAdapter(Context context, @Nullable List<HomeTodaySell.Data.Records> data) {
        super(R.layout.item_line_recyclerview, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeTodaySell.Data.Records item) {
        // Null records are skipped, so that row's views keep their earlier content.
        if (item != null) {
            ImageView ivToday = helper.getView(R.id.iv_item_new1);
            TextView tvNewMoney = helper.getView(R.id.tv_item_money1);
            TextView tvNewSellNum = helper.getView(R.id.tv_item_sell_number1);

            // Types outside 1 to 8 match no case, so the price view is not written for them. Cases
            // 5 to 7 run on into case 8, and all of them produce the ¥ form.
            int goodsType = item.getGoodsType();
            switch (goodsType) {
                case 1:
                    tvNewMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    break;
                case 2:
                    tvNewMoney.setText(Utils.formatZeroNumber(item.getGoodsPrice()) + "积分");
                    break;
                case 3:
                    tvNewMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    break;
                case 4:
                    tvNewMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    break;
                case 5:
                    tvNewMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                case 6:
                    tvNewMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                case 7:
                    tvNewMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                case 8:
                    tvNewMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    break;
            }

            // Text is built by concatenation before String.format. For example, volume 3 and unit
            // 份 give 已售3份.
            tvNewSellNum.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
            GlideUtils.setImageView(context, item.getGoodsImg(), ivToday, 8);

        }
    }
}
