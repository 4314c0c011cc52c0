/*
 * RecyclerView adapter for a grid of category tiles, each showing a name and an icon. Each tile's
 * width is set so that four tiles span the screen. Taps are forwarded to an optional
 * OnItemClickListener along with the record, its category name and its id. The list given to the
 * constructor is stored as given, so it must be non-null for getItemCount, and changes to it show
 * only after a notify call.
 */
package com.nordalio.android.index.offlinecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.index.home.bean.HomePicBean;

import java.util.List;

/**
 * 话题Adapter
 */

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

  private List<HomePicBean.Data> mData;
  /**
   * Tiles per row, used only to compute the width. It is fixed at 4 and has no setter.
   */
  private int columnCount = 4;
  private OnItemClickListener onItemClickListener;

  private Context mContext;

  public TopicAdapter(Context context, List<HomePicBean.Data> data) {
    this.mData = data;
    this.mContext = context;
  }

  @Override
  public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_topic_item, parent, false);
    TopicViewHolder h = new TopicViewHolder(v);
    return h;
  }

  @Override
  public void onBindViewHolder(final TopicViewHolder holder, int position) {
    // A null entry returns before any binding or click wiring.
    final HomePicBean.Data item = mData.get(position);
    if (item == null) {
      return;
    }
    holder.title.setText(item.getCategoryName());
    GlideUtils.setImageView(mContext, item.getIcon(),holder.ivIconCenter,8);

    // The listener field is read when the tap happens, so a listener set after rows are bound
    // still gets taps. With none set, taps do nothing.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onItemClickListener != null) {
          onItemClickListener.onTopicItemClick(item, item.getCategoryName(), item.getId());
        }
      }
    });
    //动态设置每个item的宽度。
    GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.itemView
        .getLayoutParams();
    // Integer division of the full screen width, for example 1080 px / 4 = 270 px per tile. The
    // cast above only works when the RecyclerView uses a GridLayoutManager; with another layout
    // manager the params have a different type and the cast throws.
    params.width = mContext.getResources().getDisplayMetrics().widthPixels / columnCount;
    holder.itemView.setLayoutParams(params);
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Returns the default, so every row uses the single view type built in onCreateViewHolder.
    return super.getItemViewType(position);
  }

  public class TopicViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView ivIconCenter;

    public TopicViewHolder(View v) {
      super(v);
      title = v.findViewById(R.id.title);
      ivIconCenter = v.findViewById(R.id.iv_icon_center);
    }

  }

  public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.onItemClickListener = itemClickListener;
  }

  public interface OnItemClickListener {

    /**
     * The record's id arrives in the third argument, named content.
     */
    void onTopicItemClick(HomePicBean.Data item, String title, String content);
  }

}
