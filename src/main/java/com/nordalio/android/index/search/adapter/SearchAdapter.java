/*
 * Binds search-result records into product cards for a BaseQuickAdapter list. For each non-null
 * record, convert sets the sold-out marker and the optional gift lines. It then chooses price and
 * sales text by goods type and a corner flag by goods form, and finally loads the image through
 * GlideUtils. Views are recycled, so a branch that does not set a view leaves whatever an earlier
 * record put there. setTextFlagColors styles the flag and resolves colours and drawables through
 * the context given to the constructor.
 */
package com.nordalio.android.index.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.widget.RadiusImageView;
import com.nordalio.android.index.home.bean.SearchBean;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchBean.Data.Records, BaseViewHolder> {
    public SearchAdapter(Context context, List<SearchBean.Data.Records> datas) {
        super(R.layout.item_like_recyclerview, datas);
        this.context = context;
    }

    /**
     * Used for resources in setTextFlagColors and for image loading; assigned by the constructor
     * before any binding happens.
     */
    Context context;

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.Data.Records item) {

        // A null record leaves the whole row as it was last bound.
        if (item != null) {
            RadiusImageView iv_item_like = helper.getView(R.id.iv_item_like);
            TextView tv_item_likename = helper.getView(R.id.tv_item_likename);
            TextView tv_like_reddou = helper.getView(R.id.tv_like_reddou);
            TextView tv_item_give_point = helper.getView(R.id.tv_item_givepoint);
            TextView tv_like_money = helper.getView(R.id.tv_like_money);
            TextView tv_item_like_sell = helper.getView(R.id.tv_item_like_sell);
            TextView tv_item_give_startup = helper.getView(R.id.tv_item_givestartup);
            TextView tv_item_startup = helper.getView(R.id.tv_item_startup);
            TextView tv_item_flag = helper.getView(R.id.tv_item_flag);
            TextView tv_sell_empty = helper.getView(R.id.tv_sell_empty);
            ImageView iv_sell = helper.getView(R.id.iv_sell);
            // The sold-out marker appears only for type 1 with a stock total of exactly 0; a
            // zero-stock record of any other type hides it.
            if (item.getGoodsStocksTotal() == 0 && item.getGoodsType() == 1) {
                tv_sell_empty.setVisibility(View.VISIBLE);
                iv_sell.setVisibility(View.VISIBLE);
            } else {
                tv_sell_empty.setVisibility(View.GONE);
                iv_sell.setVisibility(View.GONE);
            }

            tv_item_likename.setText(item.getGoodsName());
            // Each gift line is shown only for a positive amount; zero or a negative amount hides
            // it.
            if (item.getGiveHmbc() > 0) {
                tv_item_give_point.setVisibility(View.VISIBLE);
                tv_item_give_point.setText(String.format("赠送HMBC: " + item.getGiveHmbc()));
            } else {
                tv_item_give_point.setVisibility(View.GONE);
            }
            if (item.getGiveBeans() > 0) {
                tv_like_reddou.setVisibility(View.VISIBLE);
                tv_like_reddou.setText(String.format("赠送红豆: " + item.getGiveBeans()));
            } else {
                tv_like_reddou.setVisibility(View.GONE);
            }
            // Compared as text, so only the exact string "0.0" hides this line; a value such as
            // "0" or "0.00" still shows it, formatted through Utils.formatZeroNumber.
            if (item.getGiveStartupFund().equals("0.0")) {
                tv_item_give_startup.setVisibility(View.GONE);
            } else {
                tv_item_give_startup.setVisibility(View.VISIBLE);
                tv_item_give_startup.setText("赠送创业值: " + Utils.formatZeroNumber(item.getGiveStartupFund()));
            }

            // Types 1, 3, 4, 6, 7 and 8 all show a yuan price and the sold count with its unit in
            // tv_item_like_sell, and type 2 puts a points suffix after the price instead; any type
            // outside 1 to 8 sets none of these views.
            switch (item.getGoodsType()) {
                case 1://代金券
                    tv_item_like_sell.setVisibility(View.VISIBLE);
                    tv_item_startup.setVisibility(View.GONE);
                    tv_like_money.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tv_item_like_sell.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 2://积分商品
                    tv_item_like_sell.setVisibility(View.VISIBLE);
                    tv_item_startup.setVisibility(View.GONE);
                    tv_like_money.setText(Utils.formatZeroNumber(item.getGoodsPrice()) + "积分");
                    tv_item_like_sell.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 3://创业商品
                    tv_item_like_sell.setVisibility(View.VISIBLE);
                    tv_item_startup.setVisibility(View.GONE);
                    tv_like_money.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tv_item_like_sell.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 4://福利商品
                    tv_item_like_sell.setVisibility(View.VISIBLE);
                    tv_item_startup.setVisibility(View.GONE);
                    tv_like_money.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tv_item_like_sell.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 5://普通商品
                    // A non-zero startup fund moves the sold count into tv_item_startup and
                    // appends the unformatted fund to the price, so price 20 with fund "5.0" shows
                    // "¥", the formatted 20, then "+5.0创业值".
                    if (!item.getStartupFund().equals("0.0")) {
                        LogUtils.e("item---" + item.getStartupFund());
                        tv_item_like_sell.setVisibility(View.GONE);
                        tv_item_startup.setVisibility(View.VISIBLE);
                        tv_like_money.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()) + "+" + item.getStartupFund() + "创业值");
                        tv_item_startup.setText("已售" + item.getSalesVolume() + item.getUnit());
                    } else {
                        tv_item_like_sell.setVisibility(View.VISIBLE);
                        tv_item_startup.setVisibility(View.GONE);
                        tv_like_money.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                        tv_item_like_sell.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    }
                    break;
                case 6://红包商品
                    tv_item_like_sell.setVisibility(View.VISIBLE);
                    tv_item_startup.setVisibility(View.GONE);
                    tv_like_money.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tv_item_like_sell.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 7://精准扶贫
                    tv_item_like_sell.setVisibility(View.VISIBLE);
                    tv_item_startup.setVisibility(View.GONE);
                    tv_like_money.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tv_item_like_sell.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
                case 8://产业扶贫
                    tv_item_like_sell.setVisibility(View.VISIBLE);
                    tv_item_startup.setVisibility(View.GONE);
                    tv_like_money.setText("¥" + Utils.formatZeroNumber(item.getGoodsPrice()));
                    tv_item_like_sell.setText(String.format("已售" + item.getSalesVolume() + item.getUnit()));
                    break;
            }

            //判断商品flag标签类型
            if (item.getGoodsForm() == 5) {//判断商品形式，5为产品区
                if (item.getGoodsType() == 6) {//当商品为红包时
                    setTextFlagColors(tv_item_flag, "红宝区商品", R.drawable.redbao_corner_red_shape, R.color.white);
                } else if (item.getIsPorW() == 1) {//如果为批发区 则展示批发区
                    setTextFlagColors(tv_item_flag, "批发区商品", R.drawable.redbao_corner_wholesale_shape, R.color.white);
                } else {//其他产品区商品
                    setTextFlagColors(tv_item_flag, "产品区商品", R.drawable.redbao_corner_product_shape, R.color.white);
                }
            } else {//其他商品形式按形式显示标签
                // Forms 0 to 4 and 6 share one shape and text colour and differ only in label; any
                // other form falls to default, which never hides the flag, so it keeps an earlier
                // record's badge.
                switch (item.getGoodsForm()) {
                    case 0:
                        setTextFlagColors(tv_item_flag, "红豆定制商品", R.drawable.redbao_corner_goodfrom_shape, R.color.goodsflag_text_color);
                        break;
                    case 1:
                        setTextFlagColors(tv_item_flag, "串码定制商品", R.drawable.redbao_corner_goodfrom_shape, R.color.goodsflag_text_color);
                        break;
                    case 2:
                        setTextFlagColors(tv_item_flag, "金卡商品", R.drawable.redbao_corner_goodfrom_shape, R.color.goodsflag_text_color);
                        break;
                    case 3:
                        setTextFlagColors(tv_item_flag, "附近店铺", R.drawable.redbao_corner_goodfrom_shape, R.color.goodsflag_text_color);
                        break;
                    case 4:
                        setTextFlagColors(tv_item_flag, "积分商品", R.drawable.redbao_corner_goodfrom_shape, R.color.goodsflag_text_color);
                        break;
                    case 6:
                        setTextFlagColors(tv_item_flag, "服务定制商品", R.drawable.redbao_corner_goodfrom_shape, R.color.goodsflag_text_color);
                        break;
                    default:
                        break;
                }
            }

            // The image is loaded last, after all text, with 8 passed through unchanged to
            // GlideUtils.
            GlideUtils.setImageView(context, item.getGoodsImg(), iv_item_like, 8);

        }
    }

    //角标型
    private void setTextFlagColors(TextView tv, String text, int id, int tvcolor) {
        // Always makes the flag visible; nothing in this adapter hides it again.
        tv.setText(text);
        tv.setVisibility(View.VISIBLE);
        // Both lookups go through the constructor's context, so that context must be non-null.
        tv.setBackground(context.getResources().getDrawable(id));
        tv.setTextColor(context.getResources().getColor(tvcolor));
    }
}
