/*
 * Shows a paged, pull-to-refresh list of orders for one status and fills it from OrderPayPresenter
 * results. initView attaches the presenter, reads the stored token and wires up the adapter and
 * refresh listeners, and onResume asks for the first page once. Each result page is appended to
 * list, which the adapter wraps directly. current tracks the page, and loadingMore lets onError
 * undo a failed load-more. The two loading layouts switch between the list and the no-data state.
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
import com.nordalio.android.pay.adapter.OrderSelledoffAdapter;
import com.nordalio.android.pay.bean.OrderInfoBean;
import com.nordalio.android.pay.bean.OrderReceicedBean;
import com.nordalio.android.pay.mvp.contract.OrderPayContract;
import com.nordalio.android.pay.mvp.presenter.OrderPayPresenter;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class SelledoffFragment extends BaseMvpFragment<OrderPayPresenter> implements OrderPayContract.View {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    /**
     * Read from SPUtils in initView and again on every onResume, then passed with each order
     * request.
     */
    String aaccessToken;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;

    private OrderSelledoffAdapter adapter;
    /**
     * Page number sent to the presenter: 1 after a refresh, one more per load-more, and one less
     * again when that load-more fails.
     */
    int current = 1;
    /**
     * True only between a load-more request and its result or error, so onError knows whether to
     * undo the page increment.
     */
    private boolean loadingMore;
    /**
     * Shared with the adapter and only ever cleared or appended in place, so notifyDataSetChanged
     * sees every change.
     */
    List<OrderInfoBean.Data.Records> list = new ArrayList<>();

    /**
     * The status is static, so every call to getInstance overwrites it and all instances of this
     * class use the last value passed.
     */
    private static String status;
    public static Fragment getInstance(PayInfoActivity infoActivity, String status) {
        SelledoffFragment.status = status;
        return new SelledoffFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Lets onResume fetch only on the first resume, so later resumes keep the rows already loaded.
     */
    boolean isfirstShow = true;

    @Override
    protected void initView() {
        LogUtils.w("gggggggggggggggggggg");
        mPresenter = new OrderPayPresenter();
        mPresenter.attachView(this);
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        initCommentRv();
        //设置下拉上啦刷新
        initRefreshLayout();
    }

    /**
     * 当加载到这个Fragment是调用这个方法
     */
    @Override
    public void onResume() {
        super.onResume();
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        // isLogin comes from BaseMvpFragment. When it is false, this resume opens LoginActivity
        // instead of loading.
        if (isLogin) {
            if(isfirstShow) {
                mPresenter.getOrderPayInfo(aaccessToken,status, current, 6, 2);
                isfirstShow = false;
            }else{
                // Later resumes do not refetch; an empty list just shows the no-data layout again.
                if(list.isEmpty()){
                    llLoadingData.setVisibility(View.GONE);
                    llLoadingNoData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 初始化订单列表
     */
    private void initCommentRv() {

        // The adapter receives the list object itself, so appending to list and then notifying is
        // how rows reach the screen.
        adapter = new OrderSelledoffAdapter(context, R.layout.item_order_detail, list);
        rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        rvCoupon.setAdapter(adapter);
    }

    /**
     * 下拉刷新结束
     *
     * @param refreshLayout
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        // Called at the end of both gestures, so both indicators are stopped without tracking
        // which one was running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * 下拉刷新与上拉加载
     */
    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and empties the rows first, so the fresh page
                // replaces the list instead of extending it.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getOrderPayInfo(aaccessToken,status, current, 6, 2);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadingMore = true;
                // Example: with pages 1 and 2 shown, current becomes 3 and page 3 is requested;
                // its records are added after the existing rows.
                current = current + 1;
                mPresenter.getOrderPayInfo(aaccessToken,status, current, 6, 2);
            }
        });

    }

    @Override
    public void onError(String errorMsg) {
        finishRefresh(smartrefreshlayout);
        // Example: a failed load-more of page 3 sets current back to 2, so the next load-more asks
        // for page 3 again. A failed refresh leaves current at 1.
        if (loadingMore) {
            current--;
            loadingMore = false;
        }
        // Every error here is treated as an expired login. The flag is cleared in memory and under
        // "ISLOGIN", and the prompt is shown through the host activity.
        isLogin = false;
        SPUtils.setBoolean("ISLOGIN", isLogin);
        showEmptyView("暂无数据");
        if (getActivity() instanceof PayInfoActivity) {
            PayInfoActivity host = (PayInfoActivity) getActivity();
            host.showXPopupView(host, "提示", "登录已过期,请重新登录", "登录");
        }
    }

    @Override
    public void getOrderPayInfo(OrderInfoBean orderInfoBean) {
        loadingMore = false;
        finishRefresh(smartrefreshlayout);
        // A non-empty page shows the list layout and appends the records in order; for example,
        // six rows followed by three more give nine rows.
        if(orderInfoBean.getData().getRecords().size() > 0) {
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);

            for (int i = 0; i < orderInfoBean.getData().getRecords().size(); i++) {
                list.add(orderInfoBean.getData().getRecords().get(i));
            }
            adapter.notifyDataSetChanged();
        }else {
            // An empty page switches to the no-data layout only when nothing is loaded yet, so
            // past the last page the rows already shown stay visible.
            if(list.isEmpty()){
                llLoadingData.setVisibility(View.GONE);
                llLoadingNoData.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void getOrderReceived(OrderReceicedBean orderReceicedBean) {

    }

    @Override
    public void getCancelOrder(ExitLoginBean orderReceicedBean) {

    }

    @Override
    public void getPayOrder(PayOrderBean payOrderBean) {

    }

    @Override
    public void onOrderError(String errorMsg) {

    }

    @Override
    public void getPayType(PayTypeBean payTypeBean) {

    }

    @Override
    public void getOrderActivate(OrderReceicedBean orderReceicedBean) {

    }

}
