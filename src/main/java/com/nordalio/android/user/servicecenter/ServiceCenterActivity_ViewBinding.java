/*
 * Connects ServiceCenterActivity to its layout. The constructor finds each view by id, casts it to
 * its field type and stores it in the activity, and it routes clicks on the search and location
 * rows to onViewClicked. unbind undoes this by clearing the fields and listeners, and it may run
 * only once per binding.
 */
package com.nordalio.android.user.servicecenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;
import com.nordalio.android.common.widget.MyTextView;

public class ServiceCenterActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ServiceCenterActivity target;

  /**
   * Views kept so that unbind can remove the click listeners set on them.
   */
  private View indexLlSearchView;

  private View indexLlLocationView;

  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCenterActivity_ViewBinding(final ServiceCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The string names the field and method in the exception thrown when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.index_ll_search, "field 'indexLlSearch' and method 'onViewClicked'");
    target.indexLlSearch = Utils.castView(view, R.id.index_ll_search, "field 'indexLlSearch'", LinearLayout.class);
    indexLlSearchView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType finds and casts in one step, for views that have no click binding.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.my_tv_position, "field 'tvPosition'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.index_ll_location, "field 'indexLlLocation' and method 'onViewClicked'");
    target.indexLlLocation = Utils.castView(view, R.id.index_ll_location, "field 'indexLlLocation'", LinearLayout.class);
    indexLlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceCenterActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexLlSearch = null;
    target.tvPosition = null;
    target.indexLlLocation = null;
    target.rvService = null;
    target.smartrefreshlayout = null;
    target.tvName = null;
    target.llLoadingData = null;
    target.tvNoData = null;
    target.llLoadingNoData = null;

    // Removes the listeners so these views no longer hold a reference back to the activity.
    indexLlSearchView.setOnClickListener(null);
    indexLlSearchView = null;
    indexLlLocationView.setOnClickListener(null);
    indexLlLocationView = null;

    // The base binding clears its own fields last.
    super.unbind();
  }
}
