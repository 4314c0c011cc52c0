/*
 * Connects RedPackOpenActivity's view fields to the views with matching ids and routes clicks on
 * ll_back and tv_hongbao_name to its onViewClicked. unbind undoes the connection: it clears the
 * fields and removes both click listeners. It may be called only once.
 */
package com.nordalio.android.fudou;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;

public class RedPackOpenActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private RedPackOpenActivity target;

    /**
     * Kept so that unbind can detach the click listeners.
     */
    private View llBackView;
    private View tvHongbaoNameView;

    public RedPackOpenActivity_ViewBinding(RedPackOpenActivity target) {
        // Searches from the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public RedPackOpenActivity_ViewBinding(final RedPackOpenActivity target, View source) {
        this.target = target;

        View view;
        // Fails with a message naming the field and method if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing wrapper drops clicks that arrive in quick succession before forwarding a
        // click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHbName = Utils.findRequiredViewAsType(source, R.id.tv_hb_name, "field 'tvHbName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_hongbao_name, "field 'tvHongbaoName' and method 'onViewClicked'");
        target.tvHongbaoName = Utils.castView(view, R.id.tv_hongbao_name, "field 'tvHongbaoName'", TextView.class);
        tvHongbaoNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRedpackNumber = Utils.findRequiredViewAsType(source, R.id.tv_redpack_number, "field 'tvRedpackNumber'", TextView.class);
        target.rvRedpack = Utils.findRequiredViewAsType(source, R.id.rv_redpack, "field 'rvRedpack'", RecyclerView.class);
        target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RedPackOpenActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call is caught by the check above.
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvHbName = null;
        target.tvHongbaoName = null;
        target.tvRedpackNumber = null;
        target.rvRedpack = null;
        target.llLoadingData = null;

        // Removing the listeners drops their reference to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvHongbaoNameView.setOnClickListener(null);
        tvHongbaoNameView = null;
    }
}
