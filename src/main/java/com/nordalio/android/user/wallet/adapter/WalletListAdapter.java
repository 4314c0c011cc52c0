/*
 * Renders wallet records as list rows. Each row shows a record's remark and creation time, plus an
 * amount whose sign and unit suffix are chosen from the record's type and amount type.
 * BaseQuickAdapter calls convert once for each bound row, passing the holder and the record at
 * that position.
 */
package com.nordalio.android.user.wallet.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.WlletListBean;

import java.util.List;

public class WalletListAdapter extends BaseQuickAdapter<WlletListBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Kept from the constructor; convert does not read it.
     */
    Context context;

    public WalletListAdapter(Context context, int layoutResId, List<WlletListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WlletListBean.DataBean.RecordsBean item) {
        holder.setText(R.id.tv_remark, item.getRemark());
        holder.setText(R.id.tv_signlist_createTime, item.getCreateTime());
        // The amount is passed through formatZeroNumber and then formatEnum. Amount type picks one
        // of two unit suffixes, and type 1 adds a plus sign while type 2 adds a minus. For
        // example, amount type 2 with type 1 gives "+", the formatted amount, then the second
        // suffix. Any other value of either field leaves the amount text untouched.
        switch (item.getAmountType()) {
            case 1:
                switch (item.getType()){
                    case 1:
                        holder.setText(R.id.tv_signlist_amount, "+" + Utils.formatEnum(Utils.formatZeroNumber(item.getAmount())) + "金豆");
                        break;
                    case 2:
                        holder.setText(R.id.tv_signlist_amount, "-" + Utils.formatEnum(Utils.formatZeroNumber(item.getAmount())) + "金豆");
                        break;
                }
                break;
            case 2:
                switch (item.getType()){
                    case 1:
                        holder.setText(R.id.tv_signlist_amount, "+" + Utils.formatEnum(Utils.formatZeroNumber(item.getAmount())) + "积分");
                        break;
                    case 2:
                        holder.setText(R.id.tv_signlist_amount, "-" + Utils.formatEnum(Utils.formatZeroNumber(item.getAmount())) + "积分");
                        break;
                }
                break;
        }
    }
}
