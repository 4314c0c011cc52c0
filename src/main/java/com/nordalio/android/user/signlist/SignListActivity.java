/*
 * Shows paged records in a RecyclerView inside a SmartRefreshLayout, asking SignListPresenter for
 * pages of 6 with the stored access token. Refresh restarts at page 1 and clears the list, and
 * load-more asks for the next page. getSignList appends each returned page to the list the adapter
 * was built on. Both success and error end the refresh and load-more animations; an error also
 * steps the page counter back and may ask the user to log in again.
 */
package com.nordalio.android.user.signlist;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.SignListBean;
import com.nordalio.android.user.signlist.adapter.SignListAdapter;
import com.nordalio.android.user.signlist.mvp.contract.SignListContract;
import com.nordalio.android.user.signlist.mvp.presenter.SignListPresenter;

import java.util.ArrayList;
import java.util.List;

public class SignListActivity extends BaseActionBarActivity<SignListPresenter> implements SignListContract.View {

    @BindView(R.id.rv_signlist)
    RecyclerView rvSignlist;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Page number of the last page requested, starting at 1; refresh resets it, load-more raises
     * it and onError lowers it again.
     */
    int current = 1;
    /**
     * Backing list shared with the adapter. It is changed in place and then followed by
     * notifyDataSetChanged, because replacing the reference would leave the adapter holding the
     * old list.
     */
    List<SignListBean.DataBean.RecordsBean> list = new ArrayList<>();
    private SignListAdapter adapter;
    private String aaccessToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signlist;
    }

    @Override
    protected void initView() {
        mPresenter = new SignListPresenter();
        mPresenter.attachView(this);
        setCenterText("信用值记录");
        initCommentRv();
        initRefreshLayout();
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        mPresenter.getSignList(aaccessToken, current, 6);
    }

    private void initCommentRv() {
        adapter = new SignListAdapter(context, R.layout.item_signlist, list);
        rvSignlist.setLayoutManager(new LinearLayoutManager(context));
        rvSignlist.setAdapter(adapter);
    }

    /**
     * One helper ends both animations because the same response handler serves refresh and
     * load-more and does not know which of them started the request.
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before page 1 is requested, so old
                // rows disappear at once and the new first page is not appended after them.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getSignList(aaccessToken, current, 6);
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request is sent; onError undoes this step if the
                // page fails.
                current += 1;
                mPresenter.getSignList(aaccessToken, current, 6);
            }
        });
    }

    @Override
    public void getSignList(SignListBean signListBean) {
        finishRefresh(smartrefreshlayout);
        // A page with records is appended in order. An empty page shows the empty view only when
        // nothing has been loaded, so reaching the end keeps the existing rows. Example: pages of
        // 6, 6 and then 0 leave 12 rows and no empty view.
        if (signListBean.getData().getRecords().size() > 0) {
            for (int i = 0; i < signListBean.getData().getRecords().size(); i++) {
                list.add(signListBean.getData().getRecords().get(i));
            }
        } else {
            //显示空布局
            if (list.isEmpty()) {
                showEmptyView("暂无数据");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only a refused token is handled as an expired login. The flag is cleared in memory and in
     * SPUtils, then the re-login dialog shows.
     */
    @Override
    public void onError(String msg) {
        //登录过期
        finishRefresh(smartrefreshlayout);
        // Steps back from a failed page so the next load-more asks for it again: a failure on page
        // 3 sets current to 2, and the next load-more requests 3. Page 1 is never lowered below 1.
        if (current > 1) {
            current--;
        }
        showEmptyView("暂无数据");
        if (Utils.isLoginRefused(msg)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
