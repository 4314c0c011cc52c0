/*
 * Fills each lucky-bag list row from a record: the creation time, title1 as the heading and title2
 * as the content.
 */
package com.nordalio.android.fudou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.fudou.bean.RedPackListdBean;

import java.util.List;

public class FudouAdapter extends BaseQuickAdapter<RedPackListdBean.DataBean.RecordsBean, BaseViewHolder> {

    public FudouAdapter(int layoutResId, List<RedPackListdBean.DataBean.RecordsBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackListdBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_fudou_time, item.getCreateTime());
        helper.setText(R.id.tv_red_title, item.getTitle1());
        helper.setText(R.id.tv_fudou_content, item.getTitle2());
        // Taps on ll_fudou are passed to the host's item-child click listener.
        helper.addOnClickListener(R.id.ll_fudou);

    }
}
