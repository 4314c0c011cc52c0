/*
 * Binds each startup business record to one list row: goods name, creation time, goods count,
 * market price and a status label. BaseQuickAdapter calls convert once for each item, using the
 * layout id passed to the constructor.
 */
package com.nordalio.android.user.withdrawal.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.bean.StartBusinessPagedBean;

import java.util.List;

public class StartupFundIncomeAdapter extends BaseQuickAdapter<StartBusinessPagedBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public StartupFundIncomeAdapter(Context context, int layoutResId, List<StartBusinessPagedBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StartBusinessPagedBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_remark, item.getGoodsName());
        helper.setText(R.id.tv_createTime, item.getCreateTime());
        // The count follows a fixed quantity label, so a goods count of 3 shows as that label then
        // 3.
        helper.setText(R.id.tv_number, "商品数量：" + item.getGoodsNum());
        helper.setText(R.id.tv_amount, item.getMarketPrice());
        // Only status 2 shows the status label; any other status clears it.
        if (item.getStartupStatus() == 2) {
            helper.setText(R.id.tv_amount_status, "回收中");
        } else {
            helper.setText(R.id.tv_amount_status, "");
        }
        // Sets tv_amount again, now with a plus sign, so a market price of 12.50 appears as
        // +12.50.
        helper.setText(R.id.tv_amount, "+" + item.getMarketPrice());
    }
}
