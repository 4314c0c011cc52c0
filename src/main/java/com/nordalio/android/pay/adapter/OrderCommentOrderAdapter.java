/*
 * Renders order records as cards the same way as the all-orders list, but with a narrower set of
 * actions. Paid orders offer buttons only for order type 5 at startup status 9, and there is no
 * activation case. Only pay types 1 to 4 set the total. Action buttons are registered as child
 * clicks for the list's owner, while line items and goods images open order details and product
 * detail directly.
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

public class OrderCommentOrderAdapter extends BaseQuickAdapter<OrderInfoBean.Data.Records, BaseViewHolder> {

    /**
     * Used to build the nested item adapter and to start activities from its click handlers.
     */
    private final Context context;

    public OrderCommentOrderAdapter(Context context, int layoutId, List<OrderInfoBean.Data.Records> data) {
        super(layoutId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.Data.Records item) {
        helper.setText(R.id.tv_order_no, item.getOrderNo());
        RelativeLayout rl_order_comment = helper.getView(R.id.rl_order_comment);
        // Reset on every bind because views are recycled; only statuses 0, 2, 3 and the type-5
        // case of status 1 show it again.
        rl_order_comment.setVisibility(View.GONE);
        TextView tv_order_check_wuliu = helper.getView(R.id.tv_order_check_wuliu);
        // Made visible on every bind because the status 0 and 1 branches set its text without
        // setting visibility, while statuses 2 and 3 may hide it; without this a reused card could
        // lose its 取消订单 or 发货 button.
        tv_order_check_wuliu.setVisibility(View.VISIBLE);
        TextView tv_order_comment = helper.getView(R.id.tv_order_comment);


        // Pay type 0 and unknown types are not handled here, so those rows keep whatever total the
        // recycled view showed; type 4 shows points instead of yuan.
        switch (item.getPayType()) {
            case 1:
                helper.setText(R.id.tv_order_sum, "合计：¥" + Utils.formatZeroNumber(item.getOrderPrice()));
                break;
            case 2:
                helper.setText(R.id.tv_order_sum, "合计：¥" + Utils.formatZeroNumber(item.getOrderPrice()));
                break;
            case 3:
                helper.setText(R.id.tv_order_sum, "合计：¥" + Utils.formatZeroNumber(item.getOrderPrice()));
                break;
            case 4:
                helper.setText(R.id.tv_order_sum, Utils.formatZeroNumber(item.getOrderPrice()) + "积分");
                break;
        }

        // Codes -3 to 4 each get a label; other codes keep the previous one.
        switch (item.getOrderStatus()) {
            case -3:
                helper.setText(R.id.tv_order_status, "已退款");
                break;
            case -2:
                helper.setText(R.id.tv_order_status, "售后中");
                break;
            case -1:
                helper.setText(R.id.tv_order_status, "取消交易");
                break;
            case 0:
                helper.setText(R.id.tv_order_status, "未付款");
                rl_order_comment.setVisibility(View.VISIBLE);
                // 取消订单
                helper.setText(R.id.tv_order_check_wuliu, "取消订单")
                        .addOnClickListener(R.id.tv_order_check_wuliu);
                // 去付款
                helper.setText(R.id.tv_order_comment, "去付款")
                        .addOnClickListener(R.id.tv_order_comment);
                break;
            case 1:
                helper.setText(R.id.tv_order_status, "已付款");
                // Other paid orders show only the 已付款 label, since the action row stays hidden.
                if (item.getOrderType() == 5 && item.getStartupStatus() == 9) {
                    rl_order_comment.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_order_check_wuliu, "发货")
                            .addOnClickListener(R.id.tv_order_check_wuliu);
                    helper.setText(R.id.tv_order_comment, "回收")
                            .addOnClickListener(R.id.tv_order_comment);
                }
                break;
            case 4:
                helper.setText(R.id.tv_order_status, "已评价");
                break;
            case 2:
                helper.setText(R.id.tv_order_status, "已发货");
                rl_order_comment.setVisibility(View.VISIBLE);
                // The left slot is shown as 查看物流 only for logistics type 2 and hidden otherwise.
                if (item.getLogisticsType() == 2) {
                    helper.setText(R.id.tv_order_check_wuliu, "查看物流").setVisible(R.id.tv_order_check_wuliu, true)
                            .addOnClickListener(R.id.tv_order_check_wuliu);
                } else {
                    helper.setVisible(R.id.tv_order_check_wuliu, false);
                }
                // 确认收货
                helper.setText(R.id.tv_order_comment, "确认收货").setVisible(R.id.tv_order_comment, true)
                        .addOnClickListener(R.id.tv_order_comment);
                break;
            case 3:
                helper.setText(R.id.tv_order_status, "已完成");
                rl_order_comment.setVisibility(View.VISIBLE);
                // Same logistics rule as status 2, but the right button offers 评价.
                if (item.getLogisticsType() == 2) {
                    helper.setText(R.id.tv_order_check_wuliu, "查看物流").setVisible(R.id.tv_order_check_wuliu, true)
                            .addOnClickListener(R.id.tv_order_check_wuliu);
                } else {
                    helper.setVisible(R.id.tv_order_check_wuliu, false);
                }
                // 去评价
                helper.setText(R.id.tv_order_comment, "评价").setVisible(R.id.tv_order_comment, true)
                        .addOnClickListener(R.id.tv_order_comment);
                break;
        }
        //子数据
        RecyclerView rv = helper.getView(R.id.rv_order_list);
        //设置数据
        OrderInfoItemAdapter mItemAdapter = new OrderInfoItemAdapter(context, R.layout.item_order_bean, item.getOrderDetailList());
        // A new layout manager and item adapter replace the previous ones on each bind.
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(mItemAdapter);
        mItemAdapter.notifyDataSetChanged();
        //订单详情--全部通用
        mItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every line item opens the whole order's details, keyed by order number under
                // orderinfoNo.
                Intent intent = new Intent(context, OrderInfoActivity.class);
                intent.putExtra("orderinfoNo", item.getOrderNo());
                context.startActivity(intent);
            }
        });
        //图标的点击事件
        mItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the goods image child reacts; position indexes this order's nested items,
                // and their detail id is passed under id.
                if (view.getId() == R.id.rv_cart_goosImg) {
                    Intent intent = new Intent(context, HomeDetailActivity.class);
                    intent.putExtra("id", mItemAdapter.getData().get(position).getOrderDetail().getId());
                    LogUtils.e("id----" + mItemAdapter.getData().get(position).getOrderDetail().getId());
                    context.startActivity(intent);
                }
            }
        });
    }
}
