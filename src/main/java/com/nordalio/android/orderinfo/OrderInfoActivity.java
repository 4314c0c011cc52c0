/*
 * Shows the details of one order. On start it reads the order number from the launching Intent and
 * a stored access token, then asks PayorderInfoPresenter to fetch the order. The presenter answers
 * through the view callbacks, chiefly getOrderInfo, which fills the address, price, payment and
 * timeline rows, hides rows whose values are empty, and loads the order's line items into a
 * RecyclerView adapter. Values saved during that callback are read later by the click handler, so
 * the support and copy-shipping actions only carry data once a load has succeeded.
 */
package com.nordalio.android.orderinfo;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.base.BaseApplication;
import com.nordalio.android.common.utils.ClipboardUtil;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.TimeUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.index.homedetail.HomeDetailActivity;
import com.nordalio.android.orderinfo.adapter.OrderInfoAdapter;
import com.nordalio.android.orderinfo.bean.OrderDetailBean;
import com.nordalio.android.orderinfo.mvp.contract.PayorderInfoContract;
import com.nordalio.android.orderinfo.mvp.presenter.PayorderInfoPresenter;
import com.nordalio.android.pay.KeFuWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the order-info contract; its presenter is created and attached in initView, and the
 * BindView fields are filled by ButterKnife in onCreate.
 */
public class OrderInfoActivity extends BaseActionBarActivity<PayorderInfoPresenter> implements PayorderInfoContract.View {

