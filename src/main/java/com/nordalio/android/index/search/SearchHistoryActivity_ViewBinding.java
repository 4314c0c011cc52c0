/*
 * Connects SearchHistoryActivity's annotated fields to views in a layout and routes three
 * clickable views to its onViewClicked. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it. A missing or mistyped view fails at once with a message
 * naming the field. unbind reverses this by nulling the fields and detaching the click listeners,
 * and may run only once.
 */
package com.nordalio.android.index.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private SearchHistoryActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own fields have been nulled.
   */
  private View llSearchBackView;

  private View ivSearchDeleteView;

  private View llCalcelView;

  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
    // The single-argument form searches the whole window, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHistoryActivity_ViewBinding(final SearchHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_search_back, "field 'llSearchBack' and method 'onViewClicked'");
    target.llSearchBack = Utils.castView(view, R.id.ll_search_back, "field 'llSearchBack'", LinearLayout.class);
    llSearchBackView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap cannot run finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchGoods = Utils.findRequiredViewAsType(source, R.id.et_search_goods, "field 'etSearchGoods'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onViewClicked'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calcel, "field 'llCalcel' and method 'onViewClicked'");
    target.llCalcel = Utils.castView(view, R.id.ll_calcel, "field 'llCalcel'", LinearLayout.class);
    llCalcelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
    target.llSeaechHisrory = Utils.findRequiredViewAsType(source, R.id.ll_seaech_hisrory, "field 'llSeaechHisrory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchHistoryActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearchBack = null;
    target.etSearchGoods = null;
    target.ivClear = null;
    target.ivSearchDelete = null;
    target.llCalcel = null;
    target.rvSearchHistory = null;
    target.llSeaechHisrory = null;

    // Listeners are removed through the stored view references, which stay usable even though the
    // activity fields were just nulled.
    llSearchBackView.setOnClickListener(null);
    llSearchBackView = null;
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    llCalcelView.setOnClickListener(null);
    llCalcelView = null;
  }
}
