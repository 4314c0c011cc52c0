/*
 * Binds each startup fund income record to a list row showing goods name, creation time and order
 * price; BaseQuickAdapter holds the list and calls convert for each item.
 */
package com.nordalio.android.user.withdrawal.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.bean.StartupFundIncomeBean;

import java.util.List;

public class WithdrawalAdapter extends BaseQuickAdapter<StartupFundIncomeBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public WithdrawalAdapter(Context context, int layoutResId, List<StartupFundIncomeBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StartupFundIncomeBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_remark, item.getGoodsName());
        helper.setText(R.id.tv_createTime, item.getCreateTime());
        // The order price gets a plus sign in front, so an order price of 30 shows as +30.
        helper.setText(R.id.tv_amount, "+" + item.getOrderPrice());
    }
}
