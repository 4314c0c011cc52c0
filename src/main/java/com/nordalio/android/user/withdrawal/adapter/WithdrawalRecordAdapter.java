/*
 * Binds each withdrawal record to a list row with its creation time and withdrawn amount;
 * BaseQuickAdapter supplies the holder and the item for every position.
 */
package com.nordalio.android.user.withdrawal.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.bean.WithdrawalRecordBean;

import java.util.List;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public WithdrawalRecordAdapter(Context context, int layoutResId, List<WithdrawalRecordBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalRecordBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_createTime, item.getCreateTime());
        // The amount gets a minus sign in front, so a withdrawal of 100 shows as -100.
        helper.setText(R.id.tv_withdrawalMoney, "-" + item.getWithdrawalMoney());
    }
}
