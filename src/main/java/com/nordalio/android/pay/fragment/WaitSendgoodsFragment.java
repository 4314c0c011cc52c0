/*
 * Shows orders of one status in a pull-to-refresh list and lets the user act on each order from
 * the buttons in its row. initView reads the status, creates and attaches the presenter, then
 * wires the adapter and the refresh listeners. Refresh and load-more share the page counter and
 * the list the adapter displays, and getOrderPayInfo appends each returned page to that list. Row
 * actions are chosen by the button's visible text, confirmed in a popup, then sent to the
 * presenter as a JSON body holding the order number. onError undoes a failed page advance and
 * treats any failure as an expired login.
 */
package com.nordalio.android.pay.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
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
import com.nordalio.android.pay.adapter.OrderWaitSendgoodsAdapter;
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

public class WaitSendgoodsFragment extends BaseMvpFragment<OrderPayPresenter> implements OrderPayContract.View {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;//空页面


    private OrderWaitSendgoodsAdapter sendgoodsAdapter;
    /**
     * One-based page index sent with every list request; the page size is always 6.
     */
    int current = 1;
    /**
     * Set only by load-more and cleared on success or error, so onError knows whether to undo the
     * page advance.
     */
    private boolean loadingMore;
    /**
     * The adapter is built on this same list, so clearing or appending here and then calling
     * notifyDataSetChanged is what changes the rows.
     */
    List<OrderInfoBean.Data.Records> list = new ArrayList<>();
    String aaccessToken;
    /**
     * Status filter taken from the fragment arguments and passed unchanged to every page request.
     */
    private String status;
    /**
     * Row of the last tapped or confirmed action; getOrderActivate updates the row at this index.
     */
    private int mCurrentPosition;
    private int mCommentPosition;
    private String orderNo;
    /**
     * Makes only the first resume fetch data, so returning from another screen keeps the rows
     * already loaded.
     */
    boolean isfirstShow = true;
    /**
     * Held in a field so the popup's onCreated callback can reach the confirm view and recolor it.
     */
    ConfirmPopupView popupView;

    /**
     * The status belongs to each instance and is carried in the fragment arguments; the host
     * activity is looked up when it is needed.
     */
    public static Fragment getInstance(PayInfoActivity activity, String status) {
        WaitSendgoodsFragment fragment = new WaitSendgoodsFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        LogUtils.w("dddddddddddddddddd");
        // With no arguments the status is null and is still passed on to the requests.
        status = getArguments() != null ? getArguments().getString("status") : null;
        // The presenter must exist before the list and refresh listeners are wired, because those
        // listeners call it.
        mPresenter = new OrderPayPresenter();
        mPresenter.attachView(this);

        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        // The adapter is created before the refresh listeners, which clear the list and notify
        // this adapter.
        initCommentRv();
        initRefreshLayout();

    }

