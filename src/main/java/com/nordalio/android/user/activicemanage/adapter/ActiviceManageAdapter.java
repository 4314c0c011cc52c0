/*
 * Renders each fetched record as one list row. The row shows a name, the record's creation time,
 * and a label chosen from the record's goods form code. BaseQuickAdapter calls convert once for
 * every row it binds.
 */
package com.nordalio.android.user.activicemanage.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.bean.ActiviceManageBean;

import java.util.List;

public class ActiviceManageAdapter extends BaseQuickAdapter<ActiviceManageBean.Data.Records, BaseViewHolder> {

    public ActiviceManageAdapter(int layoutResId, List<ActiviceManageBean.Data.Records> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ActiviceManageBean.Data.Records  item) {

        // The real name is preferred, and the nickname is shown only when the real name is null or
        // empty, so a record with both set always shows the real name.
        if(TextUtils.isEmpty(item.getRealName())){
            helper.setText(R.id.tv_remark, item.getNickName());
        }else{
            helper.setText(R.id.tv_remark, item.getRealName());
        }
        helper.setText(R.id.tv_createTime, item.getCreateTime());
        // Codes 0, 4, 5 and 6 all get the same label, and codes 1, 2 and 3 each get their own. Any
        // code outside 0–6 leaves tv_amount untouched, so the row keeps whatever text that view
        // already had.
        switch (item.getGoodsForm()) {
            case 0:
                helper.setText(R.id.tv_amount, "红豆");
                break;
            case 1:
                helper.setText(R.id.tv_amount, "串码");
                break;
            case 2:
                helper.setText(R.id.tv_amount, "企业金卡");
                break;
            case 3:
                helper.setText(R.id.tv_amount, "金豆");
                break;
            case 4:
                helper.setText(R.id.tv_amount, "红豆");
                break;
            case 5:
                helper.setText(R.id.tv_amount, "红豆");
                break;
            case 6:
                helper.setText(R.id.tv_amount, "红豆");
                break;
            default:
                break;
        }
    }

}
