/*
 * Shows each gift attached to a goods detail as name, price and image in an item_detail_gifts row.
 * The price is printed as a yuan sign followed by getGiftPrice() unformatted, unlike
 * DialogGiftsAdapter, and no row is ever highlighted. The image goes through GlideUtils with the
 * adapter's context.
 */
package com.nordalio.android.index.homedetail.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.index.home.bean.DetailInfoBean;

import java.util.List;

public class DetailGiftsAdapter extends BaseQuickAdapter<DetailInfoBean.Data.GoodsGiftList, BaseViewHolder> {
    private Context context;

    public DetailGiftsAdapter(Context context, @Nullable List<DetailInfoBean.Data.GoodsGiftList> data) {
        super(R.layout.item_detail_gifts, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailInfoBean.Data.GoodsGiftList item) {
        // A null gift skips all setters, so a recycled row keeps whatever text and image it showed
        // before.
        if (item != null) {
            TextView item_tv_gifts_name = helper.getView(R.id.item_tv_gifts_name);
            TextView item_tv_gifts_money = helper.getView(R.id.item_tv_gifts_money);
            ImageView item_iv_gifts = helper.getView(R.id.item_iv_gifts);
            item_tv_gifts_money.setText("¥" + item.getGiftPrice());
            item_tv_gifts_name.setText(item.getGiftName());
            GlideUtils.setImageView(context, item.getGiftImg(), item_iv_gifts, 3);

        }


    }

}
