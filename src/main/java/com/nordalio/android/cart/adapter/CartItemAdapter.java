/*
 * Binds one cart item row: name, image loaded with Glide, spec, quantity and selection state. It
 * also enables or disables the quantity buttons from the item's quantity and stock total, and
 * registers the clickable child views whose clicks the enclosing CartAdapter forwards to the
 * fragment.
 */
package com.nordalio.android.cart.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.cart.CartFragment;
import com.nordalio.android.cart.bean.CartBean;
import com.nordalio.android.common.utils.MoneyUtils;

import java.util.List;

public class CartItemAdapter extends BaseQuickAdapter<CartBean.DataBean.ShopCartItemsBean, BaseViewHolder> {
    CartFragment cartFragment;
    public CartItemAdapter(CartFragment cartFragment ,int layoutResId, @Nullable List<CartBean.DataBean.ShopCartItemsBean> data) {
        super(layoutResId, data);
        this.cartFragment = cartFragment;
    }
    @Override
    protected void convert(BaseViewHolder helper, CartBean.DataBean.ShopCartItemsBean bean) {
        helper.setText(R.id.tv_cart_goodsName,bean.getGoodsName());
        ImageView ivImg = helper.getView(R.id.iv_cart_goodsImg);
        Glide.with(cartFragment).load(bean.getGoodsImg()).into(ivImg);
        helper.setText(R.id.tv_cart_ggoodsSpec, bean.getGoodsSpec());
        // Only goods type 1 gets its price text set here; the price goes through multiply by "1"
        // at scale 2, which leaves the amount as it is apart from that call's formatting.
        if (bean.getGoodsType() == 1){
            helper.setText(R.id.tv_cart_goodsTotalPrice,"¥"+ MoneyUtils.Algorithm.multiply("" + bean.getGoodsPrice(), "1", 2));
        }

        helper.setText(R.id.tv_cart_goodsNum,""+bean.getGoodsNum());
        // A stock total of zero hides the quantity stepper and shows the out-of-stock marker in
        // its place.
        if (bean.getGoodsTotal() == 0){
            helper.setVisible(R.id.ll_cart_addorminus,false);
            helper.setVisible(R.id.rl_cart_out_stock,true);
        }else{
            helper.setVisible(R.id.ll_cart_addorminus,true);
            helper.setVisible(R.id.rl_cart_out_stock,false);
        }
        // Minus is enabled only above 1, so a quantity of 1 cannot be stepped down to 0 from this
        // row.
        if (bean.getGoodsNum() > 1){
            helper.setBackgroundRes(R.id.iv_cart_minus,R.drawable.input_minus_default);
            helper.setEnabled(R.id.rl_cart_minus,true);
        }else{
            helper.setBackgroundRes(R.id.iv_cart_minus,R.drawable.input_minus_disabled);
            helper.setEnabled(R.id.rl_cart_minus,false);
        }

        // Add is disabled only when the quantity equals the stock total exactly, e.g. 5 of 5
        // disables it while 4 of 5 leaves it enabled.
        if (bean.getGoodsNum() == bean.getGoodsTotal()){
            helper.setBackgroundRes(R.id.iv_cart_add,R.drawable.input_add_disabled);
            helper.setEnabled(R.id.rl_cart_add,false);
        }else{
            helper.setBackgroundRes(R.id.iv_cart_add,R.drawable.input_add_default);
            helper.setEnabled(R.id.rl_cart_add,true);
        }

        helper.setChecked(R.id.cb_cart_seller_item,bean.isSellerItemCheck());

        helper.setVisible(R.id.ll_cart_gift,false);
        // These ids must match the cases in CartAdapter's item listener for the clicks to have any
        // effect.
        helper.addOnClickListener(R.id.rl_cart_minus);
        helper.addOnClickListener(R.id.rl_cart_add);
        helper.addOnClickListener(R.id.tv_cart_goodsName);
        helper.addOnClickListener(R.id.rv_cart_goosImg);
        helper.addOnClickListener(R.id.rl_check);
        helper.addOnClickListener(R.id.cb_cart_seller_item);
    }
}
