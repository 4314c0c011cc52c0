/*
 * Shows the outcome of an order payment from intent extras (order number, amount, success flag,
 * pay type) and, after a failure, lets the user pick a method and pay again. The retry popup
 * stores the chosen method in payTpyeWay. For Alipay the presenter is first asked for the
 * configured pay types, and getPayType then sends the pay-order request; for gold beans or points
 * the request goes out directly. getPayOrder acts on the response code: 200 starts the Alipay SDK
 * on a worker thread or opens a browser URL, and 409 asks for the payment password and sends the
 * request again. SDK results come back through mHandler, and success opens the order detail screen
 * and finishes this one.
 */
package com.nordalio.android.pay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseMvpActivity;
import com.nordalio.android.common.secret.MD5;
import com.nordalio.android.common.utils.AppCheckInstall;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.utils.pwdnumber.PayPassDialog;
import com.nordalio.android.common.utils.pwdnumber.PayPassView;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.orderinfo.OrderInfoActivity;
import com.nordalio.android.pay.alipay.PayResult;
import com.nordalio.android.pay.bean.AlipayH5;
import com.nordalio.android.pay.bean.OrderInfoBean;
import com.nordalio.android.pay.bean.OrderReceicedBean;
import com.nordalio.android.pay.mvp.contract.OrderPayContract;
import com.nordalio.android.pay.mvp.presenter.OrderPayPresenter;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.changepwd.ChangePaypwdActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单支付成功跳转页面成功界面和失败界面
 */
public class OrderPayActivity extends BaseMvpActivity<OrderPayPresenter> implements OrderPayContract.View {

