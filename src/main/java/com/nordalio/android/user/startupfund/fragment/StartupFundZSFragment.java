/*
 * Shows one paged list of records for the type stored in this fragment's arguments, fetched by a
 * StartupFundPresenter. initView attaches the presenter, reads back the type and the saved token,
 * sets up the list and the refresh layout, and requests page 1. Pulling down starts again from
 * page 1 with an empty list, and pulling up requests the next page. The presenter answers through
 * getStartupFundList, which appends rows, or through onError, which steps the page back and, for a
 * refused token, clears the saved login state.
 */
package com.nordalio.android.user.startupfund.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseMvpFragment;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.StartupFundBean;
import com.nordalio.android.user.startupfund.StartupFundActivity;
import com.nordalio.android.user.startupfund.adapter.StartupFundAdapter;
import com.nordalio.android.user.startupfund.mvp.contract.StartupFundContract;
import com.nordalio.android.user.startupfund.mvp.presenter.StartupFundPresenter;

import java.util.ArrayList;
import java.util.List;

public class StartupFundZSFragment extends BaseMvpFragment<StartupFundPresenter> implements StartupFundContract.View {
    private StartupFundAdapter adapter;
    /**
     * Page number of the latest request, starting at 1. Each request asks for 6 records.
     */
    int current = 1;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;
    String aaccessToken;
    /**
     * This list is shared with the adapter. It is only appended to or cleared, and each change is
     * followed by notifyDataSetChanged.
     */
    List<StartupFundBean.DataBean.RecordsBean> list = new ArrayList<>();

    /**
     * The type is kept per instance in the fragment arguments.
     */
    private int type;

    /**
     * The type is stored in the arguments bundle under "type", and initView reads it from there,
     * so initView depends on the arguments this method sets.
     */
    public static Fragment getInstance(StartupFundActivity activity,int typel) {
        StartupFundZSFragment sf = new StartupFundZSFragment();
        Bundle args = new Bundle();
        args.putInt("type", typel);
        sf.setArguments(args);
        return sf;
    }

    @Override
    protected void initView() {
        mPresenter = new StartupFundPresenter();
        mPresenter.attachView(this);
        type = getArguments().getInt("type");
        // The key and the default are the same string. Whatever is stored under that key is sent
        // with every request.
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        smartrefreshlayout.setBackground(getResources().getDrawable(R.color.white));
        initCommentRv();
        initRefreshLayout();
        mPresenter.getStartupFundList(aaccessToken,type, current,6);
    }

    private void initCommentRv() {
        adapter = new StartupFundAdapter(context, R.layout.item_signlist, list);
        rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        rvCoupon.setAdapter(adapter);
    }

    private void finishRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                current = 1;
                // Removes the old rows before the reply arrives, so page 1 is not appended after
                // them.
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getStartupFundList(aaccessToken,type,current,6);
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request. onError lowers it again if the request fails.
                current++;
                mPresenter.getStartupFundList(aaccessToken,type,current,6);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void getStartupFundList(StartupFundBean bean) {
        // Both indicators are stopped because the reply may answer either a refresh or a
        // load-more.
        finishRefresh(smartrefreshlayout);
        if(bean.getData().getRecords().size()>0) {
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);
            for (int i=0;i<bean.getData().getRecords().size();i++) {
                list.add(bean.getData().getRecords().get(i));
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty page that follows earlier pages keeps the rows already shown. The no-data
            // view appears only when nothing has been loaded.
            if (list.isEmpty()) {
                llLoadingData.setVisibility(View.GONE);
                llLoadingNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(String error) {
        finishRefresh(smartrefreshlayout);
        // Takes back the page that a failed load-more asked for. If page 3 fails, current becomes
        // 2, so the next load-more asks for 3 again. A failed first page stays at 1.
        if (current > 1) {
            current--;
        }
        showEmptyView("暂无数据");
        // Only a refused token means the login has lapsed; then the saved login flag is cleared,
        // and the activity shows a prompt to log in again.
        if (Utils.isLoginRefused(error)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            // Casting a null activity throws no error, and the null check below then skips the
            // prompt.
            StartupFundActivity host = (StartupFundActivity) getActivity();
            if (host != null) {
                host.showXPopupView(host,"提示","登录已过期,请重新登录","登录");
            }
        }
    }
}
