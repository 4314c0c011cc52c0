/*
 * Gift picker list for a dialog. Each row shows a gift's name, formatted price and image, and the
 * row at thisPosition gets a stroked background while the others get a solid one. Selection starts
 * at 0, so the first gift appears chosen before any tap. setThisPosition moves the selection and
 * refreshes all rows.
 */
package com.nordalio.android.index.homedetail.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.index.home.bean.DetailInfoBean;

import java.util.List;

public class DialogGiftsAdapter extends BaseQuickAdapter<DetailInfoBean.Data.GoodsGiftList, BaseViewHolder> {
    private Context context;
    /**
     * Index of the selected row, compared against each holder's adapter position in convert.
     */
    private int thisPosition = 0;

    public DialogGiftsAdapter(Context context, @Nullable List<DetailInfoBean.Data.GoodsGiftList> data) {
        super(R.layout.item_detail_gifts, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailInfoBean.Data.GoodsGiftList item) {
        if (item != null) {
            LinearLayout ll_item_gifts = helper.getView(R.id.ll_item_gifts);
            // The background is set in both branches so a recycled row never keeps the highlight
            // from another position.
            if (getthisPosition() == helper.getAdapterPosition()) {
                ll_item_gifts.setBackground(context.getResources().getDrawable(R.drawable.stroke_home_detail_shape_4));
            } else {
                ll_item_gifts.setBackground(context.getResources().getDrawable(R.drawable.solid_home_detail_shape_4));
            }
            TextView item_tv_gifts_name = helper.getView(R.id.item_tv_gifts_name);
            TextView item_tv_gifts_money = helper.getView(R.id.item_tv_gifts_money);
            ImageView item_iv_gifts = helper.getView(R.id.item_iv_gifts);
            // Unlike DetailGiftsAdapter, the price passes through Utils.formatZeroNumber before
            // the yuan sign is added.
            item_tv_gifts_money.setText("¥" + Utils.formatZeroNumber(item.getGiftPrice()));
            item_tv_gifts_name.setText(item.getGiftName());
            GlideUtils.setImageView(context, item.getGiftImg(), item_iv_gifts, 3);

        }


    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
        // A full refresh redraws the previously selected row with the solid background and the new
        // one with the stroke.
        notifyDataSetChanged();
    }

}
