/*
 * Adapter that renders search-result goods into item_like_recyclerview rows. For each record it
 * sets the sold-out overlay, the name, three optional bonus labels (startup fund, HMBC, beans),
 * the price and the sold count. Each of these is shown or hidden based on the record's values.
 * Price wording depends on goodsType. For type 5 with a non-zero startup fund, the fund is
 * appended to the price and the sold count moves to a second text view. Each visibility is set in
 * both branches because holders are reused across records, so a row never keeps a label from an
 * earlier record.
 */
package com.nordalio.android.index.offlinecenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.widget.RadiusImageView;
import com.nordalio.android.index.home.bean.HomeLike;

import java.util.List;

/**
 * 搜索结果
 */

public class SearchLineAdapter extends BaseQuickAdapter<HomeLike.Data.Records, BaseViewHolder> {
    Context context;

    public SearchLineAdapter(Context context, @Nullable List<HomeLike.Data.Records> data) {
        super(R.layout.item_like_recyclerview, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeLike.Data.Records item) {
        // A null record leaves the row's views untouched.
        if (item != null) {
            RadiusImageView ivItemLike = helper.getView(R.id.iv_item_like);
            TextView tvLikeName = helper.getView(R.id.tv_item_likename);
            TextView tvReddou = helper.getView(R.id.tv_like_reddou);
            TextView tvPoint = helper.getView(R.id.tv_item_givepoint);
            TextView tvMoney = helper.getView(R.id.tv_like_money);
            TextView tvSellNum = helper.getView(R.id.tv_item_like_sell);
            TextView tvMorePoint = helper.getView(R.id.tv_item_givestartup);
            TextView tvStartup = helper.getView(R.id.tv_item_startup);
            // The sold-out text and image appear together, and only when total stock is 0 and
            // goodsType is 1. Other types never show the overlay, even with zero stock.
            TextView tvSellEmpty = helper.getView(R.id.tv_sell_empty);
            ImageView ivEmpty = helper.getView(R.id.iv_sell);
            //判断库存
            if (item.getGoodsStocksTotal() == 0 && item.getGoodsType() == 1) {
                //没有库存了
                tvSellEmpty.setVisibility(View.VISIBLE);
                ivEmpty.setVisibility(View.VISIBLE);
            } else {
                //还有库存
                tvSellEmpty.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.GONE);
            }
            tvLikeName.setText(item.getGoodsName());
            //判断商品是否赠送创业值
            if (item.getGiveStartupFund().equals("0.0")) {
                // The startup-fund label is hidden only when getGiveStartupFund is exactly the
                // text "0.0". Any other text, such as "0" or "5.0", shows the label with the
                // formatted value.
                tvMorePoint.setVisibility(View.GONE);
            } else {
                tvMorePoint.setVisibility(View.VISIBLE);
                tvMorePoint.setText("赠送创业值: " + Utils.formatZeroNumber(item.getGiveStartupFund()));
            }

            //判断是否可获得HMBC
            if (item.getGiveHmbc().intValue() > 0) {
                // intValue drops any fraction, so an HMBC value of 0.5 counts as 0 and keeps this
                // label hidden. Only values of 1 or more show it, with the raw value after the
                // label text.
                tvPoint.setVisibility(View.VISIBLE);
                tvPoint.setText(String.format("赠送HMBC: " + item.getGiveHmbc()));
            } else {
                tvPoint.setVisibility(View.GONE);
            }
            //判断是否可获得红豆
            if (item.getGiveBeans() > 0) {
                // The beans label shows for any positive count, with the count appended
                // unformatted.
                tvReddou.setVisibility(View.VISIBLE);
                tvReddou.setText(String.format("赠送红豆: " + item.getGiveBeans()));
            } else {
                tvReddou.setVisibility(View.GONE);
            }
            // goodsType 2 shows the price with a 积分 suffix, and type 5 may add the startup fund.
            // Every other type from 1 to 8 shows the sold count in tvSellNum and the price with a
            // ¥ prefix. A type outside 1 to 8 writes none of the price, sold or startup views, so
            // they keep their earlier content.
            int goodsType = item.getGoodsType();
            switch (goodsType) {
                case 1:
                    tvSellNum.setVisibility(View.VISIBLE);
                    tvStartup.setVisibility(View.GONE);
                    tvMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tvSellNum.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 2:
                    tvSellNum.setVisibility(View.VISIBLE);
                    tvStartup.setVisibility(View.GONE);
                    tvMoney.setText(Utils.formatZeroNumber(item.getGoodsPrice()) + "积分");
                    tvSellNum.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 3:
                    tvSellNum.setVisibility(View.VISIBLE);
                    tvStartup.setVisibility(View.GONE);
                    tvMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tvSellNum.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 4:
                    tvSellNum.setVisibility(View.VISIBLE);
                    tvStartup.setVisibility(View.GONE);
                    tvMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tvSellNum.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 5:
                    // If the startup fund is not exactly "0.0", it is appended raw after a plus
                    // sign. For example, a fund of "10.0" gives ¥ plus the formatted price, then
                    // +10.0创业值.
                    if (!item.getStartupFund().equals("0.0")) {
                        LogUtils.e("item---" + item.getStartupFund());
                        // In this case the sold count moves from tvSellNum to tvStartup. The else
                        // branch swaps them back for rows reused from such a record.
                        tvSellNum.setVisibility(View.GONE);
                        tvStartup.setVisibility(View.VISIBLE);
                        tvMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()) + "+" + item.getStartupFund() + "创业值");
                        tvStartup.setText("已售" + item.getSalesVolume() + item.getUnit());
                    }else{
                        // A type-5 record with a fund of exactly "0.0" is shown like type 1.
                        tvSellNum.setVisibility(View.VISIBLE);
                        tvStartup.setVisibility(View.GONE);
                        tvMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                        tvSellNum.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));

                    }
                    break;
                case 6:
                    tvSellNum.setVisibility(View.VISIBLE);
                    tvStartup.setVisibility(View.GONE);
                    tvMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tvSellNum.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 7:
                    tvSellNum.setVisibility(View.VISIBLE);
                    tvStartup.setVisibility(View.GONE);
                    tvMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tvSellNum.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 8:
                    tvSellNum.setVisibility(View.VISIBLE);
                    tvStartup.setVisibility(View.GONE);
                    tvMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tvSellNum.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
            }

            GlideUtils.setImageView(context, item.getGoodsImg(), ivItemLike, 8);

        }
    }

}
