/*
 * Binds each logistics order entry into an item_logistics row: the constructor's list becomes the
 * adapter's data, and convert writes the entry's status and time into the row's two text views.
 */
package com.nordalio.android.user.logistics.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.bean.LogisticsData;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsData.Result.Order, BaseViewHolder> {
    Context context;
    public LogisticsAdapter(Context context, List<LogisticsData.Result.Order> data) {
        super(R.layout.item_logistics, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsData.Result.Order item) {
        // A null entry skips both setText calls, so the row keeps whatever text its view holder
        // already shows.
        if (item != null) {
            helper.setText(R.id.tv_express_text, item.getStatus());
            helper.setText(R.id.tv_express_time, item.getTime());
        }
    }
}
