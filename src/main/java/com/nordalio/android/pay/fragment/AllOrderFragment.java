/*
 * Shows a paged, pull-to-refresh list of orders for one status and lets the user act on each row:
 * review, confirm receipt, activate, cancel, view logistics or pay. Row buttons are dispatched by
 * their current label, and each action goes through OrderPayPresenter and returns through an
 * OrderPayContract.View callback that edits the row at mCurrentPosition and refreshes the adapter.
 * Payment starts in the BottomPopup sheet, which sets payTpyeWay. The getPayOrder request then
 * leads to the Alipay app SDK on a worker thread, an H5 page, a password dialog or the
 * OrderPayActivity result screen. Paging state lives in current and loadingMore, so a row's
 * position must be recorded before any request whose callback edits that row.
 */
package com.nordalio.android.pay.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseMvpFragment;
import com.nordalio.android.common.base.Global;
import com.nordalio.android.common.secret.MD5;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.utils.pwdnumber.PayPassDialog;
import com.nordalio.android.common.utils.pwdnumber.PayPassView;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.pay.OrderPayActivity;
import com.nordalio.android.pay.PayInfoActivity;
import com.nordalio.android.pay.adapter.OrderAllAdapter;
import com.nordalio.android.pay.alipay.AuthResult;
import com.nordalio.android.pay.alipay.PayResult;
import com.nordalio.android.pay.bean.AlipayH5;
import com.nordalio.android.pay.bean.OrderInfoBean;
import com.nordalio.android.pay.bean.OrderReceicedBean;
import com.nordalio.android.pay.mvp.contract.OrderPayContract;
import com.nordalio.android.pay.mvp.presenter.OrderPayPresenter;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.changepwd.ChangePaypwdActivity;
import com.nordalio.android.user.login.LoginActivity;
import com.nordalio.android.user.logistics.LogisticsActivity;
import com.nordalio.android.user.ordercomment.OrderCommentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view: requests are issued from click handlers and the refresh layout,
 * and results arrive in the overridden getXxx and onError methods below.
 */
public class AllOrderFragment extends BaseMvpFragment<OrderPayPresenter> implements OrderPayContract.View {
    /**
     * One-based page number sent with every list request; the page size is fixed at 6.
     */
    int current = 1;
    /**
     * Marks that the pending request came from load-more, so onError knows to undo the page
     * increment.
     */
    private boolean loadingMore;
    private OrderAllAdapter allAdapter;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Order status filter taken from the fragment arguments and passed unchanged to every list
     * request.
     */
    private String status;
    /**
     * Handed to the adapter at construction; new records are appended here and the adapter is
     * notified, and a pull-to-refresh clears it.
     */
    List<OrderInfoBean.Data.Records> list = new ArrayList<>();
    /**
     * Re-read from SPUtils on every resume so requests use the latest stored token.
     */
    String aaccessToken;
    /**
     * Set before any request whose response edits a row; the pay, receive, activate and cancel
     * callbacks, and payIntentActivity, read the row at this index.
     */
    private int mCurrentPosition;   // 全部list中的position
    private int mCommentPosition; // 订单评价中list中的position
    /**
     * Kept in a field so the onCreated callback can reach the dialog's text views to restyle them.
     */
    ConfirmPopupView popupView;
    /**
     * Message.what value for results posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private String orderNo;
    /**
     * True until the first resume that sees a logged-in user; only that resume fetches page 1, and
     * later resumes reuse the loaded list.
     */
    boolean isfirstShow = true;
    private int payType;
    boolean isComment;
    /**
     * Set from the pay-type response; alipaytype equal to 1 selects the in-app SDK in getPayOrder,
     * any other value selects the H5 page.
     */
    int wechattype;
    int alipaytype;
    /**
     * Payment method picked in BottomPopup and sent as "payType": 1 goes through getPayType first,
     * 3 and 4 request the order directly, and the sheet starts on 3, or 4 when the order type is
     * 2.
     */
    int payTpyeWay;
    /**
     * Passed to OrderPayActivity as "paySuccess"; each path that calls payIntentActivity sets it
     * first.
     */
    private boolean isPaySuccess = true;

