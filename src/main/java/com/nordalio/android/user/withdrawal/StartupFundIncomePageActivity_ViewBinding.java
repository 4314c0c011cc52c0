/*
 * Binds the activity's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * source view, after the base binding has run, and unbind clears them. The one-argument
 * constructor uses the window's decor view as the source. The required lookups fail at once if an
 * id is absent.
 */
package com.nordalio.android.user.withdrawal;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class StartupFundIncomePageActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  /*启动资金*/
  private StartupFundIncomePageActivity target;

  @UiThread
  public StartupFundIncomePageActivity_ViewBinding(StartupFundIncomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartupFundIncomePageActivity_ViewBinding(StartupFundIncomePageActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StartupFundIncomePageActivity target = this.target;
    // unbind may run only once: target is nulled here, so a second call throws. Fields are cleared
    // before super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartrefreshlayout = null;

    super.unbind();
  }
}