    @BindView(R.id.iv_is_sueecss_fail)
    ImageView ivIsSueecssFail;
    @BindView(R.id.tv_order_pay_success_fail)
    TextView tvOrderPaySuccessFail;
    @BindView(R.id.tv_order_pay_repay)
    TextView tvOrderPayRepay;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_pay_number)
    TextView tvOrderPayNumber;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.tv_order_pay_way)
    TextView tvOrderPayWay;
    @BindView(R.id.btn_order_info)
    Button btnOrderInfo;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Read once in initView and passed as the first argument of every presenter call in this
     * class; the stored key and its default are the same literal.
     */
    String aaccessToken;
    /**
     * Intent extra keys that callers must fill: ORDERNUMBER and PAYMONEY as String, PAYSUCCESS as
     * boolean, PAYTYPE as int.
     */
    public static final String ORDERNUMBER = "orderNumber";
    public static final String PAYMONEY = "payMoney";
    public static final String PAYSUCCESS = "paySuccess";
    public static final String PAYTYPE = "paytype";
    String orderNumber;
    String payMoney;
    /**
     * Chooses the success or failure layout in initPayway; it is false when the extra is absent,
     * so a missing flag shows the failure screen.
     */
    boolean isPaySuccess;
    /**
     * Method used for the original payment; intentPayType labels 1 to 4, and a value of 4 also
     * switches the retry popup to its points layout.
     */
    int payType;
    BottomPopupView bottomPopup;
    /**
     * Set only in getPayType; getPayOrder takes the SDK app path when it is 1 and the browser path
     * otherwise, including the default 0 before getPayType has run.
     */
    int alipaytype;
    int wechattype;
    //支付宝支付交易返回码
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set to true just before alipayH5 leaves for the browser, so the next onResume can tell the
     * user came back from an external payment page.
     */
    boolean isPayH5 = false;
    /**
     * The handler is built while the activity is being constructed, so handleMessage runs on that
     * thread's looper, and the payment thread posts its result here instead of touching views
     * itself.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in alipay(); only messages with what ==
                    // SDK_PAY_FLAG reach this cast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show(getString(R.string.pay_success) + payResult);
                        //TODO 跳转到订单详情页面
                        goStartOrderInfoActivity(context);
                    } else {
                        // For every non-success status the only visible feedback is a toast when
                        // the Alipay app is not detected; otherwise the result is only logged.
                        boolean ailipaycheck = AppCheckInstall.checkAliPayInstalled(context);
                        if (!ailipaycheck) {
                            ToastUtils.show("请检查是否按照支付宝");
                        }
                        LogUtils.e("支付失败的处理" + payResult);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    /**
     * Payment method chosen in the retry popup (1 Alipay, 2 WeChat, 3 gold beans, 4 points), 0
     * until the popup opens; every request body built here sends it as "payType".
     */
    int payTpyeWay = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before any view callback or popup click calls mPresenter.
        mPresenter = new OrderPayPresenter();
        mPresenter.attachView(this);
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");

        ImmersionBar.with(this)
                .statusBarColor(R.color.pay_title_color)
                .statusBarDarkFont(true)
                .fullScreen(true)
                .init();
        // A missing int extra gives 0 and a missing boolean gives false; initPayway reads these
        // fields, so it has to run after them.
        orderNumber = getIntent().getStringExtra(ORDERNUMBER);
        payMoney = getIntent().getStringExtra(PAYMONEY);
        payType = getIntent().getIntExtra(PAYTYPE, 0);
        isPaySuccess = getIntent().getBooleanExtra(PAYSUCCESS, false);
        initPayway();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The H5 return check runs only when a presenter exists.
        if (mPresenter == null) {
            LogUtils.v("mpresenter");
        } else {
            // Example: alipayH5 opens the browser, this activity pauses, the user comes back,
            // onResume sees isPayH5 true, opens PayInfoActivity and finishes this screen.
            if (isPayH5) {
                Intent intentInfo = new Intent(this, PayInfoActivity.class);
                this.startActivity(intentInfo);
                finish();
            }
        }
    }

    /**
     * Both branches fill amount, order number and pay method in the same way and differ only in
     * icon and texts; the failure button label "重新支付" is what onViewClicked compares against, so
     * the two strings must stay identical.
     */
    private void initPayway() {
        if (isPaySuccess) {
            tvPayMoney.setText("¥" + Utils.formatZeroNumber(payMoney));
            tvOrderPayNumber.setText("订单编号:" + orderNumber);
            intentPayType();
            LogUtils.v("订单支付成功" + isPaySuccess);
            ivIsSueecssFail.setBackground(getResources().getDrawable(R.drawable.icon_pay_success));
            tvOrderPaySuccessFail.setText("支付成功 !");
            tvOrderPayRepay.setText("感谢您的购买");
            btnOrderInfo.setText("订单详情");
        } else {
            tvPayMoney.setText("¥" + Utils.formatZeroNumber(payMoney));
            tvOrderPayNumber.setText("订单编号:" + orderNumber);
            intentPayType();
            LogUtils.v("订单支付失败" + isPaySuccess);
            ivIsSueecssFail.setBackground(getResources().getDrawable(R.drawable.icon_pay_error));
            tvOrderPaySuccessFail.setText("支付失败 !");
            tvOrderPayRepay.setText("点击下方按钮重新支付");
            btnOrderInfo.setText("重新支付");
        }
    }

    /**
     * Any payType outside 1 to 4 leaves tvOrderPayWay with its layout text.
     */
    private void intentPayType() {
        switch (payType) {
            case 1:
                tvOrderPayWay.setText("支付方式:支付宝支付");
                break;
            case 2:
                tvOrderPayWay.setText("支付方式:微信支付");
                break;
            case 3:
                tvOrderPayWay.setText("支付方式:金豆支付");
                break;
            case 4:
                tvOrderPayWay.setText("支付方式:积分支付");
                break;
            default:

        }
    }

    /**
     * payV2 does not return until the payment flow ends, so it runs on a new thread, and the
     * result map is handed to mHandler with what = SDK_PAY_FLAG.
     */
    private void alipay(String info) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String, String> result = alipay.payV2(info, true);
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

    @Override
    public void getPayOrder(PayOrderBean bean) {
        // Response codes not listed here are ignored without feedback.
        switch (bean.getCode()) {
            case 200:
                // Data payType 1 is Alipay: alipaytype 1 hands the order string to the SDK, any
                // other value treats the same string as JSON for the browser page.
                if (bean.getData().getPayType() == 1) {
                    if (alipaytype == 1) {
                        alipay(bean.getData().getData());
                        isPayH5 = false;
                    } else {
                        isPayH5 = true;
                        alipayH5(bean.getData().getData());
                    }
                } else if (bean.getData().getPayType() == 2) {

                } else if (bean.getData().getPayType() == 0) {
                    //TODO支付成功跳转到订单详情页面
                    goStartOrderInfoActivity(context);
                }
                break;
            case 400:

                ToastUtils.show(bean.getMsg());
                LogUtils.e("ddddd" + bean.getMsg());
                break;
            case 401:
                ToastUtils.show(bean.getMsg());
                LogUtils.e("ddddd" + bean.getMsg());
                break;
            case 404:
                ToastUtils.show(bean.getMsg());
                LogUtils.v(bean.getMsg());
                break;
            // 409 opens the password dialog; its submit sends the same order again with the
            // password hash, and that response comes back into this method.
            case 409:
                LogUtils.v("弹窗的界面" + bean.getMsg());
                showPwdPay();
                break;
            case 410:
                ToastUtils.show(bean.getMsg());
                break;
            case 500:
                ToastUtils.show(bean.getMsg());
                LogUtils.v(bean.getMsg());
                break;

        }
    }

    private void showPwdPay() {
        // Each call builds a new dialog whose listener closes over orderNumber, payTpyeWay and
        // aaccessToken as they are when the password is entered.
        final PayPassDialog dialog = new PayPassDialog(this);
        PayPassView payPassView = dialog.getPayViewPass();
        payPassView.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("orderNo",orderNumber);
                    jsonObject.put("payClient","3");
                    jsonObject.put("payType",payTpyeWay);
                    // Only the MD5 hash of the entered digits goes into the request body.
                    jsonObject.put("password", MD5.getMD5(passContent));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The response arrives in getPayOrder, which can again take the 200 or 409 path.
                mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject));

            }

            @Override
            public void onPayClose() {
                // 关闭窗口
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                // 忘记密码
                dialog.dismiss();
                // Forgetting the password closes the dialog and opens the pay-password change
                // screen without retrying the payment.
                Intent intent = new Intent(context, ChangePaypwdActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getCancelOrder(ExitLoginBean cancelOrderBean) {

    }

    @Override
    public void getOrderReceived(OrderReceicedBean orderReceicedBean) {

    }

    @Override
    public void onOrderError(String er) {
        // The base onError shows the message, and it is also logged under a fixed tag.
        onError(er);
        LogUtils.e("onOrderError" + er);
    }

    @Override
    public void getPayType(PayTypeBean payTypeBean) {
        // 1：支付宝，2：微信支付，3：金豆支付
        alipaytype = payTypeBean.getData().getApp().getAliPay();
        wechattype = payTypeBean.getData().getApp().getWxPay();

        // TODO 判断支付方式
        if (payTpyeWay == 1) {
            //支付宝支付
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderNo",orderNumber);
                jsonObject.put("payClient","3");
                jsonObject.put("payType",payTpyeWay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject));
        }


    }

    @Override
    public void getOrderPayInfo(OrderInfoBean orderInfoBean) {

    }

    @Override
    public void getOrderActivate(OrderReceicedBean orderReceicedBean) {

    }

    private void alipayH5(String data) {
        // The regex removes every space, double-quote, space sequence before fastjson parses the
        // string into AlipayH5.
        data = data.replaceAll(" \" ", "");
        LogUtils.e("" + data);
        AlipayH5 alipayH5 = com.alibaba.fastjson.JSONObject.parseObject(data, AlipayH5.class);

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // expend.pay_info is the page URL; ACTION_VIEW hands it to whatever app on the device
        // handles that URI.
        Uri content_url = Uri.parse(alipayH5.getExpend().getPay_info());
        intent.setData(content_url);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, and the annotated view fields are null until this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_order_info, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order_info:
                // Example: a failed payment sets the label "重新支付", so a tap opens the method
                // popup; after a success the label is "订单详情", so a tap opens the order details.
                if (btnOrderInfo.getText().toString().equals("重新支付")) {
                    // The popup does not move up for the keyboard and cannot be dragged, and its
                    // animation lasts 150 ms.
                    new XPopup.Builder(this)
                            .moveUpToKeyboard(false)
                            .enableDrag(false)
                            .animationDuration(150)
                            .asCustom(new BottomPopup(this))
                            .show();
                } else {
                    goStartOrderInfoActivity(this);
                }

                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Inner popup that writes the outer payTpyeWay and sends requests through the outer mPresenter
     * with the outer token and order number.
     */
    class BottomPopup extends BottomPopupView implements View.OnClickListener {
        ImageView ivOrderGoldbean;
        CheckBox cbGoldMust;
        RelativeLayout rlGoldbeanPay;
        ImageView ivOrderWechat;
        CheckBox cbWechatMust;
        RelativeLayout rlWechatPay;
        ImageView ivOrderAlipay;
        CheckBox cbOrderAlipay;
        RelativeLayout rlAlipay;
        Button btnPayOrder;
        ImageView ivDialogDelete;
        LinearLayout llJindouMoney; //TODO 金豆支付布局
        LinearLayout llPayPoints; //TODO   积分支付

        public BottomPopup(Context context) {
            super(context);
        }


        @Override
        protected void onCreate() {
            super.onCreate();

            // Each time the popup content is created the selection resets to gold beans, or to
            // points when the original payType was 4.
            payTpyeWay = 3;
            ivOrderGoldbean = (ImageView) findViewById(R.id.iv_order_goldbean);
            cbGoldMust = (CheckBox) findViewById(R.id.cb_gold_must);
            rlGoldbeanPay = (RelativeLayout) findViewById(R.id.rl_goldbean_pay);
            ivOrderWechat = (ImageView) findViewById(R.id.iv_order_wechat);
            cbWechatMust = (CheckBox) findViewById(R.id.cb_wechat_must);
            rlWechatPay = (RelativeLayout) findViewById(R.id.rl_wechat_pay);
            ivOrderAlipay = (ImageView) findViewById(R.id.iv_order_alipay);
            cbOrderAlipay = (CheckBox) findViewById(R.id.cb_order_alipay);
            rlAlipay = (RelativeLayout) findViewById(R.id.rl_alipay);
            llJindouMoney = (LinearLayout) findViewById(R.id.ll_jindou_money);
            llPayPoints = (LinearLayout) findViewById(R.id.ll_pay_points);
            // Example: payType 4 sets payTpyeWay to 4, hides the gold-bean row and shows the
            // points row, so a pay tap sends payType 4.
            if (payType == 4) {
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

        /**
         * The popup width and height overrides both return 0, while the max width, max height and
         * animator keep the base behaviour.
         */
        @Override
        protected int getPopupWidth() {

            return 0;
        }

        @Override
        protected int getPopupHeight() {
            return 0;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_pay_order;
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
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_dialog_delete:
                    dismiss();
                    break;
                case R.id.btn_pay_order:

                    // TODO 重新判断支付，并支付
                    dismiss();
                    LogUtils.e("paytypeway--" + payTpyeWay);
                    switch (payTpyeWay) {
                        // Alipay first fetches the pay types; getPayType then sends the order
                        // request, because it has to know which Alipay path to use.
                        case 1:
                            // 支付宝支付
                            mPresenter.getPayType(aaccessToken);
                            break;
                        // Gold-bean and points payments send the order request straight away; a
                        // 409 reply leads to the password dialog.
                        case 3:
                            // 金豆支付
                            JSONObject jsonObject = getJsonObject();
                            mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject));
                            break;
                        case 4:
                            // 积分支付
                            JSONObject jsonObject1 = getJsonObject();
                            mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject1));
                            break;
                    }

                    break;
                // A checkbox and its row set the same method, and each keeps exactly one of the
                // three checkboxes checked.
                case R.id.cb_gold_must:
                    //金豆支付
                    payTpyeWay = 3;

                    cbGoldMust.setChecked(true);
                    cbWechatMust.setChecked(false);
                    cbOrderAlipay.setChecked(false);
                    break;
                case R.id.rl_goldbean_pay:
                    //金豆支付
                    payTpyeWay = 3;

                    cbGoldMust.setChecked(true);
                    cbWechatMust.setChecked(false);
                    cbOrderAlipay.setChecked(false);
                    break;
                case R.id.cb_wechat_must:
                    // 微信支付
                    payTpyeWay = 2;

                    cbGoldMust.setChecked(false);
                    cbWechatMust.setChecked(true);
                    cbOrderAlipay.setChecked(false);
                    break;
                case R.id.rl_wechat_pay:
                    // 微信支付
                    payTpyeWay = 2;

                    cbGoldMust.setChecked(false);
                    cbWechatMust.setChecked(true);
                    cbOrderAlipay.setChecked(false);
                    break;
                case R.id.cb_order_alipay:
                    //支付宝支付
                    payTpyeWay = 1;


                    cbGoldMust.setChecked(false);
                    cbWechatMust.setChecked(false);
                    cbOrderAlipay.setChecked(true);
                    break;
                case R.id.rl_alipay:
                    //支付宝支付
                    payTpyeWay = 1;


                    cbGoldMust.setChecked(false);
                    cbWechatMust.setChecked(false);
                    cbOrderAlipay.setChecked(true);
                    break;
                case R.id.rl_point_pay:
                    // 积分支付
                    payTpyeWay = 4;
                    break;
            }

        }

        /**
         * Request body with orderNo, payClient "3" and payType equal to payTpyeWay at the time of
         * the call; getPayType and showPwdPay build the same shape, and the password dialog adds a
         * password field.
         */
        private JSONObject getJsonObject() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderNo",orderNumber);
                jsonObject.put("payClient","3");
                jsonObject.put("payType",payTpyeWay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }
    }

    /**
     * The order number goes under the "orderinfoNo" extra; the passed context only builds the
     * Intent, and finish keeps Back from returning to this result screen.
     */
    private void goStartOrderInfoActivity(Context context) {

        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.putExtra("orderinfoNo", orderNumber);
        startActivity(intent);
        //TODO 跳转到订单详情
        finish();
    }
}
