/*
 * Renders recommended goods from search records as a price label and image in each row. The price
 * passes through Utils.formatZeroNumber before the yuan sign is prepended, and the image is loaded
 * with GlideUtils. A null record skips every setter, leaving a recycled row's old contents.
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
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.index.home.bean.SearchBean;

import java.util.List;

public class DetailRecommendAdapter extends BaseQuickAdapter<SearchBean.Data.Records, BaseViewHolder> {
    private Context context;

    public DetailRecommendAdapter(Context context, @Nullable List<SearchBean.Data.Records> data) {
        super(R.layout.item_home_detail_recommend, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBean.Data.Records records) {
        if (records != null) {
            // Logs the whole record through toString at error level on every bind.
            LogUtils.e("HomePicAdapter", "picadapter中的数据" + records.toString());
            TextView item_tv_detail_money = holder.getView(R.id.item_tv_detail_money);
            ImageView item_iv_detail = holder.getView(R.id.item_iv_detail);
            item_tv_detail_money.setText("¥" + Utils.formatZeroNumber(records.getGoodsPrice()));
            GlideUtils.setImageView(context, records.getGoodsImg(), item_iv_detail, 3);
        }

    }

}
