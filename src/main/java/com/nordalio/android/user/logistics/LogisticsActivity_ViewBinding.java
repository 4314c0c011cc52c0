/*
 * Binds the views of LogisticsActivity for ButterKnife: the constructors look up each of the
 * activity's eight @BindView fields by id and assign it, and unbind sets them back to null before
 * the superclass unbinds. A binding can be cleared only once.
 */
package com.nordalio.android.user.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class LogisticsActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private LogisticsActivity target;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // With no view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    // The superclass constructor receives the same target and source before the fields here are
    // assigned.
    super(target, source);

    this.target = target;

    // Each lookup is required and typed; the string names the field for the error raised if the id
    // is absent or the view has another type.
    target.ivOrderGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_order_goodsImg, "field 'ivOrderGoodsImg'", ImageView.class);
    target.cvOrderGoosImg = Utils.findRequiredViewAsType(source, R.id.cv_order_goosImg, "field 'cvOrderGoosImg'", CardView.class);
    target.tvOrderFirm = Utils.findRequiredViewAsType(source, R.id.tv_order_firm, "field 'tvOrderFirm'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rvLogistics'", RecyclerView.class);
    target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
    target.rlLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
    target.tvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'tvLogisticsStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // The first unbind sets target to null, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderGoodsImg = null;
    target.cvOrderGoosImg = null;
    target.tvOrderFirm = null;
    target.tvOrderNo = null;
    target.rvLogistics = null;
    target.llLoadingNoData = null;
    target.rlLogistics = null;
    target.tvLogisticsStatus = null;

    super.unbind();
  }
}
