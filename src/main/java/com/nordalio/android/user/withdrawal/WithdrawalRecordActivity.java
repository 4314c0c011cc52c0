/*
 * Shows the user's paged withdrawal history. initView creates and attaches the presenter, reads
 * the stored token, sets up the list and refresh layout, and requests page 1 with six rows.
 * Pull-to-refresh restarts from page 1, and load-more asks for the next page. Results arrive in
 * getWithdrawalRecord, which appends rows to the list the adapter shares. onError rolls the page
 * index back after a failed load-more, and the other WithdrawalContract.View callbacks are empty
 * here.
 */
package com.nordalio.android.user.withdrawal;

import androidx.annotation.NonNull;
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
import com.nordalio.android.user.bean.SWithdrawalParameterBean;
import com.nordalio.android.user.bean.StartBusinessPagedBean;
import com.nordalio.android.user.bean.StartupFundIncomeBean;
import com.nordalio.android.user.bean.WithdrawalRecordBean;
import com.nordalio.android.user.withdrawal.adapter.WithdrawalRecordAdapter;
import com.nordalio.android.user.withdrawal.mvp.contract.WithdrawalContract;
import com.nordalio.android.user.withdrawal.mvp.presenter.WithdrawalPresenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordActivity extends BaseActionBarActivity<WithdrawalPresenter> implements WithdrawalContract.View {

    private WithdrawalRecordAdapter adapter;

    /**
     * One-based number of the most recently requested page.
     */
    int current = 1;

    /**
     * Shared by reference with the adapter, so rows are added or cleared here and then announced
     * with notifyDataSetChanged.
     */
    List<WithdrawalRecordBean.DataBean.RecordsBean> list = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private String aaccessToken;

    @Override
    protected void initView() {
        mPresenter = new WithdrawalPresenter();
        mPresenter.attachView(this);
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        setCenterText("提现记录");
        initCommentRv();
        initRefreshLayout();
        mPresenter.getWithdrawalRecord(aaccessToken, current, 6);
    }

    private void initCommentRv() {
        adapter = new WithdrawalRecordAdapter(context, R.layout.item_withdrawalrecord, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void finishRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clears the list before requesting, so page 1 replaces the old rows rather than
                // extending them.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getWithdrawalRecord(aaccessToken, current, 6);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request; onError undoes this step if the request fails.
                current++;
                mPresenter.getWithdrawalRecord(aaccessToken, current, 6);

            }
        });
    }

    @Override
    public void getStartBusinessPage(StartBusinessPagedBean bean) {

    }

    @Override
    public void getStartupFundIncomePage(StartupFundIncomeBean bean) {

    }

    @Override
    public void getWithdrawalRecord(WithdrawalRecordBean bean) {
        finishRefresh(smartrefreshlayout);
        // An empty page with nothing loaded shows the base activity's empty view. An empty later
        // page only means there are no more rows and changes nothing visible.
        if (bean.getData().getRecords().size() > 0) {
            for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                list.add(bean.getData().getRecords().get(i));
            }
        } else {
            if (list.isEmpty()) {
                showEmptyView("暂无数据");
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        finishRefresh(smartrefreshlayout);
        // Example: load-more moved current from 2 to 3 and the request failed, so current drops
        // back to 2 and the next load-more asks for page 3 again. A failed page-1 request leaves
        // current at 1.
        if (current > 1) {
            current--;
        }
    }

    @Override
    public void getUpdateWithdrawal(SWithdrawalParameterBean bean) {

    }

    @Override
    public void getWithdrawalParameter(SWithdrawalParameterBean bean) {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the recyclerView and smartrefreshlayout ids that the binding
        // requires.
        return R.layout.activity_walletlist;
    }
}
