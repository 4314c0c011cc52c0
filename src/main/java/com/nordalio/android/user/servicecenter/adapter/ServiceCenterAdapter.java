/*
 * Fills each nearby-shop row from a NearbyShopBean record: name, distance in km, a star rating, a
 * facade image that opens full screen, a four-column grid of up to five gallery images, and a shop
 * type label. Each bind builds a fresh CenterItemPicAdapter over a local list. The grid's click
 * handler passes that same list and the tapped position to BigImgActivity, so the images added to
 * the list after the listener is set are the ones it receives.
 */
package com.nordalio.android.user.servicecenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.index.homedetail.touch.BigImgActivity;
import com.nordalio.android.index.homedetail.touch.SingleBigImgActivity;
import com.nordalio.android.user.bean.NearbyShopBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceCenterAdapter extends BaseQuickAdapter<NearbyShopBean.Data.Records, BaseViewHolder> {

    Context mContext;

    public ServiceCenterAdapter(Context context, int layoutResId, List<NearbyShopBean.Data.Records> data) {
        super(layoutResId, data);
        this.mContext = context;


    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyShopBean.Data.Records item) {

        helper.setText(R.id.tv_center_title, item.getSellerName());
        helper.setText(R.id.tv_distance, Utils.formatZeroNumber(item.getDistance()) + " km");
        RatingBar ratingBar = helper.getView(R.id.ratingBar_service);
        // The bar gets as many stars as the rating, so every drawn star is filled; a rating of 4
        // draws four full stars.
        ratingBar.setNumStars(item.getStar());
        ratingBar.setRating(item.getStar());

        ImageView imageView_Facade = helper.getView(R.id.iv_center);
        GlideUtils.setImageView(mContext, item.getFacadeImg(), imageView_Facade, 8);
        // Tapping the facade opens just that one image, whose address is passed under imgData.
        imageView_Facade.setOnClickListener(v -> mContext.startActivity(
                new Intent(mContext, SingleBigImgActivity.class).putExtra("imgData", item.getFacadeImg())));

        RecyclerView recyclerView = helper.getView(R.id.rv_center);//图片
        // This list is created fresh on each bind, so a recycled row never keeps the previous
        // shop's pictures; the click listener below captures it.
        List<String> picInfoBeanList = new ArrayList<>();
        CenterItemPicAdapter adapter = new CenterItemPicAdapter(mContext, picInfoBeanList);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, BigImgActivity.class);
                intent.putStringArrayListExtra("imgData", (ArrayList<String>) picInfoBeanList);
                intent.putExtra("clickPosition", position);
                mContext.startActivity(intent);
            }
        });

        // A value without a comma is treated as one address. With commas, only the first five
        // pieces are kept, so "a,b,c,d,e,f" shows a through e. A null value leaves the grid empty.
        if (item.getSellerImg() != null && !item.getSellerImg().contains(",")) {
            picInfoBeanList.add(item.getSellerImg());
            adapter.notifyDataSetChanged();
        } else if (item.getSellerImg() != null && item.getSellerImg().contains(",")) {
            String[] split = item.getSellerImg().split(",");
            for (int i = 0; i < split.length; i++) {
                if (i < 5) {
                    picInfoBeanList.add(split[i]);
                }
            }

            adapter.notifyDataSetChanged();
        }

        // Types 1 to 4 map to fixed labels; any other value leaves tv_service untouched.
        int sellerType = item.getSellerType();
        switch (sellerType) {
            case 1:
                helper.setText(R.id.tv_service, "商家店铺");
                break;
            case 2:

                helper.setText(R.id.tv_service, "企业店铺");

                break;
            case 3:
                helper.setText(R.id.tv_service, "服务中心");
                break;
            case 4:
                helper.setText(R.id.tv_service, "美业联盟1");
                break;
        }

    }

}
