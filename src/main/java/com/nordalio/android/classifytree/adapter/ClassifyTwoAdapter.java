/*
 * Renders each second-level category as a titled row whose body is a nested three-column grid of
 * its third-level children. Taps on those children open a screen chosen by the child's title. Each
 * bind creates a fresh ClassifyThreeAdapter over that item's own children list, so a recycled row
 * never keeps another item's grid. The click handler indexes the same list the inner adapter
 * shows, so the tapped position maps straight to the child that was drawn.
 */
package com.nordalio.android.classifytree.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.classifytree.bean.ClassisyTreeBean;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.index.product.ProductAreaActivity;
import com.nordalio.android.index.ruby.RubyActivity;
import com.nordalio.android.index.search.SearchActivity;
import com.nordalio.android.index.wholesale.WholesaleActivity;

import java.util.List;

public class ClassifyTwoAdapter extends BaseQuickAdapter<ClassisyTreeBean.Data.ChildrenX, BaseViewHolder> {
    Context context;
    public ClassifyTwoAdapter(Context context,@Nullable List<ClassisyTreeBean.Data.ChildrenX> data) {
        super(R.layout.item_classify_two, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder  baseViewHolder, ClassisyTreeBean.Data.ChildrenX item) {
        if(item!=null){
            TextView title=baseViewHolder.getView(R.id.tv_classify_two);
            title.setText(item.getTitle());
            RecyclerView gridView=baseViewHolder.getView(R.id.rv_classify_itemtwo);
            final ClassifyThreeAdapter adapter = new ClassifyThreeAdapter(context,item.getChildren());
            // Three spans per row: with seven children, the grid lays out rows of 3, 3 and 1.
            gridView.setLayoutManager(new GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false));
            gridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The listener captures this bind's item, so a tap resolves against the children of
            // the row as it was drawn.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapt, View view, int position) {
                    if(item.getChildren()!=null){
                        LogUtils.d("indexPic--", item.getChildren().toString());
                        // Three literal titles each open a dedicated activity, matched by exact
                        // string equality on the title. Every branch passes the child's id and
                        // title as the categoryId and categoryName extras.
                        if (item.getChildren().get(position).getTitle().equals("产品区")) {
                            Intent intent = new Intent(context, ProductAreaActivity.class);
                            intent.putExtra("categoryId", item.getChildren().get(position).getId());
                            intent.putExtra("categoryName", item.getChildren().get(position).getTitle());
                            context.startActivity(intent);
                        } else if (item.getChildren().get(position).getTitle().equals("批发区")) {
                            Intent intent = new Intent(context, WholesaleActivity.class);
                            intent.putExtra("categoryId", item.getChildren().get(position).getId());
                            intent.putExtra("categoryName", item.getChildren().get(position).getTitle());
                            context.startActivity(intent);
                        }else if (item.getChildren().get(position).getTitle().equals("红宝区")) {
                            Intent intent = new Intent(context, RubyActivity.class);
                            intent.putExtra("categoryId", item.getChildren().get(position).getId());
                            intent.putExtra("categoryName", item.getChildren().get(position).getTitle());
                            context.startActivity(intent);
                        }else {
                            Intent intent = new Intent(context, SearchActivity.class);
                            intent.putExtra("categoryName",  item.getChildren().get(position).getTitle());
                            intent.putExtra("categoryId",  item.getChildren().get(position).getId());
                            context.startActivity(intent);
                        }}
                }
            });

        }
    }
}
