/*
 * Binds the wallet screen's views to fields of UserWallerActivity and sends clicks on six
 * RelativeLayout rows to the activity's onViewClicked. The constructor looks up each view by id in
 * the source view, checks its type, assigns it to the activity's field, and gives each clickable
 * row a DebouncingOnClickListener. Each clickable row is also kept in one of this class's own
 * fields, so unbind can still reach it after the activity's fields are cleared. Binding happens in
 * the constructor; unbind may then run once: it nulls the activity fields, removes the row
 * listeners, and then lets the base binding clear its views.
 */
package com.nordalio.android.user.userwallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class UserWallerActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  /**
   * Holds the activity until unbind runs; a null value marks the bindings as already cleared.
   */
  private UserWallerActivity target;

  /**
   * These six fields hold the clickable rows apart from the activity's fields, so unbind can
   * remove their listeners after it has nulled the activity's references.
   */
  private View boundRlUserBeansView;
  private View boundRlUserWalletJfView;
  private View boundRlUserWalletJdView;
  private View boundRlUserStartupfundView;
  private View boundRlUserWalletJdmxView;
  private View boundRlUserBoxView;

  @UiThread
  public UserWallerActivity_ViewBinding(UserWallerActivity target) {
    // Binds against the window's decor view, so any id in the activity's whole view tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWallerActivity_ViewBinding(final UserWallerActivity target, View source) {
    // The base binding binds the shared action-bar views before this class binds the screen's own
    // views.
    super(target, source);

    this.target = target;

    // Reused for each clickable row: the row is first found without a type and then cast, so the
    // same View object can also be stored and given a listener.
    View view;
    target.tvUserBeans = Utils.findRequiredViewAsType(source, R.id.tv_user_beans, "field 'tvUserBeans'", TextView.class);
    target.tvUertBeanstotal = Utils.findRequiredViewAsType(source, R.id.tv_uert_beanstotal, "field 'tvUertBeanstotal'", TextView.class);
    // The description names both the field and the click method, so a missing id reports both when
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.rl_user_beans, "field 'rlUserBeans' and method 'onViewClicked'");
    target.rlUserBeans = Utils.castView(view, R.id.rl_user_beans, "field 'rlUserBeans'", RelativeLayout.class);
    boundRlUserBeansView = view;
    // ButterKnife's debouncing listener drops a click that comes in quick succession after
    // another, so one fast double tap does not start the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six rows share this handler, so onViewClicked must tell them apart by the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvUserIntegral = Utils.findRequiredViewAsType(source, R.id.tv_user_integral, "field 'tvUserIntegral'", TextView.class);
    target.tvUserIntegraltotal = Utils.findRequiredViewAsType(source, R.id.tv_user_integraltotal, "field 'tvUserIntegraltotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_wallet_jf, "field 'rlUserWalletJf' and method 'onViewClicked'");
    target.rlUserWalletJf = Utils.castView(view, R.id.rl_user_wallet_jf, "field 'rlUserWalletJf'", RelativeLayout.class);
    boundRlUserWalletJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvUserJd = Utils.findRequiredViewAsType(source, R.id.tv_user_jd, "field 'tvUserJd'", TextView.class);
    target.tvUertJdtotal = Utils.findRequiredViewAsType(source, R.id.tv_uert_jdtotal, "field 'tvUertJdtotal'", TextView.class);
    // This is the only ImageView bound on this screen; every other non-row view is a TextView.
    target.ivJdtotal = Utils.findRequiredViewAsType(source, R.id.iv_jdtotal, "field 'ivJdtotal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_wallet_jd, "field 'rlUserWalletJd' and method 'onViewClicked'");
    target.rlUserWalletJd = Utils.castView(view, R.id.rl_user_wallet_jd, "field 'rlUserWalletJd'", RelativeLayout.class);
    boundRlUserWalletJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two text views have no clickable row bound with them, unlike the other groups.
    target.tvUserHg = Utils.findRequiredViewAsType(source, R.id.tv_user_hg, "field 'tvUserHg'", TextView.class);
    target.tvUertHgtotal = Utils.findRequiredViewAsType(source, R.id.tv_uert_hgtotal, "field 'tvUertHgtotal'", TextView.class);
    target.tvUserMystartupfund = Utils.findRequiredViewAsType(source, R.id.tv_user_mystartupfund, "field 'tvUserMystartupfund'", TextView.class);
    target.tvUserMystartupfundtotal = Utils.findRequiredViewAsType(source, R.id.tv_user_mystartupfundtotal, "field 'tvUserMystartupfundtotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_startupfund, "field 'rlUserStartupfund' and method 'onViewClicked'");
    target.rlUserStartupfund = Utils.castView(view, R.id.rl_user_startupfund, "field 'rlUserStartupfund'", RelativeLayout.class);
    boundRlUserStartupfundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvUserJdmx = Utils.findRequiredViewAsType(source, R.id.tv_user_jdmx, "field 'tvUserJdmx'", TextView.class);
    target.tvUserJdmxtotal = Utils.findRequiredViewAsType(source, R.id.tv_user_jdmxtotal, "field 'tvUserJdmxtotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_wallet_jdmx, "field 'rlUserWalletJdmx' and method 'onViewClicked'");
    target.rlUserWalletJdmx = Utils.castView(view, R.id.rl_user_wallet_jdmx, "field 'rlUserWalletJdmx'", RelativeLayout.class);
    boundRlUserWalletJdmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This row is bound without any text views next to it; only its click is wired.
    view = Utils.findRequiredView(source, R.id.rl_user_box, "field 'rlUserBox' and method 'onViewClicked'");
    target.rlUserBox = Utils.castView(view, R.id.rl_user_box, "field 'rlUserBox'", RelativeLayout.class);
    boundRlUserBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserWallerActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call take the failure branch above.
    this.target = null;

    target.tvUserBeans = null;
    target.tvUertBeanstotal = null;
    target.rlUserBeans = null;
    target.tvUserIntegral = null;
    target.tvUserIntegraltotal = null;
    target.rlUserWalletJf = null;
    target.tvUserJd = null;
    target.tvUertJdtotal = null;
    target.ivJdtotal = null;
    target.rlUserWalletJd = null;
    target.tvUserHg = null;
    target.tvUertHgtotal = null;
    target.tvUserMystartupfund = null;
    target.tvUserMystartupfundtotal = null;
    target.rlUserStartupfund = null;
    target.tvUserJdmx = null;
    target.tvUserJdmxtotal = null;
    target.rlUserWalletJdmx = null;
    target.rlUserBox = null;

    // The listeners are removed through the saved row fields, because the activity's own row
    // fields were nulled just above.
    boundRlUserBeansView.setOnClickListener(null);
    boundRlUserBeansView = null;
    boundRlUserWalletJfView.setOnClickListener(null);
    boundRlUserWalletJfView = null;
    boundRlUserWalletJdView.setOnClickListener(null);
    boundRlUserWalletJdView = null;
    boundRlUserStartupfundView.setOnClickListener(null);
    boundRlUserStartupfundView = null;
    boundRlUserWalletJdmxView.setOnClickListener(null);
    boundRlUserWalletJdmxView = null;
    boundRlUserBoxView.setOnClickListener(null);
    boundRlUserBoxView = null;

    // The base binding is released last, after this class's views are cleared.
    super.unbind();
  }
}
