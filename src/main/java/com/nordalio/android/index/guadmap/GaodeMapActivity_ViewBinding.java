/*
 * Connects the activity's layout views to its annotated fields and routes clicks on the back,
 * Complete and my-position views to onViewClicked. The constructor finds each required view by id
 * and throws an exception naming the field if one is missing. The three clickable views are also
 * kept here so unbind can remove their listeners. unbind nulls every bound field and may be called
 * only once.
 */
package com.nordalio.android.index.guadmap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.nordalio.android.R;

public class GaodeMapActivity_ViewBinding implements Unbinder {
  private GaodeMapActivity target;

  private View mapBackClick;

  private View tvCompleteClick;

  private View llMapBackClick;

  public GaodeMapActivity_ViewBinding(GaodeMapActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GaodeMapActivity_ViewBinding(final GaodeMapActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mapIv = Utils.findRequiredViewAsType(source, R.id.map_iv, "field 'mapIv'", ImageView.class);
    target.mapRecyclerview = Utils.findRequiredViewAsType(source, R.id.map_recyclerview, "field 'mapRecyclerview'", RecyclerView.class);
    // Each clickable view is looked up once, cast to its field type, kept for unbind and given a
    // listener.
    View view = Utils.findRequiredView(source, R.id.map_back, "field 'mapBack' and method 'onViewClicked'");
    target.mapBack = Utils.castView(view, R.id.map_back, "field 'mapBack'", LinearLayout.class);
    mapBackClick = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives right after the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webviewLl = Utils.findRequiredViewAsType(source, R.id.webview_ll, "field 'webviewLl'", LinearLayout.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_map_back, "field 'llMapBack' and method 'onViewClicked'");
    target.llMapBack = Utils.castView(view, R.id.ll_map_back, "field 'llMapBack'", LinearLayout.class);
    llMapBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GaodeMapActivity target = this.target;
    // target doubles as the bound flag: nulling it first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mapIv = null;
    target.mapRecyclerview = null;
    target.mapBack = null;
    target.tvComplete = null;
    target.webviewLl = null;
    target.icBack = null;
    target.llMapBack = null;

    // Listeners are removed so the views no longer call back into the activity.
    mapBackClick.setOnClickListener(null);
    mapBackClick = null;
    tvCompleteClick.setOnClickListener(null);
    tvCompleteClick = null;
    llMapBackClick.setOnClickListener(null);
    llMapBackClick = null;
  }
}
