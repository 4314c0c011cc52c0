/*
 * Shows a paged list of bulletins and opens a detail screen for the one tapped. initView attaches
 * a presenter, builds the list and the refresh layout, then requests page 1 with 6 items. The
 * presenter answers through getBulletinPage or onError. The adapter and this activity share one
 * list, so rows change by editing that list and calling notifyDataSetChanged. The field current
 * holds the last page requested: pull-to-refresh resets it to 1 and load-more increments it.
 */
package com.nordalio.android.user.bulletin;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.BulletinInfoBean;
import com.nordalio.android.user.bean.BulletinPageBean;
import com.nordalio.android.user.bulletin.adapter.BulletinAdapter;
import com.nordalio.android.user.bulletin.mvp.contract.BulletinContract;
import com.nordalio.android.user.bulletin.mvp.presenter.BulletinPresenter;
import com.nordalio.android.user.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class BulletinActivity extends BaseActionBarActivity<BulletinPresenter> implements BulletinContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private BulletinAdapter adapter;
    private String aaccessToken;
    /**
     * Page number of the most recent request, starting at 1; onError steps it back after a failed
     * load-more.
     */
    int current = 1;
    /**
     * The same instance is handed to the adapter in initCommentRv, so it is the adapter's data and
     * must not be reassigned.
     */
    List<BulletinPageBean.DataBean.RecordsBean> list = new ArrayList<>();

    protected int getLayoutId() {
        return R.layout.activity_bulletin;
    }

    protected void initView() {
        mPresenter = new BulletinPresenter();
        mPresenter.attachView(this);
        setCenterText("公告列表");
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        initCommentRv();
        initRefreshLayout();
        mPresenter.getBulletinPage(aaccessToken, current, 6);
    }
    private void initCommentRv() {
        adapter = new BulletinAdapter((BulletinActivity) context, R.layout.item_bulletinlist, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-in users go to the detail screen with the tapped row's id, and others are
                // sent to login. position indexes list directly because the adapter displays that
                // same list.
                if (isLogin) {
                    startActivity(new Intent(BulletinActivity.this,BulletinInfoActivity.class).putExtra(BulletinInfoActivity.EXTRA_BULLETIN_ID,list.get(position).getId()));
                }else {
                    startActivity(new Intent(BulletinActivity.this,LoginActivity.class));
                }
            }
        });
    }
    /**
     * Ends both the refresh and the load-more indicator, since a response does not record which
     * gesture started the request.
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once; without
                // the clear, page 1 would be appended after the old rows.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getBulletinPage(aaccessToken,current,6);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, current is 2, so the next pull-up asks
                // for page 3.
                current = current + 1;
                mPresenter.getBulletinPage(aaccessToken,current,6);
            }
        });
    }

    @Override
    public void getBulletinInfo(BulletinInfoBean baseResponse) {
        
    }

    @Override
    public void getBulletinPage(BulletinPageBean baseResponse) {
        finishRefresh(smartrefreshlayout);
        // Records are appended in order, so pages stack up. An empty page keeps existing rows and
        // shows the empty view only when nothing has loaded at all.
        if (baseResponse.getData().getRecords().size()>0) {
            for (int i = 0; i < baseResponse.getData().getRecords().size(); i++) {
                list.add(baseResponse.getData().getRecords().get(i));
            }
        }else {
            if (list.isEmpty()){
                showEmptyView("暂无数据");
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Only a refused token is treated as an expired login. The flag is cleared in memory and in
     * preferences, and the user is prompted to log in.
     */
    @Override
    public void onError(String code) {
        finishRefresh(smartrefreshlayout);
        // Undoes the increment from onLoadMore so the next pull-up retries the same page; a failed
        // page 3 leaves current at 2. The guard keeps it at 1 or above.
        if (current > 1) {
            current = current - 1;
        }
        showEmptyView("暂无数据");
        if (Utils.isLoginRefused(code)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN",false);
            showXPopupView(context,"提示","登录已过期,请重新登录","登录");
        }
    }
}
