/*
 * Binds one order card in an order list: the order number, a sum that depends on the pay type, a
 * status label with up to two action buttons, and a nested list of the order's lines. Each bind
 * hides the action row first, and the status switch then reopens it and labels its two buttons.
 * Clicks on those buttons go to this adapter's child-click listener, which is registered
 * elsewhere. A fresh OrderInfoItemAdapter is built on every bind. Its listeners send a tap on a
 * line to the order detail screen, keyed by order number, and a tap on a line's image to the goods
 * page, keyed by detail id.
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
import com.nordalio.android.index.homedetail.HomeDetailActivity;
import com.nordalio.android.orderinfo.OrderInfoActivity;
import com.nordalio.android.pay.bean.OrderInfoBean;

import java.util.List;

public class OrderInfoListAdapter extends BaseQuickAdapter<OrderInfoBean.Data.Records, BaseViewHolder> {
    /**
     * Used to build the nested layout manager and adapter, and to start the detail activities from
     * the inner click listeners.
     */
    private final Context context;

    public OrderInfoListAdapter(Context context, int layoutResId, List<OrderInfoBean.Data.Records> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.Data.Records item) {
        helper.setText(R.id.tv_order_no, item.getOrderNo());

        // The action row is hidden on every bind. Only statuses that offer actions make it
        // VISIBLE again.
        RelativeLayout relativeLayout = helper.getView(R.id.rl_order_comment);
        relativeLayout.setVisibility(View.GONE);
        final TextView checkWuliuView = helper.getView(R.id.tv_order_check_wuliu);
        final TextView commentView = helper.getView(R.id.tv_order_comment);

        // Pay types 1 to 3 show the price with a ¥ prefix. Type 4 shows it as points with no
        // currency sign. Type 0 and any other value clear the sum text.
        switch (item.getPayType()) {
            case 0:
                helper.setText(R.id.tv_order_sum, "");
                break;
            case 1:
                helper.setText(R.id.tv_order_sum, "合计：¥" + item.getOrderPrice());
                break;
            case 2:
                helper.setText(R.id.tv_order_sum, "合计：¥" + item.getOrderPrice());
                break;
            case 3:
                helper.setText(R.id.tv_order_sum, "合计：¥" + item.getOrderPrice());
                break;
            case 4: // 积分
                helper.setText(R.id.tv_order_sum, item.getOrderPrice() + "积分");
                break;
            default:
                helper.setText(R.id.tv_order_sum, "");
                break;
        }

        // Statuses 0, 2 and 3 always show the action row. Status 1 shows it only for order type 5
        // with startup status 9. Statuses 4, -1, -2 and -3 keep it hidden, and unlisted values
        // also set no status text.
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
            case 0: //未付款
                helper.setText(R.id.tv_order_status, "未付款");
                relativeLayout.setVisibility(View.VISIBLE);
                // A shipped or completed bind on this recycled holder may have hidden the first
                // button, so it is made visible again before being reused as the cancel action.
                helper.setText(R.id.tv_order_check_wuliu, "取消订单").setVisible(R.id.tv_order_check_wuliu, true).addOnClickListener(R.id.tv_order_check_wuliu);
                helper.setText(R.id.tv_order_comment, "去付款").addOnClickListener(R.id.tv_order_comment);


                break;
            case 1: //已付款
                helper.setText(R.id.tv_order_status, "已付款");
                if (item.getOrderType() == 5 && item.getStartupStatus() == 9){
                    relativeLayout.setVisibility(View.VISIBLE);
                    // The same two view ids carry different actions across statuses, so a click
                    // handler can tell these actions from the unpaid ones only through the bound
                    // item's status and type.
                    helper.setText(R.id.tv_order_check_wuliu, "发货").setVisible(R.id.tv_order_check_wuliu, true).addOnClickListener(R.id.tv_order_check_wuliu);
                    helper.setText(R.id.tv_order_comment, "回收").addOnClickListener(R.id.tv_order_comment);
                }
                break;
            case 2: //已发货
                helper.setText(R.id.tv_order_status, "已发货");
                relativeLayout.setVisibility(View.VISIBLE);
                // Only logistics type 2 offers the tracking button. Otherwise the first button is
                // hidden and the row holds only the confirm button.
                if (item.getLogisticsType() == 2) {
                    helper.setText(R.id.tv_order_check_wuliu, "查看物流").setVisible(R.id.tv_order_check_wuliu, true).addOnClickListener(R.id.tv_order_check_wuliu);
                } else {
                    helper.setVisible(R.id.tv_order_check_wuliu, false);
                }
                helper.setText(R.id.tv_order_comment, "确认收货").setVisible(R.id.tv_order_comment, true).addOnClickListener(R.id.tv_order_comment);
                break;
            case 3: //已完成
                helper.setText(R.id.tv_order_status, "已完成");
                relativeLayout.setVisibility(View.VISIBLE);

                if (item.getLogisticsType() == 2) {
                    helper.setText(R.id.tv_order_check_wuliu, "查看物流").setVisible(R.id.tv_order_check_wuliu, true).addOnClickListener(R.id.tv_order_check_wuliu);
                } else {
                    helper.setVisible(R.id.tv_order_check_wuliu, false);
                }
                // Completed orders follow the same tracking rule as shipped ones, but the second
                // button is relabelled for the review action.
                helper.setText(R.id.tv_order_comment, "评价").setVisible(R.id.tv_order_comment, true).addOnClickListener(R.id.tv_order_comment);
                break;
            case 4: //已评价
                helper.setText(R.id.tv_order_status, "已评价");

                break;
        }
        RecyclerView rv_list = helper.getView(R.id.rv_order_list);
        // A new inner adapter is made per bind, so the listeners below capture this item and this
        // inner adapter, and their clicks refer to the order currently bound to the holder.
        final OrderInfoItemAdapter mItemAdapter = new OrderInfoItemAdapter(context, R.layout.item_order_bean, item.getOrderDetailList());
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(mItemAdapter);
        mItemAdapter.notifyDataSetChanged();

        // A tap anywhere on a line opens the detail of the whole order. The position is ignored,
        // so every line in one card leads to the same screen.
        mItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, OrderInfoActivity.class);
                intent.putExtra("orderinfoNo", item.getOrderNo());
                context.startActivity(intent);
            }
        });

        mItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //当点击的是图片时，启动新的Activity
                if (view.getId() == R.id.rv_cart_goosImg) {
                    Intent intent = new Intent(context, HomeDetailActivity.class);
                    // The id is taken from the tapped line's detail, looked up by position in the
                    // inner adapter's data, which is the detail list passed in at bind time.
                    intent.putExtra("id", mItemAdapter.getData().get(position).getOrderDetail().getId());
                    LogUtils.e("id----" + mItemAdapter.getData().get(position).getOrderDetail().getId());
                    context.startActivity(intent);
                }
            }
        });
    }
}
