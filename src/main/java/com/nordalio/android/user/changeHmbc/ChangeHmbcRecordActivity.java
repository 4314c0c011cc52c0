/*
 * Shows the exchange records in a RecyclerView, six per page, with pull-to-refresh and load-more
 * through SmartRefreshLayout. current holds the last requested page. list is the adapter's backing
 * list, so each response is appended to list and followed by notifyDataSetChanged. A refresh
 * resets current to 1 and empties the list before requesting. A load-more increments current
 * first, and onError rolls that increment back.
 */
package com.nordalio.android.user.changeHmbc;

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
import com.nordalio.android.user.bean.BeansListBean;
import com.nordalio.android.user.changeHmbc.adapter.ChangeHmbcRecordAdapter;
import com.nordalio.android.user.changeHmbc.mvp.contract.ChangeHmbcContract;
import com.nordalio.android.user.changeHmbc.mvp.presenter.ChangeHmbcPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChangeHmbcRecordActivity extends BaseActionBarActivity<ChangeHmbcPresenter> implements ChangeHmbcContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * 1-based page number of the most recent request.
     */
    int current = 1;
    List<BeansListBean.DataBean.RecordsBean> list = new ArrayList<>();

    private ChangeHmbcRecordAdapter adapter;

    private String aaccessToken;

    @Override
    protected void initView() {
        mPresenter = new ChangeHmbcPresenter();
        mPresenter.attachView(this);
        setCenterText("红码券记录");
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        initCommentRv();
        initRefreshLayout();
        mPresenter.getTelephoneChargesRecord(aaccessToken, current, 6);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_hmbc_record;
    }

    private void initCommentRv() {
        // The adapter receives this same list instance, which is why later code changes list in
        // place instead of replacing it.
        adapter = new ChangeHmbcRecordAdapter(R.layout.item_beanslist, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void finishRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void initRefreshLayout() {
        // 刷新
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before the request, so the old rows
                // disappear at once instead of when the response arrives.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getTelephoneChargesRecord(aaccessToken, current, 6);
            }
        });

        // 加载更多
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, and decremented by onError if the request fails:
                // a failed load of page 3 leaves current at 2, so the next load-more asks for page
                // 3 again.
                current++;
                mPresenter.getTelephoneChargesRecord(aaccessToken, current, 6);
            }
        });
    }

    @Override
    public void getexchangeHmbc(BeansListBean travelOrderListBean) {

    }

    @Override
    public void getTelephoneChargesRecord(BeansListBean beansListBean) {
        // Both the refresh and the load-more animations are stopped, whichever one started the
        // request.
        finishRefresh(smartrefreshlayout);
        if (beansListBean.getData().getRecords().size()>0){
            for (int i = 0; i < beansListBean.getData().getRecords().size(); i++) {
                list.add(beansListBean.getData().getRecords().get(i));
            }
        }else {
            // An empty page shows the empty view only when nothing has been loaded yet; an empty
            // later page leaves the existing rows as they are.
            if (list.isEmpty()){
                showEmptyView("暂无数据");
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        finishRefresh(smartrefreshlayout);
        // Page 1 is never decremented, so current stays at least 1.
        if (current > 1) {
            current--;
        }
    }

}
