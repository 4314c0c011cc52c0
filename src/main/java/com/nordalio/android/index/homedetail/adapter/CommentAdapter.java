/*
 * Binds comment records to rows showing nickname, text, avatar and the comment's images. The img
 * field is a comma-separated string. With no comma it goes into a single ImageView. With commas it
 * is split into a per-row list that feeds a nested three-column CommentItemPicAdapter grid. When
 * it is null, both image views are hidden. Tapping an image opens BigImgActivity, either with the
 * single URL and a status code or with the whole list and the tapped position.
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
import com.nordalio.android.index.home.bean.CommentBean;
import com.nordalio.android.index.homedetail.touch.BigImgActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean.Data.Records, BaseViewHolder> {
    private Context context;

    public CommentAdapter(Context context, @Nullable List<CommentBean.Data.Records> data) {
        super(R.layout.item_home_detail_commment, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean.Data.Records item) {
        if (item != null) {
            TextView item_tv_detail_des = holder.getView(R.id.item_tv_detail_des);

            TextView item_tv_detaal_shopname = holder.getView(R.id.item_tv_detaal_shopname);
            ImageView item_iv_detail_shop = holder.getView(R.id.item_iv_detail_shop);
            ImageView item_iv_detail_comment = holder.getView(R.id.item_iv_detail_comment);

            LogUtils.e("HomePicAdapter", "picadapter中的数据" + item.toString());
            item_tv_detaal_shopname.setText(item.getNickName());
            item_tv_detail_des.setText(item.getContent());
            GlideUtils.setImageView(context, item.getAvatar(), item_iv_detail_shop, 30);
            // A new list and a new nested adapter are built on every bind, so a recycled row never
            // shows grid images from its earlier item. The list gets filled only in the comma
            // branch below.
            List<String> picInfoBeanList = new ArrayList<>();
            RecyclerView rv_comment_pic = holder.getView(R.id.rv_comment_pic);
            /*设置图片列表*/
            CommentItemPicAdapter commentItemPicAdapter = new CommentItemPicAdapter(context, picInfoBeanList);
            // Three columns with vertical scrolling. For example, five images fill two rows of 3
            // and 2 cells.
            rv_comment_pic.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            rv_comment_pic.setAdapter(commentItemPicAdapter);
            commentItemPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i1 = new Intent(context, BigImgActivity.class);
                    // The cast holds because picInfoBeanList is created as an ArrayList. The
                    // listener captures that same list object, so it sees the entries added after
                    // it was set.
                    i1.putStringArrayListExtra("imgData", (ArrayList<String>) picInfoBeanList);
                    i1.putExtra("clickPosition", position);
                    context.startActivity(i1);
                }
            });

            // Example: "a.jpg" takes this branch, while "a.jpg,b.jpg" takes the next and splits
            // into two grid cells. An empty string has no comma, so it also lands here and is
            // handed to Glide.
            if (item.getImg() != null && !item.getImg().contains(",")) {
                LogUtils.v("走iv");
                item_iv_detail_comment.setVisibility(View.VISIBLE);
                rv_comment_pic.setVisibility(View.GONE);
                GlideUtils.setImageView(context, item.getImg(), item_iv_detail_comment, 5);
                item_iv_detail_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i1 = new Intent(context, BigImgActivity.class);
                        // The single-image launch sends IMGSTATUS 1001 with one img string. The
                        // grid launch sends an imgData list with clickPosition instead.
                        i1.putExtra("IMGSTATUS", 1001);
                        i1.putExtra("img", item.getImg());
                        context.startActivity(i1);
                    }
                });
            } else if (item.getImg() != null && item.getImg().contains(",")) {
                // String.split drops trailing empty pieces, so "a,b," gives two entries. An empty
                // piece in the middle, as in "a,,b", is kept as an empty URL.
                String[] comment_img = item.getImg().split(",");
                for (int i = 0; i < comment_img.length; i++) {
                    picInfoBeanList.add(comment_img[i]);
                }
                LogUtils.v("走rv!!!" + picInfoBeanList.size());
                rv_comment_pic.setVisibility(View.VISIBLE);
                item_iv_detail_comment.setVisibility(View.GONE);
                // Required because the list was filled after it was handed to the nested adapter,
                // which has not yet been told about the new items.
                commentItemPicAdapter.notifyDataSetChanged();
            } else {
                LogUtils.v("走到这里~~~");
                // Both views are hidden explicitly because a recycled row may still have either
                // one visible from a previous item.
                item_iv_detail_comment.setVisibility(View.GONE);
                rv_comment_pic.setVisibility(View.GONE);
            }
        }
    }

}
