/*
 * Shows a paged order list with the same flow as the comment tab, but with a type argument of 2
 * and no row actions. OrderPayPresenter fetches six records per page for the shared static status,
 * and getOrderPayInfo appends them to the list the adapter reads. Pull-to-refresh restarts at page
 * 1 and load-more requests the next page. Any error rolls back a pending load-more page, marks the
 * user logged out and asks the host activity to show a login prompt.
 */
package com.nordalio.android.pay.fragment;

import android.content.Intent;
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
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.pay.PayInfoActivity;
import com.nordalio.android.pay.adapter.OrderOnSelllAdapter;
import com.nordalio.android.pay.bean.OrderInfoBean;
import com.nordalio.android.pay.bean.OrderReceicedBean;
import com.nordalio.android.pay.mvp.contract.OrderPayContract;
import com.nordalio.android.pay.mvp.presenter.OrderPayPresenter;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class OnSellFragment extends BaseMvpFragment<OrderPayPresenter> implements OrderPayContract.View {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;

    private OrderOnSelllAdapter adapter;
    /**
     * The status is static, so the latest getInstance call sets it for every instance.
     */
    private static String status;
    /**
     * 1-based page sent with each request. Refresh resets it, load-more raises it, and a failed
     * load-more lowers it again.
     */
    int current = 1;
    /**
     * Set by load-more and cleared by the answer or the error, so only a failed load-more changes
     * current in onError.
     */
    private boolean loadingMore;
    /**
     * Shared with the adapter by reference; rows change only through add or clear followed by a
     * notify.
     */
    List<OrderInfoBean.Data.Records> list = new ArrayList<>();
    String aaccessToken;
    /**
     * Limits the automatic request to the first onResume.
     */
    boolean isfirstShow=true;



    /**
     * Must be used to create the fragment, since status is read later during loading.
     */
    public static Fragment getInstance(PayInfoActivity payInfoActivity, String status1) {
        status=status1;
        Fragment fg = new OnSellFragment();
        return fg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }


    @Override
    protected void initView() {
        LogUtils.w("ffffffffffffffffff");
        mPresenter = new OrderPayPresenter();
        // The presenter is attached before any request, so answers reach this view.
        mPresenter.attachView(this);
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");

        initCommentRv();
        initRefreshLayout();



    }
    @Override
    public void onResume() {
        super.onResume();
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        // A signed-out user goes to LoginActivity with no request. A signed-in user loads page 1
        // on the first resume only, and later resumes just show the no-data view again if nothing
        // arrived.
        if (isLogin) {

            if(isfirstShow){
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6,2);
                isfirstShow=false;
            }else{
                if(list.isEmpty()){
                    llLoadingData.setVisibility(View.GONE);
                    llLoadingNoData.setVisibility(View.VISIBLE);
                }
            }

        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }

    }


    private void initCommentRv() {
        // No click listeners are set, so rows in this tab only display.
        adapter = new OrderOnSelllAdapter(context, R.layout.item_order_detail, list);
        rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        rvCoupon.setAdapter(adapter);

    }

    private void finishRefresh(RefreshLayout refreshLayout) {

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows are cleared and redrawn before the request, so a failed refresh leaves
                // the list empty.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6,2);
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; onError steps it back if the
                // request fails.
                loadingMore = true;
                current++;
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6,2);
            }
        });
    }


    @Override
    public void onError(String error) {
        finishRefresh(smartrefreshlayout);
        // Example: current is 4 after a load-more and the request fails, so current returns to 3
        // and the next load-more retries page 4. A failed refresh leaves current at 1.
        if (loadingMore) {
            current--;
            loadingMore = false;
        }
        // Every error is handled as an expired login, whatever its message.
        isLogin = false;
        SPUtils.setBoolean("ISLOGIN", false);
        showEmptyView("暂无数据");
        if (getActivity() instanceof PayInfoActivity) {
            PayInfoActivity host = (PayInfoActivity) getActivity();
            host.showXPopupView(host, "提示", "登录已过期,请重新登录", "登录");
        }

    }

    /**
     * These contract callbacks are empty, so their results change nothing here.
     */
    @Override
    public void onOrderError(String error) {

    }

    @Override
    public void getPayOrder(PayOrderBean payOrderBean) {

    }

    @Override
    public void getOrderPayInfo(OrderInfoBean orderInfoBean) {
        loadingMore = false;

        finishRefresh(smartrefreshlayout);
        // A non-empty page is appended after the existing rows. An empty page shows the no-data
        // view only while the list is still empty, so reaching the end of the data keeps the rows
        // shown.
        if (orderInfoBean.getData().getRecords().size() > 0) {
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);
            for (int i = 0; i <orderInfoBean.getData().getRecords().size(); i++) {
                list.add(orderInfoBean.getData().getRecords().get(i));
            }
            adapter.notifyDataSetChanged();
        } else {
            if (list.isEmpty()) {
                llLoadingData.setVisibility(View.GONE);
                llLoadingNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getPayType(PayTypeBean payTypeBean) {

    }

    @Override
    public void getCancelOrder(ExitLoginBean exitLoginBean) {


    }

    @Override
    public void getOrderActivate(OrderReceicedBean orderReceicedBean) {

    }

    @Override
    public void getOrderReceived(OrderReceicedBean orderReceicedBean) {

    }
}
