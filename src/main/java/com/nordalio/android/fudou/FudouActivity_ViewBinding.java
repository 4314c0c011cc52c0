/*
 * Fills FudouActivity's two bound view fields from a root view and clears them again on unbind.
 * The base binding runs before this class when binding and after it when unbinding.
 */
package com.nordalio.android.fudou;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

/**
  * Binds the list and the refresh layout by id. A missing id throws when the activity is created.
  */
public class FudouActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
    private FudouActivity target;

    public FudouActivity_ViewBinding(FudouActivity target) {
        // With no root given, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FudouActivity_ViewBinding(FudouActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType also throws when the view's type differs from the field's, and
        // the quoted field name appears in that error.
        target.rvFudou = Utils.findRequiredViewAsType(source, R.id.rv_fudou, "field 'rvFudou'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FudouActivity target = this.target;
        // A second unbind throws, since target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFudou = null;
        target.smartrefreshlayout = null;

        // The base bindings are released after this class's own fields.
        super.unbind();
    }
}
