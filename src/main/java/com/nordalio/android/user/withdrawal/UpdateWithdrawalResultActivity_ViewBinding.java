/*
 * Binds the result screen's image, text, button and message container from a root view onto fields
 * of UpdateWithdrawalResultActivity, and routes button clicks to the activity's no-argument
 * onViewClicked. The constructor must run before those fields are read. unbind nulls the fields,
 * detaches the click listener and then calls the base unbind. It may be called only once.
 */
package com.nordalio.android.user.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class UpdateWithdrawalResultActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private UpdateWithdrawalResultActivity target;

  /**
   * Keeps the raw button view so unbind can remove the listener from the same view it was attached
   * to.
   */
  private View btnView;

  @UiThread
  public UpdateWithdrawalResultActivity_ViewBinding(UpdateWithdrawalResultActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateWithdrawalResultActivity_ViewBinding(final UpdateWithdrawalResultActivity target,
      View source) {
    // The base binding runs first, so its own fields are bound before this class binds the
    // result-screen views.
    super(target, source);

    this.target = target;

    View view;
    target.ivUpdatewithdrawalresult = Utils.findRequiredViewAsType(source, R.id.iv_updatewithdrawalresult, "field 'ivUpdatewithdrawalresult'", ImageView.class);
    target.tvUpdatewithdrawalresult = Utils.findRequiredViewAsType(source, R.id.tv_updatewithdrawalresult, "field 'tvUpdatewithdrawalresult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_updatewithdrawalresult, "field 'btnUpdatewithdrawalresult' and method 'onViewClicked'");
    target.btnUpdatewithdrawalresult = Utils.castView(view, R.id.btn_updatewithdrawalresult, "field 'btnUpdatewithdrawalresult'", Button.class);
    btnView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted reset runs on the
    // main thread, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llUpdatewithdrawalresultMsg = Utils.findRequiredViewAsType(source, R.id.ll_updatewithdrawalresult_msg, "field 'llUpdatewithdrawalresultMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateWithdrawalResultActivity target = this.target;
    // target is cleared on the first call, so a second unbind finds it null and throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpdatewithdrawalresult = null;
    target.tvUpdatewithdrawalresult = null;
    target.btnUpdatewithdrawalresult = null;
    target.llUpdatewithdrawalresultMsg = null;

    btnView.setOnClickListener(null);
    btnView = null;

    super.unbind();
  }
}
