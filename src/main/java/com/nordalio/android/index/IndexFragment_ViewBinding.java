/*
 * Binds IndexFragment's view fields to views found under a root view and sends clicks on the
 * search, location and develop views to onViewClicked. The constructor looks up each view by id
 * and fails if one is missing or of the wrong type. unbind reverses all of this and may run only
 * once.
 */
package com.nordalio.android.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.widget.MyTextView;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private IndexFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View indexLlSearchView;

  private View indexLlLocationView;

  private View indexDevelopTvView;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.index_ll_search, "field 'indexLlSearch' and method 'onViewClicked'");
    target.indexLlSearch = Utils.castView(view, R.id.index_ll_search, "field 'indexLlSearch'", LinearLayout.class);
    indexLlSearchView = view;
    // Debounced listener, so rapid repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_ll_location, "field 'indexLlLocation' and method 'onViewClicked'");
    target.indexLlLocation = Utils.castView(view, R.id.index_ll_location, "field 'indexLlLocation'", LinearLayout.class);
    indexLlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are only looked up and cast.
    target.indexPosition = Utils.findRequiredViewAsType(source, R.id.index_position, "field 'indexPosition'", MyTextView.class);
    target.indexRecyclerview = Utils.findRequiredViewAsType(source, R.id.index_recyclerview, "field 'indexRecyclerview'", RecyclerView.class);
    target.indexTablayout = Utils.findRequiredViewAsType(source, R.id.index_tablayout, "field 'indexTablayout'", TabLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.index_develop_tv, "field 'indexDevelopTv' and method 'onViewClicked'");
    target.indexDevelopTv = Utils.castView(view, R.id.index_develop_tv, "field 'indexDevelopTv'", TextView.class);
    indexDevelopTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's fields so it holds no views after unbind.
    target.indexLlSearch = null;
    target.indexLlLocation = null;
    target.indexPosition = null;
    target.indexRecyclerview = null;
    target.indexTablayout = null;
    target.smartrefreshlayout = null;
    target.indexDevelopTv = null;

    // Removes each listener so the views no longer reference this binding or the fragment.
    indexLlSearchView.setOnClickListener(null);
    indexLlSearchView = null;
    indexLlLocationView.setOnClickListener(null);
    indexLlLocationView = null;
    indexDevelopTvView.setOnClickListener(null);
    indexDevelopTvView = null;
  }
}
