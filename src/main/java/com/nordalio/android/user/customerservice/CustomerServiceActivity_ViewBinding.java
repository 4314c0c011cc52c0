/*
 * Wires the customer-service activity's layout views into its fields and routes clicks on the six
 * service rows and the call button to onViewClicked. Construction looks up each view in the given
 * root and fails if any is missing or has the wrong type. unbind reverses this by clearing the
 * fields and click listeners, and it may run only once.
 */
package com.nordalio.android.user.customerservice;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class CustomerServiceActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
    /**
     * Held so unbind can reach the activity; null once unbind has run.
     */
    private CustomerServiceActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener.
     */
    private View rlServiceCpClickView;
    private View rlServiceShClickView;
    private View rlServiceCwClickView;
    private View rlServiceCyClickView;
    private View rlServiceFwClickView;
    private View rlServiceXcxClickView;
    private View btnCallClickView;

    @UiThread
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
        // The base binding runs first, with the same target and root.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_service_cp, "field 'rlServiceCp' and method 'onViewClicked'");
        // castView throws if the found view is not a RelativeLayout.
        target.rlServiceCp = Utils.castView(view, R.id.rl_service_cp, "field 'rlServiceCp'", RelativeLayout.class);
        rlServiceCpClickView = view;
        // The debouncing listener drops rapid repeat clicks and then forwards the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining rows repeat the same lookup, cast, save and click wiring with their own
        // ids.
        view = Utils.findRequiredView(source, R.id.rl_service_sh, "field 'rlServiceSh' and method 'onViewClicked'");
        target.rlServiceSh = Utils.castView(view, R.id.rl_service_sh, "field 'rlServiceSh'", RelativeLayout.class);
        rlServiceShClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_service_cw, "field 'rlServiceCw' and method 'onViewClicked'");
        target.rlServiceCw = Utils.castView(view, R.id.rl_service_cw, "field 'rlServiceCw'", RelativeLayout.class);
        rlServiceCwClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_service_cy, "field 'rlServiceCy' and method 'onViewClicked'");
        target.rlServiceCy = Utils.castView(view, R.id.rl_service_cy, "field 'rlServiceCy'", RelativeLayout.class);
        rlServiceCyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_service_fw, "field 'rlServiceFw' and method 'onViewClicked'");
        target.rlServiceFw = Utils.castView(view, R.id.rl_service_fw, "field 'rlServiceFw'", RelativeLayout.class);
        rlServiceFwClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_service_xcx, "field 'rlServiceXcx' and method 'onViewClicked'");
        target.rlServiceXcx = Utils.castView(view, R.id.rl_service_xcx, "field 'rlServiceXcx'", RelativeLayout.class);
        rlServiceXcxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The call button is bound the same way as the rows and shares onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
        target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
        btnCallClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views get no click handler, so lookup and cast happen in one call.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.llKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerServiceActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so the check above catches any later call.
        this.target = null;

        // Clearing the fields drops the activity's references to the views once unbound.
        target.rlServiceCp = null;
        target.rlServiceSh = null;
        target.rlServiceCw = null;
        target.rlServiceCy = null;
        target.rlServiceFw = null;
        target.rlServiceXcx = null;
        target.btnCall = null;
        target.scrollView = null;
        target.llKefu = null;
        target.rv = null;

        // Listeners are detached from the saved views because each one holds the activity as its
        // target.
        rlServiceCpClickView.setOnClickListener(null);
        rlServiceCpClickView = null;
        rlServiceShClickView.setOnClickListener(null);
        rlServiceShClickView = null;
        rlServiceCwClickView.setOnClickListener(null);
        rlServiceCwClickView = null;
        rlServiceCyClickView.setOnClickListener(null);
        rlServiceCyClickView = null;
        rlServiceFwClickView.setOnClickListener(null);
        rlServiceFwClickView = null;
        rlServiceXcxClickView.setOnClickListener(null);
        rlServiceXcxClickView = null;
        btnCallClickView.setOnClickListener(null);
        btnCallClickView = null;

        // The base bindings are released last, after this class's own.
        super.unbind();
    }
}
