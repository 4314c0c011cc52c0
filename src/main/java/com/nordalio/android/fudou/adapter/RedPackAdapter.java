package com.nordalio.android.fudou.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.fudou.bean.RedPackStatusdBean;

import java.util.List;

/**
 * One row per claim record, showing the receive time and the money.
 */
public class RedPackAdapter extends BaseQuickAdapter<RedPackStatusdBean.Data.RedPackDetailList, BaseViewHolder> {

    public RedPackAdapter(int layoutResId, List<RedPackStatusdBean.Data.RedPackDetailList> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackStatusdBean.Data.RedPackDetailList item) {
        helper.setText(R.id.tv_fudou_time, item.getReceiveTime());
        ImageView ivFudouImage = helper.getView(R.id.iv_fudou);
        // Appending "" turns the money into text whatever its type.
        helper.setText(R.id.tv_fudou_money, item.getMoney() + "");
        String userid = SPUtils.getString("userid", "");
        String avatarUrl = SPUtils.getString("avatarUrl", "avatar");
        String nickname = SPUtils.getString("nickname", "nickname");
        // getUserId() must be non-null. Only the current user's row gets the stored nickname and
        // avatar.
        if (item.getUserId().equals(userid)) {
            helper.setText(R.id.tv_red_title, nickname);
            GlideUtils.setImageView(mContext, avatarUrl, ivFudouImage, 8);
        } else {//其他人
            // The record holds neither name nor avatar of other users, so a recycled row is
            // cleared of the current user's.
            helper.setText(R.id.tv_red_title, "");
            GlideUtils.setImageView(mContext, null, ivFudouImage, 8);

        }
    }
}
