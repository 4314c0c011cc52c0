/*
 * Adapter for a list of nearby shops. Each row shows the shop name, address, distance with a km
 * suffix, an optional brief line and a logo loaded with Glide. At most one row is highlighted: the
 * adapter keeps a selected index, convert paints the row at that index orange and every other row
 * white, and setThisPosition moves the index and rebinds all rows.
 */
package com.nordalio.android.index.offlinecenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.PxUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.NearbyShopBean;

import java.util.List;

public class LineServiceCenterAdapter extends BaseQuickAdapter<NearbyShopBean.Data.Records, BaseViewHolder> {
     Context mContext;

    /**
     * The layout comes from the caller, but it must contain every id that convert looks up.
     */
    public LineServiceCenterAdapter(Context context, int layoutResId, @Nullable List<NearbyShopBean.Data.Records> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyShopBean.Data.Records item) {
        helper.setText(R.id.tv_line_title, item.getSellerName());
        helper.setText(R.id.tv_service_address, item.getAddress());
        // km is appended directly to whatever formatZeroNumber returns for the distance.
        helper.setText(R.id.tv_service_diatance, Utils.formatZeroNumber(item.getDistance()) + "km");
        TextView name = helper.getView(R.id.tv_service_name);
        LinearLayout llBg = helper.getView(R.id.ll_line_bg_center);
        View line = helper.getView(R.id.vw_line_divider);
        // TextUtils.isEmpty treats null and "" alike, and either case hides both the brief text
        // and its divider. Both branches set visibility because rows are reused for other shops.
        if (TextUtils.isEmpty(item.getSellerBrief())) {
            name.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            name.setVisibility(View.VISIBLE);
            name.setText(item.getSellerBrief());
            line.setVisibility(View.VISIBLE);
        }
        ImageView logo = helper.getView(R.id.iv_line_center);
        // The row's current adapter position is compared with the selected index to choose the
        // background.
        int position = helper.getAdapterPosition();
        if (position == getthisPosition()) {
            //橙
            llBg.setBackground(mContext.getResources().getDrawable(R.drawable.line_corners_orange_shape));
        } else {
            //白
            llBg.setBackground(mContext.getResources().getDrawable(R.drawable.new_corners_white_shape));
        }
         // The same plain color shows while the logo loads and if it fails. The logo gets 1dp
         // rounded corners, converted to pixels.
         RequestOptions options = new RequestOptions()
                .placeholder(R.color.color_f6f6f6)
                .error(R.color.color_f6f6f6)
                .transform(new RoundedCorners(PxUtils.dp2px(1F)));
        Glide.with(mContext)
                .load(item.getSellerLogo())
                .apply(options)
                .into(logo);
    }
    /**
     * Selected row index. It starts at 101, so no row is orange until setThisPosition is called,
     * unless the list reaches index 101.
     */
    private int thisPosition=101;

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * notifyDataSetChanged rebinds every row, which turns the previously selected row white again.
     */
    public void setThisPosition(int position) {
        this.thisPosition = position;
        notifyDataSetChanged();
    }

}