    @Override
    public void onResume() {
        super.onResume();
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        // isLogin comes from the base class; while it is false, every resume opens the login
        // screen instead of loading.
        if (isLogin) {
            if (isfirstShow) {
                // First load asks for page 1 (current starts at 1) with 6 rows per page.
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6, 1);
                isfirstShow = false;
            } else {
                // Later resumes send no request and only switch to the empty view when nothing has
                // been loaded.
                if (list.isEmpty()) {
                    llLoadingData.setVisibility(View.GONE);
                    llLoadingNoData.setVisibility(View.VISIBLE);
                }
            }

        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    private void initCommentRv() {
        sendgoodsAdapter = new OrderWaitSendgoodsAdapter(context, R.layout.item_order_detail, list);
        rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        rvCoupon.setAdapter(sendgoodsAdapter);
        // The same button carries different actions depending on the order's state, so the branch
        // is picked by its text. For example, the logistics button showing the cancel label opens
        // a cancel confirmation, while the logistics label opens LogisticsActivity with that row's
        // order number.
        sendgoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String textString;
            switch (view.getId()) {
                case R.id.tv_order_check_wuliu:
                    mCurrentPosition = position;
                    TextView cancelTextView = view.findViewById(R.id.tv_order_check_wuliu);
                    textString = cancelTextView.getText().toString();
                    if (textString.equals("取消订单")) { // 取消订单
                        showReceivedGoods("温馨提示",
                                "是否取消订单",
                                "取消", "确定", position, "取消订单");
                    } else if (textString.equals("查看物流")) { //  查看物流
                        Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                        intent.putExtra("orderNo", sendgoodsAdapter.getData().get(position).getOrderNo()
                        );
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_order_comment:
                    mCurrentPosition = position;
                    TextView textView = view.findViewById(R.id.tv_order_comment);
                    textString = textView.getText().toString();
                    // The comment label opens OrderCommentActivity with the row record under
                    // "orderlist" and its number under "orderno"; receive and activate labels ask
                    // for confirmation; the pay label only records the position; any other text
                    // does nothing.
                    if (textString.equals("评价")) { // 评价
                        Intent cmIntent = new Intent(getActivity(), OrderCommentActivity.class);
                        Bundle bundle = new Bundle();
                        OrderInfoBean.Data.Records oneBean = sendgoodsAdapter.getData().get(position);
                        mCommentPosition = position;
                        bundle.putSerializable("orderlist", oneBean);
                        cmIntent.putExtra("orderno", sendgoodsAdapter.getData().get(position).getOrderNo());
                        cmIntent.putExtras(bundle);
                        getActivity().startActivity(cmIntent);
                    } else if (textString.equals("确认收货")) {  //  确认收货
                        orderNo = sendgoodsAdapter.getData().get(position).getOrderNo();
                        showReceivedGoods("温馨提示",
                                "是否确认收货",
                                "取消", "确定", position, "确认收货");
                    } else if (textString.equals("去付款")) { // 去付款
                        mCurrentPosition = position;
                    } else if (textString.equals("激活")) {  // 激活
                        orderNo = sendgoodsAdapter.getData().get(position).getOrderNo();
                        showReceivedGoods("温馨提示",
                                "是否确认激活",
                                "取消", "确定", position, "激活");
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * cancelStatus carries the action label through to isCancelAndReceived when the user confirms;
     * the cancel button has no listener and is left visible, so it only closes the popup.
     */
    protected void showReceivedGoods(String title,
                                     String content,
                                     String cancelText,
                                     String confirmText,
                                     final int position,
                                     String cancelStatus) {
        (popupView = new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        // The outer assignment to popupView completes before show(), so the field
                        // is already set when this callback runs.
                        WaitSendgoodsFragment.this.popupView.getContentTextView().setTextColor(Color.BLACK);
                        WaitSendgoodsFragment.this.popupView.getCancelTextView().setTextColor(Color.BLUE);
                        WaitSendgoodsFragment.this.popupView.getConfirmTextView().setTextColor(Color.BLUE);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        Log.e("tag", "onShow");
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        Log.e("tag", "onDismiss");
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Returning true consumes the back key, so the popup stays open until one
                        // of its buttons is tapped.
                        return true;
                    }
                })
                .asConfirm(title,
                        content,
                        cancelText,
                        confirmText,
                        () -> {
                            // Only the confirm button triggers the request for this row.
                            isCancelAndReceived(position, cancelStatus);

                        }, null, false))
                .show();
    }

    /**
     * Both indicators are stopped because the caller does not track whether a refresh or a
     * load-more was running.
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and emptying the list before the request means the fresh
                // first page is not appended after the old rows.
                current = 1;
                list.clear();
                sendgoodsAdapter.notifyDataSetChanged();
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6, 1);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, onError steps it back, for
                // example 4 returns to 3 so the next load-more asks for page 4 again.
                loadingMore = true;
                current = current + 1;
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6, 1);
            }
        });
    }

    @Override
    public void getOrderPayInfo(OrderInfoBean bean) {
        // Success clears the load-more flag and stops the indicators before the rows are handled.
        loadingMore = false;
        finishRefresh(smartrefreshlayout);
        if (bean.getData().getRecords().size() > 0) {
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);

            for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                list.add(bean.getData().getRecords().get(i));
            }
            sendgoodsAdapter.notifyDataSetChanged();
        } else {
            // An empty page shows the empty view only when nothing is loaded, so an empty later
            // page (say page 3 after 12 rows) keeps the existing rows visible.
            if (list.isEmpty()) {
                llLoadingData.setVisibility(View.GONE);
                llLoadingNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getOrderActivate(OrderReceicedBean bean) {
        // Relies on mCurrentPosition still pointing at the row that isCancelAndReceived sent.
        sendgoodsAdapter.getData().get(mCurrentPosition).setIsActivate(1);
        sendgoodsAdapter.notifyDataSetChanged();
    }

    private void isCancelAndReceived(int position, String status) {
        // Stored so the activation callback can find the row to mark.
        mCurrentPosition = position;
        // Every action sends the same body, a JSON object whose only key is "orderNo".
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", sendgoodsAdapter.getData().get(position).getOrderNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This status is the action label and shadows the status field.
        if (status.equals("取消订单")) {
            mPresenter.getCancelOrder(aaccessToken, Utils.getRequestBody(object));
        } else if (status.equals("确认收货")) {
            mPresenter.getOrderReceived(aaccessToken, Utils.getRequestBody(object));
        } else if (status.equals("激活")) {
            mPresenter.getOrderActivate(aaccessToken, Utils.getRequestBody(object));
        }
    }

    /**
     * 取消订单返回
     *
     * @param bean
     */
    @Override
    public void getCancelOrder(ExitLoginBean bean) {

    }

    /**
     * 确认收货
     */
    @Override
    public void getOrderReceived(OrderReceicedBean bean) {

    }

    /**
     * Order action errors leave the list and the popup state unchanged.
     */
    @Override
    public void onOrderError(String message) {

    }

    /**
     * The payment callbacks of the shared contract take no action on this list.
     */
    @Override
    public void getPayOrder(PayOrderBean bean) {

    }

    @Override
    public void getPayType(PayTypeBean bean) {

    }


    /**
     * Any error here stops the indicators, undoes a pending page advance and is then handled as an
     * expired login: the login flags in memory and in SPUtils are cleared, the empty view is
     * shown, and the host activity is asked to show a login prompt.
     */
    @Override
    public void onError(String message) {
        finishRefresh(smartrefreshlayout);
        if (loadingMore) {
            current--;
            loadingMore = false;
        }
        isLogin = false;
        SPUtils.setBoolean("ISLOGIN", false);
        showEmptyView("暂无数据");
        // The cast expects the host to be a PayInfoActivity; the null check covers a fragment that
        // is no longer attached.
        PayInfoActivity activity = (PayInfoActivity) getActivity();
        if (activity != null) {
            activity.showXPopupView(activity, "提示", "登录已过期,请重新登录", "登录");
        }
    }
}
