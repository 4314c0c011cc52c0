/*
 * Binds the views of LineServiceListActivity's layout to the activity's fields, wires two of them
 * to its onViewClicked method, and undoes all of it in unbind. The constructor looks up each view
 * by id under a root view and stores it on the activity. It also keeps the two clickable views in
 * its own fields so unbind can detach their listeners later. unbind may run only once, and it
 * clears this class's bindings before handing off to the base binding.
 */
package com.nordalio.android.index.offlinecenter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;
import com.nordalio.android.common.widget.MyTextView;

public class LineServiceListActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private LineServiceListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f080181;

  private View view7f080084;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  @UiThread
  public LineServiceListActivity_ViewBinding(LineServiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineServiceListActivity_ViewBinding(final LineServiceListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so dropping
    // or retyping one of these views in the layout breaks the screen when it opens.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // This view is both stored as a field and made clickable, so it is fetched once as a plain
    // View and cast separately.
    view = Utils.findRequiredView(source, R.id.index_ll_search, "field 'indexLlSearch' and method 'onViewClicked'");
    target.indexLlSearch = Utils.castView(view, R.id.index_ll_search, "field 'indexLlSearch'", LinearLayout.class);
    view7f080181 = view;
    // The debouncing listener ignores repeat clicks that come in quick succession. It passes the
    // clicked view on, so onViewClicked can tell the two clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.my_tv_position, "field 'tvPosition'", MyTextView.class);
    target.indexLlLocation = Utils.findRequiredViewAsType(source, R.id.index_ll_location, "field 'indexLlLocation'", LinearLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
    // The save button shares the same onViewClicked handler as the search row.
    view = Utils.findRequiredView(source, R.id.btn_address_save, "field 'btnAddressSave' and method 'onViewClicked'");
    target.btnAddressSave = Utils.castView(view, R.id.btn_address_save, "field 'btnAddressSave'", Button.class);
    view7f080084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LineServiceListActivity target = this.target;
    // A second call finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.indexLlSearch = null;
    target.tvPosition = null;
    target.indexLlLocation = null;
    target.rvService = null;
    target.smartrefreshlayout = null;
    target.llLoadingData = null;
    target.tvNoData = null;
    target.llLoadingNoData = null;
    target.btnAddressSave = null;

    // Removing the listeners drops their hold on the activity through the anonymous classes.
    view7f080181.setOnClickListener(null);
    view7f080181 = null;
    view7f080084.setOnClickListener(null);
    view7f080084 = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
