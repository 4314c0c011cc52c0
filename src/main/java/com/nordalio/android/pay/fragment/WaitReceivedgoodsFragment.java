/*
 * Shows a paged, pull-to-refresh list of orders for one status and lets the user act on each row.
 * onResume requests the first page once. Refresh and load-more change current and call
 * OrderPayPresenter, and each result page is appended to list, which the adapter wraps. Row
 * buttons are dispatched by their visible text to cancel, logistics, review or receipt flows. The
 * cancel and receipt flows first confirm in an XPopup dialog and record the row in
 * mCurrentPosition, which getOrderReceived later uses to mark that row as received.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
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
import com.nordalio.android.pay.adapter.OrderWaitReceivedgoodsAdapter;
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

public class WaitReceivedgoodsFragment extends BaseMvpFragment<OrderPayPresenter> implements OrderPayContract.View {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    /**
     * Read from SPUtils in initView and again on every onResume. It is sent with every list,
     * cancel and receipt request.
     */
    String aaccessToken;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;

    /**
     * Adapter over list; the click handlers use its getData() to find the record of the clicked
     * row.
     */
    private OrderWaitReceivedgoodsAdapter allAdapter;
    /**
     * Page index: starts at 1, is reset to 1 by refresh, raised by load-more and lowered again
     * when that load-more fails.
     */
    int current = 1;
    /**
     * Set only while a load-more is pending, so onError undoes the page increment only for that
     * case.
     */
    private boolean loadingMore;
    /**
     * Row of the last cancel or receipt request. getOrderReceived updates this row, so it is set
     * before each request is sent.
     */
    int mCurrentPosition;
    /**
     * Row whose review screen was opened most recently.
     */
    int mCommentPosition;
    List<OrderInfoBean.Data.Records> list = new ArrayList<>();

    /**
     * Static field: each getInstance call overwrites it for all instances of this class.
     */
    private static String status;

    public static Fragment getInstance(PayInfoActivity infoActivity, String status) {
        WaitReceivedgoodsFragment.status = status;
        return new WaitReceivedgoodsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Limits onResume to a single automatic fetch; later resumes keep the rows already loaded.
     */
    boolean isfirstShow = true;

    @Override
    protected void initView() {
        LogUtils.w("cccccccccccccc");
        mPresenter = new OrderPayPresenter();
        mPresenter.attachView(this);
        // Read here and again on each resume, then reused for every request this fragment makes.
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
        // isLogin comes from BaseMvpFragment. When it is false, the fragment opens LoginActivity
        // instead of requesting orders.
        if (isLogin) {
            if(isfirstShow) {
                mPresenter.getOrderPayInfo(aaccessToken,status, current, 6, 1);
                isfirstShow = false;
            }else{
                // No refetch on later resumes; only the no-data layout is restored if nothing was
                // loaded.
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
        // The adapter shares the list object, so rows change only through list updates followed by
        // a notify call.
        allAdapter = new OrderWaitReceivedgoodsAdapter(context, R.layout.item_order_detail, list);
        rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        rvCoupon.setAdapter(allAdapter);
        // One view id serves several actions; the branch is chosen by the text the button shows
        // for that row.
        allAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_order_check_wuliu:
                        // The label is read back from the clicked view. A label other than the two
                        // handled ones does nothing.
                        String str = ((TextView) view.findViewById(R.id.tv_order_check_wuliu)).getText().toString();
                        if (str.equals("取消订单")) {
                            // "取消订单" (cancel order) opens a confirm dialog, and only the confirm
                            // button sends the cancel request.
                            new XPopup.Builder(getContext()).setPopupCallback(new SimpleCallback()).asConfirm("温馨提示", "是否取消订单", "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                // The order number is looked up when the user
                                                // confirms, using the row at the position captured
                                                // with the click.
                                                jsonObject.put("orderNo", allAdapter.getData().get(position).getOrderNo());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // The row is stored before the request so that a
                                            // response handler can find it.
                                            mCurrentPosition = position;
                                            mPresenter.getCancelOrder(aaccessToken, Utils.getRequestBody(jsonObject));
                                        }
                                    }, null, false).show();

                        } else if (str.equals("查看物流")) {
                            // "查看物流" (view logistics) opens LogisticsActivity and passes the row's
                            // order number under the "orderNo" extra.
                            Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                            intent.putExtra("orderNo",allAdapter.getData().get(position).getOrderNo());
                            startActivity(intent);
                        }
                        break;

                    case R.id.tv_order_comment:
                        String str1 = ((TextView) view.findViewById(R.id.tv_order_comment)).getText().toString();
                        // "评价" (review) opens OrderCommentActivity with the whole record
                        // serialized under "orderlist" and its order number under the lowercase
                        // key "orderno".
                        if (str1.equals("评价")) {
                            Intent intent = new Intent(getActivity(), OrderCommentActivity.class);
                            Bundle bundle = new Bundle();
                            OrderInfoBean.Data.Records recordsBean = allAdapter.getData().get(position);
                            mCommentPosition = position;
                            bundle.putSerializable("orderlist", recordsBean);
                            intent.putExtra("orderno",allAdapter.getData().get(position).getOrderNo());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if (str1.equals("确认收货")) {
                            // "确认收货" (confirm receipt) stores both the row and its order number
                            // before the dialog, because the confirm callback reads the orderNo
                            // field rather than looking the row up again.
                            mCurrentPosition = position;
                            orderNo = allAdapter.getData().get(position).getOrderNo();
                            showReceivedGoods("温馨提示", "是否确认收货", "取消", "确定",position);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Dialog built by the latest showReceivedGoods call. Its creation callback reaches the
     * dialog's text views through this field.
     */
    ConfirmPopupView popupView;
    /**
     * Order number of the row being confirmed, set by the click handler just before
     * showReceivedGoods.
     */
    private String orderNo;
    /**
     * Builds a confirm dialog with the given title, message and button labels, then shows it.
     * Confirming posts the stored orderNo to the presenter's getOrderReceived.
     */
    protected void showReceivedGoods(String title, String msg, String left, String right, final int position) {
        popupView = new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        // The dialog's text colours are set when its views are created. This goes
                        // through the field, which is assigned before show() is called.
                        WaitReceivedgoodsFragment.this.popupView.getContentTextView().setTextColor(Color.BLACK);
                        WaitReceivedgoodsFragment.this.popupView.getCancelTextView().setTextColor(Color.BLUE);
                        WaitReceivedgoodsFragment.this.popupView.getConfirmTextView().setTextColor(Color.BLUE);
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
                    public void beforeDismiss(BasePopupView popupView) {
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Returning true tells XPopup that this callback handled the back press.
                        return true;
                    }

                }).asConfirm(title, msg, left, right,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The request body carries only the order number, taken from the
                                // field set at click time.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("orderNo", orderNo);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // position is the value captured when the dialog was built, so it
                                // names the row the user confirmed even if another click has
                                // changed mCurrentPosition since.
                                mCurrentPosition = position;
                                mPresenter.getOrderReceived(aaccessToken, Utils.getRequestBody(jsonObject));
                            }
                        }, null, false);
        // show() is called only after the builder result is stored in popupView.
        popupView.show();
    }


    /**
     * 下拉刷新结束
     *
     * @param refreshLayout
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        // Ends whichever gesture is running; calling both avoids tracking which one started the
        // request.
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
                // A refresh returns to page 1 and clears the rows first, so the new page replaces
                // the old list.
                current = 1;
                list.clear();
                allAdapter.notifyDataSetChanged();
                mPresenter.getOrderPayInfo(aaccessToken,status, current, 6, 1);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadingMore = true;
                // Example: after pages 1 and 2, current becomes 3 and page 3 is requested; its
                // records are appended below the existing rows.
                current = current + 1;
                mPresenter.getOrderPayInfo(aaccessToken,status, current, 6, 1);
            }
        });

    }

    @Override
    public void onError(String errorMsg) {
        // Any error is handled as an expired login. The flag is cleared and saved under "ISLOGIN",
        // and the prompt is shown through the host activity.
        finishRefresh(smartrefreshlayout);
        // Example: a failed load-more of page 3 returns current to 2, so the next load-more asks
        // for page 3 again. A failed refresh keeps current at 1.
        if (loadingMore) {
            current--;
            loadingMore = false;
        }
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
        // A page with records shows the list layout and appends them in order; for example, six
        // rows then three more leave nine rows.
        if(orderInfoBean.getData().getRecords().size() > 0) {
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);

            for (int i = 0; i < orderInfoBean.getData().getRecords().size(); i++) {
                list.add(orderInfoBean.getData().getRecords().get(i));
            }
            LogUtils.w("待收货 list" + list.size());
            allAdapter.notifyDataSetChanged();

        }else {
            // An empty page shows the no-data layout only when no rows exist yet, so past the last
            // page the loaded rows remain.
            if(list.isEmpty()){
                llLoadingData.setVisibility(View.GONE);
                llLoadingNoData.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void getOrderReceived(OrderReceicedBean orderInfoBean) {
        // A non-null response sets the order status of the row saved in mCurrentPosition to 3 and
        // redraws the list. For example, confirming receipt on row 2 changes row 2's status to 3.
        if(orderInfoBean != null){
            allAdapter.getData().get(mCurrentPosition).setOrderStatus(3);
            allAdapter.notifyDataSetChanged();
        }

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
