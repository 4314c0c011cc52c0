/*
 * Connects ChangeHmbcActivity's view fields and its onViewClicked handler to the views of a
 * layout, and undoes that on unbind. The constructor looks up each view by id in source and casts
 * it to the field's type. For the five clickable views it installs a DebouncingOnClickListener
 * that forwards to target.onViewClicked, and it keeps each of those views in a field. unbind
 * clears the activity's fields and detaches those listeners, then lets
 * BaseActionBarActivity_ViewBinding release its own bindings.
 */
package com.nordalio.android.user.changeHmbc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class ChangeHmbcActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private ChangeHmbcActivity target;

  private View ivChangeDeleteClickView;

  private View tvPrice10ClickView;

  private View tvPrice100ClickView;

  private View tvPrice1000ClickView;

  private View btnChangeSaveClickView;

  public ChangeHmbcActivity_ViewBinding(ChangeHmbcActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeHmbcActivity_ViewBinding(final ChangeHmbcActivity target, View source) {
    // The base activity's bindings are made before this class binds its own fields.
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in that error.
    target.etChangePrice = Utils.findRequiredViewAsType(source, R.id.et_change_price, "field 'etChangePrice'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_change_delete, "field 'ivChangeDelete' and method 'onViewClicked'");
    target.ivChangeDelete = Utils.castView(view, R.id.iv_change_delete, "field 'ivChangeDelete'", ImageView.class);
    ivChangeDeleteClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first has been
    // handled, so one tap cannot run onViewClicked twice; every clickable view below gets the same
    // wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_10, "field 'tvPrice10' and method 'onViewClicked'");
    target.tvPrice10 = Utils.castView(view, R.id.tv_price_10, "field 'tvPrice10'", TextView.class);
    tvPrice10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_100, "field 'tvPrice100' and method 'onViewClicked'");
    target.tvPrice100 = Utils.castView(view, R.id.tv_price_100, "field 'tvPrice100'", TextView.class);
    tvPrice100ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_1000, "field 'tvPrice1000' and method 'onViewClicked'");
    target.tvPrice1000 = Utils.castView(view, R.id.tv_price_1000, "field 'tvPrice1000'", TextView.class);
    tvPrice1000ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_save, "field 'btnChangeSave' and method 'onViewClicked'");
    target.btnChangeSave = Utils.castView(view, R.id.btn_change_save, "field 'btnChangeSave'", Button.class);
    btnChangeSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeHmbcActivity target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChangePrice = null;
    target.ivChangeDelete = null;
    target.tvPrice10 = null;
    target.tvPrice100 = null;
    target.tvPrice1000 = null;
    target.btnChangeSave = null;

    // Removing the listeners drops the views' references to the anonymous listeners that point
    // back at the activity.
    ivChangeDeleteClickView.setOnClickListener(null);
    ivChangeDeleteClickView = null;
    tvPrice10ClickView.setOnClickListener(null);
    tvPrice10ClickView = null;
    tvPrice100ClickView.setOnClickListener(null);
    tvPrice100ClickView = null;
    tvPrice1000ClickView.setOnClickListener(null);
    tvPrice1000ClickView = null;
    btnChangeSaveClickView.setOnClickListener(null);
    btnChangeSaveClickView = null;

    super.unbind();
  }
}
