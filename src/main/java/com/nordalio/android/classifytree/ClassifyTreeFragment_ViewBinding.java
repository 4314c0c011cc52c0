/*
 * Connects ClassifyTreeFragment's four view fields to views found by id in the source view, and
 * clears them again on unbind.
 */
package com.nordalio.android.classifytree;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.nordalio.android.R;
import com.youth.banner.Banner;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ClassifyTreeFragment_ViewBinding implements Unbinder {
  private ClassifyTreeFragment target;

  /**
   * Each lookup requires a view with that id and type. The quoted field name is used in the
   * failure message.
   */
  public ClassifyTreeFragment_ViewBinding(ClassifyTreeFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tablayout1 = Utils.findRequiredViewAsType(source, R.id.tablayout1, "field 'tablayout1'", VerticalTabLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyTreeFragment target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.banner = null;
    target.recyclerView = null;
    target.tablayout1 = null;
  }
}
