/*
 * Fills one list row per record with its name, its creation time and an amount text whose sign
 * depends on the record's product type. BaseQuickAdapter calls convert for each bound row and
 * passes the record at that position.
 */
package com.nordalio.android.user.startupfund.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.StartupFundBean;

import java.util.List;

public class StartupFundAdapter extends BaseQuickAdapter<StartupFundBean.DataBean.RecordsBean, BaseViewHolder> {
    private final Context context;

    /**
     * data is the list the adapter shows. The fragments pass their own list and call
     * notifyDataSetChanged after each change, so the rows follow that list.
     */
    public StartupFundAdapter(Context context, int layoutResId, @Nullable List<StartupFundBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StartupFundBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_remark, item.getGoodsName());
        helper.setText(R.id.tv_signlist_createTime, item.getCreateTime());
        // Type 1 shows the amount with "+" and type 2 with "-". Any other type shows the amount
        // without a sign.
        switch (item.getProductType())
        {
            case 1:
                // For example, a type 1 record shows "+", then the amount formatted by
                // Utils.formatZeroNumber, then the unit text.
                helper.setText(R.id.tv_signlist_amount, "+"+ Utils.formatZeroNumber(item.getMyStartupFund())+"创业值");
                break;
            case 2:
                helper.setText(R.id.tv_signlist_amount, "-"+ Utils.formatZeroNumber(item.getMyStartupFund())+"创业值");
                break;
            default:
                helper.setText(R.id.tv_signlist_amount, Utils.formatZeroNumber(item.getMyStartupFund())+"创业值");
                break;
        }
    }
}
