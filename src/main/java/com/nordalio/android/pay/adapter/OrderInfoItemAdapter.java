/*
 * Binds one order-detail line inside an order card. It shows the name, the cleaned-up spec text, a
 * Glide-loaded image, the quantity and a sum line, hands the price view to a shared helper, and
 * hides the gift row. The image child is registered for clicks so the enclosing order adapter's
 * child-click listener can open the goods page.
 */
package com.nordalio.android.pay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.pay.bean.OrderInfoBean;

import java.util.List;

public class OrderInfoItemAdapter extends BaseQuickAdapter<OrderInfoBean.Data.Records.OrderDetailList, BaseViewHolder> {

    Context mContext;

    public OrderInfoItemAdapter(Context context, int layoutResId, List<OrderInfoBean.Data.Records.OrderDetailList> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.Data.Records.OrderDetailList list) {
        helper.setText(R.id.tv_cart_goodsName,list.getOrderDetail().getGoodsName());
        // An empty spec hides the spec view, and a non-empty one sets it visible again, because a
        // recycled holder may have been hidden by an earlier bind.
        if (list.getOrderDetail().getGoodsSpec().isEmpty()){
            helper.setVisible(R.id.tv_cart_ggoodsSpec,false);
        }else {
            helper.setVisible(R.id.tv_cart_ggoodsSpec,true);
            // Braces are dropped and double quotes become spaces, so {"size":"M"} is shown after
            // the prefix as  size : M .
            helper.setText(R.id.tv_cart_ggoodsSpec,"规格:"+ list.getOrderDetail().getGoodsSpec().replace("{","").replace("}","").replaceAll("\"", " "));
        }

        ImageView goodsImageView = helper.getView(R.id.iv_cart_goodsImg);
        Glide.with(mContext).load(list.getOrderDetail().getGoodsImg()).into(goodsImageView);

        helper.setVisible(R.id.tv_cart_goodsTotalPrice,false);
        final TextView goodsTotalPriceView = helper.getView(R.id.tv_cart_goodsTotalPrice);

        // The total-price view was just hidden. The helper receives that view along with the goods
        // type and price, and decides what it shows.
        Utils.goodsType(list.getOrderDetail().getGoodsType(),goodsTotalPriceView,list.getOrderDetail().getGoodsPrice());
        helper.setText(R.id.tv_cart_goodsNum,"x"+list.getOrderDetail().getGoodsNum());
        helper.setText(R.id.tv_order_sum,"合计："+list.getOrderDetail().getGoodsPrice());

        RelativeLayout relativeLayout = helper.getView(R.id.rl_cart_gift);
        relativeLayout.setVisibility(View.GONE);

        // The parent adapters compare against this id in their child-click listeners to open the
        // goods detail page.
        helper.addOnClickListener(R.id.rv_cart_goosImg);
    }
}
