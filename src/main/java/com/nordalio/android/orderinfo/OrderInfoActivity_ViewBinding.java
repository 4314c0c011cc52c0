/*
 * Binds the views of the order detail screen to fields of OrderInfoActivity and connects four of
 * them to its onViewClicked handler, using Butter Knife's lookup helpers. The base-class
 * constructor runs first. Then each required view is looked up by id in the source view and
 * written straight into the activity's fields, and a missing id or a wrong view type makes the
 * lookup throw. The four clickable views are also kept here so that unbind can detach their
 * listeners before it clears the activity fields and hands off to the base class. unbind may run
 * only once.
 */
package com.nordalio.android.orderinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class OrderInfoActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  /**
   * Held only so unbind can clear the activity's fields. It is nulled there, which is how a second
   * unbind is detected.
   */
  private OrderInfoActivity target;

  /**
   * Clickable views are kept only so unbind can remove the listeners set in the constructor. Those
   * listeners capture the constructor's target parameter, so nulling the target field alone would
   * not stop clicks from reaching the activity.
   */
  private View tvCopyView;
  private View tvCopyExpressNumberView;
  private View llOrderKefuView;
  private View llOrderShouhouView;

  /**
   * Binds against the activity's window decor view, so every id below must be found somewhere in
   * the whole window hierarchy.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    // Runs the base binding first, so its views are in place before this class binds the
    // screen-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted description names the field in that error message.
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlOrderAddress = Utils.findRequiredViewAsType(source, R.id.rl_order_address, "field 'rlOrderAddress'", RelativeLayout.class);
    target.ivCartSeller = Utils.findRequiredViewAsType(source, R.id.iv_cart_seller, "field 'ivCartSeller'", ImageView.class);
    target.tvCartSellername = Utils.findRequiredViewAsType(source, R.id.tv_cart_sellername, "field 'tvCartSellername'", TextView.class);
    target.rvPayInfo = Utils.findRequiredViewAsType(source, R.id.rv_pay_info, "field 'rvPayInfo'", RecyclerView.class);
    target.tvOrderInfoMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_info_money, "field 'tvOrderInfoMoney'", TextView.class);
    target.tvOrderInfoYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_info_youhui_money, "field 'tvOrderInfoYouhuiMoney'", TextView.class);
    target.tvOrderInfoGiveReddou = Utils.findRequiredViewAsType(source, R.id.tv_order_info_give_reddou, "field 'tvOrderInfoGiveReddou'", TextView.class);
    target.tvOrderInfoGiveHmbc = Utils.findRequiredViewAsType(source, R.id.tv_order_info_give_hmbc, "field 'tvOrderInfoGiveHmbc'", TextView.class);
    target.tvOrderInfoLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_order_info_logisticsFee, "field 'tvOrderInfoLogisticsFee'", TextView.class);
    target.tvOrderInfoWay = Utils.findRequiredViewAsType(source, R.id.tv_order_info_way, "field 'tvOrderInfoWay'", TextView.class);
    target.tvOrderInfoActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_info_actual_price, "field 'tvOrderInfoActualPrice'", TextView.class);
    target.tvOrderInfoNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_info_number, "field 'tvOrderInfoNumber'", TextView.class);
    // Clickable views are first found as a plain View so the same object can be kept for unbind
    // and also cast for the activity field. The description names both the field and the method
    // because both depend on this id.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // A debouncing listener ignores a further click, on this or any other debounced view, until
    // the main thread has run again. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this one method with the clicked view, so the activity
        // must tell them apart by that argument.
        target.onViewClicked(p0);
      }
    });
    target.tvOrderInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_order_info_time, "field 'tvOrderInfoTime'", TextView.class);
    target.tvOrderInfoPaytime = Utils.findRequiredViewAsType(source, R.id.tv_order_info_paytime, "field 'tvOrderInfoPaytime'", TextView.class);
    target.tvOrderInfoDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_order_info_delivery_time, "field 'tvOrderInfoDeliveryTime'", TextView.class);
    target.tvOrderInfoFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_order_info_finish_time, "field 'tvOrderInfoFinishTime'", TextView.class);
    target.tvOrderInfoExpressFirm = Utils.findRequiredViewAsType(source, R.id.tv_order_info_express_firm, "field 'tvOrderInfoExpressFirm'", TextView.class);
    target.tvOrderInfoExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_info_express_number, "field 'tvOrderInfoExpressNumber'", TextView.class);
    // Same pattern as the first copy view: the view is bound, kept for unbind and routed to the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.tv_copy_express_number, "field 'tvCopyExpressNumber' and method 'onViewClicked'");
    target.tvCopyExpressNumber = Utils.castView(view, R.id.tv_copy_express_number, "field 'tvCopyExpressNumber'", TextView.class);
    tvCopyExpressNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderInfoConsignmentTime = Utils.findRequiredViewAsType(source, R.id.tv_order_info_consignment_time, "field 'tvOrderInfoConsignmentTime'", TextView.class);
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
    target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
    target.llXiadanTime = Utils.findRequiredViewAsType(source, R.id.ll_xiadan_time, "field 'llXiadanTime'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.llConsignmentTime = Utils.findRequiredViewAsType(source, R.id.ll_consignment_time, "field 'llConsignmentTime'", LinearLayout.class);
    target.llDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_time, "field 'llDeliveryTime'", LinearLayout.class);
    target.llFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finish_time, "field 'llFinishTime'", LinearLayout.class);
    target.llExpressFirm = Utils.findRequiredViewAsType(source, R.id.ll_express_firm, "field 'llExpressFirm'", LinearLayout.class);
    // Both of the remaining clickable layouts follow the same steps: an untyped lookup, a cast for
    // the field, a kept reference and a debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_order_kefu, "field 'llOrderKefu' and method 'onViewClicked'");
    target.llOrderKefu = Utils.castView(view, R.id.ll_order_kefu, "field 'llOrderKefu'", LinearLayout.class);
    llOrderKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_shouhou, "field 'llOrderShouhou' and method 'onViewClicked'");
    target.llOrderShouhou = Utils.castView(view, R.id.ll_order_shouhou, "field 'llOrderShouhou'", LinearLayout.class);
    llOrderShouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.rl_youhui_money, "field 'rlYouhuiMoney'", RelativeLayout.class);
    target.rlSongHmbc = Utils.findRequiredViewAsType(source, R.id.rl_song_hmbc, "field 'rlSongHmbc'", RelativeLayout.class);
    // If any earlier lookup threw, the activity is left partly bound, and no listeners exist for
    // the views that come after it.
    target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
  }

  /**
   * Releases everything the constructor bound, in three steps: activity fields, then listeners,
   * then the base class.
   */
  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second call finds the field already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as released; the steps below use the
    // local copy.
    this.target = null;

    // Drops the activity's references to its views so the old view tree is not kept reachable
    // through these fields.
    target.ivOrder = null;
    target.tvOrderName = null;
    target.tvOrderPhone = null;
    target.tvOrderAddress = null;
    target.ivRight = null;
    target.rlOrderAddress = null;
    target.ivCartSeller = null;
    target.tvCartSellername = null;
    target.rvPayInfo = null;
    target.tvOrderInfoMoney = null;
    target.tvOrderInfoYouhuiMoney = null;
    target.tvOrderInfoGiveReddou = null;
    target.tvOrderInfoGiveHmbc = null;
    target.tvOrderInfoLogisticsFee = null;
    target.tvOrderInfoWay = null;
    target.tvOrderInfoActualPrice = null;
    target.tvOrderInfoNumber = null;
    target.tvCopy = null;
    target.tvOrderInfoTime = null;
    target.tvOrderInfoPaytime = null;
    target.tvOrderInfoDeliveryTime = null;
    target.tvOrderInfoFinishTime = null;
    target.tvOrderInfoExpressFirm = null;
    target.tvOrderInfoExpressNumber = null;
    target.tvCopyExpressNumber = null;
    target.tvOrderInfoConsignmentTime = null;
    target.llExpress = null;
    target.llOrderNumber = null;
    target.llXiadanTime = null;
    target.llPayTime = null;
    target.llConsignmentTime = null;
    target.llDeliveryTime = null;
    target.llFinishTime = null;
    target.llExpressFirm = null;
    target.llOrderKefu = null;
    target.llOrderShouhou = null;
    target.rlYouhuiMoney = null;
    target.rlSongHmbc = null;
    target.llLoadingData = null;

    // Each listener is removed before its kept reference is dropped, because after that nothing
    // here could reach the view to detach it.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvCopyExpressNumberView.setOnClickListener(null);
    tvCopyExpressNumberView = null;
    llOrderKefuView.setOnClickListener(null);
    llOrderKefuView = null;
    llOrderShouhouView.setOnClickListener(null);
    llOrderShouhouView = null;

    // Base-class unbind runs last, the reverse of the constructor, which bound the base views
    // first.
    super.unbind();
  }
}
