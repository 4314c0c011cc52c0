/*
 * Connects ForgetPasswordActivity to its layout. The constructor looks up every bound view by id,
 * casts it, stores it in the activity's fields and wires the submit button to onViewClicked.
 * unbind reverses this by clearing the fields and the listener, and it may run only once.
 */
package com.nordalio.android.user.pwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;
import com.nordalio.android.common.widget.EditTextItem;

public class ForgetPasswordActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
    private ForgetPasswordActivity target;
    /**
     * Holds the submit button so unbind can remove its click listener after the activity fields
     * are cleared.
     */
    private View view2131230866;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // Without an explicit source view, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.forgetNumber = Utils.findRequiredViewAsType(source, R.id.forget_number, "field 'forgetNumber'", EditTextItem.class);
        target.forgetSmscode = Utils.findRequiredViewAsType(source, R.id.forget_smscode, "field 'forgetSmscode'", EditTextItem.class);
        target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forgetPwd'", EditTextItem.class);
        target.forgetRePwd = Utils.findRequiredViewAsType(source, R.id.forget_rePwd, "field 'forgetRePwd'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_forget_commit, "field 'btnForgetCommit' and method 'onViewClicked'");
        target.btnForgetCommit = Utils.castView(view, R.id.btn_forget_commit, "field 'btnForgetCommit'", Button.class);
        view2131230866 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not submit the
        // reset twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ivClearPwd = Utils.findRequiredViewAsType(source, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forgetNumber = null;
        target.forgetSmscode = null;
        target.forgetPwd = null;
        target.forgetRePwd = null;
        target.btnForgetCommit = null;
        target.ivClearPwd = null;
        target.tvPhone = null;

        // Clearing the listener drops the anonymous listener's reference to the activity.
        view2131230866.setOnClickListener(null);
        view2131230866 = null;

        super.unbind();
    }
}
