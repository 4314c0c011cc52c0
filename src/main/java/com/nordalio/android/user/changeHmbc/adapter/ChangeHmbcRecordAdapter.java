/*
 * Shows each exchange record from a BeansListBean response as one list row, copying its remark and
 * creation time into two text views of the row layout passed to the constructor.
 */
package com.nordalio.android.user.changeHmbc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.bean.BeansListBean;

import java.util.List;

public class ChangeHmbcRecordAdapter extends BaseQuickAdapter<BeansListBean.DataBean.RecordsBean, BaseViewHolder> {



    public ChangeHmbcRecordAdapter(int layoutResId, List<BeansListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeansListBean.DataBean.RecordsBean item) {
        // Both strings are set exactly as the record holds them; no formatting of the time happens
        // here.
        helper.setText(R.id.tv_remark,item.getRemark());
        helper.setText(R.id.tv_createTime,item.getCreateTime());
    }
}
