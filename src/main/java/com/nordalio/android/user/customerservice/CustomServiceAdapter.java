/*
 * Binds each customer-service entry to a list row: its remark behind a fixed label, its dict value
 * as the name, and an icon chosen only by row position.
 */
package com.nordalio.android.user.customerservice;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.customerservice.bean.CustomServiceBean;

import java.util.List;

public class CustomServiceAdapter extends BaseQuickAdapter<CustomServiceBean.Data, BaseViewHolder> {

    /**
     * This context is used only as the owner of the Glide requests.
     */
    Context mDContent ;
    public CustomServiceAdapter(Context context, int layoutResId, @Nullable List<CustomServiceBean.Data> data) {
        super(layoutResId, data);
        this.mDContent = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomServiceBean.Data item) {
        // Prefixes the remark with a fixed label string; a null remark prints as the text null.
        helper.setText(R.id.tv_remark, "客服上班时间："+item.getRemark());
        helper.setText(R.id.tv_custom, item.getDictValue());
        ImageView tabImage = helper.getView(R.id.iv_custom);
        // Six icons indexed by row position; the array is rebuilt on every bind.
        int[] mTabIconSelected = new int[]{R.drawable.bg_icon_sj_default, R.drawable.bg_icon_sh_default, R.drawable.bg_icon_cw_default
                , R.drawable.bg_icon_cy_default, R.drawable.bg_icon_fw_default, R.drawable.bg_icon_sq_default};
        // The icon depends on position, not on the item, so reordering the data changes which
        // entry gets which icon. Rows at position 6 or later, or with no position (-1), load
        // nothing and keep whatever image the recycled view held.
        switch (helper.getAdapterPosition()) {
            case 0:
                Glide.with(mDContent).load(mTabIconSelected[0]).into(tabImage);
                break;
            case 1:
                Glide.with(mDContent).load(mTabIconSelected[1]).into(tabImage);
                break;
            case 2:
                Glide.with(mDContent).load(mTabIconSelected[2]).into(tabImage);
                break;
            case 3:
                Glide.with(mDContent).load(mTabIconSelected[3]).into(tabImage);
                break;
            case 4:
                Glide.with(mDContent).load(mTabIconSelected[4]).into(tabImage);
                break;
            case 5:
                Glide.with(mDContent).load(mTabIconSelected[5]).into(tabImage);
                break;
        }
    }
}
