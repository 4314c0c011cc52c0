/*
 * Binds CloseAccountActivity's annotated fields to views in its layout and wires its click
 * handlers. The one-argument constructor searches the window's decor view. The two-argument one
 * looks up each required view by id and casts it to the field's type. For the four clickable ids
 * it also keeps the view and sets a DebouncingOnClickListener that calls onViewClicked. unbind
 * reverses this by clearing the target's fields and listeners, and it may run only once.
 */
package com.nordalio.android.user.closeAccount;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;
import com.nordalio.android.common.widget.serialnumber.SerialnumberLayout;

public class CloseAccountActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
    /**
     * Set to null by unbind, so a null here means the bindings were already released.
     */
    private CloseAccountActivity target;
    private View sendCodeView;//点击发送验证码
    private View cbCloseaccountView;//点击协议条款
    private View xyView;//点击协议条款
    private View commitView;//点击确认注销

    public CloseAccountActivity_ViewBinding(CloseAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CloseAccountActivity_ViewBinding(CloseAccountActivity target, View source) {
        // The base-class binding runs before this class's own lookups.
        super(target, source);

        this.target = target;
        // findRequiredView throws with the quoted description if the id is absent, so a layout
        // missing this view fails at bind time rather than on first use.
        View viewSendCode = Utils.findRequiredView(source, R.id.tv_closeaccount_sendcode, "field 'tvCloseaccountSendcode' and method 'onViewClicked'");
        target.tvCloseaccountSendcode = Utils.castView(viewSendCode, R.id.tv_closeaccount_sendcode, "field 'tvCloseaccountSendcode'", TextView.class);
        sendCodeView = viewSendCode;
        // All four listeners call the same onViewClicked, which tells the sources apart by view
        // id. The debouncing base class filters out rapid repeat clicks.
        sendCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View viewCbcloseaccount = Utils.findRequiredView(source, R.id.cb_closeaccount, "field 'cbCloseaccount' and method 'onViewClicked'");
        target.cbCloseaccount = Utils.castView(viewCbcloseaccount, R.id.cb_closeaccount, "field 'cbCloseaccount'", CheckBox.class);
        cbCloseaccountView = viewCbcloseaccount;
        cbCloseaccountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View viewXy = Utils.findRequiredView(source, R.id.tv_closeaccount_xy, "field 'tvCloseaccountXy' and method 'onViewClicked'");
        target.tvCloseaccountXy = Utils.castView(viewXy, R.id.tv_closeaccount_xy, "field 'tvCloseaccountXy'", TextView.class);
        xyView = viewXy;
        xyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Looked up without a listener because its id is not handled in onViewClicked.
        target.llCloseaccountXy = Utils.findRequiredViewAsType(source, R.id.ll_closeaccount_xy, "field 'llCloseaccountXy'", LinearLayout.class);

        View viewCommit = Utils.findRequiredView(source, R.id.btn_register_commit, "field 'btnRegisterCommit' and method 'onViewClicked'");
        target.btnRegisterCommit = Utils.castView(viewCommit, R.id.btn_register_commit, "field 'btnRegisterCommit'", Button.class);
        commitView = viewCommit;
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These views only need a typed lookup, and findRequiredViewAsType does in one step the
        // find and cast done separately above.
        target.llCloseaccountCode = Utils.findRequiredViewAsType(source, R.id.ll_closeaccount_code, "field 'llCloseaccountCode'", LinearLayout.class);
        target.tvCloseaccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_closeaccount_phone, "field 'tvCloseaccountPhone'", TextView.class);
        target.tvCloseaccountSmscode = Utils.findRequiredViewAsType(source, R.id.tv_closeaccount_smscode, "field 'tvCloseaccountSmscode'", SerialnumberLayout.class);
    }

    @Override
    public void unbind() {
        CloseAccountActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so the view tree can be
        // released.
        target.tvCloseaccountSendcode = null;
        target.cbCloseaccount = null;
        target.tvCloseaccountXy = null;
        target.llCloseaccountXy = null;
        target.btnRegisterCommit = null;
        target.llCloseaccountCode = null;
        target.tvCloseaccountPhone = null;
        target.tvCloseaccountSmscode = null;

        // Listeners are removed so the views stop calling into an activity that no longer holds
        // them.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;

        cbCloseaccountView.setOnClickListener(null);
        cbCloseaccountView = null;

        xyView.setOnClickListener(null);
        xyView = null;

        commitView.setOnClickListener(null);
        commitView = null;
        // The base-class bindings are released last, after this class's own.
        super.unbind();
    }
}
