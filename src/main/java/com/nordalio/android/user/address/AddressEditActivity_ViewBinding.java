/*
 * Binds the views of AddressEditActivity's layout into the activity's fields and wires two click
 * handlers, on top of what BaseActionBarActivity_ViewBinding binds. The constructor looks up each
 * view under the given root and casts it to the field's type, and the save button and the city row
 * both forward clicks to the activity's onViewClicked. unbind reverses this only once: it drops
 * the activity reference, nulls every field, detaches both listeners and then lets the parent
 * unbind.
 */
package com.nordalio.android.user.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class AddressEditActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  /**
   * Set until unbind; null afterwards marks the binding as cleared, so a second unbind throws.
   */
  private AddressEditActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next field.
   */
  private View view7f080084;

  private View view7f080209;

  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not under the root or the view is not of the
    // given class; the quoted text names the field in that error.
    target.etAddressContract = Utils.findRequiredViewAsType(source, R.id.et_address_contract, "field 'etAddressContract'", EditText.class);
    target.ivClearContract = Utils.findRequiredViewAsType(source, R.id.iv_clear_contract, "field 'ivClearContract'", ImageView.class);
    target.etAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etAddressPhone'", EditText.class);
    target.ivClearPhone = Utils.findRequiredViewAsType(source, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    target.tvAddressDis = Utils.findRequiredViewAsType(source, R.id.tv_address_dis, "field 'tvAddressDis'", TextView.class);
    target.ivClearDis = Utils.findRequiredViewAsType(source, R.id.iv_clear_dis, "field 'ivClearDis'", ImageView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.ivClearDetail = Utils.findRequiredViewAsType(source, R.id.iv_clear_detail, "field 'ivClearDetail'", ImageView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.cb_address, "field 'switchButton'", SwitchButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_address_save, "field 'btnAddressSave' and method 'onViewClicked'");
    target.btnAddressSave = Utils.castView(view, R.id.btn_address_save, "field 'btnAddressSave'", Button.class);
    view7f080084 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled this one, so a double tap on save runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the one handler can tell the save button from the city
        // row by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_city, "field 'llAddressCity' and method 'onViewClicked'");
    target.llAddressCity = Utils.castView(view, R.id.ll_address_city, "field 'llAddressCity'", LinearLayout.class);
    view7f080209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
    target.tvLoadingData = Utils.findRequiredViewAsType(source, R.id.tv_loading_data, "field 'tvLoadingData'", TextView.class);
    target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddressContract = null;
    target.ivClearContract = null;
    target.etAddressPhone = null;
    target.ivClearPhone = null;
    target.tvAddressDis = null;
    target.ivClearDis = null;
    target.etAddressDetail = null;
    target.ivClearDetail = null;
    target.switchButton = null;
    target.btnAddressSave = null;
    target.llAddressCity = null;
    target.llLoadingData = null;
    target.tvLoadingData = null;
    target.llLoadingNoData = null;

    // Listeners are removed before the views are dropped, so the views no longer reference the
    // activity.
    view7f080084.setOnClickListener(null);
    view7f080084 = null;
    view7f080209.setOnClickListener(null);
    view7f080209 = null;

    super.unbind();
  }
}
