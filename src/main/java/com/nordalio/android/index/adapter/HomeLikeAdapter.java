/*
 * Binds each HomeLike.Data.Records item to one row of R.layout.item_like_recyclerview in a
 * BaseQuickAdapter list. convert fills in the name and then shows or hides the gift lines for
 * HMBC, 红豆 (red beans) and 创业值 (startup value). Next it picks the price text by goods type, and it
 * loads the image through GlideUtils last. Most types go through setTvDatas, which writes the
 * price and puts the sold count in the sell line. Type 5 with a non-zero startup fund instead
 * writes a combined price and moves the sold count into the separate startup line.
 */
package com.nordalio.android.index.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.widget.RadiusImageView;
import com.nordalio.android.index.home.bean.HomeLike;

import java.util.List;

public class HomeLikeAdapter extends BaseQuickAdapter<HomeLike.Data.Records, BaseViewHolder> {
    /**
     * Held only so convert can pass it to GlideUtils.setImageView.
     */
    Context context;

    public HomeLikeAdapter(Context context, List<HomeLike.Data.Records> data) {
        super(R.layout.item_like_recyclerview, data);
        this.context = context;
    }

    /**
     * BaseQuickAdapter calls this for each bound row. A null item changes nothing, so a recycled
     * row keeps whatever it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeLike.Data.Records items) {
        if (items != null) {
            RadiusImageView iv_item_likes = helper.getView(R.id.iv_item_like);
            TextView tv_item_like_name = helper.getView(R.id.tv_item_likename);
            TextView tv_like_reddou = helper.getView(R.id.tv_like_reddou);
            TextView tv_item_hmc = helper.getView(R.id.tv_item_givepoint);
            TextView tv_like_money = helper.getView(R.id.tv_like_money);
            TextView tv_item_like_sell = helper.getView(R.id.tv_item_like_sell);
            TextView tv_item_givestartup = helper.getView(R.id.tv_item_givestartup);
            TextView tv_item_startup = helper.getView(R.id.tv_item_startup);
            TextView tv_item_flag = helper.getView(R.id.tv_item_flag);
            tv_item_like_name.setText(items.getGoodsName());
            // Each gift line is set to VISIBLE or GONE on both branches because rows are recycled.
            // Without the else, a previous item's gift line would show up. A value of 0 or less
            // hides the line; for example, getGiveHmbc() of 5 shows 赠送HMBC: 5.
            if (items.getGiveHmbc() > 0){
                tv_item_hmc.setVisibility(View.VISIBLE);
                tv_item_hmc.setText(String.format("赠送HMBC: " + items.getGiveHmbc()));
            }else {
                tv_item_hmc.setVisibility(View.GONE);
            }
            if (items.getGiveBeans() > 0){
                tv_like_reddou.setVisibility(View.VISIBLE);
                tv_like_reddou.setText(String.format("赠送红豆: " + items.getGiveBeans()));
            }else {
                tv_like_reddou.setVisibility(View.GONE);
            }
            // The startup gift is a string compared literally with "0.0". Any other text, such as
            // "0" or "2.50", counts as non-zero and shows the line, with the value passed through
            // Utils.formatZeroNumber.
            if (items.getGiveStartupFund().equals("0.0")){
                tv_item_givestartup.setVisibility(View.GONE);
            }else {
                tv_item_givestartup.setVisibility(View.VISIBLE);
                tv_item_givestartup.setText("赠送创业值: " +Utils.formatZeroNumber(items.getGiveStartupFund()));
            }
            // Type 2 passes the price first and 积分 (points) second, so setTvDatas writes e.g.
            // 99积分. Every other listed type puts ¥ in front. A type outside 1 to 8 matches no
            // case, so the price, sell and startup lines keep what the recycled row last showed.
            switch (items.getGoodsType()) {
                case 1:
                    setTvDatas(items,tv_like_money,tv_item_like_sell,tv_item_startup,"¥", Utils.formatZeroNumber(items.getGoodsPrice()));
                    break;
                case 2:
                    setTvDatas(items,tv_like_money,tv_item_like_sell,tv_item_startup, Utils.formatZeroNumber(items.getGoodsPrice()), "积分");
                    break;
                case 3:
                    setTvDatas(items,tv_like_money,tv_item_like_sell,tv_item_startup, "¥", Utils.formatZeroNumber(items.getGoodsPrice()));
                    break;
                case 4:
                    setTvDatas(items,tv_like_money,tv_item_like_sell,tv_item_startup, "¥", Utils.formatZeroNumber(items.getGoodsPrice()));
                    break;
                case 5:
                    // The fund is compared with the literal "0.0", like the startup gift. When it
                    // is non-zero, the price reads e.g. ¥99+20创业值 for price 99 and fund "20", and
                    // the fund is used unformatted. The sold count goes to tv_item_startup while
                    // tv_item_like_sell is hidden, the reverse of setTvDatas.
                    if (!items.getStartupFund().equals("0.0")){
                        LogUtils.e("item---"+items.getStartupFund());
                        tv_item_like_sell.setVisibility(View.GONE);
                        tv_item_startup.setVisibility(View.VISIBLE);
                        tv_like_money.setText("¥"+ Utils.formatZeroNumber(items.getGoodsPrice()) + "+" + items.getStartupFund() +"创业值");
                        tv_item_startup.setText("已售" + items.getSalesVolume() + items.getUnit());
                    }else {
                        setTvDatas(items,tv_like_money,tv_item_like_sell,tv_item_startup, "¥", Utils.formatZeroNumber(items.getGoodsPrice()));
                    }
                    break;
                case 6:
                    setTvDatas(items,tv_like_money,tv_item_like_sell,tv_item_startup,"¥", Utils.formatZeroNumber(items.getGoodsPrice()));
                    break;
                case 7:
                    setTvDatas(items,tv_like_money,tv_item_like_sell,tv_item_startup,"¥", Utils.formatZeroNumber(items.getGoodsPrice()));
                    break;
                case 8:
                    setTvDatas(items,tv_like_money,tv_item_like_sell,tv_item_startup,"¥", Utils.formatZeroNumber(items.getGoodsPrice()));
                    break;
            }
            // The image load runs for every non-null item, whatever its goods type.
            GlideUtils.setImageView(context, items.getGoodsImg(), iv_item_likes,8);
        }
    }

    /**
     * Sets up the plain price case: it shows the sell line and hides the startup line that type 5
     * may have left visible on a recycled row. The price is rmb + v, so the caller chooses prefix
     * or suffix by argument order: ("¥", "99") gives ¥99 and ("99", "积分") gives 99积分. The sold
     * text for volume 12 and unit 件 is 已售12件.
     */
    private void setTvDatas(HomeLike.Data.Records items, TextView tv_like_money, TextView tv_item_like_sell,TextView tv_item_startup, String rmb, String v) {
        tv_item_like_sell.setVisibility(View.VISIBLE);
        tv_item_startup.setVisibility(View.GONE);
        tv_like_money.setText(rmb + v);
        tv_item_like_sell.setText(String.format("已售" + items.getSalesVolume() + items.getUnit()));
    }
}
