/*
 * Shows a list of server URL strings in a RecyclerView, one row per entry with a "删除" (delete)
 * label. Tapping the URL text passes the row's view, position and string to the listener given at
 * construction. Tapping delete removes that entry from the backing list and refreshes the rows.
 * The list passed to the constructor is used as is, so any removal or insertion here also changes
 * the caller's list.
 */
package com.nordalio.android.ipchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.R;

import java.util.List;

public class ServerDialogAdapter extends RecyclerView.Adapter<ServerDialogAdapter.ViewHolder> {

    private List<String> datas;
    private OnItemClickListener onItemClickListener;

    // 定义点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int postion, String url);
    }

    public ServerDialogAdapter(List<String> datas, OnItemClickListener onItemClickListener) {
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_url, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv.setText(datas.get(position));
        holder.tv1.setText("删除");
        holder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeData(position);
            }
        });
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; taps on the URL then do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), datas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        TextView tv1;

        public ViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv);
            tv1 = (TextView) view.findViewById(R.id.tv_delete);
        }
    }

    public void removeData(int position) {
        datas.remove(position);
        // Both notifications are sent: the item-removed call for the removed row, then a full
        // refresh so every remaining row is rebound with its new position.
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Inserts the position itself as text, for example addData(2) puts "2" at index 2; the
     * position must be between 0 and the list size or List.add throws IndexOutOfBoundsException.
     */
    public void addData(int position) {
        datas.add(position, position + "");
        notifyDataSetChanged();
    }
}
