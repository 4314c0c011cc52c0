/*
 * Connects LineSearchActivity's bound fields to views found under a root view, and routes clicks
 * on rl_line_search to onViewClicked. The constructor binds the base class's views first through
 * super, then this class's own. unbind reverses it by nulling each field, removing the click
 * listener and then calling the base unbind.
 */
package com.nordalio.android.index.offlinecenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

/**
 * 线下商城--商品搜索界面
 */
public class LineSearchActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
    private LineSearchActivity target;

    private View rlLineSearchView;

    public LineSearchActivity_ViewBinding(LineSearchActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public LineSearchActivity_ViewBinding(final LineSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups throw if the id is missing or the view has another type, naming the
        // field in the message.
        target.tvSearchGoods = Utils.findRequiredViewAsType(source, R.id.tv_search_goods, "field 'tvSearchGoods'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_line_search, "field 'rlLineSearch' and method 'onViewClicked'");
        target.rlLineSearch = Utils.castView(view, R.id.rl_line_search, "field 'rlLineSearch'", RelativeLayout.class);
        // The raw view is kept so unbind can remove its listener.
        rlLineSearchView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
        target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
        target.llLineSearch = Utils.findRequiredViewAsType(source, R.id.ll_line_search, "field 'llLineSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LineSearchActivity target = this.target;
        // A second unbind throws, since target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSearchGoods = null;
        target.rlLineSearch = null;
        target.rvSearch = null;
        target.smartrefreshlayout = null;
        target.llLoadingData = null;
        target.llLoadingNoData = null;
        target.llLineSearch = null;

        rlLineSearchView.setOnClickListener(null);
        rlLineSearchView = null;

        super.unbind();
    }
}
