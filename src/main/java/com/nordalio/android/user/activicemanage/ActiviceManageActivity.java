/*
 * Shows a paged list of activation records with pull-to-refresh and load-more. initView attaches
 * the presenter, reads the stored access token and requests page current with size 6. Every answer
 * returns through getActiviceList or onError, and both close the refresh and load-more indicators.
 * current and list are shared by the listeners and these callbacks: refresh resets them, load-more
 * moves current forward, and a failed load moves it back.
 */
package com.nordalio.android.user.activicemanage;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.activicemanage.adapter.ActiviceManageAdapter;
import com.nordalio.android.user.activicemanage.mvp.contract.ActiviceManageContract;
import com.nordalio.android.user.activicemanage.mvp.presenter.ActiviceManagePresenter;
import com.nordalio.android.user.bean.ActiviceManageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 联盟明细: paged list of activation orders with pull to refresh and load more, six records per
 * page starting at page 1.
 */
public class ActiviceManageActivity extends BaseActionBarActivity<ActiviceManagePresenter> implements ActiviceManageContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * One-based page number. It is raised before a load-more request and lowered again in onError,
     * so it names the last page asked for.
     */
    int current = 1;
    /**
     * The same list instance is handed to the adapter, so rows appear after any addAll or clear
     * once notifyDataSetChanged runs.
     */
    List<ActiviceManageBean.Data.Records> list = new ArrayList<>();
    private ActiviceManageAdapter adapter;
    private String aaccessToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activice_manage;
    }

    @Override
    protected void initView() {
        mPresenter = new ActiviceManagePresenter();
        mPresenter.attachView(this);
        setCenterText("联盟明细");
        // The key and the default value are the same string, so an unset token is sent as that
        // string rather than as null.
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        initCommentRv();
        initRefreshLayout();
        mPresenter.getActiviceList(aaccessToken, current, 6);
    }

    private void initCommentRv() {
        adapter = new ActiviceManageAdapter(R.layout.item_beanslist, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both indicators are closed because a response cannot tell whether refresh or load-more
     * started it.
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                // Clearing before the request keeps stale rows from being merged with the fresh
                // page 1.
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getActiviceList(aaccessToken, current, 6);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1 this asks for page 2; if that fails, onError puts current
                // back to 1 and the next swipe asks for page 2 again.
                current++;
                mPresenter.getActiviceList(aaccessToken, current, 6);
            }
        });
    }

    @Override
    public void getActiviceList(ActiviceManageBean activiceManageBean) {
        finishRefresh(smartrefreshlayout);
        // An empty page after earlier pages only ends loading; the empty view shows only when
        // nothing has been loaded at all.
        if (activiceManageBean.getData().getRecords().size() > 0) {
            list.addAll(activiceManageBean.getData().getRecords());
        } else if (list.isEmpty()) {
            showEmptyView("暂无数据");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        // As on the other list screens, only a refused token is taken as an expired login.
        finishRefresh(smartrefreshlayout);
        // Never drops below 1, so a failed first load still retries page 1.
        if (current > 1) {
            current--;
        }
        // Shown on every error, even when rows from earlier pages are still in the list.
        showEmptyView("暂无数据");
        if (Utils.isLoginRefused(message)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }
}
