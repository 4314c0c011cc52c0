/*
 * Binds the personal screen's views into the matching fields of a PersonalActivity and connects
 * two of them to its click handler. Both constructors end in the two-argument one, which looks up
 * every view by resource id under the given root. unbind undoes that work, and ButterKnife expects
 * it to be called exactly once after construction.
 */
package com.nordalio.android.user.fragment.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

/**
 * Holds the bound activity so that unbind can reach it. A null target means unbind has already
 * run.
 */
public class PersonalActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private PersonalActivity target;

  /**
   * The two views that get click listeners are kept here so unbind can remove those listeners
   * after the activity's fields are nulled.
   */
  private View ivCartGoodsImgView;

  private View personalNicknameView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    // The base class binds its own views first, from the same root.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // missing from the layout. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_cart_goodsImg, "field 'ivCartGoodsImg' and method 'onViewClicked'");
    target.ivCartGoodsImg = Utils.castView(view, R.id.iv_cart_goodsImg, "field 'ivCartGoodsImg'", ImageView.class);
    ivCartGoodsImgView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, which
    // keeps a double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked and pass the tapped view, and that view is
        // the only thing that differs between the two calls.
        target.onViewClicked(p0);
      }
    });
    target.rvCartGoosImg = Utils.findRequiredViewAsType(source, R.id.rv_cart_goosImg, "field 'rvCartGoosImg'", CardView.class);
    target.personalRtHeadimage = Utils.findRequiredViewAsType(source, R.id.personal_rt_headimage, "field 'personalRtHeadimage'", RelativeLayout.class);
    target.personalTvNickname = Utils.findRequiredViewAsType(source, R.id.personal_tv_nickname, "field 'personalTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_nickname, "field 'personalNickname' and method 'onViewClicked'");
    target.personalNickname = Utils.castView(view, R.id.personal_nickname, "field 'personalNickname'", LinearLayout.class);
    personalNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalNickRt = Utils.findRequiredViewAsType(source, R.id.personal_nick_rt, "field 'personalNickRt'", RelativeLayout.class);
    target.personalTvPhone = Utils.findRequiredViewAsType(source, R.id.personal_tv_phone, "field 'personalTvPhone'", TextView.class);
    target.personalPhoneRt = Utils.findRequiredViewAsType(source, R.id.personal_phone_rt, "field 'personalPhoneRt'", RelativeLayout.class);
    target.personalBank = Utils.findRequiredViewAsType(source, R.id.personal_bank, "field 'personalBank'", TextView.class);
    target.personalBanknumber = Utils.findRequiredViewAsType(source, R.id.personal_banknumber, "field 'personalBanknumber'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.btnExitLogin = Utils.findRequiredViewAsType(source, R.id.btn_exit_login, "field 'btnExitLogin'", Button.class);
    target.btnLogofflogin = Utils.findRequiredViewAsType(source, R.id.btn_logofflogin, "field 'btnLogofflogin'", Button.class);
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCartGoodsImg = null;
    target.rvCartGoosImg = null;
    target.personalRtHeadimage = null;
    target.personalTvNickname = null;
    target.personalNickname = null;
    target.personalNickRt = null;
    target.personalTvPhone = null;
    target.personalPhoneRt = null;
    target.personalBank = null;
    target.personalBanknumber = null;
    target.btnLogin = null;
    target.btnExitLogin = null;
    target.btnLogofflogin = null;

    // Detaching the listeners releases the anonymous classes, which capture target.
    ivCartGoodsImgView.setOnClickListener(null);
    ivCartGoodsImgView = null;
    personalNicknameView.setOnClickListener(null);
    personalNicknameView = null;

    // Runs last so that the base class clears its own bindings after this subclass is done.
    super.unbind();
  }
}
