/*
 * Binds each coupon record to one list row. The text fields come straight from the record, and the
 * status code picks both the status label and a colour scheme. Every bind restyles the whole row,
 * so one view can be reused for coupons of any status.
 */
package com.nordalio.android.user.coupon.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.bean.CouponBean;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Used only to resolve colour resources in convert.
     */
    private final Context context;

    /**
     * layoutResId must contain every view id that convert writes to, rl_bg included; data may be
     * null.
     */
    public CouponListAdapter(Context context, int layoutResId, @Nullable List<CouponBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponBean.DataBean.RecordsBean item) {
        holder.setText(R.id.tv_coupon_name, item.getName());
        holder.setText(R.id.tv_coupon_brief, item.getBrief());
        // Shows the validity range as the two values joined by a spaced hyphen; begin A and end B
        // give "A - B".
        holder.setText(R.id.tv_coupon_time, item.getBeginTime() + " - " + item.getEndTime());
        // The concatenation hands setText the text form of the amount, whatever its type.
        holder.setText(R.id.tv_coupon_money, item.getMoney() + "");


        // A status outside 0 to 2 matches no case, so the label keeps whatever text the row
        // already held.
        switch (item.getStatus()) {
            case 0:
                holder.setText(R.id.tv_coupon_status, "去使用");
                break;
            case 1:
                holder.setText(R.id.tv_coupon_status, "已使用");
                break;
            case 2:
                holder.setText(R.id.tv_coupon_status, "已失效");
                break;

        }

        //0优惠券为未使用，1优惠券已使用，2已失效意思
        if (item.getStatus() == 0) {
            // Only status 0 gets the bright background and white text. Both branches set the
            // background and all seven text colours, so a recycled row keeps none of the colours
            // of the coupon it showed before.
            holder.setBackgroundRes(R.id.rl_bg, R.drawable.bg_coupon);
            holder.setTextColor(R.id.tv_coupon_name, context.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_coupon_brief, context.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_coupon_time, context.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_coupon_money, context.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_coupon_money_dw, context.getResources().getColor(R.color.white));
            // The label and tv_coupon_yhq stand out in the main colour against the white text.
            holder.setTextColor(R.id.tv_coupon_yhq, context.getResources().getColor(R.color.colorMainDrawerPrimary));
            holder.setTextColor(R.id.tv_coupon_status, context.getResources().getColor(R.color.colorMainDrawerPrimary));
        } else {
            // Status 1, status 2 and any unknown status share the muted background and one colour
            // for all text.
            holder.setBackgroundRes(R.id.rl_bg, R.drawable.bg_coupon_ysy);
            holder.setTextColor(R.id.tv_coupon_name, context.getResources().getColor(R.color.color_f5f5f5));
            holder.setTextColor(R.id.tv_coupon_brief, context.getResources().getColor(R.color.color_f5f5f5));
            holder.setTextColor(R.id.tv_coupon_time, context.getResources().getColor(R.color.color_f5f5f5));
            holder.setTextColor(R.id.tv_coupon_money, context.getResources().getColor(R.color.color_f5f5f5));
            holder.setTextColor(R.id.tv_coupon_money_dw, context.getResources().getColor(R.color.color_f5f5f5));
            holder.setTextColor(R.id.tv_coupon_yhq, context.getResources().getColor(R.color.color_f5f5f5));
            holder.setTextColor(R.id.tv_coupon_status, context.getResources().getColor(R.color.color_f5f5f5));
        }

    }
}
