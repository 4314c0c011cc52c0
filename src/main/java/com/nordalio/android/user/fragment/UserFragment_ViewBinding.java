/*
 * Wires the user screen's layout to a UserFragment: the constructor looks up every needed child
 * view by resource id, writes 41 of them into the fragment's fields and gives 28 clickable views a
 * debounced listener. Each listener forwards to the single method onViewClicked on the fragment,
 * which has to tell the views apart by the View it receives. The binding keeps its own reference
 * to each of the 28 clickable views so that unbind can remove the listeners again. The expected
 * sequence is construct once with the inflated root, then call unbind exactly once when that view
 * hierarchy is torn down.
 */
package com.nordalio.android.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;

/**
 * Implements Butterknife's Unbinder, so the object returned when binding a fragment is also the
 * handle used to undo that binding. It holds the fragment between construction and unbind, plus
 * one View per click binding, because 14 of the clickable views are never stored on the fragment
 * and could not be reached otherwise.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind runs; unbind relies on the null value to detect a
   * second call.
   */
  private UserFragment target;

  /**
   * These click-view fields, down to rlUserWalletClickView, exist only so unbind can call
   * setOnClickListener(null) on the exact views the constructor wired. They are kept even for
   * views that also live in a fragment field, because unbind clears those fragment fields before
   * it detaches the listeners.
   */
  private View cvUserClickView;

  private View tvUserTologinClickView;

  private View llUserXinyongzhiClickView;

  private View llUserBrowserecordsClickView;

  private View llUserYouhuiClickView;

  private View llUserRecodeClickView;

  private View tvAllOrderCenterClickView;

  private View llUserOrderDfkClickView;

  private View llUserOrderDfhClickView;

  private View llUserOrderDshClickView;

  private View llUserOrderPjClickView;

  private View llUserOrderShClickView;

  private View ivUserYqhyClickView;

  private View llAddressManageClickView;

  private View rlUserBeansClickView;

  private View llBulletinClickView;

  private View llUpdatedetailClickView;

  private View llUserSettingClickView;

  private View llUserCustomerserviceClickView;

  private View llUserChangePwdClickView;

  private View rlUserWalletJdClickView;

  private View rlUserWalletJfClickView;

  private View rlUserWalletJdmxClickView;

  private View rlUserStartupfundClickView;

  private View llActiviceManageClickView;

  private View llServiceCenterClickView;

  private View rlUserShareClickView;

  private View rlUserWalletClickView;

  /**
   * Every lookup is required: if source lacks one of the ids, or a view has a different class than
   * the one passed to the cast, Butterknife throws IllegalStateException. The exception message
   * carries the quoted description string, for example field 'tvUserPoint'. A throw stops the
   * constructor partway, so the fields and listeners already set stay in place and no Unbinder is
   * returned.
   */
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each click-bound view. It is reassigned before every use, so
    // each listener and each stored click view refers to the view from the line just above it.
    View view;
    // Display-only binding: found and cast in one call and written straight into the fragment,
    // with no listener and no copy kept in this class.
    target.ivUserKf = Utils.findRequiredViewAsType(source, R.id.iv_user_kf, "field 'ivUserKf'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    // Views that need both a field and a click handler are looked up untyped first, so the same
    // View object can be cast for the field, stored for unbind, and given the listener. The
    // description string names both uses, so a missing view is reported against the field and the
    // method together.
    view = Utils.findRequiredView(source, R.id.cv_user, "field 'cvUser' and method 'onViewClicked'");
    target.cvUser = Utils.castView(view, R.id.cv_user, "field 'cvUser'", CardView.class);
    // Keeping the uncast View here lets unbind reach it even after target.cvUser has been nulled.
    cvUserClickView = view;
    // DebouncingOnClickListener drops further clicks until its reset has been posted back to the
    // main thread. The flag is shared by all such listeners, so two bound views tapped in the same
    // burst produce only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor parameter target, not this.target. Nulling the field in unbind does
        // not cut this reference, and that is why unbind also has to remove the listener from the
        // view.
        target.onViewClicked(p0);
      }
    });
    // Same three-step pattern as cv_user: find, cast to TextView for the fragment field, then
    // store the view and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_user_tologin, "field 'tvUserTologin' and method 'onViewClicked'");
    target.tvUserTologin = Utils.castView(view, R.id.tv_user_tologin, "field 'tvUserTologin'", TextView.class);
    tvUserTologinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text and layout views are only written into the fragment for it to fill or show and
    // hide. None of them gets a listener, so unbind only nulls them.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserNameNick = Utils.findRequiredViewAsType(source, R.id.tv_user_name_nick, "field 'tvUserNameNick'", TextView.class);
    target.llUserLogin = Utils.findRequiredViewAsType(source, R.id.ll_user_login, "field 'llUserLogin'", LinearLayout.class);
    target.userCreateDate = Utils.findRequiredViewAsType(source, R.id.user_create_date, "field 'userCreateDate'", TextView.class);
    target.tvUserCreateDateId = Utils.findRequiredViewAsType(source, R.id.tv_user_create_date_id, "field 'tvUserCreateDateId'", TextView.class);
    target.tvUserPoint = Utils.findRequiredViewAsType(source, R.id.tv_user_point, "field 'tvUserPoint'", TextView.class);
    // The LinearLayout that wraps a row is the click target. The TextView inside it, such as
    // tvUserLiu on the next binding line, is bound separately as plain display.
    view = Utils.findRequiredView(source, R.id.ll_user_xinyongzhi, "field 'llUserXinyongzhi' and method 'onViewClicked'");
    target.llUserXinyongzhi = Utils.castView(view, R.id.ll_user_xinyongzhi, "field 'llUserXinyongzhi'", LinearLayout.class);
    llUserXinyongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserLiu = Utils.findRequiredViewAsType(source, R.id.tv_user_liu, "field 'tvUserLiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_browserecords, "field 'llUserBrowserecords' and method 'onViewClicked'");
    target.llUserBrowserecords = Utils.castView(view, R.id.ll_user_browserecords, "field 'llUserBrowserecords'", LinearLayout.class);
    llUserBrowserecordsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserYouhui = Utils.findRequiredViewAsType(source, R.id.tv_user_youhui, "field 'tvUserYouhui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_youhui, "field 'llUserYouhui' and method 'onViewClicked'");
    target.llUserYouhui = Utils.castView(view, R.id.ll_user_youhui, "field 'llUserYouhui'", LinearLayout.class);
    llUserYouhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserRecode = Utils.findRequiredViewAsType(source, R.id.tv_user_recode, "field 'tvUserRecode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_recode, "field 'llUserRecode' and method 'onViewClicked'");
    target.llUserRecode = Utils.castView(view, R.id.ll_user_recode, "field 'llUserRecode'", LinearLayout.class);
    llUserRecodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This run of paired TextViews, up to tvUserJdmxtotal, is display-only. The clickable rows
    // that appear to contain them are bound further down through their rl_ ids, without fragment
    // fields.
    target.tvUserBeans = Utils.findRequiredViewAsType(source, R.id.tv_user_beans, "field 'tvUserBeans'", TextView.class);
    target.tvUertBeanstotal = Utils.findRequiredViewAsType(source, R.id.tv_uert_beanstotal, "field 'tvUertBeanstotal'", TextView.class);
    target.tvUserIntegral = Utils.findRequiredViewAsType(source, R.id.tv_user_integral, "field 'tvUserIntegral'", TextView.class);
    target.tvUserIntegraltotal = Utils.findRequiredViewAsType(source, R.id.tv_user_integraltotal, "field 'tvUserIntegraltotal'", TextView.class);
    target.tvUserJd = Utils.findRequiredViewAsType(source, R.id.tv_user_jd, "field 'tvUserJd'", TextView.class);
    target.tvUertJdtotal = Utils.findRequiredViewAsType(source, R.id.tv_uert_jdtotal, "field 'tvUertJdtotal'", TextView.class);
    target.tvUserHg = Utils.findRequiredViewAsType(source, R.id.tv_user_hg, "field 'tvUserHg'", TextView.class);
    target.tvUertHgtotal = Utils.findRequiredViewAsType(source, R.id.tv_uert_hgtotal, "field 'tvUertHgtotal'", TextView.class);
    target.tvUserMystartupfund = Utils.findRequiredViewAsType(source, R.id.tv_user_mystartupfund, "field 'tvUserMystartupfund'", TextView.class);
    target.tvUserMystartupfundtotal = Utils.findRequiredViewAsType(source, R.id.tv_user_mystartupfundtotal, "field 'tvUserMystartupfundtotal'", TextView.class);
    target.tvUserJdmx = Utils.findRequiredViewAsType(source, R.id.tv_user_jdmx, "field 'tvUserJdmx'", TextView.class);
    target.tvUserJdmxtotal = Utils.findRequiredViewAsType(source, R.id.tv_user_jdmxtotal, "field 'tvUserJdmxtotal'", TextView.class);
    target.tvOrderCenter = Utils.findRequiredViewAsType(source, R.id.tv_order_center, "field 'tvOrderCenter'", TextView.class);
    // tv_all_order_center is a TextView that both shows text and receives clicks, so it is cast to
    // TextView rather than to a layout.
    view = Utils.findRequiredView(source, R.id.tv_all_order_center, "field 'tvAllOrderCenter' and method 'onViewClicked'");
    target.tvAllOrderCenter = Utils.castView(view, R.id.tv_all_order_center, "field 'tvAllOrderCenter'", TextView.class);
    tvAllOrderCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to RelativeLayout. The view declared under rt_order_center in the layout must be a
    // RelativeLayout or a subclass, or the cast check throws.
    target.rtOrderCenter = Utils.findRequiredViewAsType(source, R.id.rt_order_center, "field 'rtOrderCenter'", RelativeLayout.class);
    // The five order rows, dfk through sh, each become a fragment field and a click source.
    // Because they share onViewClicked, the fragment's handler needs a separate case for each id.
    view = Utils.findRequiredView(source, R.id.ll_user_order_dfk, "field 'llUserOrderDfk' and method 'onViewClicked'");
    target.llUserOrderDfk = Utils.castView(view, R.id.ll_user_order_dfk, "field 'llUserOrderDfk'", LinearLayout.class);
    llUserOrderDfkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_order_dfh, "field 'llUserOrderDfh' and method 'onViewClicked'");
    target.llUserOrderDfh = Utils.castView(view, R.id.ll_user_order_dfh, "field 'llUserOrderDfh'", LinearLayout.class);
    llUserOrderDfhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_order_dsh, "field 'llUserOrderDsh' and method 'onViewClicked'");
    target.llUserOrderDsh = Utils.castView(view, R.id.ll_user_order_dsh, "field 'llUserOrderDsh'", LinearLayout.class);
    llUserOrderDshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_order_pj, "field 'llUserOrderPj' and method 'onViewClicked'");
    target.llUserOrderPj = Utils.castView(view, R.id.ll_user_order_pj, "field 'llUserOrderPj'", LinearLayout.class);
    llUserOrderPjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_order_sh, "field 'llUserOrderSh' and method 'onViewClicked'");
    target.llUserOrderSh = Utils.castView(view, R.id.ll_user_order_sh, "field 'llUserOrderSh'", LinearLayout.class);
    llUserOrderShClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUseUtils = Utils.findRequiredViewAsType(source, R.id.tv_use_utils, "field 'tvUseUtils'", TextView.class);
    // rt_useutils is cast to LinearLayout even though the other rt_ view above is a
    // RelativeLayout. The class declared in the layout is what decides whether this succeeds.
    target.rtUseutils = Utils.findRequiredViewAsType(source, R.id.rt_useutils, "field 'rtUseutils'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_yqhy, "field 'ivUserYqhy' and method 'onViewClicked'");
    target.ivUserYqhy = Utils.castView(view, R.id.iv_user_yqhy, "field 'ivUserYqhy'", ImageView.class);
    ivUserYqhyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_manage, "field 'llAddressManage' and method 'onViewClicked'");
    target.llAddressManage = Utils.castView(view, R.id.ll_address_manage, "field 'llAddressManage'", LinearLayout.class);
    llAddressManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the bindings are click-only: the description lists just the method, no
    // fragment field receives the view, and this class's field is the only reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_user_beans, "method 'onViewClicked'");
    rlUserBeansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bulletin, "method 'onViewClicked'");
    llBulletinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updatedetail, "method 'onViewClicked'");
    llUpdatedetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_setting, "method 'onViewClicked'");
    llUserSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_customerservice, "method 'onViewClicked'");
    llUserCustomerserviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_change_pwd, "method 'onViewClicked'");
    llUserChangePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four rl_user_wallet_ rows and rl_user_startupfund are click-only. Their displayed
    // numbers come from the tvUser... fields bound earlier, not from these views.
    view = Utils.findRequiredView(source, R.id.rl_user_wallet_jd, "method 'onViewClicked'");
    rlUserWalletJdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_wallet_jf, "method 'onViewClicked'");
    rlUserWalletJfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_wallet_jdmx, "method 'onViewClicked'");
    rlUserWalletJdmxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_startupfund, "method 'onViewClicked'");
    rlUserStartupfundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activice_manage, "method 'onViewClicked'");
    llActiviceManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_center, "method 'onViewClicked'");
    llServiceCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_share, "method 'onViewClicked'");
    rlUserShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the 28 click bindings. Any new clickable view needs a matching field here, a
    // listener in this constructor and a detach step in unbind, or its listener will outlive the
    // binding.
    view = Utils.findRequiredView(source, R.id.rl_user_wallet, "method 'onViewClicked'");
    rlUserWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local first so that this.target can be cleared immediately while the
    // rest of the method still has the fragment to work on.
    UserFragment target = this.target;
    // A second call finds this.target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before any other work means a repeated call fails at the check above, even if
    // this first call were to throw partway through.
    this.target = null;

    // Nulls exactly the 41 fields the constructor assigned, in the same order. After this the
    // fragment's code must not touch any of them until a new binding is created.
    target.ivUserKf = null;
    target.ivUser = null;
    target.cvUser = null;
    target.tvUserTologin = null;
    target.tvUserName = null;
    target.tvUserNameNick = null;
    target.llUserLogin = null;
    target.userCreateDate = null;
    target.tvUserCreateDateId = null;
    target.tvUserPoint = null;
    target.llUserXinyongzhi = null;
    target.tvUserLiu = null;
    target.llUserBrowserecords = null;
    target.tvUserYouhui = null;
    target.llUserYouhui = null;
    target.tvUserRecode = null;
    target.llUserRecode = null;
    target.tvUserBeans = null;
    target.tvUertBeanstotal = null;
    target.tvUserIntegral = null;
    target.tvUserIntegraltotal = null;
    target.tvUserJd = null;
    target.tvUertJdtotal = null;
    target.tvUserHg = null;
    target.tvUertHgtotal = null;
    target.tvUserMystartupfund = null;
    target.tvUserMystartupfundtotal = null;
    target.tvUserJdmx = null;
    target.tvUserJdmxtotal = null;
    target.tvOrderCenter = null;
    target.tvAllOrderCenter = null;
    target.rtOrderCenter = null;
    target.llUserOrderDfk = null;
    target.llUserOrderDfh = null;
    target.llUserOrderDsh = null;
    target.llUserOrderPj = null;
    target.llUserOrderSh = null;
    target.tvUseUtils = null;
    target.rtUseutils = null;
    target.ivUserYqhy = null;
    target.llAddressManage = null;

    // The listeners still hold the fragment through the captured constructor parameter. Removing
    // each one stops the old views from keeping the fragment reachable and stops clicks on them
    // from reaching onViewClicked. Each view is then dropped from this binding.
    cvUserClickView.setOnClickListener(null);
    cvUserClickView = null;
    tvUserTologinClickView.setOnClickListener(null);
    tvUserTologinClickView = null;
    llUserXinyongzhiClickView.setOnClickListener(null);
    llUserXinyongzhiClickView = null;
    llUserBrowserecordsClickView.setOnClickListener(null);
    llUserBrowserecordsClickView = null;
    llUserYouhuiClickView.setOnClickListener(null);
    llUserYouhuiClickView = null;
    llUserRecodeClickView.setOnClickListener(null);
    llUserRecodeClickView = null;
    tvAllOrderCenterClickView.setOnClickListener(null);
    tvAllOrderCenterClickView = null;
    llUserOrderDfkClickView.setOnClickListener(null);
    llUserOrderDfkClickView = null;
    llUserOrderDfhClickView.setOnClickListener(null);
    llUserOrderDfhClickView = null;
    llUserOrderDshClickView.setOnClickListener(null);
    llUserOrderDshClickView = null;
    llUserOrderPjClickView.setOnClickListener(null);
    llUserOrderPjClickView = null;
    llUserOrderShClickView.setOnClickListener(null);
    llUserOrderShClickView = null;
    ivUserYqhyClickView.setOnClickListener(null);
    ivUserYqhyClickView = null;
    llAddressManageClickView.setOnClickListener(null);
    llAddressManageClickView = null;
    // The 14 click-only views start here. Their listeners can only be removed through these
    // fields, since the fragment never held them.
    rlUserBeansClickView.setOnClickListener(null);
    rlUserBeansClickView = null;
    llBulletinClickView.setOnClickListener(null);
    llBulletinClickView = null;
    llUpdatedetailClickView.setOnClickListener(null);
    llUpdatedetailClickView = null;
    llUserSettingClickView.setOnClickListener(null);
    llUserSettingClickView = null;
    llUserCustomerserviceClickView.setOnClickListener(null);
    llUserCustomerserviceClickView = null;
    llUserChangePwdClickView.setOnClickListener(null);
    llUserChangePwdClickView = null;
    rlUserWalletJdClickView.setOnClickListener(null);
    rlUserWalletJdClickView = null;
    rlUserWalletJfClickView.setOnClickListener(null);
    rlUserWalletJfClickView = null;
    rlUserWalletJdmxClickView.setOnClickListener(null);
    rlUserWalletJdmxClickView = null;
    rlUserStartupfundClickView.setOnClickListener(null);
    rlUserStartupfundClickView = null;
    llActiviceManageClickView.setOnClickListener(null);
    llActiviceManageClickView = null;
    llServiceCenterClickView.setOnClickListener(null);
    llServiceCenterClickView = null;
    rlUserShareClickView.setOnClickListener(null);
    rlUserShareClickView = null;
    // Last detach step. After it, this instance holds no views and no fragment, and any further
    // unbind call throws at the null check.
    rlUserWalletClickView.setOnClickListener(null);
    rlUserWalletClickView = null;
  }
}
