/*
 * Fills each order line row on the order detail screen from an OrderDetailList item, using
 * BaseQuickAdapter's holder helpers. For an item with detail data it sets the name, a cleaned spec
 * text, the image, the price, the quantity and an optional gift row. It also hides the sum row and
 * registers the image as a child click target. The activity passed in serves only as the Glide
 * context for image loading.
 */
package com.nordalio.android.orderinfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.orderinfo.OrderInfoActivity;
import com.nordalio.android.orderinfo.bean.OrderDetailBean;

import java.util.List;

public class OrderInfoAdapter extends BaseQuickAdapter<OrderDetailBean.Data.OrderDetailList, BaseViewHolder> {

    /**
     * Passed to Glide.with so image requests follow the activity's lifecycle.
     */
    OrderInfoActivity orderActivity;

    public OrderInfoAdapter(OrderInfoActivity orderActivity, int layoutResId, List<OrderDetailBean.Data.OrderDetailList> data) {
        super(layoutResId, data);
        this.orderActivity = orderActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean.Data.OrderDetailList item) {
        // An item without detail data leaves the recycled row's views exactly as a previous item
        // set them.
        if (item.getOrderDetail() != null) {
            holder.setText(R.id.tv_cart_goodsName, item.getOrderDetail().getGoodsName());
            // Both branches set visibility because row views are reused. As an example, the spec
            // {"color":"red"} has its braces removed and each double quote turned into a space,
            // which leaves " color : red ".
            if (item.getOrderDetail().getGoodsSpec().isEmpty()) {
                holder.setVisible(R.id.tv_cart_ggoodsSpec, false);
            } else {
                holder.setVisible(R.id.tv_cart_ggoodsSpec, true);
                holder.setText(R.id.tv_cart_ggoodsSpec, item.getOrderDetail().getGoodsSpec().replace("{", "").replace("}", "").replaceAll("\"", " "));
            }
            ImageView ivCartGoodsImg = holder.getView(R.id.iv_cart_goodsImg);
            Glide.with(orderActivity).load(item.getOrderDetail().getGoodsImg()).into(ivCartGoodsImg);
            TextView tvCartGoodsTotal = holder.getView(R.id.tv_cart_goodsTotalPrice);
            Utils.goodsType(item.getOrderDetail().getGoodsForm(), tvCartGoodsTotal, item.getOrderDetail().getGoodsPrice());
            holder.setText(R.id.tv_cart_goodsNum, "x" + item.getOrderDetail().getGoodsNum());

            if (item.getOrderDetail().getGoodsGift() != null) {
                RelativeLayout rlCartGift = holder.getView(R.id.rl_cart_gift);
                rlCartGift.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_cart_giftName, item.getOrderDetail().getGoodsGift().getGiftName());
                // The gift count is fixed at X1 whatever the goods quantity, while the goods line
                // shows x plus its count, for example x3.
                holder.setText(R.id.tv_cart_number, "X1");
            } else {
                holder.getView(R.id.rl_cart_gift).setVisibility(View.GONE);
            }

            RelativeLayout rlSum = holder.getView(R.id.rl_sum);
            // Always hidden in this adapter, so a reused row never shows the sum.
            rlSum.setVisibility(View.GONE);

            // Registers the image so the adapter's child click callback fires when it is tapped.
            holder.addOnClickListener(R.id.iv_cart_goodsImg);
        }
    }
}
