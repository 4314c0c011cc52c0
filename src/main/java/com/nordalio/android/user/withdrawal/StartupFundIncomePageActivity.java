/*
 * Shows a paged, pull-to-refresh list of startup business records fetched through
 * WithdrawalPresenter. initView attaches the presenter, reads the token from SPUtils, builds the
 * adapter over the activity's list and requests page 1. Refresh resets to page 1 and clears the
 * list, and load-more advances current. Results arrive in getStartBusinessPage, which appends to
 * the list and ends the refresh animations; onError also ends them and steps the page back. The
 * other WithdrawalContract callbacks are empty, and this screen issues only that one request.
 */
package com.nordalio.android.user.withdrawal;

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
import com.nordalio.android.user.bean.SWithdrawalParameterBean;
import com.nordalio.android.user.bean.StartBusinessPagedBean;
import com.nordalio.android.user.bean.StartupFundIncomeBean;
import com.nordalio.android.user.bean.WithdrawalRecordBean;
import com.nordalio.android.user.withdrawal.adapter.StartupFundIncomeAdapter;
import com.nordalio.android.user.withdrawal.mvp.contract.WithdrawalContract;
import com.nordalio.android.user.withdrawal.mvp.presenter.WithdrawalPresenter;

import java.util.ArrayList;
import java.util.List;

public class StartupFundIncomePageActivity extends BaseActionBarActivity<WithdrawalPresenter> implements WithdrawalContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /*接口参数*/
    int current = 1;

    /**
     * Read once in initView; every later request reuses it.
     */
    private String aaccessToken;

    /**
     * The adapter is built over this list, so records added or cleared here appear only after
     * notifyDataSetChanged.
     */
    List<StartBusinessPagedBean.DataBean.RecordsBean> list = new ArrayList<>();
    private StartupFundIncomeAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_walletlist;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before getStartBusinessPage runs at the end of
        // initView.
        mPresenter = new WithdrawalPresenter();
        mPresenter.attachView(this);
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        setCenterText("回收记录");
        initCommentRv();
        initRefreshLayout();
        getStartBusinessPage();
    }

    private void getStartBusinessPage() {
        // Always asks for the page held in current; callers move current before calling.
        mPresenter.getStartBusinessPage(aaccessToken, current, 6);
    }

    private void initCommentRv() {
        adapter = new StartupFundIncomeAdapter(context, R.layout.item_startupfundincome, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both animations are ended because one response path serves both a pull-to-refresh and a
     * load-more.
     */
    private void finishRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page is reset and the list cleared before the request, so page 1 replaces
                // the old rows instead of being appended to them. The notify keeps the adapter in
                // step with the emptied list.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getStartBusinessPage();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request. onError steps it back if the
                // request fails; an empty page keeps it.

                current++;
                getStartBusinessPage();
            }
        });
    }

    @Override
    public void getStartupFundIncomePage(StartupFundIncomeBean bean) {

    }

    @Override
    public void getWithdrawalParameter(SWithdrawalParameterBean bean) {

    }

    @Override
    public void getWithdrawalRecord(WithdrawalRecordBean bean) {

    }

    @Override
    public void getStartBusinessPage(StartBusinessPagedBean bean) {
        finishRefresh(smartrefreshlayout);
        // A non-empty page is appended in order. An empty page shows the empty view only when
        // nothing has been loaded, so an empty last page during load-more keeps the existing rows.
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
    public void onError(String e) {
        finishRefresh(smartrefreshlayout);
        // current never drops below 1. A failed load-more of page 3 returns it to 2, while a
        // failed first page stays at 1.
        if (current > 1) {
            current--;
        }
        showEmptyView("暂无数据");
        // Only a refused token means the login has lapsed; then the login flag is cleared in
        // memory and in SPUtils before the prompt is shown.
        if (Utils.isLoginRefused(e)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context,"提示","登录已过期,请重新登录","登录");
        }

    }

    @Override
    public void getUpdateWithdrawal(SWithdrawalParameterBean bean) {

    }
}
