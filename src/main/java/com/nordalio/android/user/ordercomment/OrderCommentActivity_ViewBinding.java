/*
 * Connects OrderCommentActivity's fields and click handler to its view tree and later releases
 * them. The one-argument constructor uses the window's decor view as the source. The two-argument
 * one looks up each id under that source, failing if a view is missing or of the wrong type, and
 * routes taps on the comment button through a DebouncingOnClickListener to onViewClicked. unbind
 * may run only once: it nulls the target's fields, removes the click listener and then lets the
 * base binding release its own views.
 */
package com.nordalio.android.user.ordercomment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class OrderCommentActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private OrderCommentActivity target;

  private View btnOrderCommentView;

  public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCommentActivity_ViewBinding(final OrderCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvOrderComment = Utils.findRequiredViewAsType(source, R.id.rv_order_comment, "field 'rvOrderComment'", RecyclerView.class);
    target.etOrderComment = Utils.findRequiredViewAsType(source, R.id.et_order_comment, "field 'etOrderComment'", EditText.class);
    target.rvNinePhoto = Utils.findRequiredViewAsType(source, R.id.rv_nine_photo, "field 'rvNinePhoto'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_order_comment, "field 'btnOrderComment' and method 'onViewClicked'");
    target.btnOrderComment = Utils.castView(view, R.id.btn_order_comment, "field 'btnOrderComment'", Button.class);
    // Kept so unbind can still detach the listener after the target's button field is cleared.
    btnOrderCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderComment = null;
    target.etOrderComment = null;
    target.rvNinePhoto = null;
    target.btnOrderComment = null;

    btnOrderCommentView.setOnClickListener(null);
    btnOrderCommentView = null;

    super.unbind();
  }
}
