/*
 * Binds each RecordsBean of the sign list to an item row, filling remark, creation time and amount
 * from that record.
 */
package com.nordalio.android.user.signlist.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.bean.SignListBean;

import java.util.List;

public class SignListAdapter extends BaseQuickAdapter<SignListBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public SignListAdapter(Context context, int layoutResId, List<SignListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignListBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_signlist_createTime, item.getCreateTime());
        // The amount gets a leading plus sign and a fixed suffix: an amount of 5 shows as +5
        // followed by the suffix.
        helper.setText(R.id.tv_signlist_amount, "+" + item.getAmount() + "信用值");
    }
}
