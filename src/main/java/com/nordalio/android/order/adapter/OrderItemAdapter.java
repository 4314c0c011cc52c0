/*
 * Renders one cart item row inside a seller group: name, image, spec, unit price, quantity and the
 * state of its quantity stepper. The price label depends on the goods type. Stock and quantity
 * decide which stepper buttons are enabled, or whether an out-of-stock marker replaces the
 * stepper. Child views are registered for clicks so that the enclosing OrderAdapter's listener
 * receives them.
 */
package com.nordalio.android.order.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.order.ComfirmOrderActivity;
import com.nordalio.android.order.bean.ComfirmOrderBean;

import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<ComfirmOrderBean.Data.SellerCartList.SellerCartItemList, BaseViewHolder> {
    ComfirmOrderActivity comfirmOrderActivity;

    public OrderItemAdapter(ComfirmOrderActivity comfirmOrderActivity, int layoutResId, List<ComfirmOrderBean.Data.SellerCartList.SellerCartItemList> data) {
        super(layoutResId, data);
        this.comfirmOrderActivity = comfirmOrderActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComfirmOrderBean.Data.SellerCartList.SellerCartItemList item) {
        helper.setText(R.id.tv_cart_goodsName, item.getGoodsName());
        ImageView ivcartGoodsImg = helper.getView(R.id.iv_cart_goodsImg);
        Glide.with(comfirmOrderActivity).load(item.getGoodsImg()).into(ivcartGoodsImg);
        helper.getView(R.id.cb_cart_seller_item).setVisibility(View.GONE);
        helper.setText(R.id.tv_cart_ggoodsSpec, item.getGoodsSpec());
        // Types 0, 1 and 3 to 8 show the price with a yuan sign in front, and type 2 shows it
        // followed by a points label. Any other type leaves the view's current text untouched.
        switch (item.getGoodsType()) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                helper.setText(R.id.tv_cart_goodsTotalPrice, "¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                break;
            case 2:
                helper.setText(R.id.tv_cart_goodsTotalPrice, Utils.formatZeroNumber(item.getGoodsPrice()) + "积分");
                break;
            default:
                break;
        }
        // The region-limit tag shows only when isLimitRegion is exactly 1.
        if (item.getIsLimitRegion() == 1) {
            helper.setVisible(R.id.tv_isLimitRegion, true);
        } else {
            helper.setVisible(R.id.tv_isLimitRegion, false);
        }
        // Concatenating with an empty string passes a CharSequence, so setText does not treat the
        // number as a string resource id.
        helper.setText(R.id.tv_cart_goodsNum, "" + item.getGoodsNum());
        // A goodsTotal of zero swaps the quantity stepper for the out-of-stock marker.
        if (item.getGoodsTotal() == 0) {
            helper.setVisible(R.id.ll_cart_addorminus, false);
            helper.setVisible(R.id.rl_cart_out_stock, true);
        } else {
            helper.setVisible(R.id.ll_cart_addorminus, true);
            helper.setVisible(R.id.rl_cart_out_stock, false);
        }
        // Minus is enabled only above 1, so the quantity cannot be stepped below 1 from this row.
        // For example, goodsNum 2 enables it, while goodsNum 1 greys it out and blocks its clicks.
        if (item.getGoodsNum() > 1) {
            helper.setBackgroundRes(R.id.iv_cart_minus, R.drawable.input_minus_default);
            helper.setEnabled(R.id.rl_cart_minus, true);
        } else {
            helper.setBackgroundRes(R.id.iv_cart_minus, R.drawable.input_minus_disabled);
            helper.setEnabled(R.id.rl_cart_minus, false);
        }
        // The counts are compared with intValue because == on two Integer objects compares
        // references. Add is disabled once the count reaches or exceeds goodsTotal. A null in
        // either field throws here.
        if (item.getGoodsNum().intValue() >= item.getGoodsTotal().intValue()) {
            helper.setBackgroundRes(R.id.iv_cart_add, R.drawable.input_add_disabled);
            helper.setEnabled(R.id.rl_cart_add, false);
        } else {
            helper.setBackgroundRes(R.id.iv_cart_add, R.drawable.input_add_default);
            helper.setEnabled(R.id.rl_cart_add, true);
        }
        helper.setVisible(R.id.ll_cart_gift, false);
        // OrderAdapter's child click listener acts only on minus and add; the other registered ids
        // reach it but fall through its switch.
        helper.addOnClickListener(R.id.rl_cart_minus);
        helper.addOnClickListener(R.id.rl_cart_add);
        helper.addOnClickListener(R.id.tv_cart_goodsName);
        helper.addOnClickListener(R.id.rv_cart_goosImg);
        helper.addOnClickListener(R.id.rl_check);
        helper.addOnClickListener(R.id.cb_cart_seller_item);
    }
}
