/*
 * Renders one red-bean record row: the remark, the creation time and a signed amount, followed by
 * a label chosen by the record's amount type.
 */
package com.nordalio.android.user.beansrecord.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.bean.BeansListBean;

import java.util.List;

/**
 * 红豆记录
 */
public class BeansRecordAdapter extends BaseQuickAdapter<BeansListBean.DataBean.RecordsBean, BaseViewHolder> {

    public BeansRecordAdapter(int layoutResId, List<BeansListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeansListBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_createTime, item.getCreateTime());

        String type = "";
        // Amount types 1, 2 and 3 pick the balance, points or red-bean label; any other value
        // leaves the label empty.
        switch (item.getAmountType()) {
            case 1:
                type = "余额";
                break;
            case 2:
                type = "积分";
                break;
            case 3:
                type = "红豆";
                break;
        }
        // Type 1 gives a plus sign and type 2 a minus sign. If getAmount gives 10, amount type is
        // 3 and type is 2, the text reads "-10红豆". Any other type leaves tv_amount unset by this
        // call.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_amount, "+" + item.getAmount() + type);
                break;
            case 2:
                helper.setText(R.id.tv_amount, "-" + item.getAmount() + type);
                break;
        }

    }
}
