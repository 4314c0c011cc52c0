/*
 * Shows the user's startup-fund income balance and a paged list of income records, and offers two
 * buttons that open other screens. initView creates and attaches the presenter, reads the stored
 * token, wires the list and refresh layout, then requests the balance and page 1. onResume
 * requests the balance again. The presenter answers through WithdrawalContract.View callbacks, and
 * only the balance and income-page ones act here. The fields current and list are shared by the
 * refresh listener, the load-more listener and getStartupFundIncomePage, which appends each
 * returned page to list.
 */
package com.nordalio.android.user.withdrawal;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.nordalio.android.user.login.LoginActivity;
import com.nordalio.android.user.withdrawal.adapter.WithdrawalAdapter;
import com.nordalio.android.user.withdrawal.mvp.contract.WithdrawalContract;
import com.nordalio.android.user.withdrawal.mvp.presenter.WithdrawalPresenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalActivity extends BaseActionBarActivity<WithdrawalPresenter> implements WithdrawalContract.View {

    private WithdrawalAdapter adapter;

    /**
     * One-based page index sent with each income request; refresh resets it to 1 and load-more
     * increments it before requesting.
     */
    int current = 1;

    /**
     * The adapter gets this list by reference, so callbacks mutate it in place and then call
     * notifyDataSetChanged rather than replacing it.
     */
    List<StartupFundIncomeBean.DataBean.RecordsBean> list = new ArrayList<>();

    @BindView(R.id.tv_withdrawal_money)
    TextView tvWithdrawalMoney;
    @BindView(R.id.tv_withdrawal_sale)
    TextView tvWithdrawalSale;
    @BindView(R.id.tv_withdrawal_update)
    Button tvWithdrawalUpdate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;


    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Read once in initView and passed to every presenter request made by this screen.
     */
    private String aaccessToken;

    @Override
    protected void initView() {
        mPresenter = new WithdrawalPresenter();
        mPresenter.attachView(this);
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        setCenterText("收入记录");
        initCommentRv();
        initRefreshLayout();
        mPresenter.getWithdrawalParameter(aaccessToken);
        mPresenter.getStartupFundIncomePage(aaccessToken, current, 6);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created only in initView, so this check skips the balance request while
        // it is still null.
        if (mPresenter != null) {
            mPresenter.getWithdrawalParameter(aaccessToken);
        }
    }

    private void initCommentRv() {
        adapter = new WithdrawalAdapter(context, R.layout.item_beanslist, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
    }

    /**
     * Ends both the load-more and the refresh animation, whichever gesture started the request.
     */
    private void finishRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets to page 1 and empties the list before requesting, so the fresh first page
                // is not appended after stale rows.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getStartupFundIncomePage(aaccessToken, current, 6);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, current becomes 3 and page 3 of size 6 is
                // requested, and its rows are appended when getStartupFundIncomePage runs.
                current++;
                mPresenter.getStartupFundIncomePage(aaccessToken, current, 6);
            }
        });
    }

    @Override
    public void getStartBusinessPage(StartBusinessPagedBean bean) {

    }

    @Override
    public void getStartupFundIncomePage(StartupFundIncomeBean bean) {
        finishRefresh(smartrefreshlayout);
        // A non-empty page is appended and the list is shown. An empty page shows the empty view
        // only when nothing has been loaded yet, so an empty later page leaves the existing rows
        // as they are.
        if (bean.getData().getRecords().size()>0){
            for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                list.add(bean.getData().getRecords().get(i));
            }
            if (list.size() > 0) {
                llEmpty.setVisibility(View.GONE);
                smartrefreshlayout.setVisibility(View.VISIBLE);
            }
        }else {
            if (list.isEmpty()){
                llEmpty.setVisibility(View.VISIBLE);
                smartrefreshlayout.setVisibility(View.GONE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getUpdateWithdrawal(SWithdrawalParameterBean bean) {

    }

    @Override
    public void getWithdrawalParameter(SWithdrawalParameterBean bean) {
        // Shows the startup-fund income from the parameter response with a ¥ prefix; it runs again
        // after each onResume request.
        tvWithdrawalMoney.setText("¥" + bean.getData().getStartupFundIncome());

    }

    @Override
    public void getWithdrawalRecord(WithdrawalRecordBean bean) {

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Stops the refresh indicators so a failed request does not leave the spinner running.
        finishRefresh(smartrefreshlayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @OnClick({R.id.tv_withdrawal_sale, R.id.tv_withdrawal_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_withdrawal_sale:
                // isLogin comes from the base activity; when it is false, both buttons open
                // LoginActivity instead of their own screen.
                if (isLogin) {
                    startActivity(new Intent(WithdrawalActivity.this, StartupFundIncomePageActivity.class));
                } else {
                    startActivity(new Intent(WithdrawalActivity.this, LoginActivity.class));
                }
                break;
            case R.id.tv_withdrawal_update:
                if (isLogin) {
                    startActivity(new Intent(WithdrawalActivity.this, UpdateWithdrawalActivity.class));
                } else {
                    startActivity(new Intent(WithdrawalActivity.this, LoginActivity.class));
                }
                break;
        }
    }

}
