/*
 * Renders each product record as a grid card: its name, image, optional gift lines, price and
 * sales text. convert fills the views of item_like_recyclerview from one record. Each gift line
 * appears only when its amount is non-zero, and goodsType selects how the price is written and
 * which of the two sales views is shown. The list passed to the constructor becomes the adapter's
 * data, so the caller's changes to it appear after a notify call.
 */
package com.nordalio.android.index.product.adapter;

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
import com.nordalio.android.index.home.bean.SearchBean;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<SearchBean.Data.Records,BaseViewHolder> {
    /**
     * Used in this class only to load the card image.
     */
    Context context;
    public ProductAdapter(Context context, List<SearchBean.Data.Records> list){
        super(R.layout.item_like_recyclerview,list);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, SearchBean.Data.Records item) {
        // A null record gets no binding at all.
        if (item==null){
            return;
        }
        ImageView iv_item_like = helper.getView(R.id.iv_item_like);
        TextView tv_item_likename = helper.getView(R.id.tv_item_likename);
        TextView tv_like_reddou = helper.getView(R.id.tv_like_reddou);
        TextView tv_item_give_hmbc = helper.getView(R.id.tv_item_givepoint);
        TextView tv_like_money = helper.getView(R.id.tv_like_money);
        TextView tv_item_like_sell = helper.getView(R.id.tv_item_like_sell);
        TextView tv_item_givestartup = helper.getView(R.id.tv_item_givestartup);
        TextView tv_item_startup = helper.getView(R.id.tv_item_startup);
       tv_item_likename.setText(item.getGoodsName());
       // The test uses intValue(), so only the whole part of the amount decides visibility, while
       // the text prints the full value through %s.
       if (item.getGiveHmbc().intValue()>0){
           tv_item_give_hmbc.setVisibility(View.VISIBLE);
           tv_item_give_hmbc.setText(String.format ("赠送HMBC: %s" ,item.getGiveHmbc()));
       }else {
           tv_item_give_hmbc.setVisibility(View.GONE);
       }
        // Zero or negative bean amounts hide the line.
        if (item.getGiveBeans()>0){
            tv_like_reddou.setVisibility(View.VISIBLE);
            tv_like_reddou.setText(String.format ("赠送红豆: %s" ,item.getGiveBeans()));
        }else {
            tv_like_reddou.setVisibility(View.GONE);
        }
        // giveStartupFund is a string compared with exactly "0.0"; any other spelling, such as "0"
        // or "0.00", counts as non-zero and shows the line.
        if (item.getGiveStartupFund().equals("0.0")){
          tv_item_givestartup.setVisibility(View.GONE);
        }else {
            tv_item_givestartup.setVisibility(View.VISIBLE);
            tv_item_givestartup.setText("赠送创业值: "+Utils.formatZeroNumber(item.getGiveStartupFund()));
        }
        // Types 1, 3, 4, 6, 7 and 8 write a "¥" price and put the sales text in tv_item_like_sell.
        // Type 2 writes the price followed by a points label. Type 5 depends on startupFund. Any
        // other type skips the switch, so the price and sales views are not set here.
        switch (item.getGoodsType()){
            case 1:
                // Both sales views are set in every branch because view holders are recycled, and
                // a type 5 card may have left tv_item_like_sell hidden and tv_item_startup shown.
                tv_item_like_sell.setVisibility(View.VISIBLE);
                tv_item_startup.setVisibility(View.GONE);
                tv_like_money.setText("¥"+Utils.formatZeroNumber(item.getGoodsPrice()));
                // The count and the unit are joined with no separator; for example, a volume of 12
                // and a unit of "件" give "已售12件".
                tv_item_like_sell.setText(String.format ("已售" +item.getSalesVolume()+item.getUnit()));
                break;
            case 2:
                tv_item_like_sell.setVisibility(View.VISIBLE);
                tv_item_startup.setVisibility(View.GONE);
                // The formatted price comes first and the points label follows, with no "¥".
                tv_like_money.setText(Utils.formatZeroNumber(item.getGoodsPrice())+"积分");
                tv_item_like_sell.setText(String.format ("已售" +item.getSalesVolume()+item.getUnit()));
                break;
            case 3:
                tv_item_like_sell.setVisibility(View.VISIBLE);
                tv_item_startup.setVisibility(View.GONE);
                tv_like_money.setText("¥" +Utils.formatZeroNumber(item.getGoodsPrice()));
                tv_item_like_sell.setText(String.format ("已售" +item.getSalesVolume()+item.getUnit()));
                break;
            case 4:
                tv_item_like_sell.setVisibility(View.VISIBLE);
                tv_item_startup.setVisibility(View.GONE);
                tv_like_money.setText("¥"+Utils.formatZeroNumber(item.getGoodsPrice()));
                tv_item_like_sell.setText(String.format ("已售" +item.getSalesVolume()+item.getUnit()));
                break;
            case 5:
                // With startupFund exactly "0.0", a type 5 card looks like an ordinary "¥"
                // product. Otherwise the price line reads "¥" + price + "+" + startupFund + label,
                // and the sales text moves to tv_item_startup while tv_item_like_sell is hidden.
                if (item.getStartupFund().equals("0.0")){
                    tv_item_like_sell.setVisibility(View.VISIBLE);
                    tv_item_startup.setVisibility(View.GONE);
                    tv_like_money.setText("¥"+Utils.formatZeroNumber(item.getGoodsPrice()));
                    tv_item_like_sell.setText(String.format ("已售" +item.getSalesVolume()+item.getUnit()));
                }else {
                    LogUtils.e("item---"+item.getStartupFund());
                    tv_item_like_sell.setVisibility(View.GONE);
                    tv_item_startup.setVisibility(View.VISIBLE);
                    // startupFund is printed as received, not through formatZeroNumber like the
                    // goods price.
                    tv_like_money.setText("¥"+Utils.formatZeroNumber(item.getGoodsPrice())+"+"+ item.getStartupFund()+"创业值");
                    tv_item_startup.setText("已售" + item.getSalesVolume() + item.getUnit());
                }
                break;
            case 6:
                tv_item_like_sell.setVisibility(View.VISIBLE);
                tv_item_startup.setVisibility(View.GONE);
                tv_like_money.setText("¥" +Utils.formatZeroNumber(item.getGoodsPrice()));
                tv_item_like_sell.setText(String.format ("已售" +item.getSalesVolume()+item.getUnit()));
                break;
            case 7:
                tv_item_like_sell.setVisibility(View.VISIBLE);
                tv_item_startup.setVisibility(View.GONE);
                tv_like_money.setText("¥" +Utils.formatZeroNumber(item.getGoodsPrice()));
                tv_item_like_sell.setText(String.format ("已售" +item.getSalesVolume()+item.getUnit()));
                break;
            case 8:
                tv_item_like_sell.setVisibility(View.VISIBLE);
                tv_item_startup.setVisibility(View.GONE);
                tv_like_money.setText("¥" +Utils.formatZeroNumber(item.getGoodsPrice()));
                tv_item_like_sell.setText(String.format ("已售" +item.getSalesVolume()+item.getUnit()));
                break;
        }
        // The image is loaded for every non-null record, whatever its type, with 8 passed to
        // GlideUtils together with the target view.
        GlideUtils.setImageView(context,item.getGoodsImg(),iv_item_like,8);
    }
}
