/*
 * Shows an order confirmation screen and drives the order through submission and payment. On
 * start, on every resume and after edits, setRequestParam builds a preview request from the intent
 * extras (cart ids, or a single goods item) and the stored address id, and getOrderComfirm fills
 * in the address, service centre, seller carts and totals from the reply. The settle button
 * submits the order and keeps the returned order number; once a number is held, later taps reuse
 * it and go straight to ctratePayOrder. Payment replies arrive in getPayOrder, whose code picks
 * the Alipay SDK, a browser page, the password dialog, the result screen or closing. The fields
 * payType, mOrderNumber, payOrderNumber, isPaySuccess and isPayH5 carry state between these
 * asynchronous callbacks.
 */
package com.nordalio.android.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.nordalio.android.R;
import com.nordalio.android.cart.bean.CartUpdateBean;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.base.Global;
import com.nordalio.android.common.secret.MD5;
import com.nordalio.android.common.utils.KeyboardUtils;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.utils.pwdnumber.PayPassDialog;
import com.nordalio.android.common.utils.pwdnumber.PayPassView;
import com.nordalio.android.index.offlinecenter.LineServiceListActivity;
import com.nordalio.android.order.adapter.OrderAdapter;
import com.nordalio.android.order.adapter.OrderManager;
import com.nordalio.android.order.bean.ComfirmOrderBean;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.order.bean.SubmitPayBean;
import com.nordalio.android.order.mvp.contract.ComfirmOrderContract;
import com.nordalio.android.order.mvp.presenter.ComfirmOrderPresenter;
import com.nordalio.android.pay.OrderPayActivity;
import com.nordalio.android.pay.PayInfoActivity;
import com.nordalio.android.pay.alipay.AuthResult;
import com.nordalio.android.pay.alipay.PayResult;
import com.nordalio.android.pay.bean.AlipayH5;
import com.nordalio.android.user.address.AddressManagerActivity;
import com.nordalio.android.user.changepwd.ChangePaypwdActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComfirmOrderActivity extends BaseActionBarActivity<ComfirmOrderPresenter> implements ComfirmOrderContract.View , CustomAdapt {

    @BindView(R.id.tv_check_address)
    TextView tvCheckAddress;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.rl_order_address)
    RelativeLayout rlOrderAddress;
    @BindView(R.id.iv_cart_seller)
    ImageView ivCartSeller;
    @BindView(R.id.tv_cart_sellername)
    TextView tvCartSellername;
    @BindView(R.id.rv_cart_item)
    RecyclerView rvCartItem;
    @BindView(R.id.tv_cart_sum)
    TextView tvCartSum;
    @BindView(R.id.tv_cart_freight)
    TextView tvCartFreight;
    @BindView(R.id.btn_cart_settleaccounts)
    Button btnCartSettleaccounts;
    @BindView(R.id.cb_order_alipay)
    CheckBox cbOrderAlipay;
    @BindView(R.id.cb_wechat_must)
    CheckBox cbWechatMust;
    @BindView(R.id.cb_gold_must)
    CheckBox cbGoldMust;
    @BindView(R.id.iv_point_pay)
    ImageView ivPointPay;
    @BindView(R.id.cb_point_must)
    CheckBox cbPointMust;
    @BindView(R.id.ll_order_pay)
    RelativeLayout llOrderPay;
    @BindView(R.id.iv_order_alipay)
    ImageView ivOrderAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.iv_order_wechat)
    ImageView ivOrderWechat;
    @BindView(R.id.rl_wechat_pay)
    RelativeLayout rlWechatPay;
    @BindView(R.id.iv_order_goldbean)
    ImageView ivOrderGoldbean;
    @BindView(R.id.rl_goldbean_pay)
    RelativeLayout rlGoldbeanPay;
    @BindView(R.id.tv_order_remarks_edit)
    TextView tvOrderRemarksEdit;
    @BindView(R.id.ll_comfirm)
    LinearLayout llComfirm;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_order_coupon)
    TextView tvOrderCoupon;
    @BindView(R.id.rl_service_center)
    RelativeLayout rlServiceCenter;
    @BindView(R.id.tv_order_servicecenter)
    TextView tvOrderServicecenter;
    @BindView(R.id.view_service_center)
    View viewServiceCenter;
    private OrderManager orderManager;
    private OrderAdapter adapter;
    /**
     * Sent as addrId in every preview request. initView resets it to 0, and onResume replaces it
     * with the int stored under "addressId".
     */
    public int addressId;
    private String ordergiftId;
    /**
     * Read once in initView and passed as the first argument of every presenter call.
     */
    private String aaccessToken;
    public static final String CARTIDS="cartIds";
    public static final  String GOODSSKUID="goodsSkuId";
    public static final String GOODSID="goodsId";
    public static final  String GOODSNUM="goodsNum";
    public static final  String GIFTID="giftId";
    public static final  String ADDRESSID="addressId";
    /**
     * Despite its value, ADDRESSID is the extra name used to hand the boolean isOrderIntent to
     * AddressManagerActivity.
     */
    public static final  String GOODSFORM="GOODSFORM";
    private String goodsId;
    private String goodsSkuId;
    private int goodsNum;
    /**
     * Defaults to 101 when the extra is absent. The value 2 switches the page to points payment,
     * and the value 6 sends isSale "1".
     */
    private int goodsType;
    private int getIsporw;
    /**
     * When this is 1, the service centre row is shown and settling requires a bound seller.
     */
    private int getIsCenter;
    public static final String ISPORW="isPorW";
    public static final String ISCENTER="isCenter";
    public static final String GOODSTYPE="GOODSTYPE";
    /**
     * Non-null means cart mode: the request carries cartIds, and quantity changes go through the
     * cart update call. Null means a single goods item built from goodsId, goodsSkuId, goodsNum
     * and ordergiftId.
     */
    List<String> cartIds;
    public boolean isOrderIntent=true;
    /**
     * Both are replaced by every preview reply and read by the settle checks in onViewClicked.
     */
    ComfirmOrderBean.Data.UserAddress userAddress;
    ComfirmOrderBean.Data.UserBindSellerInfo userBindSellerInfo;
    int wechattype ;
    /**
     * The value 1 sends the Alipay reply to the SDK in alipay(); any other value opens it in a
     * browser. Set in getPayType.
     */
    int alipaytype;

    @BindView(R.id.ll_pay_points)
    LinearLayout llPayPoints;
    @BindView(R.id.ll_jindou_money)
    LinearLayout llJindouMoney;
    /**
     * The formatted order total from the last preview, forwarded to OrderPayActivity as
     * "payMoney".
     */
    private String payMoney;

    private String transportFeeMoney;
    @BindView(R.id.rl_point_pay)
    RelativeLayout rlPointPay;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before the preview request at the end of this method.
        mPresenter = new ComfirmOrderPresenter();
        mPresenter.attachView(this);
        addressId=0;
        setCenterText("确认订单");
         // With the default 101, goodsType is neither 2 nor 6, so the page offers gold beans and
         // sends an empty isSale.
         goodsType = getIntent().getIntExtra(GOODSTYPE, 101);
         goodsform=getIntent().getIntExtra(GOODSFORM,0);
        // payType is preset here so that settling without touching any payment row still has a
        // method: 4 for points pages, 3 otherwise.
        if(goodsType==2){
//            积分支付
            llJindouMoney.setVisibility(View.GONE);
             llPayPoints.setVisibility(View.VISIBLE);
             payType=4;
        }else {
//            金豆支付
            llJindouMoney.setVisibility(View.VISIBLE);
            llPayPoints.setVisibility(View.GONE);
            payType=3;
        }
        ordergiftId = getIntent().getStringExtra(GIFTID);
        goodsId = getIntent().getStringExtra(GOODSID);
        goodsNum = getIntent().getIntExtra(GOODSNUM,0);
        goodsSkuId = getIntent().getStringExtra(GOODSSKUID);
        getIsporw= getIntent().getIntExtra(ISPORW,0);
        getIsCenter= getIntent().getIntExtra(ISCENTER,0);
        // Stays null when the screen is opened for a single product; setRequestParam and
        // cartUpdate branch on this.
        cartIds = getIntent().getStringArrayListExtra(CARTIDS);
        initAdapter();
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        JSONObject jsonObject = setRequestParam(goodsNum);
        LogUtils.e(new Gson().toJson(jsonObject));
        // The first preview load. onResume sends another one once the presenter exists.
        mPresenter.getOrderComfirm(aaccessToken, Utils.getRequestBody(jsonObject));
    }

    private void initAdapter() {
        orderManager = new OrderManager(this);
        // The adapter is built on OrderManager's list; getOrderComfirm later swaps the data with
        // setList followed by setNewData.
        adapter = new OrderAdapter(this, R.layout.item_confirm_carts, orderManager.getList());
        rvCartItem.setLayoutManager(new LinearLayoutManager(this));
        rvCartItem.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComfirmOrderBean.Data.SellerCartList sellerCartList =
                        (ComfirmOrderBean.Data.SellerCartList) ComfirmOrderActivity.this.adapter.getData().get(position);
                sellerCartList.getSellerCartItemList();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requests are sent only once the presenter has been created in initView.
        if(mPresenter==null){
            LogUtils.v("mpresenter");
        }else {
            // Re-reads the stored address id so the refreshed preview uses the latest saved
            // address.
            addressId = SPUtils.getInt("addressId", 0);
            JSONObject jsonObject = setRequestParam(goodsNum);
            mPresenter.getOrderComfirm(aaccessToken, Utils.getRequestBody(jsonObject));
            // isPayH5 is set to true only after the Alipay page has been opened in a browser.
            // Coming back from it sends the user to PayInfoActivity and closes this screen instead
            // of staying on the preview.
            if(isPayH5){
//            返回回来使用的
                startActivity(new Intent(this,PayInfoActivity.class));
                finish();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding happens after super.onCreate, and every @BindView field is null until this line
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onError(String error) {
        // Any error shows the empty view. A login refusal also clears the login flag both in
        // memory and under "ISLOGIN" before prompting a new login.
        showEmptyView();
        if (Utils.isLoginRefused(error)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }

    @OnClick({R.id.btn_cart_settleaccounts, R.id.rl_order_address,
            R.id.rl_alipay, R.id.rl_wechat_pay, R.id.rl_goldbean_pay,R.id.tv_order_remarks_edit,R.id.rl_point_pay,
            R.id.cb_order_alipay,R.id.cb_wechat_must,R.id.cb_gold_must,R.id.rl_service_center
    })
    public void onViewClicked(View view) {
        // The payment rows and their checkboxes set payType and leave only the matching box of the
        // three checked. The points row changes payType alone.
        switch (view.getId()) {
            case R.id.btn_cart_settleaccounts:
//                确认订单,生成订单
                if(userAddress==null||(userAddress.getAddress()==null&&userAddress.getConsignee()==null)){
                    ToastUtils.show("请选择收货地址");
                    return;
                }
                // Checked only on service-centre pages, and rejected only when the bound seller
                // has neither a name nor an address.
                if(getIsCenter==1&&userBindSellerInfo.getAddress()==null&&userBindSellerInfo.getSellerName()==null){
                    ToastUtils.show("请选择服务中心");
                    return;
                }
                LogUtils.e("支付的方式--"+payType);
                // isFristPay is cleared right after sending. While mOrderNumber is still null, a
                // further tap submits again; once a reply has stored a number, taps skip
                // submission and restart payment for that same order.
                if(isFristPay||mOrderNumber==null){
                    // The submit body has the form {"orderShopList":[...]}, with one entry per
                    // seller from sendArrayParam.
                    JSONArray jsonArray = sendArrayParam();
                    JSONObject o = new JSONObject();
                    try {
                        o.put("orderShopList",jsonArray);
                    }catch (Exception e){
                        LogUtils.d(e.getMessage());
                    }
                    LogUtils.v("传递数组参数`````"+new Gson().toJson(o));
                    mPresenter.getOrderSubmit(aaccessToken, Utils.getRequestBody(o));
                    LogUtils.d("httpfirst---------");
                    isFristPay=false;
                }else {
                    LogUtils.d("http重复支付的问题------");
                    ctratePayOrder(mOrderNumber);
                }

                break;
            case R.id.rl_order_address:
                Intent intent = new Intent(context, AddressManagerActivity.class);
                // Passes the boolean isOrderIntent, which is true by default, under the extra name
                // "addressId".
                intent.putExtra(ADDRESSID,isOrderIntent);
                startActivity(intent);
                break;
            case R.id.rl_alipay:
                payType=1;
                cbGoldMust.setChecked(false);
                cbWechatMust.setChecked(false);
                cbOrderAlipay.setChecked(true);
                break;
            case R.id.rl_wechat_pay:
                payType=2;
                cbGoldMust.setChecked(false);
                cbWechatMust.setChecked(true);
                cbOrderAlipay.setChecked(false);
                break;
            case R.id.rl_goldbean_pay:
                payType=3;
                cbGoldMust.setChecked(true);
                cbWechatMust.setChecked(false);
                cbOrderAlipay.setChecked(false);
                break;
            case R.id.tv_order_remarks_edit:
                showEditDialog();
                break;
            // Unlike the other rows, this one changes no checkbox, because the points section is
            // separate from the three checkable methods.
            case R.id.rl_point_pay:
                payType=4;
                break;
            case R.id.cb_order_alipay:
                payType=1;
                cbGoldMust.setChecked(false);
                cbWechatMust.setChecked(false);
                cbOrderAlipay.setChecked(true);
                break;
            case R.id.cb_wechat_must:
                payType=2;
                cbGoldMust.setChecked(false);
                cbWechatMust.setChecked(true);
                cbOrderAlipay.setChecked(false);
                break;
            case R.id.cb_gold_must:
                payType=3;
                cbGoldMust.setChecked(true);
                cbWechatMust.setChecked(false);
                cbOrderAlipay.setChecked(false);
                break;
            case R.id.rl_service_center:
                startActivity(new Intent(this,LineServiceListActivity.class));
                break;
        }
    }

    /**
     * 传递的数组参数
     */

    private JSONArray sendArrayParam() {
        JSONArray jsonArray = new JSONArray();
        String s = tvOrderRemarksEdit.getText().toString();
        for (int i = 0; i < sellerCartLists.size(); i++) {
            LogUtils.v(sellerCartLists.get(i).getSellerId());
            JSONObject o = new JSONObject();
            try {
                if(!s.equals("请输入订单备注（50字以内）")){
                    o.put("remarks",s);
                }
                o.put("sellerId",sellerCartLists.get(i).getSellerId());
            } catch (JSONException e) {
                LogUtils.v("ddddddd111"+e.getMessage());
                e.printStackTrace();
            }
            jsonArray.put(o);
        }
        LogUtils.v("传递数组参数"+new Gson().toJson(jsonArray));

        return jsonArray;
    }

    /**
     * 订单备注的显示
     */
     BottomPopup bottomPopup;
     /**
      * The last text typed in the remark dialog, written by its TextWatcher. Because it is an
      * activity field, it survives from one dialog to the next.
      */
     String getEditcontent;

    /**
     * 底部弹框
     */
    private void showEditDialog() {
         // The current label text is handed over so the dialog can tell a real remark from the
         // placeholder.
         bottomPopup = new BottomPopup(this);
        bottomPopup.setContent(tvOrderRemarksEdit.getText().toString());
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .borderRadius(10)
                .animationDuration(150);
         builder.asCustom(bottomPopup).show();
    }

    /**
     * XPopup bottom sheet for editing the order remark. Confirming writes the text back to
     * tvOrderRemarksEdit and reloads the preview.
     */
    class BottomPopup extends BottomPopupView {
        private EditText editcontent;

        public BottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            Button btncomfirm = findViewById(R.id.btn_comfirm);
            ImageView dialogdismiss = findViewById(R.id.iv_dialog_delete);
            editcontent = (EditText) findViewById(R.id.et_order_content);
             // When the label still holds the placeholder, the placeholder becomes a grey hint.
             // Otherwise the existing remark is filled in black with the cursor placed at its end.
             if(content.equals("请输入订单备注（50字以内）")){
                 editcontent.setHint("请输入订单备注（50字以内）");
                 editcontent.setTextColor(getResources().getColor(R.color.gray));
             }else {
                 editcontent.setText(tvOrderRemarksEdit.getText().toString());
                 editcontent.setTextColor(getResources().getColor(R.color.black));
                 editcontent.setSelection( editcontent.getText().toString().length());
             }
            dialogdismiss.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtils.hideKeyboard(editcontent);
                    dismiss();
                }
            });
            editcontent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    editcontent.setTextColor(getResources().getColor(R.color.black));
                    // Recording the text here lets the confirm button tell whether anything was
                    // ever typed.
                    getEditcontent = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            btncomfirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                        // When nothing was typed, the label is left as it was and only the edit
                        // box gets its hint back. Otherwise the edit box text replaces the label
                        // text.
                        if(TextUtils.isEmpty(getEditcontent)){
                            editcontent.setHint("请输入订单备注（50字以内）");
                            editcontent.setTextColor(getResources().getColor(R.color.gray));
                        }else {
                            tvOrderRemarksEdit.setText(editcontent.getText().toString());
                            tvOrderRemarksEdit.setTextColor(getResources().getColor(R.color.black));
                        }

                        dismiss();
                        // After the dialog closes, the preview is requested again with the current
                        // goodsNum.
                        JSONObject jsonObject = setRequestParam(goodsNum);
                        mPresenter.getOrderComfirm(aaccessToken, Utils.getRequestBody(jsonObject));
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_order_edit;
        }

//        设置弹框的属性
        private String content;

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

        //        获取设置的文本值
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        protected int getPopupWidth() {
            return 0;
        }

        @Override
        protected int getPopupHeight() {
            return 0;
        }
    }


    /**
     * A copy of the seller carts from the last preview reply. sendArrayParam reads it to build the
     * submit body.
     */
    List<ComfirmOrderBean.Data.SellerCartList> sellerCartLists=new ArrayList<>();
    @Override
    public void getOrderComfirm(ComfirmOrderBean orderBean) {
        llComfirm.setVisibility(View.VISIBLE);
         userAddress = orderBean.getData().getUserAddress();
         userBindSellerInfo = orderBean.getData().getUserBindSellerInfo();
        // The address block is shown only when a consignee exists; otherwise the "select address"
        // prompt is shown.
        if(userAddress==null||userAddress.getConsignee()==null){
            tvCheckAddress.setVisibility(View.VISIBLE);
            tvOrderName.setVisibility(View.GONE);
            tvOrderPhone.setVisibility(View.GONE);
            tvOrderAddress.setVisibility(View.GONE);
        }else {
            tvCheckAddress.setVisibility(View.GONE);
            tvOrderName.setVisibility(View.VISIBLE);
            tvOrderPhone.setVisibility(View.VISIBLE);
            tvOrderAddress.setVisibility(View.VISIBLE);
            tvOrderName.setText(userAddress.getConsignee());
            tvOrderPhone.setText(userAddress.getMobile());
            tvOrderAddress.setText(userAddress.getProvince() + " " + userAddress.getCity() + " " +
                    userAddress.getDistrict() + " " + userAddress.getAddress());
            LogUtils.d("进来~~~");
        }
        if(getIsCenter==1){
             rlServiceCenter.setVisibility(View.VISIBLE);
             viewServiceCenter.setVisibility(View.VISIBLE);
            // A bound seller with both a name and an address is displayed and the row is made
            // unclickable. Otherwise the row stays clickable and opens the service centre list.
            if(userBindSellerInfo.getSellerName()!=null&&userBindSellerInfo.getAddress()!=null){
                rlServiceCenter.setClickable(false);
                tvOrderServicecenter.setText(userBindSellerInfo.getSellerName());
                tvOrderServicecenter.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }else {
            rlServiceCenter.setVisibility(View.GONE);
            viewServiceCenter.setVisibility(View.GONE);
        }
        // The list is cleared first so that repeated previews replace the entries rather than add
        // to them.
        sellerCartLists.clear();
        for (int i = 0; i < orderBean.getData().getSellerCartList().size(); i++) {
            sellerCartLists.add(orderBean.getData().getSellerCartList().get(i));
            LogUtils.v("购物车集合的数据"+sellerCartLists.size());
        }

        orderManager.setList(orderBean.getData().getSellerCartList());
        adapter.setNewData(orderManager.getList());
        // When OrderManager reports getIsLimitRegion 1, the settle button is greyed out and
        // disabled.
        if (orderManager.getIsLimitRegion() == 1) {
            btnCartSettleaccounts.setBackground(getDrawable(R.drawable.login_corner_shape_disable));
            btnCartSettleaccounts.setEnabled(false);
        } else {
            btnCartSettleaccounts.setBackground(getDrawable(R.drawable.login_corner_shape));
            btnCartSettleaccounts.setEnabled(true);
        }
        // The total and the freight are both passed through formatZeroNumber. payMoney keeps the
        // same formatted total for the result screen.
        tvCartSum.setText("合计：¥" + Utils.formatZeroNumber(orderBean.getData().getOrderPriceTotal()));
        tvCartFreight.setText("运费：¥"+Utils.formatZeroNumber(orderBean.getData().getTransportFee()));
        String s = Utils.formatZeroNumber(orderBean.getData().getOrderPriceTotal());
        payMoney=s;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getOrderComfirmError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onOrderError(String errorMsg) {

    }

    /**
     * Called after a cart quantity change has been saved, and reloads the preview so the prices
     * match the new quantity.
     */
    @Override
    public void onUpdateSuccess(CartUpdateBean updateBean) {
            JSONObject jsonObject = setRequestParam(goodsNum);
            mPresenter.getOrderComfirm(aaccessToken, mPresenter.getRequestBody(jsonObject));
    }

    /**
     * Set by getOrderSubmit and read by the settle button, getPayType and payIntentActivity.
     */
    String mOrderNumber;
    @Override
    public void getOrderSubmit(SubmitPayBean payBean) {
        LogUtils.v("接收订单数据"+payBean.getMsg());
        // The order number is stored whatever the reply code, but payment starts only when the
        // code equals 200.
        mOrderNumber=payBean.getData().getOrderNo();
        if(payBean.getCode().equals(200)){
            ctratePayOrder(mOrderNumber);
        }
    }

    /**
     * Branches on payType. For 1, payment settings are fetched first and getPayType then sends the
     * pay request. For 2, OrderPayActivity opens with no extras. For 3 and 4, the same body
     * {"orderNo","payClient":"3","payType"} is sent, differing only in payType.
     */
    private void ctratePayOrder(String orderNumber) {
        switch (payType){
            case 1:
//                支付宝支付
                mPresenter.getPayType(aaccessToken);

                break;
            case 2:
                startActivity(new Intent(this, OrderPayActivity.class));
//                微信支付
                break;
            case 3:
//                金豆支付
                payOrderNumber=orderNumber;
                JSONObject jsonObject3 = new JSONObject();
                try {
                    jsonObject3.put("orderNo", orderNumber);
                    jsonObject3.put("payClient", "3");
                    jsonObject3.put("payType", payType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject3));
                break;
            case 4:
//                积分支付
                payOrderNumber=orderNumber;
                JSONObject jsonObject5 = new JSONObject();
                try {
                    jsonObject5.put("orderNo", orderNumber);
                    jsonObject5.put("payClient", "3");
                    jsonObject5.put("payType", payType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject5));
                break;
        }
    }

    /**
     * what-codes for mHandler: SDK_PAY_FLAG carries PayTask results and SDK_AUTH_FLAG carries
     * authorisation results.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_H5_FLAG=3;
    String payOrderNumber;
    /**
     * Set to true when getPayOrder opens the Alipay browser page, and checked in onResume.
     */
    boolean isPayH5=false;
    /**
     * Cleared after the first submit request in onViewClicked.
     */
    boolean isFristPay=true;
//    支付宝支付
private void alipay(String sign) {
    final String orderInfo = sign;   // 订单信息

    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(ComfirmOrderActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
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
//    支付宝网页支付返回的值
    private void alipayH5(String sign) {

        String replace = sign.replaceAll(" \" ","");
        LogUtils.e(""+replace);
        AlipayH5 alipayH5=com.alibaba.fastjson.JSONObject.parseObject(replace, AlipayH5.class);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(alipayH5.getExpend().getPay_info());
        intent.setData(content_url);
        startActivity(intent);
    }

    /**
     * Read from the GOODSFORM extra, defaulting to 0.
     */
    int goodsform;
    public boolean isFrist=true;


    /***************
     *      支付方式
     *   1    支付宝支付
     *   2    微信支付
     *   3    金豆支付
     *   4    积分支付
     * */

private int payType=3;
    /**
     * Created with the no-argument constructor, so it is bound to the thread that builds the
     * activity. Either pay outcome goes to payIntentActivity, with isPaySuccess set to true or
     * false.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show(getString(R.string.pay_success)+ payResult);
                        isPaySuccess=true;
                        payIntentActivity();
                    } else {
                        isPaySuccess=false;
                        payIntentActivity();
                        LogUtils.e("支付失败的处理"+payResult);

                    }
                    break;
                }
                // Authorisation results only produce a toast; they do not navigate.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.show(getString(R.string.auth_success)+ authResult);
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.show(getString(R.string.auth_failed) + authResult);
                        LogUtils.e("支付失败的处理"+authResult.getResult());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Passes the order number, payType, formatted total and outcome to OrderPayActivity, then
     * closes this screen.
     */
    private void payIntentActivity(){
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("orderNumber",mOrderNumber);
        intent.putExtra("paytype",payType);
        intent.putExtra("payMoney",payMoney);
        intent.putExtra("paySuccess",isPaySuccess);
        startActivity(intent);
        finish();
    }
    @Override
    public void getPayOrder(PayOrderBean payOrderBean) {
        // Only codes 200, 400, 401, 404, 409, 410 and 500 are handled; any other code does
        // nothing.
        switch (payOrderBean.getCode()){
            case 200:
                // A reply with payType 1 goes to the SDK when alipaytype is 1, and to the browser
                // for any other value.
                if(payOrderBean.getData().getPayType()==1){
                    if(alipaytype==1){
//                支付宝直接支付的处理
                        alipay(payOrderBean.getData().getData());
                        isPayH5=false;
                    }else {
                        isPayH5=true;
//                        支付宝网页使用
                        alipayH5(payOrderBean.getData().getData());
                    }

                }else if(payOrderBean.getData().getPayType()==2){

                }else if(payOrderBean.getData().getPayType()==0){
                    isPaySuccess=true;
                    payIntentActivity();
                }
                break;
            case 401:
                ToastUtils.show(payOrderBean.getMsg());
                LogUtils.e("ddddd"+payOrderBean.getMsg());
                finish();
                break;
            // Code 410 only shows the message and keeps the screen open.
            case 410:
                ToastUtils.show(payOrderBean.getMsg());
                break;
            // Code 400 opens the result screen marked as failed.
            case 400:
                ToastUtils.show(payOrderBean.getMsg());
                isPaySuccess=false;
                payIntentActivity();
                LogUtils.e("ddddd"+payOrderBean.getMsg());
                finish();
                break;
            case 404:
                ToastUtils.show(payOrderBean.getMsg());
                LogUtils.v(payOrderBean.getMsg());
                finish();
            break;
            // Code 409 opens the password dialog after 500 ms on the main handler. The dialog's
            // reply comes back here, so another 409 opens it again.
            case 409:
//                弹窗的设置
                LogUtils.v("弹窗的界面"+payOrderBean.getMsg());
                Global.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showPwdPay();
                    }
                }, 500);
                break;
            case 500:
                ToastUtils.show(payOrderBean.getMsg());
                LogUtils.v(payOrderBean.getMsg());
                finish();
                break;

        }
    }

    @Override
    public void getPayType(PayTypeBean payTypeBean) {
        // Both flags are stored, but only the Alipay one is read later, when getPayOrder picks SDK
        // or browser.
        alipaytype = payTypeBean.getData().getApp().getAliPay();
        wechattype = payTypeBean.getData().getApp().getWxPay();
//        支付宝支付
        if (payType == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderNo", mOrderNumber);
                jsonObject.put("payClient", "3");
                jsonObject.put("payType", payType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject));
        }
    }

    /**
     * When the password is finished, the dialog is dismissed after 500 ms and the request is
     * resent for payOrderNumber with the current payType and the MD5 hash of the password in
     * "password".
     */
    private void showPwdPay() {
        PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                Global.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("orderNo", payOrderNumber);
                            jsonObject.put("payClient", "3");
                            jsonObject.put("payType", payType);
                            jsonObject.put("password", MD5.getMD5(passContent));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresenter.getPayOrder(aaccessToken, Utils.getRequestBody(jsonObject));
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
                startActivity(new Intent(context, ChangePaypwdActivity.class));
            }
        });
    }

    /**
     * Starts as true and is set on each payment outcome before payIntentActivity forwards it.
     */
    boolean isPaySuccess=true;
    /**
     * 订单的请求参数
     */
    private JSONObject setRequestParam(int goodsNum) {
        // The goodsNum parameter shadows the field, so cartUpdate can send a new quantity.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addrId", addressId);
            LogUtils.v("确认订单的地址id" + addressId);
            jsonObject.put("couponId", "");
            if (cartIds != null) {
//                多个购物的订单使用
                JSONArray jsonArray = new JSONArray();
                for (String cartId : cartIds) {
                    jsonArray.put(cartId);
                }
                jsonObject.put("cartIds", jsonArray);
            } else {
                JSONObject jsonObject3 = new JSONObject();
                // An empty gift id is sent as "0".
                if (ordergiftId.isEmpty()) {
                    jsonObject3.put("giftId", "0");
                } else {
                    jsonObject3.put("giftId", ordergiftId);
                }
                jsonObject3.put("goodsId", goodsId);
                jsonObject3.put("goodsNum", goodsNum);
                jsonObject3.put("goodsSkuId", goodsSkuId);

                jsonObject.put("orderItem", jsonObject3);
            }
            // Both branches send the value of getIsporw; 0 is written as a literal in the first.
            if (getIsporw == 0) {
                jsonObject.put("isPorW", 0);
            } else {
                jsonObject.put("isPorW", getIsporw);
            }
            // Only goodsType 6 sends isSale "1"; every other type sends an empty string.
            if(goodsType==6){
                jsonObject.put("isSale", "1");
            }else {
                jsonObject.put("isSale", "");
            }
            jsonObject.put("logisticsType", 2);
            jsonObject.put("redCouponId", "");
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.d("预订单的异常"+e.getMessage());
        }
        return jsonObject;
    }

    /**
     * 设置接口提交数据
     */
    public void cartUpdate(String cartId, int num) {
        orderManager.cartId = cartId;
        orderManager.num = num;
        goodsNum=num;
        if (cartIds != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cartId", cartId);
                jsonObject.put("goodsNumber", num);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.getCartUpadet(aaccessToken, mPresenter.getRequestBody(jsonObject));
        } else {
            JSONObject jsonObject = setRequestParam(num);
            mPresenter.getOrderComfirm(aaccessToken, mPresenter.getRequestBody(jsonObject));
        }
    }

    /**
     * Updates only the displayed total; payMoney keeps the value from the last preview.
     */
    public void setSum(String sum) {
        String s = Utils.formatZeroNumber(sum);
        tvCartSum.setText("合计：¥" + Utils.formatZeroNumber(sum));
    }



}
