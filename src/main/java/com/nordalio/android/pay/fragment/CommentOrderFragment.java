/*
 * Shows a paged list of orders, six per request, fetched through OrderPayPresenter with the shared
 * static status and a type argument of 1. Results arrive in getOrderPayInfo and are appended to a
 * list that the adapter reads directly. Pull-to-refresh empties the list and starts again from
 * page 1, load-more asks for the next page, and onError steps the page back. Row buttons open a
 * cancel confirmation, the logistics screen or the comment screen, and after a comment onResume
 * reads a stored flag and marks the remembered row status 4.
 */
package com.nordalio.android.pay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseMvpFragment;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.pay.PayInfoActivity;
import com.nordalio.android.pay.adapter.OrderCommentOrderAdapter;
import com.nordalio.android.pay.bean.OrderInfoBean;
import com.nordalio.android.pay.bean.OrderReceicedBean;
import com.nordalio.android.pay.mvp.contract.OrderPayContract;
import com.nordalio.android.pay.mvp.presenter.OrderPayPresenter;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.login.LoginActivity;
import com.nordalio.android.user.logistics.LogisticsActivity;
import com.nordalio.android.user.ordercomment.OrderCommentActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentOrderFragment extends BaseMvpFragment<OrderPayPresenter> implements OrderPayContract.View {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;

    private OrderCommentOrderAdapter allAdapter;
    /**
     * The status is static, so the latest getInstance call sets it for every instance.
     */
    private static String status;
    /**
     * 1-based page number sent with every order request. It is reset to 1 on refresh, raised by
     * load-more and lowered again if that load fails.
     */
    int current = 1;
    /**
     * True only from a load-more request until its answer or error, so onError knows whether
     * current must be rolled back.
     */
    private boolean loadingMore;
    /**
     * The same list instance is handed to the adapter, so rows change by adding to or clearing
     * this list and then notifying the adapter. It is never replaced.
     */
    List<OrderInfoBean.Data.Records> list = new ArrayList<>();
    String aaccessToken;
    boolean isComment;
    /**
     * Only the first onResume issues the initial request; later resumes keep the loaded rows.
     */
    boolean isfirstShow=true;

    /**
     * Row whose cancellation was confirmed most recently.
     */
    int mCurrentPosition;
    /**
     * Row most recently opened for commenting, read in onResume after the comment screen returns.
     */
    int mCommentPosition;
    /**
     * Must be used to create the fragment, since status is read later during loading.
     */
    public static Fragment getInstance(PayInfoActivity payInfoActivity, String status1) {
        status=status1;
        Fragment fg = new CommentOrderFragment();
        return fg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }


    @Override
    protected void initView() {
        LogUtils.w("eeeeeeeeeeeeeeeeeeee");
        // The presenter is created and attached here, and onResume and the refresh listeners send
        // every request through it.
        mPresenter = new OrderPayPresenter();
        mPresenter.attachView(this);
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");

        // Builds the adapter that onResume reads when it applies a finished comment.
        initCommentRv();
        initRefreshLayout();



    }
    @Override
    public void onResume() {
        super.onResume();
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");

        if (isLogin) {
            isComment = SPUtils.getBoolean("isordercomment", false);
            // Set when the user comes back from the comment screen; the remembered row is marked
            // status 4. The flag is cleared here once it has been applied.
            if (isComment) {
                // The bounds check covers a refresh that emptied or shortened the list while the
                // comment screen was open.
                if (mCommentPosition < allAdapter.getData().size()) {
                    allAdapter.getData().get(mCommentPosition).setOrderStatus(4);
                    allAdapter.notifyDataSetChanged();
                }
                SPUtils.setBoolean("isordercomment", false);
            }
            if(isfirstShow){
                // The arguments are token, status, page, page size 6 and 1; OnSellFragment passes
                // 2 as the last value.
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6,1);
                isfirstShow=false;
            }else{
                // With no reload, a list that stayed empty shows the no-data view again.
                if(list.isEmpty()){
                    llLoadingData.setVisibility(View.GONE);
                    llLoadingNoData.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // A signed-out user is sent to LoginActivity and nothing is loaded.
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }

    }


    private void initCommentRv() {
        allAdapter = new OrderCommentOrderAdapter(context, R.layout.item_order_detail, list);
        rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        rvCoupon.setAdapter(allAdapter);

        allAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_order_check_wuliu:
                        // The action depends on the button's current label. "取消订单" asks for
                        // confirmation before cancelling, "查看物流" opens LogisticsActivity with the
                        // order number, and any other label does nothing.
                        String string = ((TextView) view.findViewById(R.id.tv_order_check_wuliu)).getText().toString();
                        if (string.equals("取消订单")) {
                            new XPopup.Builder(getContext())
                                    .setPopupCallback(new SimpleCallback())
                                    .asConfirm("温馨提示", "是否取消订单",
                                            "取消", "确定", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    JSONObject jsonObject = new JSONObject();
                                                    try {
                                                        // A JSONException is only printed, and the cancel
                                                        // request is still sent with whatever the object
                                                        // holds.
                                                        jsonObject.put("orderNo", allAdapter.getData().get(position).getOrderNo());
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    mCurrentPosition=position;
                                                    mPresenter.getCancelOrder(aaccessToken, Utils.getRequestBody(jsonObject));
                                                }
                                            }, null, false)
                                    .show();


                        } else if (string.equals("查看物流")) {
                            Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                            intent.putExtra("orderNo", allAdapter.getData().get(position).getOrderNo());
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_order_comment:
                        String string2 = ((TextView) view.findViewById(R.id.tv_order_comment)).getText().toString();
                        // Only the label "评价" opens OrderCommentActivity, passing the whole row as
                        // a Serializable under "orderlist" and its number under "orderno". The
                        // position is kept so that onResume can mark that row once the comment
                        // flag is set.
                        if (string2.equals("评价")) {
                            Intent intent = new Intent(getActivity(), OrderCommentActivity.class);
                            Bundle bundle = new Bundle();
                            OrderInfoBean.Data.Records list = allAdapter.getData().get(position);
                            mCommentPosition=position;
                            bundle.putSerializable("orderlist", list);
                            intent.putExtra("orderno", allAdapter.getData().get(position).getOrderNo());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        }
                        break;

                }
            }
        });
    }

    /**
     * Ends both the load-more and the refresh animations, since the same callbacks answer either
     * kind of request.
     */
    private void finishRefresh(RefreshLayout refreshLayout) {

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request removes the old rows at once. Page 1
                // is then appended by getOrderPayInfo like any other page.
                current = 1;
                list.clear();
                allAdapter.notifyDataSetChanged();
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6,1);
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; onError steps it back if the
                // request fails.
                loadingMore = true;
                current++;
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6,1);
            }
        });
    }


    @Override
    public void onError(String error) {
        finishRefresh(smartrefreshlayout);
        // Example: a load-more for page 3 fails, current drops back to 2, and the next load-more
        // asks for page 3 again.
        if (loadingMore) {
            current--;
            loadingMore = false;
        }
        // Any error is treated as an expired login: the login flags are cleared, the empty view is
        // shown, and a login prompt opens through the host activity.
        isLogin = false;
        SPUtils.setBoolean("ISLOGIN", false);
        showEmptyView("暂无数据");
        if (getActivity() instanceof PayInfoActivity) {
            PayInfoActivity host = (PayInfoActivity) getActivity();
            host.showXPopupView(host, "提示", "登录已过期,请重新登录", "登录");
        }

    }

    /**
     * The remaining contract callbacks have empty bodies, so their results, including cancel
     * responses, change nothing on this screen.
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
        // A non-empty page is appended in order after the earlier pages. An empty page shows the
        // no-data view only when nothing was loaded before, so an empty page 4 after three full
        // pages leaves the rows in place.
        if(orderInfoBean.getData().getRecords().size()>0){
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);
            for (int i = 0; i <orderInfoBean.getData().getRecords().size(); i++) {
                list.add(orderInfoBean.getData().getRecords().get(i));
            }
            allAdapter.notifyDataSetChanged();
        }else{
            if(list.isEmpty()){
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
