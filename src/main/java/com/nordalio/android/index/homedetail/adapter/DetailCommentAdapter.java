/*
 * Binds the comments embedded in a goods detail response to comment rows with nickname, text,
 * avatar and images. Image handling depends on the comma-separated img field. A value without a
 * comma uses a single ImageView. A value with commas is split into a list for a nested
 * three-column CommentItemPicAdapter grid. A null value hides both image views. Taps open
 * BigImgActivity, either with one URL and a status code or with the full list and the tapped
 * index.
 */
package com.nordalio.android.index.homedetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.index.home.bean.DetailInfoBean;
import com.nordalio.android.index.homedetail.touch.BigImgActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailCommentAdapter extends BaseQuickAdapter<DetailInfoBean.Data.GoodsCommentList, BaseViewHolder> {
    private Context context;

    public DetailCommentAdapter(Context context, @Nullable List<DetailInfoBean.Data.GoodsCommentList> data) {
        super(R.layout.item_home_detail_commment, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailInfoBean.Data.GoodsCommentList item) {
        if (item != null) {
            TextView item_tv_detail_des = holder.getView(R.id.item_tv_detail_des);
            TextView item_tv_detaal_shopname = holder.getView(R.id.item_tv_detaal_shopname);
            ImageView item_iv_detail_shop = holder.getView(R.id.item_iv_detail_shop);
            ImageView item_iv_detail_comment = holder.getView(R.id.item_iv_detail_comment);
            RecyclerView rv_comment_pic = holder.getView(R.id.rv_comment_pic);
            // The list and nested adapter are recreated on every bind, so a recycled row starts
            // with an empty grid. Entries are added only in the comma branch further down.
            List<String> picInfoBeanList = new ArrayList<>();
            /*设置图片列表*/
            CommentItemPicAdapter commentItemPicAdapter = new CommentItemPicAdapter(context, picInfoBeanList);
            // Vertical grid with three columns. For example, seven images take three rows of 3, 3
            // and 1 cells.
            rv_comment_pic.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            rv_comment_pic.setAdapter(commentItemPicAdapter);
            //设置点击事件
            commentItemPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i1 = new Intent(context, BigImgActivity.class);
                    // The cast is valid because the list was created as an ArrayList. The listener
                    // holds the same list object, so it sees the URLs added after this point.
                    i1.putStringArrayListExtra("imgData", (ArrayList<String>) picInfoBeanList);
                    i1.putExtra("clickPosition", position);
                    context.startActivity(i1);
                }
            });
            item_tv_detaal_shopname.setText(item.getNickName());
            item_tv_detail_des.setText(item.getContent());
            GlideUtils.setImageView(context, item.getAvatar(), item_iv_detail_shop, 30);

            // Example: "x.png" takes this branch with a single image. "x.png,y.png" has a comma
            // and takes the split branch. An empty string has no comma, so it also ends up here.
            if (item.getImg() != null && !item.getImg().contains(",")) {
                LogUtils.v("走iv");
                item_iv_detail_comment.setVisibility(View.VISIBLE);
                rv_comment_pic.setVisibility(View.GONE);
                GlideUtils.setImageView(context, item.getImg(), item_iv_detail_comment, 5);
                item_iv_detail_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i1 = new Intent(context, BigImgActivity.class);
                        // This launch sends IMGSTATUS 1001 with one img string. The grid launch
                        // sends imgData plus clickPosition instead.
                        i1.putExtra("IMGSTATUS", 1001);
                        i1.putExtra("img", item.getImg());
                        context.startActivity(i1);

                    }
                });

            } else if (item.getImg() != null && item.getImg().contains(",")) {
                // Trailing empty pieces are dropped by split, so "x,y," yields two URLs. Inner
                // empty pieces such as in "x,,y" are kept as empty strings.
                String[] comment_img = item.getImg().split(",");
                for (int i = 0; i < comment_img.length; i++) {
                    picInfoBeanList.add(comment_img[i]);
                }
                LogUtils.v("走rv!!!" + picInfoBeanList.size());
                rv_comment_pic.setVisibility(View.VISIBLE);
                item_iv_detail_comment.setVisibility(View.GONE);
                // The nested adapter received the list while it was still empty, so it must be
                // told that items were added.
                commentItemPicAdapter.notifyDataSetChanged();
            } else {
                LogUtils.v("走到这里~~~");
                // Both views are hidden explicitly, since a recycled row may still have one of
                // them visible from another comment.
                item_iv_detail_comment.setVisibility(View.GONE);
                rv_comment_pic.setVisibility(View.GONE);
            }

        }

    }

}
