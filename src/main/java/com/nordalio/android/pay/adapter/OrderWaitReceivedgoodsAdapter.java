/*
 * Binds one order record into a list row: order number, a price line chosen by pay type, and a
 * status label chosen by order status, plus a two-button action bar whose labels depend on that
 * status. Button taps are only registered as child clicks here, so the listener the owning screen
 * sets on this adapter decides what they do. Each row also gets its own nested list of the order's
 * detail lines. Tapping a detail line opens the order details screen, and tapping its image opens
 * the product page.
 */
package com.nordalio.android.pay.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.index.homedetail.HomeDetailActivity;
import com.nordalio.android.orderinfo.OrderInfoActivity;
import com.nordalio.android.pay.bean.OrderInfoBean;

import java.util.List;

public class OrderWaitReceivedgoodsAdapter extends BaseQuickAdapter<OrderInfoBean.Data.Records, BaseViewHolder> {

    private final Context context;

    public OrderWaitReceivedgoodsAdapter(Context context, int layoutResId, List<OrderInfoBean.Data.Records> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.Data.Records item) {
        helper.setText(R.id.tv_order_no, item.getOrderNo());

        // Rows are recycled, so the action bar is hidden first and only the status cases that need
        // buttons show it again; without this reset a refunded order could keep the buttons of the
        // order last bound to this view.
        RelativeLayout rl = helper.getView(R.id.rl_order_comment);
        rl.setVisibility(View.GONE);

        // The left button is made visible again for the same reason, because the shipped and
        // completed cases hide it when there is nothing to track.
        TextView tvLeft = helper.getView(R.id.tv_order_check_wuliu);
        tvLeft.setVisibility(View.VISIBLE);
        TextView tvRight = helper.getView(R.id.tv_order_comment);

        // Pay type 4 shows the formatted price followed by the points unit, types 1 to 3 show it
        // after a total-in-yuan prefix, and any other pay type leaves the sum text untouched.
        switch (item.getPayType()) {
            case 4:
                helper.setText(R.id.tv_order_sum, Utils.formatZeroNumber(item.getOrderPrice()) + "积分");
                break;
            case 1:
            case 2:
            case 3:
                helper.setText(R.id.tv_order_sum, "合计：¥" + Utils.formatZeroNumber(item.getOrderPrice()));
                break;
        }

        switch (item.getOrderStatus()) {
            case -3://已退款
                helper.setText(R.id.tv_order_status, "已退款");
                break;
            case -2://售后中
                helper.setText(R.id.tv_order_status, "售后中");
                break;
            case -1://取消交易
                helper.setText(R.id.tv_order_status, "取消交易");

                break;
            case 0://未付款
                helper.setText(R.id.tv_order_status, "未付款");
                rl.setVisibility(View.VISIBLE);
                // The same two view ids carry cancel/pay here, ship/recycle, tracking/confirm and
                // tracking/review below, so the clicked view id alone does not say which action
                // was meant; the order at the clicked position has to be checked too.
                helper.setText(R.id.tv_order_check_wuliu, "取消订单").addOnClickListener(R.id.tv_order_check_wuliu);
                helper.setText(R.id.tv_order_comment, "去付款").addOnClickListener(R.id.tv_order_comment);

                break;
            case 1://已付款
                helper.setText(R.id.tv_order_status, "已付款");
                // Example: a paid order with order type 5 and startup status 9 gets ship and
                // recycle buttons; a type 5 order with any other startup status keeps the bar
                // hidden.
                if (item.getOrderType() == 5 && item.getStartupStatus() == 9) {
                    rl.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_order_check_wuliu, "发货").addOnClickListener(R.id.tv_order_check_wuliu);
                    helper.setText(R.id.tv_order_comment, "回收").addOnClickListener(R.id.tv_order_comment);
                }
                break;
            case 2://已发货:
                helper.setText(R.id.tv_order_status, "已发货");
                rl.setVisibility(View.VISIBLE);

                // Tracking is offered only for logistics type 2; otherwise the left button becomes
                // INVISIBLE, not GONE, so it still takes its space in the bar.
                if (item.getLogisticsType() == 2) {
                    helper.setText(R.id.tv_order_check_wuliu, "查看物流")
                            .setVisible(R.id.tv_order_check_wuliu, true)
                            .addOnClickListener(R.id.tv_order_check_wuliu);
                } else {
                    tvLeft.setVisibility(View.INVISIBLE);
                }
                helper.setText(R.id.tv_order_comment, "确认收货")
                        .setVisible(R.id.tv_order_comment, true)
                        .addOnClickListener(R.id.tv_order_comment);

                break;
            case 3://已完成
                helper.setText(R.id.tv_order_status, "已完成");
                rl.setVisibility(View.VISIBLE);
                if (item.getLogisticsType() == 2) {
                    helper.setText(R.id.tv_order_check_wuliu, "查看物流")
                            .setVisible(R.id.tv_order_check_wuliu, true)
                            .addOnClickListener(R.id.tv_order_check_wuliu);
                } else {
                    tvLeft.setVisibility(View.INVISIBLE);
                }
                helper.setText(R.id.tv_order_comment, "评价")
                        .setVisible(R.id.tv_order_comment, true)
                        .addOnClickListener(R.id.tv_order_comment);

                break;
            case 4://已评价
                helper.setText(R.id.tv_order_status, "已评价");
                break;

        }
        // A new detail adapter is built on each bind, so the listeners below capture this row's
        // record rather than one left over from a recycled row.
        RecyclerView rv = helper.getView(R.id.rv_order_list);
        OrderInfoItemAdapter mItemAdapter = new OrderInfoItemAdapter(context, R.layout.item_order_bean, item.getOrderDetailList());
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(mItemAdapter);
        mItemAdapter.notifyDataSetChanged();

        // Any tapped detail line opens the details of the whole order; the position is ignored and
        // only the captured order number is passed as orderinfoNo.
        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, OrderInfoActivity.class);
                intent.putExtra("orderinfoNo", item.getOrderNo());
                context.startActivity(intent);
            }
        });
        // Only the product image is handled; position indexes the nested adapter's data, whose
        // entry is cast to the detail-list type to read the product id that is sent as id and
        // logged.
        mItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rv_cart_goosImg) {
                    Intent intent = new Intent(context, HomeDetailActivity.class);// 跳转到商品详情页面
                    intent.putExtra("id", ((OrderInfoBean.Data.Records.OrderDetailList) mItemAdapter.getData().get(position)).getOrderDetail().getId());
                    LogUtils.e("id----" + ((OrderInfoBean.Data.Records.OrderDetailList) mItemAdapter.getData().get(position)).getOrderDetail().getId());
                    context.startActivity(intent);
                }
            }
        });
    }
}
