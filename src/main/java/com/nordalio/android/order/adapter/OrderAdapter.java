/*
 * Binds each seller group of the order confirmation screen to a row showing the seller name and a
 * nested vertical list of that seller's cart items, drawn by OrderItemAdapter. Taps on an item's
 * minus or add control become a call to the activity's cartUpdate with that item's cart id and a
 * quantity one lower or higher.
 */
package com.nordalio.android.order.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.order.ComfirmOrderActivity;
import com.nordalio.android.order.bean.ComfirmOrderBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<ComfirmOrderBean.Data.SellerCartList, BaseViewHolder> {
    ComfirmOrderActivity orderActivity;

    public OrderAdapter(ComfirmOrderActivity orderActivity, int layoutResId, List<ComfirmOrderBean.Data.SellerCartList> data) {
        super(layoutResId, data);
        this.orderActivity = orderActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ComfirmOrderBean.Data.SellerCartList item) {
        helper.setText(R.id.tv_cart_sellername, item.getSellerName());
        ImageView ivcartSeller = helper.getView(R.id.iv_cart_seller);
        // A new item adapter is built on every bind and wraps this group's own item list, so the
        // click positions below index into that same list.
        final OrderItemAdapter adapter = new OrderItemAdapter(orderActivity, R.layout.item_comfirm_carts_bean, item.getSellerCartItemList());
        RecyclerView recyclerView = helper.getView(R.id.rv_cart_item);
        helper.getView(R.id.cb_cart_seller).setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(orderActivity));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_cart_minus:
                        // Position is the row in the nested list, so an item with goodsNum 3 sends
                        // cartUpdate(cartId, 2). The item adapter disables this control when
                        // goodsNum is 1 or less.
                        orderActivity.cartUpdate(item.getSellerCartItemList().get(position).getCartId(), item.getSellerCartItemList().get(position).getGoodsNum() - 1);
                        break;
                    case R.id.rl_cart_add:
                        orderActivity.cartUpdate(item.getSellerCartItemList().get(position).getCartId(), item.getSellerCartItemList().get(position).getGoodsNum() + 1);
                        orderActivity.isFrist = false;
                        break;
                }
            }
        });
    }

}
