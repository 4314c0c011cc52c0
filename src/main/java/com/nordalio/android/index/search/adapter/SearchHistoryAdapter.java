/*
 * Shows each saved search keyword as one chip built from item_history, writing its keyword text
 * and skipping null entries.
 */
package com.nordalio.android.index.search.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.index.home.bean.KeyWordsHositoryBean;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<KeyWordsHositoryBean, BaseViewHolder> {

    private Context mcontext;

    /**
     * The list may be null, as it is when the history screen creates this adapter before parsing
     * the stored keywords.
     */
    public SearchHistoryAdapter(Context context, List<KeyWordsHositoryBean> data) {
        super(R.layout.item_history, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyWordsHositoryBean item) {
        if (item != null) {
            TextView tv_shope_flow_name = helper.getView(R.id.tv_item_shop_flow_name);
            tv_shope_flow_name.setText(item.getKeyWords());
        }
    }
}
