/*
 * Binds the views of BeansRecordActivity's layout to the activity's fields and wires two buttons
 * to its onViewClicked handler. The constructor looks up each view by id under the source view.
 * The two clickable buttons are also kept in fields so unbind can detach their listeners. unbind
 * works only once: it clears the target, the bound fields and the listeners, then hands over to
 * the base binding.
 */
package com.nordalio.android.user.beansrecord;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class BeansRecordActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private BeansRecordActivity target;

  /**
   * Kept only so unbind can clear the listener set on the btn_beans_xt_jh button.
   */
  private View view7f080087;

  private View view7f080086;

  public BeansRecordActivity_ViewBinding(BeansRecordActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BeansRecordActivity_ViewBinding(final BeansRecordActivity target, View source) {
    // The base binding runs first, so inherited action-bar views are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    target.tvBeansXtTitel = Utils.findRequiredViewAsType(source, R.id.tv_beans_xt_titel, "field 'tvBeansXtTitel'", TextView.class);
    target.tvBeansXt = Utils.findRequiredViewAsType(source, R.id.tv_beans_xt, "field 'tvBeansXt'", TextView.class);
    View view;
    // Fetched as a plain View so the same reference can be cast into the field and also kept for
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.btn_beans_xt_jh, "field 'btnBeansXtJh' and method 'onViewClicked'");
    target.btnBeansXtJh = Utils.castView(view, R.id.btn_beans_xt_jh, "field 'btnBeansXtJh'", Button.class);
    view7f080087 = view;
    // Both buttons forward to one handler, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBeansCyTitel = Utils.findRequiredViewAsType(source, R.id.tv_beans_cy_titel, "field 'tvBeansCyTitel'", TextView.class);
    target.tvBeansCy = Utils.findRequiredViewAsType(source, R.id.tv_beans_cy, "field 'tvBeansCy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_beans_cy_jh, "field 'btnBeansCyJh' and method 'onViewClicked'");
    target.btnBeansCyJh = Utils.castView(view, R.id.btn_beans_cy_jh, "field 'btnBeansCyJh'", Button.class);
    view7f080086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvBeanslist = Utils.findRequiredViewAsType(source, R.id.rv_beanslist, "field 'rvBeanslist'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BeansRecordActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBeansXtTitel = null;
    target.tvBeansXt = null;
    target.btnBeansXtJh = null;
    target.tvBeansCyTitel = null;
    target.tvBeansCy = null;
    target.btnBeansCyJh = null;
    target.rvBeanslist = null;
    target.smartrefreshlayout = null;

    view7f080087.setOnClickListener(null);
    view7f080087 = null;
    view7f080086.setOnClickListener(null);
    view7f080086 = null;

    super.unbind();
  }
}
