/*
 * Binds each seller group of the cart to a row showing the seller name, the seller checkbox state
 * and a nested vertical list of that seller's items driven by a CartItemAdapter. Clicks on an
 * item's checkbox, quantity buttons, name or image become calls on the owning CartFragment, keyed
 * by that item's cart id, and the fragment does the actual toggling, quantity update or
 * navigation.
 */
package com.nordalio.android.cart.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.cart.CartFragment;
import com.nordalio.android.cart.bean.CartBean;

import java.util.List;

public class CartAdapter extends BaseQuickAdapter<CartBean.DataBean, BaseViewHolder> {
    CartFragment cartFragment;
    public CartAdapter(CartFragment cartFragment,int layoutResId, @Nullable List<CartBean.DataBean> data) {
        super(layoutResId, data);
        this.cartFragment = cartFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean.DataBean bean) {
        helper.setText(R.id.tv_cart_sellername,bean.getSellerName());
        ImageView ivSellerImg = ( ImageView) helper.getView(R.id.iv_cart_seller);
        // A new item adapter is built on every bind and wraps the bound seller's own item list, so
        // the nested list reflects the bean passed in for this row.
        CartItemAdapter cartItemAdapter = new CartItemAdapter(cartFragment,R.layout.item_carts_bean,bean.getShopCartItems());
        RecyclerView rvItem = helper.getView(R.id.rv_cart_item);
        helper.setChecked(R.id.cb_cart_seller,bean.isSellerCheck());
        // The seller checkbox click is not handled here; it is reported through this adapter's own
        // child-click listener.
        helper.addOnClickListener(R.id.cb_cart_seller);
        rvItem.setLayoutManager(new LinearLayoutManager(cartFragment.getContext()));
        rvItem.setAdapter(cartItemAdapter);
        cartItemAdapter.notifyDataSetChanged();

        cartItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.cb_cart_seller_item:
                    case R.id.rl_check:
                        // Position counts within this seller's item list, so it indexes
                        // getShopCartItems of the bound bean; the checkbox and its surrounding row
                        // both toggle the same item.
                        cartFragment.checkManager(bean.getShopCartItems().get(position).getCartId());

                        break;
                    case R.id.rl_cart_add:
                        // The new quantity is computed here from the current count, e.g. 3 becomes
                        // 4, and the button enable states set in CartItemAdapter limit when these
                        // clicks can arrive.
                        cartFragment.cartUpdate(bean.getShopCartItems().get(position).getCartId(),bean.getShopCartItems().get(position).getGoodsNum() + 1);
                        break;
                    case R.id.rl_cart_minus:
                        cartFragment.cartUpdate(bean.getShopCartItems().get(position).getCartId(),bean.getShopCartItems().get(position).getGoodsNum() - 1);
                        break;
                    case R.id.tv_cart_goodsName:
                    case R.id.rv_cart_goosImg:
                        cartFragment.toGoodDetils(bean.getShopCartItems().get(position).getCartId());
                        break;
                }
            }
        });

    }

}
