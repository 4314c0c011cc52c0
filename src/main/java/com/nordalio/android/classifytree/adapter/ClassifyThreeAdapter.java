/*
 * Binds one third-level category entry into an item_classify_three cell. The entry's title goes
 * into a text view, and its content value is passed to GlideUtils as the image source for the
 * icon. ClassifyTwoAdapter builds one of these adapters for each second-level row and shows it in
 * a three-column grid.
 */
package com.nordalio.android.classifytree.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.classifytree.bean.ClassisyTreeBean;
import com.nordalio.android.common.utils.GlideUtils;

import java.util.List;

public class ClassifyThreeAdapter extends BaseQuickAdapter<ClassisyTreeBean.Data.ChildrenX.Children, BaseViewHolder> {
    /**
     * Kept for GlideUtils, which needs a context to load each cell's image.
     */
    Context context;
   public ClassifyThreeAdapter(Context context, @Nullable List<ClassisyTreeBean.Data.ChildrenX.Children> data) {
        super(R.layout.item_classify_three, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClassisyTreeBean.Data.ChildrenX.Children children) {
       // A null entry sets nothing, so the recycled cell keeps the title and image it held before.
       if(children!=null){
           TextView tv_itemthree=baseViewHolder.getView(R.id.tv_classify_three);
           tv_itemthree.setText(children.getTitle());
           ImageView imageView=baseViewHolder.getView(R.id.iv_three_item);
           GlideUtils.setImageView(context,children.getContent(),imageView,1);
       }

    }
}
