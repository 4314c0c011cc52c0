/*
 * Shows a paged list of orders waiting for payment, using the status given to getInstance, and
 * lets the user pay for or cancel one of them. A row click stores that row's index in
 * mCurrentPosition, then opens a bottom pay sheet or a confirm popup. The pay sheet writes the
 * chosen method into payTpyeWay and asks the presenter for a pay order. For Alipay it first
 * fetches the enabled pay types, and that callback then requests the order. getPayOrder branches
 * on the reply code: it starts the Alipay SDK on a worker thread, opens an H5 pay URL, asks for a
 * payment password, or jumps to the result screen. mCurrentPosition and payTpyeWay are read by
 * every later step, so they must stay unchanged until the server replies.
 */
package com.nordalio.android.pay.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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

import androidx.annotation.NonNull;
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
import com.nordalio.android.pay.adapter.OrderWaitingPayAdapter;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WaitingPayFragment extends BaseMvpFragment<OrderPayPresenter> implements OrderPayContract.View {


   @BindView(R.id.ll_loading_no_data)
   LinearLayout llLoadingNoData;
   @BindView(R.id.rv_coupon)
   RecyclerView rvCoupon;
   @BindView(R.id.smartrefreshlayout)
   SmartRefreshLayout smartrefreshlayout;
   @BindView(R.id.ll_loading_data)
   LinearLayout llLoadingData;
   /**
    * Access token read from SPUtils under the key "AaccessToken"; when nothing is stored, the
    * default returned is that same key string. It is read again in onResume so that a token saved
    * after a new login is used.
    */
   String aaccessToken;
   /**
    * Current page number, starting at 1. A refresh resets it to 1, load-more increments it, and
    * onError steps it back when a load-more fails.
    */
   int current = 1;
   private boolean loadingMore;
   /**
    * Index into the adapter data of the order being acted on. Item clicks and isCancelAndReceived
    * set it. The pay sheet, the payment callbacks, payIntentActivity and getCancelOrder read it to
    * find the order.
    */
   int mCurrentPosition;

   /**
    * Backing list shared with the adapter, so appending or clearing it shows on screen only after
    * notifyDataSetChanged.
    */
   List<OrderInfoBean.Data.Records> list = new ArrayList<>();
   ConfirmPopupView popupView;
   /**
    * Only the first onResume loads data. Later resumes only switch to the empty view when nothing
    * was loaded.
    */
   boolean isfirstShow = true;
   private OrderWaitingPayAdapter allAdapter;
   private static String status;
   /**
    * Pay method code sent as payType in the request body: 1 Alipay, 2 WeChat, 3 the default, and 4
    * for points-exchange orders.
    */
   int payTpyeWay = 3;

   /**
    * Message codes that the Alipay worker thread posts to mHandler; handleMessage switches on
    * them.
    */
   private static final int SDK_PAY_FLAG = 1;
   private static final int SDK_AUTH_FLAG = 2;
   private static final int SDK_H5_FLAG = 3;
   private int payType;
   /**
    * Filled in by getPayType. In getPayOrder, a value of 1 selects the Alipay SDK flow and any
    * other value selects the H5 URL flow.
    */
   int alipaytype;
   int wechattype;
   boolean isPayH5 = false;

   /**
    * The status goes into a static field, so every instance shares it and each call replaces the
    * status for fragments already created.
    */
   public static Fragment getInstance(PayInfoActivity activity, String status) {
      WaitingPayFragment.status = status;
      return new WaitingPayFragment();
   }

   /**
    * Passed to OrderPayActivity as the paySuccess extra, so it must be set before each
    * payIntentActivity call.
    */
   private boolean isPaySuccess = true;

   @Override
   protected void initView() {
      LogUtils.w("bbbbbbbbbbbbbb");
      //启动mvp
      mPresenter = new OrderPayPresenter();
      // The presenter is attached before initRefreshLayout because the refresh listeners call
      // mPresenter.
      mPresenter.attachView(this);
      aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
      initCommentRv();
      initRefreshLayout();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_order;
   }


   @Override
   public void onResume() {
      super.onResume();
      aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");

      // When not logged in, LoginActivity is opened and no request is made.
      if (isLogin) {
         if (isfirstShow) {
            // The first load asks for page current (1 here) with 6 records per page.
            mPresenter.getOrderPayInfo(aaccessToken, status, current, 6, 1);
            isfirstShow = false;
         } else {
            if (list.isEmpty()) {
               llLoadingData.setVisibility(View.GONE);
               llLoadingNoData.setVisibility(View.VISIBLE);
            }
         }
      } else {
         getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
      }
   }

   private void initCommentRv() {
      allAdapter = new OrderWaitingPayAdapter(context, R.layout.item_order_detail, list);
      rvCoupon.setLayoutManager(new LinearLayoutManager(context));
      rvCoupon.setAdapter(allAdapter);

      // The row's button text, not just the view id, decides the action, because the same buttons
      // show different labels.
      allAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
         @Override
         public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
               case R.id.tv_order_comment:

                  String str = ((TextView) view.findViewById(R.id.tv_order_comment)).getText().toString();
                  if (str.equals("去付款")) {

                     // Stored before the sheet is shown, because BottomPopup.onCreate reads this
                     // row to decide between points and normal payment.
                     mCurrentPosition = position;
                     new XPopup.Builder(context).moveUpToKeyboard(false)
                             .animationDuration(150)
                             .enableDrag(false)
                             .asCustom(new BottomPopup(context))
                             .show();

                  }

                  break;
               case R.id.tv_order_check_wuliu:
                  String wuliuStr = ((TextView) view.findViewById(R.id.tv_order_check_wuliu)).getText().toString();
                  if (wuliuStr.equals("取消订单")) {
                     mCurrentPosition = position;
                     // The last argument, 取消订单, is matched again in isCancelAndReceived to choose
                     // the cancel request.
                     showReceivedGoods("温馨提示", "是否取消订单", "取消", "确定", position, "取消订单");
                  }

                  break;
            }
         }
      });

   }

   /**
    * Both are finished so the spinner stops whichever of refresh or load-more started the request.
    */
   private void finishRefresh(RefreshLayout refreshLayout) {
      refreshLayout.finishLoadMore();
      refreshLayout.finishRefresh();
   }

   /**
    * 下拉刷新，上拉加载的二次封装
    */
   private void initRefreshLayout() {
      smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
         @Override
         public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            // A refresh restarts at page 1 and clears the list before the request, so the reply
            // replaces the rows instead of being appended to them.
            current = 1;
            list.clear();
            allAdapter.notifyDataSetChanged();
            mPresenter.getOrderPayInfo(aaccessToken, status, current, 6, 1);
         }
      });
      smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
         @Override
         public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            // loadingMore lets onError undo the increment. For example, current goes from 2 to 3,
            // the request fails, and current drops back to 2, so the next load-more asks for page
            // 3 again.
            loadingMore = true;
            current++;
            mPresenter.getOrderPayInfo(aaccessToken, status, current, 6, 1);
         }
      });
   }

   @Override
   public void onOrderError(String message) {

   }

   @Override
   public void onError(String message) {
      // Every error reply is handled as an expired login. The spinners stop, the load-more page is
      // rolled back, the login flag is cleared in memory and in SPUtils, and the empty view is
      // shown. When the host is PayInfoActivity, it also shows a re-login popup.
      finishRefresh(smartrefreshlayout);
      if (loadingMore) {
         current--;
         loadingMore = false;
      }
      isLogin = false;
      SPUtils.setBoolean("ISLOGIN", false);
      showEmptyView("暂无数据");
      if (getActivity() instanceof PayInfoActivity) {
         PayInfoActivity host = (PayInfoActivity) getActivity();
         host.showXPopupView(host, "提示", "登录已过期,请重新登录", "登录");
      }

   }

   @Override
   public void getOrderPayInfo(OrderInfoBean bean) {
      loadingMore = false;
      finishRefresh(smartrefreshlayout);
      // total is the record count of this page only. A page with records is appended to the list.
      // An empty page changes nothing unless the list is also empty: after a first page of 6 and
      // an empty second page, the 6 rows stay.
      int total = bean.getData().getRecords().size();
      if (total > 0) {
         LogUtils.e("空界面");
         llLoadingData.setVisibility(View.VISIBLE);
         llLoadingNoData.setVisibility(View.GONE);
         for (int i = 0; i < bean.getData().getRecords().size(); i++) {
            list.add(bean.getData().getRecords().get(i));
         }
         LogUtils.w("待支付 list" + list.size());
         allAdapter.notifyDataSetChanged();
      } else {
         if (list.isEmpty()) {
            LogUtils.e("空界面");
            llLoadingData.setVisibility(View.GONE);
            llLoadingNoData.setVisibility(View.VISIBLE);
         }
      }

   }

   @Override
   public void getOrderActivate(OrderReceicedBean bean) {

   }

   @Override
   public void getOrderReceived(OrderReceicedBean bean) {

   }

   @Override
   public void getCancelOrder(ExitLoginBean bean) {
      // The cancelled row is marked with status -1 locally instead of being reloaded. The host
      // activity receives the same status and the row position.
      allAdapter.getData().get(mCurrentPosition).setOrderStatus(-1);
      allAdapter.notifyDataSetChanged();
      PayInfoActivity host = (PayInfoActivity) getActivity();
      host.setOrderStatus(-1);
      host.setAdatperposttion(mCurrentPosition);
   }

   protected void showReceivedGoods(String title, String text, String cenceText, String onClickText, int postion, String contentStatus) {
      (popupView = new XPopup.Builder(getContext()).setPopupCallback(new SimpleCallback() {
         @Override
         public void onCreated(BasePopupView popupView) {
            WaitingPayFragment.this.popupView.getContentTextView().setTextColor(Color.BLACK);
            WaitingPayFragment.this.popupView.getCancelTextView().setTextColor(Color.BLUE);
            WaitingPayFragment.this.popupView.getConfirmTextView().setTextColor(Color.BLUE);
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
              .asConfirm(title, text,
                      cenceText, onClickText,
                      new OnConfirmListener() {
                         @Override
                         public void onConfirm() {
                            // postion and contentStatus are captured when the popup is built, so
                            // confirming acts on the row that opened it.
                            isCancelAndReceived(postion, contentStatus);
                         }
                      }, null, false))
              .show();
   }

   /**
    * 取消订单和确认收货的接口方法
    * 参数 -- 1 : postion    2 : 点击事件内容判断
    */
   private void isCancelAndReceived(int postion, String cancelAndReceived) {

      // Sends {"orderNo": ...} for the row. The label picks the endpoint, 取消订单 for cancel and 确认收货
      // for confirm receipt; any other label sends nothing.
      mCurrentPosition = postion;
      JSONObject obj = new JSONObject();
      try {
         obj.put("orderNo", allAdapter.getData().get(postion).getOrderNo());
      } catch (JSONException e) {
         e.printStackTrace();
      }
      if (cancelAndReceived.equals("取消订单")) {
         //取消订单
         mPresenter.getCancelOrder(aaccessToken, Utils.getRequestBody(obj));
      } else if (cancelAndReceived.equals("确认收货")) {
         //确认收货
         mPresenter.getOrderReceived(aaccessToken, Utils.getRequestBody(obj));
      }
   }


   /**
    * 支付宝支付
    */
   private void alipay(final String info) {

      // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result
      // map is handed to mHandler so the UI work happens on the handler's thread.
      final Runnable payRunnable = new Runnable() {
         @Override
         public void run() {
            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(info, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
         }
      };
      // 在子线程中调用
      Thread payThread = new Thread(payRunnable);
      payThread.start();
   }

   /**
    * 支付宝H5支付
    */
   private void alipayH5(final String info) {
      // Removes every space-quote-space sequence from the reply before fastjson parses it into
      // AlipayH5. The expend.pay_info value is then opened as a URL with an ACTION_VIEW intent.
      String replaceAll = info.replaceAll(" \" ", "");
      LogUtils.e("" + replaceAll);
      AlipayH5 beanh5 = com.alibaba.fastjson.JSONObject.parseObject(replaceAll, AlipayH5.class);

      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      Uri content_url = Uri.parse(beanh5.getExpend().getPay_info());
      intent.setData(content_url);

      context.startActivity(intent);
   }

   @SuppressLint("HandlerLeak")
   private Handler mHandler = new Handler() {
      @SuppressWarnings("unused")
      public void handleMessage(Message msg) {
         switch (msg.what) {
            case SDK_PAY_FLAG: {
               PayResult payResult = new PayResult((Map<String, String>) msg.obj);
               String resultInfo = payResult.getResult();
               String resultStatus = payResult.getResultStatus();
               // 判断resultStatus 为9000则代表支付成功
               if (TextUtils.equals(resultStatus, "9000")) {
                  ToastUtils.show(getString(R.string.pay_success) + payResult);
                  isPaySuccess = true;
                  payIntentActivity();
               } else {
                  isPaySuccess = false;
                  payIntentActivity();
                  //支付失败的处理
                  LogUtils.e("支付失败的处理" + payResult);
               }
               break;
            }
            case SDK_AUTH_FLAG: {
               @SuppressWarnings("unchecked")
               AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
               String resultStatus = authResult.getResultStatus();

               // 判断resultStatus 为“9000”且result_code
               // 为“200”则代表授权成功
               if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                  ToastUtils.show(getString(R.string.auth_success) + authResult);
               } else {
                  // 其他状态值则为授权失败
                  ToastUtils.show(getString(R.string.auth_failed) + authResult);

                  //支付失败的处理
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
    * 跳转页面
    */
   private void payIntentActivity() {
      // Reads the order number and price from the row at mCurrentPosition, so that index must
      // still point at the order being paid. The price is formatted with Utils.formatZeroNumber
      // for the payMoney extra.
      Intent intent = new Intent(context, OrderPayActivity.class);

      intent.putExtra("orderNumber", allAdapter.getData().get(mCurrentPosition).getOrderNo());
      intent.putExtra("paytype", payTpyeWay);
      intent.putExtra("payMoney", Utils.formatZeroNumber(allAdapter.getData().get(mCurrentPosition).getOrderPrice()));
      intent.putExtra("paySuccess", isPaySuccess);
      context.startActivity(intent);
   }


   /**
    * 支付下单结果
    */
   @Override
   public void getPayOrder(PayOrderBean bean) {
      // With code 200 the data's payType decides the flow: 1 is Alipay, 0 opens the result screen
      // as a success, and 2 does nothing. Code 409 opens the password dialog, and code 400 shows
      // the message and opens the result screen as a failure. The other listed codes only show the
      // message, and unlisted codes do nothing.
      switch (bean.getCode()) {
         case 200:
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
               isPaySuccess = true;
               payIntentActivity();
            } else if (bean.getData().getPayType() == 0) {
               isPaySuccess = true;
               payIntentActivity();
            }

            break;
         case 409:
            LogUtils.v("弹窗的界面" + bean.getMsg());
            // The password dialog is shown after a 500 ms delay on the main handler instead of
            // immediately.
            Global.getMainHandler().postDelayed(new Runnable() {
               @Override
               public void run() {
                  showPwdPay();
               }
            }, 500);

            break;
         case 500:
            ToastUtils.show(bean.getMsg());
            LogUtils.v(bean.getMsg());
            break;
         case 404:
            ToastUtils.show(bean.getMsg());
            LogUtils.v(bean.getMsg());
            break;
         case 410:
            ToastUtils.show(bean.getMsg());
            break;
         case 401:
            ToastUtils.show(bean.getMsg());
            LogUtils.e("ddddd" + bean.getMsg());
            break;
         case 400:
            ToastUtils.show(bean.getMsg());
            isPaySuccess = false;
            payIntentActivity();
            LogUtils.e("ddddd" + bean.getMsg());
            break;
      }

   }


   /**
    * 密码输入弹框
    */
   private void showPwdPay() {
      // When the password is complete, the dialog closes after 500 ms and the pay request is sent
      // again, this time with the password. The reply comes back through getPayOrder, which can
      // open this dialog again on another 409.
      PayPassDialog dialog = new PayPassDialog(getActivity());
      PayPassView payPassView = dialog.getPayViewPass();
      payPassView.setPayClickListener(new PayPassView.OnPayClickListener() {

         @Override
         public void onPassFinish(final String string) {
            // 得到密码之后发生的操作
            Global.getMainHandler().postDelayed(new Runnable() {
               @Override
               public void run() {

                  //请求支付的接口
                  dialog.dismiss();
                  String orderNo = allAdapter.getData().get(mCurrentPosition).getOrderNo();
                  JSONObject obj = new JSONObject();
                  try {
                     obj.put("orderNo", orderNo);
                     obj.put("payClient", "3");
                     obj.put("payType", payTpyeWay);
                     // The entered password is sent as its MD5 digest, not as the typed digits.
                     obj.put("password", MD5.getMD5(string));
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
                  mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(obj));
               }
            }, 500);
         }

         @Override
         public void onPayClose() {
            dialog.dismiss();
         }

         @Override
         public void onPayForget() {
            dialog.dismiss();
            // Forgetting the password closes the dialog and opens ChangePaypwdActivity; no payment
            // request is sent.
            startActivity(new Intent(context, ChangePaypwdActivity.class));
         }
      });
   }


   @Override
   public void getPayType(PayTypeBean bean) {
      // Stores which Alipay and WeChat modes are enabled for the app. Only when the pay sheet
      // chose Alipay (payTpyeWay 1) does it go on to request the pay order. getPayOrder then uses
      // alipaytype to choose between the SDK and H5 flows.
      alipaytype = bean.getData().getApp().getAliPay();
      wechattype = bean.getData().getApp().getWxPay();
      if (payTpyeWay == 1) {
         JSONObject obj = new JSONObject();
         try {
            obj.put("orderNo", allAdapter.getData().get(mCurrentPosition).getOrderNo());
            obj.put("payClient", "3");
            obj.put("payType", payTpyeWay);
         } catch (JSONException e) {
            e.printStackTrace();
         }
         mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(obj));
      }
   }

   /**
    * 支付的弹窗
    */
   class BottomPopup extends BottomPopupView implements View.OnClickListener {
      RelativeLayout rlAlipay;
      ImageView ivOrderAlipay;
      CheckBox cbOrderAlipay;
      ImageView ivDialogDelete;
      LinearLayout llPayPoints;
      ImageView ivOrderGoldbean;
      CheckBox cbGoldMust;
      RelativeLayout rlGoldbeanPay;
      ImageView ivOrderWechat;
      CheckBox cbWechatMust;
      RelativeLayout rlWechatPay;
      Button btnPayOrder;
      LinearLayout llJindouMoney;

      public BottomPopup(@NonNull Context context) {
         super(context);
      }

      /**
       * Bottom pay sheet. onCreate finds the views, sets the default method and registers this
       * popup as the click listener; onClick records the choice and sends the request.
       */
      @Override
      protected void onCreate() {
         super.onCreate();
         ivOrderGoldbean = findViewById(R.id.iv_order_goldbean);
         cbGoldMust = findViewById(R.id.cb_gold_must);
         rlGoldbeanPay = findViewById(R.id.rl_goldbean_pay);
         ivOrderWechat = findViewById(R.id.iv_order_wechat);
         cbWechatMust = findViewById(R.id.cb_wechat_must);
         rlWechatPay = findViewById(R.id.rl_wechat_pay);
         ivOrderAlipay = findViewById(R.id.iv_order_alipay);
         cbOrderAlipay = findViewById(R.id.cb_order_alipay);
         rlAlipay = findViewById(R.id.rl_alipay);
         llJindouMoney = findViewById(R.id.ll_jindou_money);
         llPayPoints = findViewById(R.id.ll_pay_points);

         // Reset to 3 each time the sheet opens, so a choice made for a previous order does not
         // carry over. Orders whose form is 4 are forced to 4 and show the points section instead
         // of the amount section.
         payTpyeWay = 3;
         if (allAdapter.getData().get(mCurrentPosition).getOrderForm() == 4) {
            payTpyeWay = 4;
            //积分兑换订单
            llJindouMoney.setVisibility(View.GONE);
            llPayPoints.setVisibility(View.VISIBLE);
         } else {
            llJindouMoney.setVisibility(View.VISIBLE);
            llPayPoints.setVisibility(View.GONE);
         }

         ivDialogDelete = findViewById(R.id.iv_dialog_delete);
         btnPayOrder = findViewById(R.id.btn_pay_order);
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
      protected int getPopupWidth() {
         return 0;
      }

      @Override
      protected int getPopupHeight() {
         return 0;
      }


      @Override
      public void onClick(View v) {

         // Tapping a pay row or its checkbox sets payTpyeWay and checks only that row's box, so
         // only one method appears selected.
         switch (v.getId()) {
            case R.id.iv_dialog_delete:
               dismiss();
               break;
            case R.id.cb_gold_must:
            case R.id.rl_goldbean_pay:
               payTpyeWay = 3;
               cbGoldMust.setChecked(true);
               cbWechatMust.setChecked(false);
               cbOrderAlipay.setChecked(false);
               break;
            case R.id.cb_wechat_must:
            case R.id.rl_wechat_pay:
               payTpyeWay = 2;
               cbGoldMust.setChecked(false);
               cbWechatMust.setChecked(true);
               cbOrderAlipay.setChecked(false);
               break;
            case R.id.cb_order_alipay:
            case R.id.rl_alipay:
               payTpyeWay = 1;
               cbGoldMust.setChecked(false);
               cbWechatMust.setChecked(false);
               cbOrderAlipay.setChecked(true);
               break;
            case R.id.rl_point_pay:
               payTpyeWay = 4;
               break;

            case R.id.btn_pay_order:
               // The sheet closes before the request. Alipay (1) fetches pay types first, and
               // getPayType then places the order. WeChat (2) only logs. Methods 3 and 4 send the
               // pay order directly.
               dismiss();
               LogUtils.e("paytype--" + payTpyeWay);
               switch (payTpyeWay) {
                  case 1:        //支付宝支付
                     mPresenter.getPayType(aaccessToken);
                     break;
                  case 2:        //微信支付
                     LogUtils.e("paytypeway =" + payTpyeWay);
                     break;
                  case 3:        //去付款
                  case 4:        //积分兑换订单
                  case R.id.rl_point_pay:
                     LogUtils.e("paytypeway =" + payTpyeWay);
                     JSONObject jsonObject = getJsonObject();
                     mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject));
                     break;
                  default:

                     break;
               }
               break;
         }
      }

      /**
       * 创建json请求体
       */
      private JSONObject getJsonObject() {
         // Builds the same body as the Alipay path in getPayType: order number of the current row,
         // payClient "3", and the chosen payTpyeWay.
         JSONObject obj = new JSONObject();
         try {
            obj.put("orderNo", allAdapter.getData().get(mCurrentPosition).getOrderNo());
            obj.put("payClient", "3");
            obj.put("payType", payTpyeWay);
         } catch (JSONException e) {
            e.printStackTrace();
         }
         return obj;
      }
   }
}