    /**
     * Created without a looper argument, so it uses the creating thread's looper; the pay thread
     * posts its result map here and handling happens on that thread instead of the worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        ToastUtils.show(getString(R.string.pay_success) + payResult);
                        isPaySuccess = true;
                        payIntentActivity();

                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        isPaySuccess = false;
                        payIntentActivity();
                        LogUtils.e("支付失败的处理" + payResult);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.show(getString(R.string.auth_success) + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.show(getString(R.string.auth_failed) + authResult);
                        LogUtils.e("支付失败的处理" + authResult.getResult());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Stores the state under the "status" key, which initView reads back into the status field.
     */
    public static Fragment getInstance(PayInfoActivity payinfoactivity, String state) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * The presenter is created and attached before the list and refresh listeners are set up,
     * because those listeners call mPresenter. The "isordercomment" flag is reset here so a stale
     * value cannot mark a row on the first resume.
     */
    @Override
    protected void initView() {
        LogUtils.w("aaaaaaaaaaaa");
        SPUtils.setBoolean("isordercomment",false);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        mPresenter = new OrderPayPresenter();
        mPresenter.attachView(this);
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        initCommentRv();
        initRefreshLayout();

    }

    /**
     * Only logs visibility changes; the list is not reloaded when the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {//隐藏的时候
            LogUtils.e("ddd");

        } else {
            //可见的时候
            LogUtils.e("fffff");
        }
    }

    /**
     * Runs on every return to the fragment. For a logged-in user it first applies a pending
     * comment result, then loads page 1 once or shows the empty view if nothing was loaded.
     * Otherwise it starts LoginActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");

        if (isLogin) {
            isComment = SPUtils.getBoolean("isordercomment", false);
            // When the stored flag is true, the row recorded in mCommentPosition is set to status
            // 4 locally and the flag is cleared, so the change is applied only once per comment.
            if (isComment) {
                allAdapter.getData().get(mCommentPosition).setOrderStatus(4);
                allAdapter.notifyDataSetChanged();
                SPUtils.setBoolean("isordercomment", false);
            }
            if (isfirstShow) {
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6, 0);
                isfirstShow = false;
            } else {
                // Later resumes send no request; with an empty list the no-data layout is shown
                // instead of the list.
                if (list.isEmpty()) {
                    llLoadingData.setVisibility(View.GONE);
                    llLoadingNoData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //登录
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }

    }

    /**
     * Binds the list to the adapter and routes clicks on the two per-row buttons. Each button
     * shows different labels depending on the order, so the label text, not just the view id,
     * picks the action.
     */
    private void initCommentRv() {
        allAdapter = new OrderAllAdapter(context, R.layout.item_order_detail, list);
        rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        rvCoupon.setAdapter(allAdapter);
        allAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_order_comment:  //评论
                        mCurrentPosition = position;
                        TextView textView = view.findViewById(R.id.tv_order_comment);
                        String textString = textView.getText().toString();
                        // The review label opens OrderCommentActivity with the whole record as a
                        // Serializable and its order number. mCommentPosition is stored so
                        // onResume can update this row afterwards.
                        if (textString.equals("评价")) {
                            Intent intent = new Intent(getActivity(), OrderCommentActivity.class);
                            Bundle bundle = new Bundle();
                            OrderInfoBean.Data.Records records = allAdapter.getData().get(position);
                            mCommentPosition = position;
                            bundle.putSerializable("orderlist", records);
                            intent.putExtra("orderno", allAdapter.getData().get(position).getOrderNo());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if (textString.equals("确认收货")) {
                            orderNo = allAdapter.getData().get(position).getOrderNo();
                            showReceivedGoods("温馨提示", "是否确认收货", "取消", "确定", position, "确认收货");
                        } else if (textString.equals("去付款")) {
                            mCurrentPosition = position;
                            new XPopup.Builder(getActivity())
                                    .moveUpToKeyboard(false)
                                    .animationDuration(150)
                                    .enableDrag(false)
                                    .asCustom(new BottomPopup(getActivity()))
                                    .show();
                        } else if (textString.equals("激活")) {
                            //激活
                            orderNo = allAdapter.getData().get(position).getOrderNo();
                            showReceivedGoods("温馨提示", "是否确认激活", "取消", "确定", position, "激活");
                        }
                        break;
                    case R.id.tv_order_check_wuliu: //查看物流

                        // The same button shows either cancel order, which asks for confirmation,
                        // or view logistics, which opens LogisticsActivity with the order number.
                        // Any other label does nothing.
                        mCurrentPosition = position;
                        TextView withdrawTv = view.findViewById(R.id.tv_order_check_wuliu);
                        String text = withdrawTv.getText().toString();
                        if (text.equals("取消订单")) {
                            showReceivedGoods("温馨提示", "是否取消订单", "取消", "确定", position, "取消订单");
                        } else if (text.equals("查看物流")) {
                            Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                            intent.putExtra("orderNo", allAdapter.getData().get(position).getOrderNo());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds and shows a confirm dialog with black content text and blue buttons. Confirming
     * passes the row position and action label on to isCancelAndReceived, and cancelling has no
     * listener.
     */
    protected void showReceivedGoods(String title, String content, String cancel,
                                     String confirm, int position, String cancelorderstatus) {
        popupView = new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView view) {
                        // The popupView field is assigned from the builder before show() is
                        // called, so these lookups read the dialog being shown.
                        TextView tv = AllOrderFragment.this.popupView.getContentTextView();
                        tv.setTextColor(Color.BLACK);
                        TextView cancelTv = AllOrderFragment.this.popupView.getCancelTextView();
                        cancelTv.setTextColor(Color.BLUE);
                        TextView confirmTv = AllOrderFragment.this.popupView.getConfirmTextView();
                        confirmTv.setTextColor(Color.BLUE);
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
                        return true;
                    }
                })
                .asConfirm(title, content, cancel, confirm,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                isCancelAndReceived(position, cancelorderstatus);
                            }
                        }, null, false);
        popupView.show();

    }

    /**
     * 取消订单、确认收货或激活
     *
     * @param position
     * @param cancelorderstatus
     */
    private void isCancelAndReceived(int position, String cancelorderstatus) {
        // Records the row so the response callback edits it, then sends {"orderNo": ...} to the
        // endpoint matching the label. A label other than the three listed sends nothing.
        mCurrentPosition = position;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", allAdapter.getData().get(position).getOrderNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Labels must match the strings passed by the click handler exactly, since plain equals is
        // used.
        if (cancelorderstatus.equals("取消订单")) {
            mPresenter.getCancelOrder(aaccessToken, Utils.getRequestBody(jsonObject));
        } else if (cancelorderstatus.equals("确认收货")) {
            mPresenter.getOrderReceived(aaccessToken, Utils.getRequestBody(jsonObject));
        } else if (cancelorderstatus.equals("激活")) {
            mPresenter.getOrderActivate(aaccessToken, Utils.getRequestBody(jsonObject));
        }
    }


    /**
     * Stops both indicators because the same response handler serves refresh and load-more, and it
     * does not track which one is running.
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Refresh resets to page 1 and empties the list before fetching, so the response repopulates
     * from scratch. Load-more increments the page, for example from 2 to 3, and records that in
     * loadingMore.
     */
    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                list.clear();
                allAdapter.notifyDataSetChanged();
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6, 0);
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadingMore = true;
                current++;
                mPresenter.getOrderPayInfo(aaccessToken, status, current, 6, 0);

            }
        });
    }

    /**
     * Any list error stops the indicators, rolls back a load-more page (a failed page 3 returns
     * current to 2), marks the user logged out in memory and in SPUtils, shows the empty view and,
     * inside PayInfoActivity, asks the host to show a re-login popup.
     */
    @Override
    public void onError(String des) {
        finishRefresh(smartrefreshlayout);
        if (loadingMore) {
            current--;
            loadingMore = false;
        }
        isLogin = false;
        SPUtils.setBoolean("ISLOGIN",false);
        showEmptyView("暂无数据");
        if (getActivity() instanceof PayInfoActivity) {
            PayInfoActivity host = (PayInfoActivity) getActivity();
            host.showXPopupView(host,"提示","登录已过期,请重新登录","登录");
        }
    }

    @Override
    public void onOrderError(String des) {


    }


    /**
     * PayTask.payV2 blocks until the payment UI finishes, so it runs on a new thread. Its result
     * map is posted to mHandler under SDK_PAY_FLAG, and handleMessage then opens the result
     * screen.
     */
    private void alipay(String payInfo) {
        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    boolean isPayH5 = false;

    /**
     * Removes every exact space-quote-space sequence from the response, so 'a " b' becomes 'ab'.
     * It then parses the text with fastjson into AlipayH5 and opens expend.pay_info with an
     * ACTION_VIEW intent.
     */
    private void alipayH5(String result) {
        String resultP = result.replaceAll(" \" ", "");
        LogUtils.e("" + resultP);
        AlipayH5 webStr = com.alibaba.fastjson.JSONObject.parseObject(resultP, AlipayH5.class);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(webStr.getExpend().getPay_info());
        intent.setData(content_url);
        context.startActivity(intent);
    }

    /**
     * Opens the payment result screen for the row at mCurrentPosition with its order number, the
     * chosen payTpyeWay, the price formatted by Utils.formatZeroNumber and the isPaySuccess flag.
     */
    private void payIntentActivity() {
        Intent intent = new Intent(context, OrderPayActivity.class);

        intent.putExtra("orderNumber", allAdapter.getData().get(mCurrentPosition).getOrderNo());
        intent.putExtra("paytype", payTpyeWay);
        intent.putExtra("payMoney", Utils.formatZeroNumber(allAdapter.getData().get(mCurrentPosition).getOrderPrice()));
        intent.putExtra("paySuccess", isPaySuccess);
        context.startActivity(intent);
    }


    /**
     * Reached after the sheet's pay button with method 1. It stores which variants are enabled,
     * then, still for method 1 only, requests the order payment; that response decides in
     * getPayOrder between the app SDK and the H5 page.
     */
    @Override
    public void getPayType(PayTypeBean payTypeBean) {
        alipaytype = payTypeBean.getData().getApp().getAliPay();
        wechattype = payTypeBean.getData().getApp().getWxPay();

        if (payTpyeWay == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderNo", allAdapter.getData().get(mCurrentPosition).getOrderNo());
                jsonObject.put("payClient", "3");
                jsonObject.put("payType", payTpyeWay);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject));
        }
    }

    /**
     * Clears loadingMore and stops the indicators, then appends every record of the page in order.
     * An empty page leaves loaded rows in place, so a load-more that returns nothing keeps the
     * list, and the no-data layout appears only when the list is also empty.
     */
    @Override
    public void getOrderPayInfo(OrderInfoBean o) {
        loadingMore = false;
        finishRefresh(smartrefreshlayout);
        //如果有数据则显示
        if (o.getData().getRecords().size() > 0) {
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);
            for (int i = 0; i < o.getData().getRecords().size(); i++) {
                list.add(o.getData().getRecords().get(i));
            }
            LogUtils.w("全部 list" + list.size());
            allAdapter.notifyDataSetChanged();
        } else {
            if (list.isEmpty()) {
                llLoadingData.setVisibility(View.GONE);
                llLoadingNoData.setVisibility(View.VISIBLE);

            }

        }
    }


    /**
     * Branches on the response code. 200 continues by the payType in the response, 409 asks for
     * the payment password, 400 opens the result screen as failed, and 401, 404, 410 and 500 only
     * show the server message.
     */
    @Override
    public void getPayOrder(PayOrderBean payOrderBean) {

        int code = payOrderBean.getCode();
        switch (code) {
            case 200:
                // For payType 1 the stored alipaytype, fetched just before in getPayType, chooses
                // the SDK call or the browser page for the same response data.
                if (payOrderBean.getData().getPayType() == 1) {//阿里支付
                    if (alipaytype == 1) {
                        //app支付
                        alipay(payOrderBean.getData().getData());
                        isPayH5 = false;
                    } else {
                        //H5支付,跳转页面
                        isPayH5 = true;
                        alipayH5(payOrderBean.getData().getData());
                    }

                } else if (payOrderBean.getData().getPayType() == 2) {//微信支付
                } else if (payOrderBean.getData().getPayType() == 0) {//金豆支付//积分支付
                    // A payType of 0 needs no further step here: the row is set to status 1
                    // locally and the result screen opens as successful.
                    allAdapter.getData().get(mCurrentPosition).setOrderStatus(1);
                    allAdapter.notifyDataSetChanged();
                    isPaySuccess = true;
                    payIntentActivity();
                } else if (payOrderBean.getData().getPayType() == 0) {//金豆支付//积分支付
                    allAdapter.getData().get(mCurrentPosition).setOrderStatus(1);
                    allAdapter.notifyDataSetChanged();
                    isPaySuccess = true;
                    payIntentActivity();
                }
                break;
            case 409:
                // 延时弹出支付密码输入框
                Global.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The password dialog resends the payment with the password added, and
                        // that response comes back into this method.
                        showPwdPay();
                    }
                }, 500L);
                LogUtils.v("弹窗的界面" + payOrderBean.getMsg());
                break;
            case 400:
                ToastUtils.show(payOrderBean.getMsg());
                // Marked failed before opening the result screen so OrderPayActivity receives
                // paySuccess false.
                isPaySuccess = false;
                payIntentActivity();
                LogUtils.e("ddddd" + payOrderBean.getMsg());
                break;
            case 401:
                ToastUtils.show(payOrderBean.getMsg());
                LogUtils.e("ddddd" + payOrderBean.getMsg());
                break;
            case 404:
                ToastUtils.show(payOrderBean.getMsg());
                LogUtils.v(payOrderBean.getMsg());

                break;
            case 410:
                ToastUtils.show(payOrderBean.getMsg());
                break;
            case 500:
                ToastUtils.show(payOrderBean.getMsg());
                LogUtils.v(payOrderBean.getMsg());
                break;
            default:
                break;
        }
    }

    /**
     * Builds the payment password dialog for the row at mCurrentPosition. On completion it waits
     * 500 ms, dismisses the dialog and resends orderNo, payClient, payType and the MD5 hash of the
     * entered digits. Close dismisses the dialog, and forget opens ChangePaypwdActivity.
     */
    private void showPwdPay() {
        PayPassDialog dialog = new PayPassDialog(getActivity());
        PayPassView payView = dialog.getPayViewPass();
        payView.setPayClickListener(new PayPassView.OnPayClickListener() {

            @Override
            public void onPassFinish(final String passContent) {
                Global.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("orderNo", allAdapter.getData().get(mCurrentPosition).getOrderNo());
                            jsonObject.put("payClient", "3");
                            jsonObject.put("payType", payTpyeWay);
                            jsonObject.put("password", MD5.getMD5(passContent));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject));
                    }
                }, 500L);

            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
                startActivity(new Intent(context, ChangePaypwdActivity.class));
            }
        });
    }

    @Override
    public void getOrderReceived(OrderReceicedBean orderPayBean) {
        // Only a non-null response updates the row, setting status 3 for the position recorded in
        // isCancelAndReceived.
        if (orderPayBean != null) {
            allAdapter.getData().get(mCurrentPosition).setOrderStatus(3);
            allAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getOrderActivate(OrderReceicedBean orderPayBean) {
        // Sets the activation flag on the recorded row to 1 without checking the response
        // contents.
        allAdapter.getData().get(mCurrentPosition).setIsActivate(1);
        allAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCancelOrder(ExitLoginBean loginBean) {
        // A cancelled order is shown with status -1 on the recorded row; the list is not reloaded.
        allAdapter.getData().get(mCurrentPosition).setOrderStatus(-1);
        allAdapter.notifyDataSetChanged();
    }

    /**
     * Bottom sheet for choosing the payment method. It reads and writes the outer fragment's
     * payTpyeWay, mCurrentPosition and mPresenter directly, so a pay request it sends is handled
     * by the fragment's callbacks.
     */
    class BottomPopup extends BottomPopupView implements View.OnClickListener {
        public BottomPopup(Context context) {
            super(context);
        }

        ImageView ivDialogDelete;
        RelativeLayout rlGoldbeanPay;
        ImageView ivOrderGoldbean;
        CheckBox cbGoldMust;
        RelativeLayout rlWechatPay;
        ImageView ivOrderWechat;
        CheckBox cbWechatMust;
        RelativeLayout rlAlipay;
        ImageView ivOrderAlipay;
        CheckBox cbOrderAlipay;
        Button btnPayOrder;
        LinearLayout llJindouMoney;
        LinearLayout llPayPoints;

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_pay_order;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            ivOrderGoldbean = (ImageView) findViewById(R.id.iv_order_goldbean);
            cbGoldMust = (CheckBox) findViewById(R.id.cb_gold_must);
            rlGoldbeanPay = (RelativeLayout) findViewById(R.id.rl_goldbean_pay);
            ivOrderWechat = (ImageView) findViewById(R.id.iv_order_wechat);
            cbWechatMust = (CheckBox) findViewById(R.id.cb_wechat_must);
            rlWechatPay = (RelativeLayout) findViewById(R.id.rl_wechat_pay);
            ivOrderAlipay = (ImageView) findViewById(R.id.iv_order_alipay);
            cbOrderAlipay = (CheckBox) findViewById(R.id.cb_order_alipay);
            rlAlipay = (RelativeLayout) findViewById(R.id.rl_alipay);

            llJindouMoney = findViewById(R.id.ll_jindou_money);
            llPayPoints = findViewById(R.id.ll_pay_points);
            // Starts on method 3 with the money layout shown; an order of type 2 switches to
            // method 4 and the points layout instead.
            payTpyeWay = 3;
            if (allAdapter.getData().get(mCurrentPosition).getOrderType() == 2) { //积分商城只有积分
                payTpyeWay = 4;
                llJindouMoney.setVisibility(View.GONE);
                llPayPoints.setVisibility(View.VISIBLE);
            } else {
                llJindouMoney.setVisibility(View.VISIBLE);
                llPayPoints.setVisibility(View.GONE);
            }


            ivDialogDelete = (ImageView) findViewById(R.id.iv_dialog_delete);
            btnPayOrder = (Button) findViewById(R.id.btn_pay_order);
            btnPayOrder.setOnClickListener(this);
            cbGoldMust.setOnClickListener(this);
            rlGoldbeanPay.setOnClickListener(this);
            cbWechatMust.setOnClickListener(this);
            rlWechatPay.setOnClickListener(this);

            cbOrderAlipay.setOnClickListener(this);
            rlAlipay.setOnClickListener(this);
            ivDialogDelete.setOnClickListener(this);

        }

        @Override
        protected int getMaxWidth() {
            return super.getMaxWidth();
        }

        @Override
        protected int getMaxHeight() {
            return super.getMaxHeight();
        }

        @Override
        protected int getPopupWidth() {
            return 0;
        }

        @Override
        protected int getPopupHeight() {
            return 0;
        }

        @Override
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }

        /**
         * Each checkbox and its surrounding row set the same method and check only their own box,
         * so at most one of the three boxes stays checked.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.iv_dialog_delete:
                    dismiss();
                    break;
                case R.id.cb_wechat_must:
                    payTpyeWay = 2;
                    cbGoldMust.setChecked(false);
                    cbWechatMust.setChecked(true);
                    cbOrderAlipay.setChecked(false);
                    break;
                case R.id.rl_wechat_pay:
                    //微信
                    payTpyeWay = 2;
                    cbGoldMust.setChecked(false);
                    cbWechatMust.setChecked(true);
                    cbOrderAlipay.setChecked(false);


                    break;
                case R.id.rl_point_pay:
                    payTpyeWay = 4;

                    break;
                case R.id.cb_gold_must:
                    payTpyeWay = 3;
                    cbGoldMust.setChecked(true);
                    cbWechatMust.setChecked(false);
                    cbOrderAlipay.setChecked(false);

                    break;
                case R.id.rl_goldbean_pay:
                    //金豆
                    payTpyeWay = 3;
                    cbGoldMust.setChecked(true);
                    cbWechatMust.setChecked(false);
                    cbOrderAlipay.setChecked(false);
                    break;

                case R.id.cb_order_alipay:
                    payTpyeWay = 1;
                    cbGoldMust.setChecked(false);
                    cbWechatMust.setChecked(false);
                    cbOrderAlipay.setChecked(true);
                    break;
                case R.id.rl_alipay:
                    // 支付宝支付
                    payTpyeWay = 1;
                    cbGoldMust.setChecked(false);
                    cbWechatMust.setChecked(false);
                    cbOrderAlipay.setChecked(true);
                    break;
                // The sheet is dismissed before the request. Method 1 first fetches the enabled
                // pay types and continues in getPayType, while methods 3 and 4 send the order
                // payment right away with the same body.
                case R.id.btn_pay_order:
                    LogUtils.e("paytype--" + payTpyeWay);
                    dismiss();
                    switch (payTpyeWay) {
                        case 2:
                            LogUtils.e("paytypeway =" + payTpyeWay);
                            break;

                        case 1:
                            mPresenter.getPayType(aaccessToken);
                            break;
                        case 4:
                            LogUtils.e("paytypeway =" + payTpyeWay);

                            JSONObject jsonObject = getJsonObject();
                            mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject));
                            break;
                        case 3:
                            LogUtils.e("paytypeway =" + payTpyeWay);

                            JSONObject jsonObject1 = getJsonObject();

                            mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject1));
                            break;
                    }


                    break;
            }
        }

        /**
         * Builds the payment body from the row at mCurrentPosition with payClient "3" and the
         * current payTpyeWay; it holds the same fields as the body in getPayType, without a
         * password.
         */
        private JSONObject getJsonObject() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderNo", allAdapter.getData().get(mCurrentPosition).getOrderNo());
                jsonObject.put("payClient", "3");
                jsonObject.put("payType", payTpyeWay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }
    }
}
