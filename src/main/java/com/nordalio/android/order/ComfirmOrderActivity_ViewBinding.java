/*
 * Binds the views of ComfirmOrderActivity's layout to the activity's fields. It also sends clicks
 * on the address row, remarks text, gold bean, WeChat, Alipay and point payment rows, three of
 * their checkboxes, the settle button and the service centre row to the activity's single
 * onViewClicked method. The constructor looks up each view by id, checks its type and assigns it
 * to the target. For each clickable view it also keeps the view in a private field and sets a
 * debouncing listener. unbind undoes this: it clears the target's fields, removes each stored
 * listener and then lets the base binding release its own views; it can run only once.
 */
package com.nordalio.android.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class ComfirmOrderActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
    /**
     * The bound activity; unbind sets it to null, which also marks this binding as released.
     */
    private ComfirmOrderActivity target;

    /**
     * Each field below keeps one clickable view so unbind can remove its listener without
     * searching the layout again; they are non-null only between construction and unbind.
     */
    private View view2131296495;
    private View view2131296400;
    private View view2131296318;
    private View view2131296415;
    private View view2131296331;
    private View view2131296417;
    private View view2131296310;
    private View view2131296408;
    private View view2131296413;
    private View view2131296557;
    private View view2131296511;

    public ComfirmOrderActivity_ViewBinding(ComfirmOrderActivity target) {
        // With only the activity given, the view search starts at its window's decor view, so the
        // activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ComfirmOrderActivity_ViewBinding(final ComfirmOrderActivity target, View source) {
        // The base class binds its own views first, from the same source root.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if no view with this id exists under
        // source or it is not of the given class; the quoted text names the field in that message.
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
        target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
        // Clickable views are found untyped first so the same object can be cast for the field,
        // kept for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.rl_order_address, "field 'rlOrderAddress' and method 'onViewClicked'");
        target.rlOrderAddress = Utils.castView(view, R.id.rl_order_address, "field 'rlOrderAddress'", RelativeLayout.class);
        view2131296495 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
        // onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards here with itself as the argument, so the clicked
                // view passed in is the only way to tell the sources apart.
                target.onViewClicked(v);
            }
        });
        target.ivCartSeller = Utils.findRequiredViewAsType(source, R.id.iv_cart_seller, "field 'ivCartSeller'", ImageView.class);
        target.tvCartSellername = Utils.findRequiredViewAsType(source, R.id.tv_cart_sellername, "field 'tvCartSellername'", TextView.class);
        // The item list is only bound as a RecyclerView here; no adapter or layout manager is set.
        target.rvCartItem = Utils.findRequiredViewAsType(source, R.id.rv_cart_item, "field 'rvCartItem'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_remarks_edit, "field 'tvOrderRemarksEdit' and method 'onViewClicked'");
        target.tvOrderRemarksEdit = Utils.castView(view, R.id.tv_order_remarks_edit, "field 'tvOrderRemarksEdit'", TextView.class);
        view2131296557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon, "field 'tvOrderCoupon'", TextView.class);
        target.ivOrderGoldbean = Utils.findRequiredViewAsType(source, R.id.iv_order_goldbean, "field 'ivOrderGoldbean'", ImageView.class);
        // This checkbox gets a listener of its own as well as its row below, so a tap on either
        // one reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.cb_gold_must, "field 'cbGoldMust' and method 'onViewClicked'");
        target.cbGoldMust = Utils.castView(view, R.id.cb_gold_must, "field 'cbGoldMust'", CheckBox.class);
        view2131296400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_goldbean_pay, "field 'rlGoldbeanPay' and method 'onViewClicked'");
        target.rlGoldbeanPay = Utils.castView(view, R.id.rl_goldbean_pay, "field 'rlGoldbeanPay'", RelativeLayout.class);
        view2131296511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivOrderWechat = Utils.findRequiredViewAsType(source, R.id.iv_order_wechat, "field 'ivOrderWechat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cb_wechat_must, "field 'cbWechatMust' and method 'onViewClicked'");
        target.cbWechatMust = Utils.castView(view, R.id.cb_wechat_must, "field 'cbWechatMust'", CheckBox.class);
        view2131296415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "field 'rlWechatPay' and method 'onViewClicked'");
        target.rlWechatPay = Utils.castView(view, R.id.rl_wechat_pay, "field 'rlWechatPay'", RelativeLayout.class);
        view2131296417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivOrderAlipay = Utils.findRequiredViewAsType(source, R.id.iv_order_alipay, "field 'ivOrderAlipay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cb_order_alipay, "field 'cbOrderAlipay' and method 'onViewClicked'");
        target.cbOrderAlipay = Utils.castView(view, R.id.cb_order_alipay, "field 'cbOrderAlipay'", CheckBox.class);
        view2131296331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
        target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        view2131296408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvCartSum and tvCartFreight are display only and get no listener, so no view field is
        // kept for them.
        target.tvCartSum = Utils.findRequiredViewAsType(source, R.id.tv_cart_sum, "field 'tvCartSum'", TextView.class);
        target.tvCartFreight = Utils.findRequiredViewAsType(source, R.id.tv_cart_freight, "field 'tvCartFreight'", TextView.class);
        // The settle button takes the same path as the other clickable views: an untyped lookup, a
        // cast for the field, and a listener whose view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_cart_settleaccounts, "field 'btnCartSettleaccounts' and method 'onViewClicked'");
        target.btnCartSettleaccounts = Utils.castView(view, R.id.btn_cart_settleaccounts, "field 'btnCartSettleaccounts'", Button.class);
        view2131296318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a RelativeLayout, so the view with this id must be one or construction throws.
        target.llOrderPay = Utils.findRequiredViewAsType(source, R.id.ll_order_pay, "field 'llOrderPay'", RelativeLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llJindouMoney = Utils.findRequiredViewAsType(source, R.id.ll_jindou_money, "field 'llJindouMoney'", LinearLayout.class);
        target.ivPointPay = Utils.findRequiredViewAsType(source, R.id.iv_point_pay, "field 'ivPointPay'", ImageView.class);
        // Unlike the gold bean, WeChat and Alipay checkboxes, cbPointMust gets no listener; only
        // taps on rlPointPay reach onViewClicked for point payment.
        target.cbPointMust = Utils.findRequiredViewAsType(source, R.id.cb_point_must, "field 'cbPointMust'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_point_pay, "field 'rlPointPay' and method 'onViewClicked'");
        target.rlPointPay = Utils.castView(view, R.id.rl_point_pay, "field 'rlPointPay'", RelativeLayout.class);
        view2131296413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPayPoints = Utils.findRequiredViewAsType(source, R.id.ll_pay_points, "field 'llPayPoints'", LinearLayout.class);

        target.llComfirm = Utils.findRequiredViewAsType(source, R.id.ll_comfirm, "field 'llComfirm'", LinearLayout.class);
        target.tvCheckAddress = Utils.findRequiredViewAsType(source, R.id.tv_check_address, "field 'tvCheckAddress'", TextView.class);
        // findRequiredView without a class leaves viewServiceCenter a plain View, so any view type
        // in the layout is accepted.
        target.viewServiceCenter =  Utils.findRequiredView(source, R.id.view_service_center, "field 'viewServiceCenter'");
        target.tvOrderServicecenter = Utils.findRequiredViewAsType(source, R.id.tv_order_servicecenter, "field 'tvOrderServicecenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_service_center, "field 'rlServiceCenter' and method 'onViewClicked'");
        target.rlServiceCenter = Utils.castView(view, R.id.rl_service_center, "field 'rlServiceCenter'", RelativeLayout.class);
        view2131296310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field so the steps below can still reach
        // the activity.
        ComfirmOrderActivity target = this.target;
        // A second unbind fails here with a clear message instead of dereferencing null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as released even if a later step
        // throws.
        this.target = null;

        // After these clears the activity no longer holds the views, and code in it that touches
        // them later gets null.
        target.ivOrder = null;
        target.tvOrderName = null;
        target.tvOrderPhone = null;
        target.tvOrderAddress = null;
        target.rlOrderAddress = null;
        target.ivCartSeller = null;
        target.tvCartSellername = null;
        target.rvCartItem = null;
        target.tvOrderRemarksEdit = null;
        target.tvOrderCoupon = null;
        target.ivOrderGoldbean = null;
        target.cbGoldMust = null;
        target.rlGoldbeanPay = null;
        target.ivOrderWechat = null;
        target.cbWechatMust = null;
        target.rlWechatPay = null;
        target.ivOrderAlipay = null;
        target.cbOrderAlipay = null;
        target.rlAlipay = null;
        target.tvCartSum = null;
        target.tvCartFreight = null;
        target.btnCartSettleaccounts = null;
        target.llOrderPay = null;
        target.ivRight = null;
        target.llJindouMoney = null;
        target.ivPointPay = null;
        target.cbPointMust = null;
        target.rlPointPay = null;
        target.llPayPoints = null;

        target.llComfirm = null;
        target.tvCheckAddress = null;
        target.viewServiceCenter = null;
        target.tvOrderServicecenter = null;
        target.rlServiceCenter = null;
        // Each listener is removed before its view reference is dropped, because the anonymous
        // listener holds the target activity and the view would otherwise keep it reachable.
        view2131296495.setOnClickListener(null);
        view2131296495 = null;
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
        view2131296400.setOnClickListener(null);
        view2131296400 = null;
        view2131296511.setOnClickListener(null);
        view2131296511 = null;
        view2131296415.setOnClickListener(null);
        view2131296415 = null;
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
        view2131296331.setOnClickListener(null);
        view2131296331 = null;
        view2131296408.setOnClickListener(null);
        view2131296408 = null;
        view2131296318.setOnClickListener(null);
        view2131296318 = null;
        view2131296413.setOnClickListener(null);
        view2131296413 = null;
        view2131296310.setOnClickListener(null);
        view2131296310 = null;

        // The base binding releases its own views last, after this class has released its views.
        super.unbind();
    }
}
