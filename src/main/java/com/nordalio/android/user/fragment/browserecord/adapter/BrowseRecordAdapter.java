/*
 * Fills one item_browse_record row per browse record with the goods name, price, sales count and
 * image. It renders the list it is given, which is the activity's shared list, so new rows appear
 * when the activity calls notifyDataSetChanged. Null items are skipped and their row keeps
 * whatever it showed before.
 */
package com.nordalio.android.user.fragment.browserecord.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.BrowseRecordBean;

import java.util.List;

public class BrowseRecordAdapter extends BaseQuickAdapter<BrowseRecordBean.Data.Records, BaseViewHolder> {
    Context context;
    /**
     * The stored context is only used to load images.
     */
    public BrowseRecordAdapter(Context context, List<BrowseRecordBean.Data.Records> data) {
        super(R.layout.item_browse_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseRecordBean.Data.Records item) {
        //绑定数据源
        if (item!=null){
            ImageView imageView = helper.getView(R.id.iv_browse_record);
            TextView tvPrice = helper.getView(R.id.tv_browse_money);
            TextView tvGoodsName = helper.getView(R.id.tv_browse_title);
            TextView tvSalesVolume = helper.getView(R.id.tv_browse_sale);
            tvGoodsName.setText(item.getGoodsName());
            // The price is "¥" followed by the output of Utils.formatZeroNumber.
            tvPrice.setText(String.format("¥"+ Utils.formatZeroNumber(item.getGoodsPrice())));
            // The sales count and unit are joined after "已售"; volume 12 with unit 件 gives 已售12件.
            tvSalesVolume.setText(String.format("已售" + item.getSalesVolume()+item.getUnit()));
            // The image URL and the value 8 are passed on to GlideUtils as they are.
            GlideUtils.setImageView(context, item.getGoodsImg(),imageView, 8);
        }


    }
}