    @BindView(R.id.iv_cart_seller)
    ImageView ivCartSeller;
    @BindView(R.id.tv_cart_sellername)
    TextView tvCartSellername;
    @BindView(R.id.rv_pay_info)
    RecyclerView rvPayInfo;
    @BindView(R.id.tv_order_info_number)
    TextView tvOrderInfoNumber;
    @BindView(R.id.tv_order_info_time)
    TextView tvOrderInfoTime;
    @BindView(R.id.tv_order_info_paytime)
    TextView tvOrderInfoPaytime;
    @BindView(R.id.tv_order_info_consignment_time)
    TextView tvOrderInfoConsignmentTime;
    @BindView(R.id.tv_order_info_finish_time)
    TextView tvOrderInfoFinishTime;
    @BindView(R.id.tv_order_info_delivery_time)
    TextView tvOrderInfoDeliveryTime;
    @BindView(R.id.tv_order_info_express_firm)
    TextView tvOrderInfoExpressFirm;
    @BindView(R.id.tv_order_info_express_number)
    TextView tvOrderInfoExpressNumber;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.tv_order_info_way)
    TextView tvOrderInfoWay;
    @BindView(R.id.tv_order_info_money)
    TextView tvOrderInfoMoney;
    @BindView(R.id.tv_order_info_actual_price)
    TextView tvOrderInfoActualPrice;
    @BindView(R.id.ll_order_kefu)
    LinearLayout llOrderKefu;
    @BindView(R.id.ll_order_shouhou)
    LinearLayout llOrderShouhou;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Backing list for the adapter. It is the same instance passed to OrderInfoAdapter, so items
     * added here appear once the adapter is notified.
     */
    private List<OrderDetailBean.Data.OrderDetailList> dataList = new ArrayList<>();
    private OrderInfoAdapter orderadapter;

    /**
     * Order number taken from the Intent extra; it is both the request key and the value copied by
     * tv_copy.
     */
    String orderInfoNo;
    /**
     * Create time kept from the last successful load so the support action can convert it into a
     * timestamp extra.
     */
    String getCreateTime;
    /**
     * Token sent with the order request; when nothing is stored, SPUtils returns the default,
     * which is the key string itself.
     */
    String aaccessToken;
    /**
     * Stays null unless the loaded order had a non-empty shipping number, and it is what
     * tv_copy_express_number copies.
     */
    String ordrshippingNo;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.tv_copy_express_number)
    TextView tvCopyExpressNumber;
    @BindView(R.id.ll_order_number)
    LinearLayout llOrderNumber;
    @BindView(R.id.ll_consignment_time)
    LinearLayout llConsignmentTime;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.ll_xiadan_time)
    LinearLayout llXiadanTime;
    @BindView(R.id.ll_delivery_time)
    LinearLayout llDeliveryTime;
    @BindView(R.id.ll_express_firm)
    LinearLayout llExpressFirm;
    @BindView(R.id.rl_song_hmbc)
    RelativeLayout rlSongHmbc;
    @BindView(R.id.rl_order_address)
    RelativeLayout rlOrderAddress;
    @BindView(R.id.rl_youhui_money)
    RelativeLayout rlYouhuiMoney;
    @BindView(R.id.tv_order_info_youhui_money)
    TextView tvOrderInfoYouhuiMoney;
    @BindView(R.id.ll_finish_time)
    LinearLayout llFinishTime;
    @BindView(R.id.tv_order_info_give_hmbc)
    TextView tvOrderInfoGiveHmbc;
    @BindView(R.id.tv_order_info_give_reddou)
    TextView tvOrderInfoGiveReddou;
    @BindView(R.id.tv_order_info_logisticsFee)
    TextView tvOrderInfoLogisticsFee;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Raw order price string, shown formatted in the price rows and passed formatted to the
     * support screen.
     */
    private String orderActualPrice;
    /**
     * Detail of the first line item, assigned at the end of a successful load; the support action
     * does nothing while it is null.
     */
    private OrderDetailBean.Data.OrderDetailList.OrderDetail orderDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payorder_info;
    }

    /**
     * Order matters here: the presenter must be attached and the adapter installed before
     * getOrderInfo is requested, so the callback has a view and a list to fill.
     */
    @Override
    protected void initView() {
        setCenterText("订单详情");
        mPresenter = new PayorderInfoPresenter();
        mPresenter.attachView(this);
        orderInfoNo = getIntent().getStringExtra("orderinfoNo");
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        initAdapter();
        mPresenter.getOrderInfo(aaccessToken,orderInfoNo);
    }

    /**
     * Sets up a vertical list over dataList. A child click in a row opens HomeDetailActivity with
     * that row's category id and goods id as extras.
     */
    private void initAdapter() {

        orderadapter = new OrderInfoAdapter(this, R.layout.item_order_bean, dataList);
        rvPayInfo.setLayoutManager(new LinearLayoutManager(this));
        rvPayInfo.setAdapter(orderadapter);

        orderadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        orderadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                // position comes from the adapter, so getItem reads the same entry that was
                // appended to dataList during the load.
                intent.putExtra("categoryId", orderadapter.getItem(position).getOrderDetail().getCategoryId());
                intent.putExtra("id", orderadapter.getItem(position).getGoodsId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Hides the content container and shows the empty view with the tag's text, so the tag must be
     * non-null.
     */
    @Override
    public void onEmpty(Object tag) {
        super.onEmpty(tag);
        llLoadingData.setVisibility(View.GONE);
        showEmptyView(tag.toString());
    }

    /**
     * Fills the screen from the fetched order when its data is present; otherwise hides the
     * content and shows the response message in the empty view.
     */
    @Override
    public void getOrderInfo(OrderDetailBean bean) {
        if (bean.getData()!=null){
            LogUtils.d("走这里显示了~~");
            getCreateTime = bean.getData().getCreateTime();
            llLoadingData.setVisibility(View.VISIBLE);
            OrderDetailBean.Data.OrderUserAddr addressBean = bean.getData().getOrderUserAddr();
            if (addressBean!=null){
                tvOrderName.setText(addressBean.getConsignee());
                tvOrderPhone.setText(addressBean.getMobile());
                tvOrderAddress.setText(addressBean.getProvince()+" "+addressBean.getCity()+" "+addressBean.getDistrict()+" "+addressBean.getAddress());
            }
            // Exact string comparison: a coupon value of "0.0" hides the discount row, while
            // "5.0", or a zero written in any other form such as "0", shows it.
            if (!bean.getData().getCouponMoney().equals("0.0")){
                rlYouhuiMoney.setVisibility(View.VISIBLE);
                tvOrderInfoYouhuiMoney.setText(""+Utils.formatZeroNumber(bean.getData().getCouponMoney()));
            }else{
                rlYouhuiMoney.setVisibility(View.GONE);
            }
            // The bonus row appears only when the integer value is at least 1; a value of 0 hides
            // it.
            if (bean.getData().getGiveHmbc().intValue()>0){
                rlSongHmbc.setVisibility(View.VISIBLE);
                tvOrderInfoGiveHmbc.setText(""+bean.getData().getGiveHmbc());
            }else{
                rlSongHmbc.setVisibility(View.GONE);
            }
            tvOrderInfoGiveReddou.setText(""+bean.getData().getGiveBeans());
            tvOrderInfoLogisticsFee.setText("¥"+Utils.formatZeroNumber(bean.getData().getLogisticsFee()));

            // Codes 1, 2 and 3 get their own labels; every other code, 0 included, falls through
            // to the last label.
            if (bean.getData().getPayType().intValue() == 1) {
                tvOrderInfoWay.setText("支付宝支付");
            } else if (bean.getData().getPayType().intValue() == 2) {
                tvOrderInfoWay.setText("微信支付");
            } else if (bean.getData().getPayType().intValue() == 3) {
                tvOrderInfoWay.setText("金豆兑换");
            } else {
                tvOrderInfoWay.setText("积分支付");
            }
            orderActualPrice = bean.getData().getOrderPrice();
            // Only order type 2 adds a suffix to both price texts; types 1 and 3 to 7 format them
            // the same way, and any other type leaves both views unchanged.
            switch (bean.getData().getOrderType()) {
                case 1:
                    tvOrderInfoMoney.setText("¥"+Utils.formatZeroNumber(bean.getData().getGoodsPrice()));
                    tvOrderInfoActualPrice.setText("¥"+Utils.formatZeroNumber(orderActualPrice));
                    break;
                case 2:
                    tvOrderInfoMoney.setText("¥"+Utils.formatZeroNumber(bean.getData().getGoodsPrice())+"积分");
                    tvOrderInfoActualPrice.setText("¥"+Utils.formatZeroNumber(orderActualPrice)+"积分");
                    break;
                case 3:
                    tvOrderInfoMoney.setText("¥"+Utils.formatZeroNumber(bean.getData().getGoodsPrice()));
                    tvOrderInfoActualPrice.setText("¥"+Utils.formatZeroNumber(orderActualPrice));
                    break;
                case 4:
                    tvOrderInfoMoney.setText("¥"+Utils.formatZeroNumber(bean.getData().getGoodsPrice()));
                    tvOrderInfoActualPrice.setText("¥"+Utils.formatZeroNumber(orderActualPrice));
                    break;
                case 5:
                    tvOrderInfoMoney.setText("¥"+Utils.formatZeroNumber(bean.getData().getGoodsPrice()));
                    tvOrderInfoActualPrice.setText("¥"+Utils.formatZeroNumber(orderActualPrice));
                    break;
                case 6:
                    tvOrderInfoMoney.setText("¥"+Utils.formatZeroNumber(bean.getData().getGoodsPrice()));
                    tvOrderInfoActualPrice.setText("¥"+Utils.formatZeroNumber(orderActualPrice));
                    break;
                case 7:
                    tvOrderInfoMoney.setText("¥"+Utils.formatZeroNumber(bean.getData().getGoodsPrice()));
                    tvOrderInfoActualPrice.setText("¥"+Utils.formatZeroNumber(orderActualPrice));
                    break;
            }

            // Each timeline row below follows one rule: an empty string hides the row, and a
            // non-empty one shows it with its label prefix.
            if (bean.getData().getOrderNo().isEmpty()){
                llOrderNumber.setVisibility(View.GONE);
            }else{
                llOrderNumber.setVisibility(View.VISIBLE);
                tvOrderInfoNumber.setText("订单编号："+bean.getData().getOrderNo());
            }

            if (bean.getData().getCreateTime().isEmpty()){
                llXiadanTime.setVisibility(View.GONE);
            }else{
                llXiadanTime.setVisibility(View.VISIBLE);
                tvOrderInfoTime.setText("下单时间："+bean.getData().getCreateTime());
            }

            if (bean.getData().getPayTime().isEmpty()){
                llPayTime.setVisibility(View.GONE);
            }else{
                llPayTime.setVisibility(View.VISIBLE);
                tvOrderInfoPaytime.setText("付款时间："+bean.getData().getPayTime());
            }
            if (bean.getData().getConsignmentTime().isEmpty()){
                llConsignmentTime.setVisibility(View.GONE);
            }else{
                llConsignmentTime.setVisibility(View.VISIBLE);
                tvOrderInfoConsignmentTime.setText("回收时间："+bean.getData().getConsignmentTime());
            }

            if (bean.getData().getFinishTime().isEmpty()){
                llFinishTime.setVisibility(View.GONE);
            }else{
                llFinishTime.setVisibility(View.VISIBLE);
                tvOrderInfoFinishTime.setText("完成时间："+bean.getData().getFinishTime());
            }

            if (bean.getData().getSendTime().isEmpty()){
                llDeliveryTime.setVisibility(View.GONE);
            }else{
                llDeliveryTime.setVisibility(View.VISIBLE);
                tvOrderInfoDeliveryTime.setText("发货时间："+bean.getData().getSendTime());
            }
            if (bean.getData().getShippingName().isEmpty()){
                llExpressFirm.setVisibility(View.GONE);
            }else{
                llExpressFirm.setVisibility(View.VISIBLE);
                tvOrderInfoExpressFirm.setText("快递公司："+bean.getData().getShippingName());
            }

            // The shipping number is saved only in the visible branch, which is why ordrshippingNo
            // can stay null.
            if (bean.getData().getShippingNo().isEmpty()){
                llExpress.setVisibility(View.GONE);
            }else{
                llExpress.setVisibility(View.VISIBLE);
                ordrshippingNo=bean.getData().getShippingNo();
                tvOrderInfoExpressNumber.setText("快递单号："+bean.getData().getShippingNo());
            }

            tvCartSellername.setText(bean.getData().getSellerName());
            // Appends rather than replaces, so each successful callback adds its items after any
            // entries already in dataList.
            for (int i = 0;i < bean.getData().getOrderDetailList().size(); i++) {
                dataList.add(bean.getData().getOrderDetailList().get(i));
            }
            // Payment code 0 hides the after-sales entry, and any other code shows it.
            if (bean.getData().getPayType().intValue() == 0) {
                llOrderShouhou.setVisibility(View.GONE);

            }else{
                llOrderShouhou.setVisibility(View.VISIBLE);
            }
            // Needed because entries were added to the shared list directly; without it the
            // RecyclerView keeps showing its old rows.
            orderadapter.notifyDataSetChanged();
            // Reads index 0, so this step expects the order to contain at least one line item.
            orderDetail = bean.getData().getOrderDetailList().get(0).getOrderDetail();

         }else{
            // No order data: the content container is hidden and the server message is shown
            // instead.
            LogUtils.d("走这里~~");
            llLoadingData.setVisibility(View.GONE);
            showEmptyView(bean.getMsg());
        }
    }
    /**
     * Any error reported here is handled as an expired session: the login flag is cleared in
     * memory and in SPUtils, and a popup asks the user to log in again.
     */
    @Override
    public void onError(String error) {
        isLogin = false;
        SPUtils.setBoolean("ISLOGIN",false);
        showEmptyView();
        showXPopupView(context,"提示","登录已过期,请重新登录","登录");
    }

    /**
     * Binds the BindView fields and OnClick handlers to the views of the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches the four bound buttons by view id. The after-sales button only shows a toast.
     */
    @OnClick({R.id.ll_order_shouhou, R.id.ll_order_kefu, R.id.tv_copy,R.id.tv_copy_express_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order_shouhou:
                ToastUtils.show("该功能未开发");
                break;
            case R.id.ll_order_kefu:
                // 点击客服按钮关联当前订单信息
                if (orderDetail != null) {
                    // All values below come from state saved by getOrderInfo: the Intent order
                    // number, the first line item's name, image and quantity, the create time and
                    // the formatted actual price.
                    String tmporderid = orderInfoNo;
                    String tmpTitle = orderDetail.getGoodsName();
                    String tmporderThumb = orderDetail.getGoodsImg();
                    String tmpordertime = TimeUtils.getStringTimestamp(getCreateTime).toString();
                    LogUtils.d("data"+tmpordertime);
                    String tmporderprice = Utils.formatZeroNumber(orderActualPrice);
                    String tmpordernum = orderDetail.getGoodsNum()+"";
                    Intent orderintent = new Intent(this, KeFuWebViewActivity.class);
                    // Status code 102, the chat URL and "order" as tmptype are passed as extras
                    // alongside the order fields.
                    orderintent.putExtra("kefuStatu", 102);
                    String orderWeb = "https://kefu.example/s/chat";
                    orderintent.putExtra("orderUrl", orderWeb);
                    orderintent.putExtra("tmptype", "order");
                    orderintent.putExtra("tmporderid", tmporderid);
                    orderintent.putExtra("tmpTitle", tmpTitle);
                    orderintent.putExtra("tmpordernum", tmpordernum);
                    orderintent.putExtra("tmporderThumb", tmporderThumb);
                    orderintent.putExtra("tmpordertime", tmpordertime);
                    orderintent.putExtra("tmporderprice", tmporderprice);
                    startActivity(orderintent);
                }
                break;
            // Puts the order number from the Intent on the clipboard as plain text, then reads it
            // back through ClipboardUtil for the debug log.
            case R.id.tv_copy:
                ClipData copyData = ClipData.newPlainText("text", orderInfoNo);
                BaseApplication.getClipboardManager().setPrimaryClip(copyData);
                ToastUtils.show("复制成功");
                LogUtils.d("dddd" + ClipboardUtil.getText(context,orderInfoNo));

                break;
            // Copies the saved shipping number the same way; it holds a value only after an order
            // with a non-empty shipping number has loaded.
            case R.id.tv_copy_express_number:
                ClipData copyData1 = ClipData.newPlainText("text", ordrshippingNo);
                BaseApplication.getClipboardManager().setPrimaryClip(copyData1);
                ToastUtils.show("复制成功");
                LogUtils.d("文本内容22222" + ClipboardUtil.getText(context, ordrshippingNo));
                break;
        }
    }
}
