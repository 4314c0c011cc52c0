package com.nordalio.android.user.ordercomment.nine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordalio.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked photos. While fewer than maxNum are picked, one extra cell at the end adds more.
 */
public class SelectPlotAdapter extends RecyclerView.Adapter<SelectPlotAdapter.ViewHolder> {

    public interface CallbackListener {
        void add();

        void delete(int position);

        void item(int position, List<String> images);
    }

    private final Context context;
    private final int maxNum;
    private List<String> imageList = new ArrayList<>();
    private CallbackListener listener;

    public SelectPlotAdapter(Context context, int maxNum) {
        this.context = context;
        this.maxNum = maxNum;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    public void setListener(CallbackListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_plot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == imageList.size()) {
            // The add cell.
            Glide.with(context).clear(holder.ivImg);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.add();
                }
            });
        } else {
            Tools.showGlide(context, holder.ivImg, imageList.get(position));
            holder.tvAdd.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.item(holder.getAdapterPosition(), imageList);
                }
            });
            holder.ivDelete.setOnClickListener(v -> {
                if (listener != null) {
                    listener.delete(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size() < maxNum ? imageList.size() + 1 : imageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvAdd;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_plot_img);
            tvAdd = itemView.findViewById(R.id.tv_plot_add);
            ivDelete = itemView.findViewById(R.id.iv_plot_delete);
        }
    }
}
