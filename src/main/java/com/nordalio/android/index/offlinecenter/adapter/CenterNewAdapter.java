/*
 * Adapter that renders new-product records into item_line_recyclerview rows. Each bind writes a
 * price, a sold-count line and an image into the row's views. The price text depends on goodsType:
 * type 2 shows the formatted number followed by 积分, and types 1 and 3 to 8 show it after a ¥ sign.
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
import com.nordalio.android.index.home.bean.LineNewBean;

import java.util.List;

/**
 * 新品上市
 */

public class CenterNewAdapter extends BaseQuickAdapter<LineNewBean.Data.Records,
    BaseViewHolder> {
  /**
   * Passed to GlideUtils on every bind for image loading.
   */
  Context context;

  public CenterNewAdapter(Context context,
                          @Nullable List<LineNewBean.Data.Records> data) {
    super(R.layout.item_line_recyclerview, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, final LineNewBean.Data.Records item) {
    // A null record leaves the row's views untouched.
    if (item != null) {
      ImageView ivItemNew =
          helper.getView(R.id.iv_item_new1);
      TextView tvItemMoney =
          helper.getView(R.id.tv_item_money1);
      TextView tvItemSellNumber =
          helper.getView(R.id.tv_item_sell_number1);
      int goodsType = item.getGoodsType();
      // Cases 5, 6 and 7 run on into case 8. Each of them writes the same ¥ text, so those types
      // end up looking like type 1.
      switch (goodsType) {
        case 1:
          tvItemMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
          break;
        case 2:
          tvItemMoney.setText(Utils.formatZeroNumber(item.getGoodsPrice()) + "积分");
          break;
        case 3:
          tvItemMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
          break;
        case 4:
          tvItemMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
          break;
        case 5:
          tvItemMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
        case 6:
          tvItemMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
        case 7:
          tvItemMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
        case 8:
          tvItemMoney.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
          break;
      }
      // The sold line joins 已售, the sales volume and the unit with no spaces. For example, volume
      // 12 with unit 件 gives 已售12件.
      tvItemSellNumber.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
      GlideUtils.setImageView(context, item.getGoodsImg(), ivItemNew, 8);

    }
  }

}
