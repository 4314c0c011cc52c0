/*
 * Runs a goods detail screen that fills itself from presenter callbacks and lets the user pick a
 * SKU and quantity before adding the goods to the cart or opening order confirmation. initView
 * attaches the presenter and requests recommendations and, for a logged-in user, the cart count.
 * getDetailInfo stores the goods in data and fills the banner, price labels, comments, gifts and
 * an HTML detail web view; for limited-time goods it also starts a handler that redraws a
 * countdown once a second. Tapping add or buy opens BottomPopup, which builds a spec string from
 * the chosen option in each spec row, matches it against the goods' SKU list and records the match
 * in allSkuId and allSkuNumber. Those fields, the spec strings and checkPosition/checkPosition2
 * are activity state shared by the popup, the quantity buttons and the cart and order calls, so
 * data must be set by getDetailInfo before the popup opens.
 */
package com.nordalio.android.index.homedetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.nordalio.android.R;
import com.nordalio.android.cart.CartActivity;
import com.nordalio.android.common.base.BaseMvpActivity;
import com.nordalio.android.common.base.Global;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.KeyboardUtils;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.PxUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.TimeUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.index.home.bean.AddCartShopBean;
import com.nordalio.android.index.home.bean.CartNumberBean;
import com.nordalio.android.index.home.bean.CommentBean;
import com.nordalio.android.index.home.bean.DetailInfoBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.homedetail.adapter.DetailCommentAdapter;
import com.nordalio.android.index.homedetail.adapter.DetailGiftsAdapter;
import com.nordalio.android.index.homedetail.adapter.DetailRecommendAdapter;
import com.nordalio.android.index.homedetail.adapter.DetailShopFlowAdapter;
import com.nordalio.android.index.homedetail.adapter.DetailShopFlowAdapter2;
import com.nordalio.android.index.homedetail.adapter.DialogGiftsAdapter;
import com.nordalio.android.index.homedetail.mvp.contract.HomeDetailContract;
import com.nordalio.android.index.homedetail.mvp.presenter.HomeDetailPresenter;
import com.nordalio.android.index.storehomepage.StoreHomeActivity;
import com.nordalio.android.index.homedetail.touch.BigImgActivity;
import com.nordalio.android.index.search.SearchActivity;
import com.nordalio.android.order.ComfirmOrderActivity;
import com.nordalio.android.pay.KeFuWebViewActivity;
import com.nordalio.android.user.login.LoginActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeDetailActivity extends BaseMvpActivity<HomeDetailPresenter> implements HomeDetailContract.View, CustomAdapt {

    /**
     * Scratch value for ivAddNumber and ivMinNumber: the parsed quantity, stepped by one and
     * written back to the field.
     */
    private int etAddNumber;
    /**
     * Stock ceiling for the quantity field. isChoosePosition sets it to the resolved SKU's stock;
     * when the goods have no spec keys, the popup sets it to the goods' total stock. The add
     * button, the minus button and the text watcher all clamp to it.
     */
    private int allSkuNumber;

    @BindView(R.id.tv_detail_goldenbean)
    TextView tvDetailGoldenbean;
    @BindView(R.id.btn_detail_buy)
    TextView btnDetailBuy;
    @BindView(R.id.banner_detail)
    Banner bannerDetail;
    @BindView(R.id.tv_shop_number)
    TextView tvShopNumber;
    @BindView(R.id.ll_detail_icon_cart)
    LinearLayout llDetailIconCart;
    @BindView(R.id.ll_all_detail_page)
    LinearLayout llAllDetailPage;
    /**
     * Adapter for the first spec row. initDialogShopflowRv creates a new one each time a popup is
     * built, replacing the previous one.
     */
    private DetailShopFlowAdapter shopFlowAdapter;
    /**
     * Adapter for the second spec row. It is created only when the goods have more than one spec
     * key.
     */
    private DetailShopFlowAdapter2 shopFlowAdapter2;
    @BindView(R.id.tv_detail_reddou_number)
    TextView tvDetailReddouNumber;
    @BindView(R.id.tv_detail_hmbc)
    TextView tvDetailHmbc;
    @BindView(R.id.tv_detail_statrup_shop)
    TextView tvDetailStatrupShop;
    @BindView(R.id.tv_detail_reddou_shop)
    TextView tvDetailReddouShop;
    @BindView(R.id.tv_detail_starup)
    TextView tvDetailStarup;
    @BindView(R.id.tv_detail_buy)
    TextView tvDetailBuy;
    @BindView(R.id.tv_detail_add_shop)
    TextView tvDetailAddShop;
    @BindView(R.id.iv_detail_shop)
    ImageView ivDetailShop;
    @BindView(R.id.tv_detaal_shopname)
    TextView tvDetaalShopname;
    @BindView(R.id.rv_detail_commpent)
    RecyclerView rvDetailCommpent;
    @BindView(R.id.tv_detail_commpent)
    TextView tvDetailCommpent;
    @BindView(R.id.tv_shop_recommend)
    TextView tvShopRecommend;
    @BindView(R.id.rt_shop_recommend)
    RelativeLayout rtShopRecommend;
    @BindView(R.id.et_search_goods)
    TextView etSearchGoods;
    @BindView(R.id.ll_search_back)
    LinearLayout llSearchBack;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_detail_kefu)
    LinearLayout llDetailKefu;
    @BindView(R.id.ll_btn_buy)
    LinearLayout llBtnBuy;
    @BindView(R.id.rt_detail_shop)
    RelativeLayout rtDetailShop;
    @BindView(R.id.detail_sale_commpent)
    RelativeLayout detailSaleCommpent;
    /**
     * Shows the goods' HTML detail, loaded by initWebView.
     */
    @BindView(R.id.webview_detail)
    WebView x5webview;
    @BindView(R.id.tv_detail_nomoney)
    TextView tvDetailNomoney;
    @BindView(R.id.tv_detail_money)
    TextView tvDetailMoney;
    @BindView(R.id.tv_detail_save_number)
    TextView tvDetailSaveNumber;
    @BindView(R.id.tv_detail_allname)
    TextView tvDetailAllname;
    @BindView(R.id.tv_detail_sale_address)
    TextView tvDetailSaleAddress;
    @BindView(R.id.tv_detail_sale_name)
    TextView tvDetailSaleName;
    @BindView(R.id.rv_shop_recommend)
    RecyclerView rvShopRecommend;
    @BindView(R.id.view_shop_recommend)
    View viewShopRecommend;
    @BindView(R.id.view_shop)
    View viewShop;
    @BindView(R.id.rl_add_and_buy)
    RelativeLayout rlAddAndBuy;

    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ll_detail_store)
    LinearLayout llDetailStore;
    @BindView(R.id.tv_all_order_center)
    TextView tvAllOrderCenter;
    @BindView(R.id.rl_limit_countdown)
    RelativeLayout rlLimitCountdown;

    @BindView(R.id.tv_limit_name)
    TextView tvLimitName;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.tv_countdown_day)
    TextView tvCountdownDay;
    @BindView(R.id.tv_countdown_hour)
    TextView tvCountdownHour;
    @BindView(R.id.tv_countdown_mins)
    TextView tvCountdownMins;
    @BindView(R.id.tv_countdown_ss)
    TextView tvCountdownSs;
    @BindView(R.id.tv_limit_money)
    TextView tvLimitMoney;
    @BindView(R.id.tv_limit_nomoney)
    TextView tvLimitNomoney;
    @BindView(R.id.tv_limit_unit)
    TextView tvLimitUnit;
    @BindView(R.id.tv_limit_endtime)
    TextView tvLimitEndtime;
    @BindView(R.id.ll_search_detail)
    LinearLayout llSearchDetail;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.ll_gifts)
    LinearLayout llGifts;
    @BindView(R.id.rl_gifts)
    RelativeLayout rlGifts;


    /**
     * Id of the SKU last resolved by isChoosePosition, sent as goodsSkuId to the cart and order
     * calls. It keeps "0" while no SKU has been resolved, for example for goods without spec keys.
     */
    private String allSkuId = "0";
    /**
     * Spec fragment for the first row. With one key it is a full object such as {"k":"v"}; with
     * two keys it is the opening half ending in a comma.
     */
    String specValue;
    /**
     * Closing half of the two-key spec string, ending in "}". Appended to specValue, it should
     * reproduce a SKU's spec exactly.
     */
    String specValue2;
    /**
     * The spec string of the last matched SKU. The code here only writes it to the log.
     */
    String checkValue;
    private DetailRecommendAdapter recommentAdapter;
    /**
     * Recommended records backing recommentAdapter. getDetailData appends up to three per call and
     * does not clear the list.
     */
    List<SearchBean.Data.Records> list = new ArrayList<>();
    List<DetailInfoBean.Data.GoodsCommentList> goodsCommentLists = new ArrayList<>();
    List<DetailInfoBean.Data.GoodsGiftList> goodsGiftLists = new ArrayList<>();
    private DetailCommentAdapter commentAdapter;
    /**
     * Null until getDetailInfo receives a non-null payload. The countdown handler, the popup, kefu
     * and the order intent read it without checking.
     */
    private DetailInfoBean.Data data;
    private DetailGiftsAdapter giftsAdapter;
    /**
     * Countdown ticker for limited-time goods. A message with what == 1 recomputes the remaining
     * time; getDetailInfo posts the first one and each running tick posts the next, one second
     * apart.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The current time is formatted to a string and parsed back through
            // TimeUtils.getStringTimestamp, so it goes through the same parser as the server's
            // begin and end strings. Sub-second precision is dropped.
            long sysTime = System.currentTimeMillis();// 获取系统时间
            String newSysTime = (String) DateFormat.format("yyyy-MM-dd HH:mm:ss", sysTime);
            if (msg.what == 1) {
                Long time2 = TimeUtils.getStringTimestamp(newSysTime);
                String endTime = data.getLimitTimeEnd();
                Long time3 = TimeUtils.getStringTimestamp(endTime);
                String strTime = data.getLimitTimeBegin();
                Long strTimeLong = TimeUtils.getStringTimestamp(strTime);
                // Both differences get +1. feshTime > 0 means the start is still ahead; endeshTime
                // <= 0 means the end has passed.
                Long feshTime = strTimeLong - time2 + 1;
                Long endeshTime = time3 - time2 + 1;
                // Ended: no new tick is posted, so the countdown stops and tvLimitEndtime is shown
                // with whatever text it already holds.
                if (endeshTime <= 0) {
                    handler.removeMessages(0);
                    tvLimitEndtime.setVisibility(View.VISIBLE);
                    tvLimitName.setVisibility(View.GONE);
                    llCountdown.setVisibility(View.GONE);
                } else if (feshTime > 0) {
                    handler.removeMessages(0);
                    tvLimitEndtime.setText("活动未开始");
                    tvLimitEndtime.setVisibility(View.VISIBLE);
                    tvLimitName.setVisibility(View.GONE);
                    llCountdown.setVisibility(View.GONE);
                } else {
                    // The four two-character substrings assume a result of at least 11 characters
                    // with fields at 0, 3, 6 and 9. For example, "02x13x45x09" would give day 02,
                    // hour 13, minutes 45 and seconds 09.
                    String timeDays = TimeUtils.timeConversion(endeshTime);
                    tvCountdownDay.setText(timeDays.substring(0, 2));
                    tvCountdownHour.setText(timeDays.substring(3, 5));
                    tvCountdownMins.setText(timeDays.substring(6, 8));
                    tvCountdownSs.setText(timeDays.substring(9, 11));
                    tvLimitName.setVisibility(View.VISIBLE);
                    llCountdown.setVisibility(View.VISIBLE);
                    // Reposting here is what keeps the countdown running; the end and not-started
                    // branches stop it by not reposting.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.home_detail_layout;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here. That is why onResume guards against
        // mPresenter still being null.
        mPresenter = new HomeDetailPresenter();
        mPresenter.attachView(this);
        // The "id" extra is passed as the first argument to getSearch. The recommendation click
        // fills "id" with the record id; the "categoryId" extra it also puts is not read here.
        String categoryId = getIntent().getStringExtra("id");
        // The two calls differ only in the last argument, which mirrors isLogin. Both ask for page
        // 1 with size 6.
        if (isLogin) {
            mPresenter.getSearch(categoryId, "isRecommend", 1, 6, true);
        } else {
            mPresenter.getSearch(categoryId, "isRecommend", 1, 6, false);
        }
        // The cart count is requested here and again in onResume, each time only for a logged-in
        // user.
        if (isLogin) {
            mPresenter.getCartNumber();
        }
        // The adapters are bound to their lists once. Later callbacks only add to those lists and
        // call notifyDataSetChanged.
        initRecommentRv();
        initCommentRv();
        initGifts();
    }

    /**
     * Gift grid with three columns, backed by goodsGiftLists, which getDetailInfo fills.
     */
    private void initGifts() {
        giftsAdapter = new DetailGiftsAdapter(context, goodsGiftLists);
        rvGift.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        rvGift.setAdapter(giftsAdapter);
    }

    /**
     * Vertical comment list backed by goodsCommentLists.
     */
    private void initCommentRv() {
        commentAdapter = new DetailCommentAdapter(context, goodsCommentLists);
        rvDetailCommpent.setLayoutManager(new LinearLayoutManager(context));
        rvDetailCommpent.setAdapter(commentAdapter);
    }

    /**
     * Three-column recommendation grid backed by list.
     */
    private void initRecommentRv() {
        recommentAdapter = new DetailRecommendAdapter(context, list);
        rvShopRecommend.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        rvShopRecommend.setAdapter(recommentAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Refreshes the cart badge whenever the screen returns to the foreground, for example after
     * visiting the cart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter == null) {
            LogUtils.e("mPresenter=null");
        } else {
            if (isLogin) {
                mPresenter.getCartNumber();
            }
        }
    }

    /**
     * AutoSize adapts this screen by height (false here) against a design size of 812 dp, which
     * getSizeInDp returns.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Only a refused token is treated as an expired login: the stored login flag is cleared and
     * the user is prompted to log in again.
     */
    @Override
    public void onError(String msg) {
        // Any error hides the cart badge and shows the empty view, whichever request failed.
        tvShopNumber.setVisibility(View.GONE);
        showEmptyView("暂无数据");
        // Only a message that Utils.isLoginRefused recognises logs the user out; other errors
        // leave isLogin unchanged.
        if (Utils.isLoginRefused(msg)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }

    @Override
    public void getDetailData(SearchBean searchBean) {
        if (searchBean != null) {
            for (int i = 0; i < searchBean.getData().getRecords().size(); i++) {
                if (i < 3) {
                    list.add(searchBean.getData().getRecords().get(i));
                }
            }
            recommentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Selected option indices in the first and second spec rows. As activity fields they survive
     * between popups, so reopening the dialog restores the last choice.
     */
    int checkPosition = 0;
    int checkPosition2 = 0;

    @Override
    public void getDetailInfo(DetailInfoBean detailInfoBeans) {
        // A null data payload shows the empty view and leaves the data field unchanged.
        if (detailInfoBeans.getData() != null) {
            data = detailInfoBeans.getData();
            llAllDetailPage.setVisibility(View.VISIBLE);
            // The gift section is shown only when the gift list is non-empty. The list itself is
            // filled further down.
            if (detailInfoBeans.getData().getGoodsGiftList().size() > 0) {
                llGifts.setVisibility(View.VISIBLE);
            } else {
                llGifts.setVisibility(View.GONE);
            }
            // Registers the recommendation click handler once detail data has arrived.
            ininClickAdapter(detailInfoBeans.getData());
            // Each bonus label becomes visible only for a positive amount and is never hidden
            // again here.
            if (data.getGiveBeans() > 0) {
                tvDetailReddouNumber.setVisibility(View.VISIBLE);
                tvDetailReddouNumber.setText("赠送" + data.getGiveBeans() + "红豆");
            }
            if (data.getGiveHmbc() > 0) {
                tvDetailHmbc.setVisibility(View.VISIBLE);
                tvDetailHmbc.setText("赠送" + data.getGiveHmbc() + "HMBC");
            }
            // The startup-fund checks compare the exact string "0.0". Both write tvDetailStarup,
            // so when both amounts are non-zero, the second text replaces the first.
            if (!data.getGiveStartupFund().equals("0.0")) {
                tvDetailStarup.setVisibility(View.VISIBLE);
                tvDetailStarup.setText("赠送" + Utils.formatZeroNumber(data.getGiveStartupFund()) + "创业值");
            }
            if (!data.getStartupFund().equals("0.0")) {
                tvDetailStarup.setVisibility(View.VISIBLE);
                tvDetailStarup.setText("下单需" + Utils.formatZeroNumber(data.getStartupFund()) + "创业值");
            }
            List<String> banner_list = new ArrayList<>();
            // getGoodsImgList is a comma-separated list of image URLs; each piece becomes one
            // banner page.
            initBannerData(data.getGoodsImgList().split(","), bannerDetail, banner_list);
            // The add-and-buy pair appears only for goodsForm 0 with goodsType 1 that is not
            // limited-time; every other case shows the single buy button.
            if (data.getGoodsForm() == 0 && data.getGoodsType() == 1 && data.getIsLimitTime() != 1) {
                llBtnBuy.setVisibility(View.GONE);
                rlAddAndBuy.setVisibility(View.VISIBLE);
            } else {
                llBtnBuy.setVisibility(View.VISIBLE);
                rlAddAndBuy.setVisibility(View.GONE);
            }
            // goodsForm 5 is handled first. With goodsType 6 it also hides the shop,
            // recommendation and divider views.
            if (data.getGoodsForm() == 5) {
                if (data.getGoodsType() == 6) {
                    setGoodsFromTypes(false, "创业区红宝定制商品", "¥" + Utils.formatZeroNumber(data.getGoodsPrice()));
                    tvShopRecommend.setVisibility(View.GONE);
                    rtDetailShop.setVisibility(View.GONE);
                    rtShopRecommend.setVisibility(View.GONE);
                    viewShop.setVisibility(View.GONE);
                    viewShopRecommend.setVisibility(View.GONE);
                } else {
                    setGoodsFromTypes(false, "创业值定制商品", "¥" + Utils.formatZeroNumber(data.getGoodsPrice()));
                }
            } else {
                // The first argument to setGoodsFromTypes is true only for forms 0 and 1, so only
                // those make the label tappable. Form 4 shows its price with a suffix instead of
                // the ¥ prefix. A form not listed leaves the label and price as they were.
                switch (data.getGoodsForm()) {
                    case 0:
                        setGoodsFromTypes(true, "红豆定制商品", "¥" + Utils.formatZeroNumber(data.getGoodsPrice()));
                        break;
                    case 1:
                        setGoodsFromTypes(true, "串码定制商品", "¥" + Utils.formatZeroNumber(data.getGoodsPrice()));
                        break;
                    case 2:
                        setGoodsFromTypes(false, "金卡商品", "¥" + Utils.formatZeroNumber(data.getGoodsPrice()));
                        break;
                    case 3:
                        setGoodsFromTypes(false, "附近店铺", "¥" + Utils.formatZeroNumber(data.getGoodsPrice()));
                        break;
                    case 4:
                        setGoodsFromTypes(false, "积分商品", Utils.formatZeroNumber(data.getGoodsPrice()) + "积分");
                        break;
                    case 6:
                        setGoodsFromTypes(false, "服务定制商品", "¥" + Utils.formatZeroNumber(data.getGoodsPrice()));
                        break;
                }
            }
            // Limited-time goods override the button choice made above and show the countdown
            // panel with its own price, struck-through market price and remaining stock.
            if (detailInfoBeans.getData().getIsLimitTime() == 1) {
                llBtnBuy.setVisibility(View.VISIBLE);
                rlAddAndBuy.setVisibility(View.GONE);
                rlLimitCountdown.setVisibility(View.VISIBLE);
                rlLimitCountdown.setClickable(false);
                tvLimitMoney.setText("¥" + Utils.formatZeroNumber(data.getGoodsPrice()));
                tvLimitNomoney.setText("¥" + Utils.formatZeroNumber(data.getMarketPrice()) + "起");
                tvLimitNomoney.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvLimitUnit.setText("仅剩：" + data.getGoodsStocksTotal() + data.getUnit());
                // Starts the countdown; the first redraw happens one second after the data
                // arrives.
                handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                rlLimitCountdown.setVisibility(View.GONE);
            }
            // The market price is shown struck through with the "起" suffix, for example "¥99起".
            tvDetailNomoney.setText("¥" + Utils.formatZeroNumber(data.getMarketPrice()) + "起");
            tvDetailNomoney.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
            tvDetailSaleName.setText(data.getGoodsName());
            tvDetailSaleAddress.setText(data.getGoodsBrief());
            tvDetailSaveNumber.setText(data.getGoodsStocksTotal() + data.getUnit());
            tvDetailCommpent.setText("商品评价(" + data.getGoodsCommentCount() + ")");
            // Both branches use the same rounded, logo-placeholder options. An empty seller logo
            // loads the bundled logo drawable instead of a URL.
            if (TextUtils.isEmpty(data.getSellerLogo())) {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .transform(new RoundedCorners(PxUtils.dp2px(30)));
                Glide.with(context)
                    .load(R.drawable.logo)
                    .apply(options)
                    .into(ivDetailShop);
            } else {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .transform(new RoundedCorners(PxUtils.dp2px(30)));
                Glide.with(context)
                    .load(data.getSellerLogo())
                    .apply(options)
                    .into(ivDetailShop);
            }
            tvDetaalShopname.setText(data.getSellerName());
            // The return value of this call is not used.
            Utils.returnImageUrlsFromHtml(detailInfoBeans.getData().getGoodsDetail());
            initWebView(detailInfoBeans.getData().getGoodsDetail());
            // Comments are appended, not replaced, so a second getDetailInfo call would show them
            // twice.
            for (int i = 0; i < detailInfoBeans.getData().getGoodsCommentList().size(); i++) {
                DetailInfoBean.Data.GoodsCommentList goodsCommentList = detailInfoBeans.getData().getGoodsCommentList().get(i);
                goodsCommentLists.add(goodsCommentList);
            }
            // With no comments, a placeholder header layout is added to the comment list.
            if (goodsCommentLists.size() == 0) {
                commentAdapter.addHeaderView(Global.inflate(R.layout.item_comment_layout));
            }
            commentAdapter.notifyDataSetChanged();
            // Gifts are appended to the list already bound to giftsAdapter.
            for (int i = 0; i < detailInfoBeans.getData().getGoodsGiftList().size(); i++) {
                goodsGiftLists.add(detailInfoBeans.getData().getGoodsGiftList().get(i));
            }
            giftsAdapter.notifyDataSetChanged();
        } else {
            showEmptyView("暂无数据");
        }
    }

    /**
     * The first argument enables or disables the category label, which onViewClicked uses to open
     * ReddouShopActivity. The golden-bean text is set but kept hidden.
     */
    private void setGoodsFromTypes(boolean b, String str, String price) {
        tvDetailReddouShop.setVisibility(View.VISIBLE);
        tvDetailReddouShop.setEnabled(b);
        tvDetailReddouShop.setText(str);
        tvDetailMoney.setText(price);
        tvDetailGoldenbean.setVisibility(View.GONE);
        tvDetailGoldenbean.setText("需" + Utils.formatZeroNumber(data.getGoodsPrice()) + "个金豆兑换");
    }

    /**
     * Passing null removes every pending message and callback, so no countdown tick touches views
     * after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeMessages(0);
    }

    /**
     * Opening a recommended item starts a new detail screen and finishes this one, so detail
     * screens replace one another instead of stacking.
     */
    private void ininClickAdapter(DetailInfoBean.Data data) {
        recommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                intent.putExtra("categoryId", recommentAdapter.getData().get(position).getCategoryId());
                intent.putExtra("id", recommentAdapter.getData().get(position).getId());
                context.startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Any link tapped in the detail page is intercepted and loaded in the same web view by its own
     * URL. SSL errors cancel the load rather than proceeding.
     */
    private void initWebView(String goodsdetail) {
        Utils.webX5init(x5webview);
        x5webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                webView.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

        });
        // The detail HTML is loaded from a string with a null base URL, so relative links in it
        // are not resolved against any site.
        x5webview.loadDataWithBaseURL(null, goodsdetail, "text/html", "UTF-8", null);
    }

    @Override
    public void getCartNumber(CartNumberBean cartNumberBean) {
        // Codes other than 200, 400 and 401 leave the badge as it was.
        switch (cartNumberBean.getCode()) {
            case 200:
                // The count arrives as a string. For example, "3" shows the badge with "3" and "0"
                // hides it. A non-numeric string would make parseInt throw.
                if (Integer.parseInt(cartNumberBean.getData()) > 0) {
                    tvShopNumber.setVisibility(View.VISIBLE);
                    tvShopNumber.setText(cartNumberBean.getData());
                } else {
                    tvShopNumber.setVisibility(View.GONE);
                }
                break;
            case 400:
                tvShopNumber.setVisibility(View.GONE);
                break;
            case 401:
                tvShopNumber.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getAddCartShop(AddCartShopBean addCartShopBean) {
        // On success the popup is dismissed and the badge refreshed. bottomPopup is always set by
        // dialogShopName before addCartShop can run.
        if (addCartShopBean.getSuccess()) {
            ToastUtils.show(addCartShopBean.getMsg());
            bottomPopup.dismiss();
            mPresenter.getCartNumber();
        } else {
            ToastUtils.show(addCartShopBean.getMsg());
        }
    }

    @Override
    public void getComment(CommentBean commentBean) {

    }

    /**
     * The add and buy cases check data first, because the popup reads it unguarded.
     */
    @OnClick({R.id.ll_search_back, R.id.ll_share, R.id.tv_detail_add_shop, R.id.tv_detail_buy, R.id.btn_detail_buy,
        R.id.ll_detail_icon_cart, R.id.tv_detail_reddou_shop, R.id.ll_detail_kefu, R.id.tv_all_order_center, R.id.ll_search_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
                SharePopupView(this);
                break;
            case R.id.ll_search_back:
                finish();
                break;
            case R.id.ll_search_detail:
                startActivity(new Intent(this, SearchActivity.class).putExtra("status", 100));
                break;
            case R.id.tv_detail_add_shop:
                if (data != null) {
                    dialogShopName("加入购物车");

                }
                break;
            case R.id.tv_detail_buy:
            case R.id.btn_detail_buy:
                if (data != null) {
                    dialogShopName("立即购买");
                }
                break;
            case R.id.tv_all_order_center:
                // With no comments loaded there is no goods id to pass, so the tap does nothing.
                // Otherwise the id is taken from the first comment.
                if (goodsCommentLists.size() == 0) {
                    return;
                }
                Intent intent = new Intent(context, CommentActivity.class);
                intent.putExtra("goodsId", goodsCommentLists.get(0).getGoodsId());
                startActivity(intent);
                break;
            case R.id.ll_detail_icon_cart:
                // The cart and customer-service entries send a logged-out user to LoginActivity
                // instead.
                if (isLogin) {
                    startActivity(new Intent(context, CartActivity.class));
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.ll_detail_kefu:
                if (isLogin) {
                    kefu();
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.ll_detail_store:
                startActivity(new Intent(context, StoreHomeActivity.class));
                break;
            case R.id.tv_detail_reddou_shop:
                // Passes the goods form on. Only forms 0 and 1 leave this label enabled, through
                // setGoodsFromTypes.
                startActivity(new Intent(context, ReddouShopActivity.class).putExtra("GOODSFORM", data.getGoodsForm()));
                break;
        }
    }

    /**
     * A new popup is built for each tap. btnName decides which action its confirm button performs.
     * Drag is disabled and the sheet does not move up with the keyboard.
     */
    private void dialogShopName(String btnName) {
        bottomPopup = new BottomPopup(this);
        bottomPopup.setBtnName(btnName);
        new XPopup.Builder(this).animationDuration(200)
            .moveUpToKeyboard(false) //弹窗不随软键盘上移
            .autoFocusEditText(false)
            .enableDrag(false)
            .asCustom(bottomPopup)
            .show();
    }


    /**
     * Sends the goods id, name, brief, image and price to the customer-service web screen as
     * extras, together with a fixed status code and channel URL.
     */
    private void kefu() {
        String id = data.getId();
        String goodsName = data.getGoodsName();
        String goodsImg = data.getGoodsImg();
        String goodsPrice = data.getGoodsPrice();
        String goodsBrief = data.getGoodsBrief();
        Intent intent = new Intent(this, KeFuWebViewActivity.class);
        intent.putExtra("kefuStatu", 103);
        intent.putExtra("orderUrl", "https://kefu.mall.example/s/CHANNEL_ID");
        intent.putExtra("tmptype", "goods");
        intent.putExtra("tmporderid", id);
        intent.putExtra("tmpTitle", goodsName);
        intent.putExtra("tmpDescription", goodsBrief);
        intent.putExtra("tmporderThumb", goodsImg);
        intent.putExtra("tmporderprice", goodsPrice);
        startActivity(intent);
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    /**
     * Copies the image URLs into banner_list, which serves both as the banner source and as the
     * list handed to the full-screen viewer.
     */
    private void initBannerData(String[] imageUrls, Banner bannerDetail, List<String> banner_list) {
        for (int i = 0; i < imageUrls.length; i++) {
            banner_list.add(imageUrls[i]);
        }
        bannerDetail.setImageLoader(new MyImageLoader());
        bannerDetail.setImages(banner_list);
        bannerDetail.setBannerAnimation(Transformer.Default);
        // Autoplay is off, so pages change only by swiping; the 2500 ms delay takes effect only if
        // autoplay is turned on.
        bannerDetail.isAutoPlay(false);
        bannerDetail.setDelayTime(2500);
        bannerDetail.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the banner corners with a radius of 3 px; setClipToOutline below makes
                // the clip take effect.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 3);
            }
        };
        bannerDetail.setOutlineProvider(viewOutlineProvider);

        bannerDetail.setOnBannerListener(new OnBannerListener() {// banner点击事件
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(context, BigImgActivity.class);
                // The cast works because getDetailInfo builds banner_list as an ArrayList.
                intent.putStringArrayListExtra("imgData", (ArrayList<String>) banner_list);
                intent.putExtra("clickPosition", position);
                startActivity(intent);
            }

        });
        bannerDetail.setClipToOutline(true);//这句话不能丢掉，不然会显示不出圆角
        bannerDetail.start();
    }

    /**
     * Banner image loader that hands the page's model, here a URL string, straight to Glide.
     */
    public class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                .load(path)
                .into(imageView);
        }
    }

    /**
     * The popup currently or most recently shown. getAddCartShop and goStartComfirmActivity
     * dismiss it.
     */
    BottomPopup bottomPopup;

    /**
     * 点击立即购买
     */
    private void nowBuyshop(String itemId, String shopid, EditText etCartGoodsNum, String sp) {
        // A logged-out user goes to login; the popup stays open.
        if (isLogin) {
            goStartComfirmActivity(itemId, shopid, etCartGoodsNum, sp);
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * Passes the selected SKU id from allSkuId together with goods type, form and other flags read
     * from data. The popup is dismissed after the activity starts.
     */
    private void goStartComfirmActivity(String itemId, String shopid, EditText etCartGoodsNum, String sp) {
        Intent intent = new Intent(context, ComfirmOrderActivity.class);
        intent.putExtra("giftId", itemId);
        intent.putExtra("goodsId", shopid);
        // An empty quantity field counts as 1; otherwise the field's text is parsed as an int.
        intent.putExtra("goodsNum", TextUtils.isEmpty(etCartGoodsNum.getText().toString()) ? 1 : Integer.parseInt(etCartGoodsNum.getText().toString()));
        intent.putExtra("GOODSTYPE", data.getGoodsType());
        intent.putExtra("isPorW", data.getIsPorW());
        intent.putExtra("goodsSkuId", sp);
        intent.putExtra("GOODSFORM", data.getGoodsForm());
        intent.putExtra("isCenter", data.getIsServiceCenter());
        startActivity(intent);
        bottomPopup.dismiss();
    }


    /**
     * Builds the add-to-cart JSON body and sends it through the presenter; getAddCartShop handles
     * the reply.
     */
    private void addCartShop(String itemId, String shopid, EditText etCartGoodsNum, String sp) {
        if (isLogin) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("giftId", itemId);
                jsonObject.put("goodsId", shopid);
                // The quantity is put as the raw field text, a string, not a parsed number.
                jsonObject.put("goodsNum", etCartGoodsNum.getText().toString());
                if (sp.isEmpty()) {
                    jsonObject.put("goodsSkuId", sp);
                } else {
                    jsonObject.put("goodsSkuId", sp);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtils.v("giftid =" + itemId + "goodsNum =" + etCartGoodsNum.getText().toString() + "goodsid=" + shopid + "giftid =" + sp);
            mPresenter.getAddCartShop(Utils.getRequestBody(jsonObject));
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * A non-static inner class, so it reads and writes the activity's data, allSkuId,
     * allSkuNumber, spec strings and adapters directly.
     */
    class BottomPopup extends BottomPopupView {
        protected String btnName;

        public BottomPopup(Context context) {
            super(context);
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

        public String getBtnName() {
            return btnName;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        /**
         * Quantity field, starting at 1; the plus and minus buttons and the text watcher keep it
         * within 1 to allSkuNumber.
         */
        private EditText etCartGoodsNum;

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_add_carts;
        }

        /**
         * Wires the dialog views, then selects the default SKU. Which branch runs depends on the
         * number of spec keys: none, one, or more than one.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView ivCartGoodsImg = findViewById(R.id.iv_dialog_cart_goodsImg);
            ImageView ivCartDelete = findViewById(R.id.iv_dialog_delete);
            TextView tvGoodsTotalPrice = findViewById(R.id.tv_cart_goodsTotalPrice);
            TextView tvGoodsSave = findViewById(R.id.tv_cart_goods_save);

            etCartGoodsNum = findViewById(R.id.et_cart_goodsNum);
            // Sets the default quantity before the text watcher is attached, so this value is not
            // checked against stock.
            etCartGoodsNum.setText("1");
            RelativeLayout rlCartMinus = findViewById(R.id.rl_cart_minus);
            RelativeLayout rlCartAdd = findViewById(R.id.rl_cart_add);
            ImageView ivCartAdd = findViewById(R.id.iv_cart_add);
            ImageView ivCartMinus = findViewById(R.id.iv_cart_minus);
            Button btnAddShop = findViewById(R.id.btn_add_shop);

            TextView tvFlowTitle1 = findViewById(R.id.header_tv_shop_flow);
            TextView tvFlowTitle2 = findViewById(R.id.header_tv_shop_flow2);
            TextView tvCartSkuSpec1 = findViewById(R.id.tv_cart_sku_speckey1);


            RecyclerView rvFlow1 = findViewById(R.id.rv_detail_flow);
            RecyclerView rvFlow2 = findViewById(R.id.rv_detail_flow2);
            RecyclerView rvFlow3 = findViewById(R.id.rv_detail_flow3);
            RelativeLayout rlFlow3=findViewById(R.id.rl_flow3);
            // The gift grid appears only when the goods have gifts. A tap only moves the adapter's
            // highlight; the cart and order calls send data.getGiftIds() regardless of the tap.
            if (data.getGoodsGiftList().size()>0){
                rlFlow3.setVisibility(VISIBLE);
                DialogGiftsAdapter dialogGiftsAdapter = new DialogGiftsAdapter(context, data.getGoodsGiftList());
                rvFlow3.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
                rvFlow3.setAdapter(dialogGiftsAdapter);
                dialogGiftsAdapter.notifyDataSetChanged();
                dialogGiftsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        dialogGiftsAdapter.setThisPosition(position);
                    }
                });
            }else {
                rlFlow3.setVisibility(GONE);
            }
            // With exactly one spec key, a tap builds a complete one-key spec string and resolves
            // it with a substring match.
            if (data.getGoodsSpecKeyList().size() > 0 && data.getGoodsSpecKeyList().size() == 1) {
                initDialogShopflowRv(tvFlowTitle1, rvFlow1);
                shopFlowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // An empty or leading-zero quantity is reset to 1 and the add button
                        // re-enabled before the new SKU is resolved.
                        if (TextUtils.isEmpty(etCartGoodsNum.getText().toString()) | etCartGoodsNum.getText().toString().startsWith("0")) {
                            etCartGoodsNum.setText("1");
                            ivCartAdd.setBackgroundResource(R.drawable.input_add_default);
                            ivCartAdd.setEnabled(true);
                        }
                        shopFlowAdapter.setThisPosition(position);
                        // Remembers the option index so the next popup can restore it.
                        checkPosition = position;
                        DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList goodsSpecList = data.getGoodsSpecKeyList().get(0).getGoodsSpecList().get(position);
                        // Builds the one-key spec string, e.g. {"color":"red"}, which is matched
                        // against each SKU's spec.
                        specValue = "{\"" + goodsSpecList.getSpecKey() + "\":\"" + goodsSpecList.getSpecValue() + "\"}";
                        checkPositionShop(data, ivCartGoodsImg, tvGoodsTotalPrice, tvGoodsSave, tvCartSkuSpec1, btnAddShop, btnName);

                        // After the stock changes, the quantity is lowered to the new SKU's stock.
                        // For example, a typed 8 becomes 5 when the new SKU has 5 in stock.
                        if (!TextUtils.isEmpty(etCartGoodsNum.getText().toString())) {
                            if (Integer.parseInt(etCartGoodsNum.getText().toString()) > allSkuNumber) {
                                etCartGoodsNum.setText("" + allSkuNumber);
                            }
                        }

                    }
                });
            }
            // With two or more spec keys, the first two rows are used and the SKU must match
            // exactly. For example, {"c":"red", plus "s":"L"} gives {"c":"red","s":"L"}, so key
            // order and spacing must equal the SKU's spec.
            if (data.getGoodsSpecKeyList().size() > 0 && data.getGoodsSpecKeyList().size() > 1) {
                initDialogShopflowRv(tvFlowTitle1, rvFlow1);
                shopFlowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (TextUtils.isEmpty(etCartGoodsNum.getText().toString()) | etCartGoodsNum.getText().toString().startsWith("0")) {
                            etCartGoodsNum.setText("1");
                            ivCartAdd.setBackgroundResource(R.drawable.input_add_default);
                            ivCartAdd.setEnabled(true);
                        }
                        shopFlowAdapter.setThisPosition(position);
                        checkPosition = position;
                        DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList goodsSpecList = data.getGoodsSpecKeyList().get(0).getGoodsSpecList().get(position);
                        // The opening half ends in a comma so that specValue2 can complete the
                        // object.
                        specValue = "{\"" + goodsSpecList.getSpecKey() + "\":\"" + goodsSpecList.getSpecValue() + "\",";
                        checkPositionShop(data, ivCartGoodsImg, tvGoodsTotalPrice, tvGoodsSave, tvCartSkuSpec1, btnAddShop, btnName);

                        if (!TextUtils.isEmpty(etCartGoodsNum.getText().toString())) {
                            if (Integer.parseInt(etCartGoodsNum.getText().toString()) > allSkuNumber) {
                                etCartGoodsNum.setText("" + allSkuNumber);
                            }
                        }

                    }
                });
                // The second row's title is shown only when its key name is non-empty.
                if (!data.getGoodsSpecKeyList().get(1).getSpecKey().isEmpty()) {
                    tvFlowTitle2.setVisibility(View.VISIBLE);
                    tvFlowTitle2.setText(data.getGoodsSpecKeyList().get(1).getSpecKey());
                }
                // Flexbox wraps the options across lines. Vertical scrolling is turned off so the
                // row grows to fit inside the dialog.
                rvFlow2.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;    // 禁止竖向滚动
                    }
                });
                shopFlowAdapter2 = new DetailShopFlowAdapter2(context, data.getGoodsSpecKeyList().get(1).getGoodsSpecList());
                rvFlow2.setAdapter(shopFlowAdapter2);
                shopFlowAdapter2.notifyDataSetChanged();
                shopFlowAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (TextUtils.isEmpty(etCartGoodsNum.getText().toString()) | etCartGoodsNum.getText().toString().startsWith("0")) {
                            etCartGoodsNum.setText("1");
                            ivCartAdd.setBackgroundResource(R.drawable.input_add_default);
                            ivCartAdd.setEnabled(true);
                        }
                        shopFlowAdapter2.setThisPosition(position);
                        checkPosition2 = position;
                        DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList goodsSpecList = data.getGoodsSpecKeyList().get(1).getGoodsSpecList().get(position);
                        // The closing half; it joins the current specValue, which is rebuilt only
                        // when the first row is tapped or the popup opens.
                        specValue2 = "\"" + goodsSpecList.getSpecKey() + "\":\"" + goodsSpecList.getSpecValue() + "\"}";
                        checkPositionShop(data, ivCartGoodsImg, tvGoodsTotalPrice, tvGoodsSave, tvCartSkuSpec1, btnAddShop, btnName);

                        if (!TextUtils.isEmpty(etCartGoodsNum.getText().toString())) {
                            if (Integer.parseInt(etCartGoodsNum.getText().toString()) > allSkuNumber) {
                                etCartGoodsNum.setText("" + allSkuNumber);
                            }
                        }
                    }
                });
            }
            // The listener is chosen by btnName before SKU resolution. isChoosePosition may later
            // change the text to "无货" and disable the button, but it does not change the listener.
            btnAddShop.setText(btnName);

            // The text is compared with the exact strings that dialogShopName passes in.
            if (btnAddShop.getText().equals("加入购物车")) {
                btnAddShop.setOnClickListener((View view) -> {
                    addCartShop(data.getGiftIds(), data.getId(), etCartGoodsNum, allSkuId);

                });
            } else if (btnAddShop.getText().equals("立即购买")) {
                btnAddShop.setOnClickListener((View view) -> {
                    nowBuyshop(data.getGiftIds(), data.getId(), etCartGoodsNum, allSkuId);

                });
            }

            ivCartDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    smartDismiss();
                    KeyboardUtils.hideKeyboard(etCartGoodsNum);
                }
            });
            rlCartMinus.setOnClickListener(view -> {
                ivMinNumber(etCartGoodsNum, ivCartMinus, ivCartAdd);
            });

            rlCartAdd.setOnClickListener(view -> {
                ivAddNumber(etCartGoodsNum, ivCartMinus, ivCartAdd);
            });
            // The watcher checks only texts of two or more characters. For example, with stock 5,
            // "12" becomes "5" and "05" becomes "1", but a single "9" is left alone.
            etCartGoodsNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // setText inside onTextChanged runs the watcher again. The rewritten value
                    // either has one character or is no longer above allSkuNumber, so the
                    // recursion stops after one pass.
                    if (s.length() > 1) {
                        if (Integer.parseInt(s.toString()) > allSkuNumber) {
                            LogUtils.e("edit------", "重复刷新");
                            etCartGoodsNum.setText("" + allSkuNumber);
                            ivCartAdd.setBackgroundResource(R.drawable.input_add_disabled);
                            ivCartAdd.setEnabled(false);
                            ivCartMinus.setBackgroundResource(R.drawable.input_minus_default);
                            ivCartMinus.setEnabled(true);
                        } else if (Integer.parseInt(s.toString()) <= 0 || s.toString().startsWith("0")) {
                            etCartGoodsNum.setText("1");
                            LogUtils.e("edit------小于0", "重复刷新");
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            //进入选择默认商品符合规格的第一项
            if (data.getGoodsSpecKeyList().size() > 0 && data.getGoodsSpecKeyList().size() == 1) {
                tvCartSkuSpec1.setVisibility(View.VISIBLE);
                // checkPosition is read as the option index to build the fragment.
                DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList goodsSpecList = data.getGoodsSpecKeyList().get(0).getGoodsSpecList().get(checkPosition);
                specValue = "{\"" + goodsSpecList.getSpecKey() + "\":\"" + goodsSpecList.getSpecValue() + "\"}";
                LogUtils.v("购物车第一次弹窗的时候" + specValue);
                // When a SKU spec contains the fragment, checkPosition is reassigned to that SKU's
                // index, with the last match winning. That value is then highlighted in the row
                // and passed to isChoosePosition. With no match, it keeps the option index.
                for (int i = 0; i < data.getGoodsSkuList().size(); i++) {
                    if (data.getGoodsSkuList().get(i).getSpec().contains(specValue)) {
                        checkValue = data.getGoodsSkuList().get(i).getSpec();
                        // This overwrites the shared option index that the row click handlers also
                        // write.
                        checkPosition = i;
                        LogUtils.v("购物车第一次弹窗的时候当前的值---" + checkValue + "当前的位置--" + checkPosition);
                    }
                }
                // Highlights the position before filling price, stock and image from the chosen
                // SKU.
                shopFlowAdapter.setThisPosition(checkPosition);
                shopFlowAdapter.notifyDataSetChanged();
                isChoosePosition(data, ivCartGoodsImg, tvGoodsTotalPrice, tvGoodsSave, tvCartSkuSpec1, btnAddShop, btnName, checkPosition);
            } else if (data.getGoodsSpecKeyList().size() > 0 && data.getGoodsSpecKeyList().size() > 1) {
                tvCartSkuSpec1.setVisibility(View.VISIBLE);
                int checkPosition3 = 0;
                LogUtils.v("再次弹出窗口---" + checkPosition + "第二种弹出的位置" + checkPosition2);
                DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList goodsSpecList = data.getGoodsSpecKeyList().get(0).getGoodsSpecList().get(checkPosition);
                specValue = "{\"" + goodsSpecList.getSpecKey() + "\":\"" + goodsSpecList.getSpecValue() + "\",";
                DetailInfoBean.Data.GoodsSpecKeyList.GoodsSpecList goodsSpecList2 = data.getGoodsSpecKeyList().get(1).getGoodsSpecList().get(checkPosition2);
                specValue2 = "\"" + goodsSpecList2.getSpecKey() + "\":\"" + goodsSpecList2.getSpecValue() + "\"}";
                LogUtils.v("购物车第一次弹窗的时候" + specValue + specValue2);
                // An exact equality match; the last equal SKU wins.
                for (int i = 0; i < data.getGoodsSkuList().size(); i++) {
                    if (data.getGoodsSkuList().get(i).getSpec().equals(specValue + specValue2)) {
                        checkValue = data.getGoodsSkuList().get(i).getSpec();
                        checkPosition3 = i;
                        LogUtils.v("购物车第一次弹窗的时候当前的值2---" + checkValue + "当前的位置2--" + checkPosition3);
                    }
                }
                shopFlowAdapter.setThisPosition(checkPosition);
                shopFlowAdapter.notifyDataSetChanged();
                LogUtils.v("循环结束后当前的值2---" + checkValue + "当前的位置2--" + checkPosition2);
                shopFlowAdapter2.setThisPosition(checkPosition2);
                shopFlowAdapter2.notifyDataSetChanged();
                isChoosePosition(data, ivCartGoodsImg, tvGoodsTotalPrice, tvGoodsSave, tvCartSkuSpec1, btnAddShop, btnName, checkPosition3);
            } else {
                // Without spec keys, the goods' total stock becomes the quantity ceiling, and zero
                // stock disables the button as "无货". allSkuId is not set on this path.
                if (data.getGoodsStocksTotal() == 0) {
                    btnAddShop.setBackground(getResources().getDrawable(R.drawable.btn_detail_dialog_corner_shape));
                    btnAddShop.setText("无货");
                    btnAddShop.setEnabled(false);
                    allSkuNumber = data.getGoodsStocksTotal();
                    GlideUtils.setImageView(context, data.getGoodsImg(), ivCartGoodsImg, 8);
                    tvGoodsTotalPrice.setText("¥" + data.getGoodsPrice());
                    tvGoodsSave.setText("库存：" + data.getGoodsStocksTotal() + data.getUnit());
                } else {
                    allSkuNumber = data.getGoodsStocksTotal();
                    GlideUtils.setImageView(context, data.getGoodsImg(), ivCartGoodsImg, 8);
                    tvGoodsTotalPrice.setText("¥" + data.getGoodsPrice());
                    tvGoodsSave.setText("库存：" + data.getGoodsStocksTotal() + data.getUnit());
                    btnAddShop.setBackground(getResources().getDrawable(R.drawable.login_corner_shape));
                    btnAddShop.setText(btnName);
                    btnAddShop.setEnabled(true);
                }
            }
        }


        /**
         * The title is shown only for a non-empty key. A new adapter replaces shopFlowAdapter,
         * which the row click handlers and the default-selection code then use.
         */
        private void initDialogShopflowRv(TextView tvFlowTitle1, RecyclerView rvFlow1) {
            if (!data.getGoodsSpecKeyList().get(0).getSpecKey().isEmpty()) {
                tvFlowTitle1.setVisibility(View.VISIBLE);
                tvFlowTitle1.setText(data.getGoodsSpecKeyList().get(0).getSpecKey());
            }
            rvFlow1.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    return false;    // 禁止竖向滚动
                }
            });
            shopFlowAdapter = new DetailShopFlowAdapter(context, data.getGoodsSpecKeyList().get(0).getGoodsSpecList());
            rvFlow1.setAdapter(shopFlowAdapter);
            shopFlowAdapter.notifyDataSetChanged();
        }

        /**
         * Hides the soft keyboard once the dismissal has finished.
         */
        @Override
        protected void onDismiss() {
            super.onDismiss();
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.hideKeyboard(etCartGoodsNum);
                }
            });
        }

        @Override
        protected int getPopupHeight() {
            return 0;
        }

        @Override
        protected int getPopupWidth() {
            return 0;
        }

    }

    /**
     * Increments the quantity, then sets the buttons from the result against allSkuNumber. With
     * stock 5, 3 becomes 4 with both buttons on, while 4 becomes 5, which disables plus and
     * rewrites 5. With stock 0, the result is rewritten to 0.
     */
    private void ivAddNumber(EditText etCartGoodsNum, ImageView ivCartMinus, ImageView ivCartAdd) {
        String startGoodsNums = etCartGoodsNum.getText().toString();
        // Empty or leading-zero text is treated as 0, so the first plus gives 1 and disables
        // minus.
        if (startGoodsNums.startsWith("0")) {
            etCartGoodsNum.setText("0");
        } else {
            if (TextUtils.isEmpty(startGoodsNums)) {
                etCartGoodsNum.setText("0");
            }
        }
        etAddNumber = Integer.parseInt(etCartGoodsNum.getText().toString());
        ++etAddNumber;
        etCartGoodsNum.setText(String.format("" + etAddNumber));
        String trims = etCartGoodsNum.getText().toString();
        // The middle band is strictly between 1 and allSkuNumber. Reaching the ceiling falls
        // through to the else branch.
        if (Integer.parseInt(trims) > 1 && Integer.parseInt(trims) < allSkuNumber) {
            ivCartMinus.setBackground(getResources().getDrawable(R.drawable.input_minus_default));
            ivCartMinus.setEnabled(true);
            ivCartAdd.setBackgroundResource(R.drawable.input_add_default);
            ivCartAdd.setEnabled(true);
        } else if (Integer.parseInt(trims) == 1) {
            ivCartMinus.setBackgroundResource(R.drawable.input_minus_disabled);
            ivCartMinus.setEnabled(false);
            ivCartAdd.setBackgroundResource(R.drawable.input_add_default);
            ivCartAdd.setEnabled(true);
        } else {
            ivCartAdd.setBackgroundResource(R.drawable.input_add_disabled);
            ivCartAdd.setEnabled(false);
            ivCartMinus.setBackgroundResource(R.drawable.input_minus_default);
            ivCartMinus.setEnabled(true);
            // At or above the SKU stock the field is set to allSkuNumber.
            etCartGoodsNum.setText("" + allSkuNumber);
        }
    }

    /**
     * Decrements the quantity and keeps it at 1 or more. With stock 5, 2 becomes 1 and disables
     * minus; 5 becomes 4 and re-enables plus.
     */
    private void ivMinNumber(EditText etCartGoodsNum, ImageView ivCartMinus, ImageView ivCartAdd) {
        String trim = etCartGoodsNum.getText().toString();
        // Empty or leading-zero text is first reset to 1; the decrement then gives 0, which the
        // next branch raises back to 1.
        if (TextUtils.isEmpty(trim) || trim.startsWith("0")) {
            etCartGoodsNum.setText("1");
        }
        etAddNumber = Integer.parseInt(etCartGoodsNum.getText().toString());
        --etAddNumber;
        etCartGoodsNum.setText(String.format("" + etAddNumber));
        String trims = etCartGoodsNum.getText().toString();
        if (Integer.parseInt(trims) <= 1) {
            ivCartMinus.setBackgroundResource(R.drawable.input_minus_disabled);
            ivCartMinus.setEnabled(false);
            etCartGoodsNum.setText("1");
            LogUtils.v("减少的数---" + trims);
        } else {
            // The upper bound here is the chosen SKU's stock.
            if (Integer.parseInt(trims) >= allSkuNumber) {
                ivCartAdd.setBackgroundResource(R.drawable.input_add_disabled);
                ivCartAdd.setEnabled(false);
                ivCartMinus.setBackgroundResource(R.drawable.input_minus_default);
                ivCartMinus.setEnabled(true);
                etCartGoodsNum.setText("" + allSkuNumber);
            } else {
                ivCartAdd.setBackgroundResource(R.drawable.input_add_default);
                ivCartAdd.setEnabled(true);
            }
        }
    }

    /**
     * Resolves the SKU after a row tap from the current specValue and specValue2, then updates the
     * dialog through isChoosePosition. With no spec keys, it does nothing.
     */
    private void checkPositionShop(DetailInfoBean.Data data, ImageView iv, TextView tvStartGoodsPrice, TextView tvStartGoodsNum, TextView tvCartSkuSpec1, Button btnAddShop, String btnName) {
        if (data.getGoodsSpecKeyList().size() > 0 && data.getGoodsSpecKeyList().size() == 1) {
            tvCartSkuSpec1.setVisibility(View.VISIBLE);
            int skuPosition = 0;
            for (int i = 0; i < data.getGoodsSkuList().size(); i++) {
                // Substring match for the one-key case. The loop keeps the last matching SKU, and
                // checkPosition keeps the option index in the spec row.
                if (data.getGoodsSkuList().get(i).getSpec().contains(specValue)) {
                    checkValue = data.getGoodsSkuList().get(i).getSpec();
                    skuPosition = i;
                    LogUtils.v("当前的值---" + checkValue + "当前的位置--" + skuPosition);
                }
            }
            isChoosePosition(data, iv, tvStartGoodsPrice, tvStartGoodsNum, tvCartSkuSpec1, btnAddShop, btnName, skuPosition);
        } else if (data.getGoodsSpecKeyList().size() > 0 && data.getGoodsSpecKeyList().size() > 1) {
            tvCartSkuSpec1.setVisibility(View.VISIBLE);
            int checkPosition3 = 0;
            LogUtils.v("拼接的值" + specValue + specValue2);
            // Two-key case: the SKU whose spec equals the joined halves wins, defaulting to SKU 0
            // if none is equal.
            for (int i = 0; i < data.getGoodsSkuList().size(); i++) {
                if (data.getGoodsSkuList().get(i).getSpec().equals(specValue + specValue2)) {
                    checkValue = data.getGoodsSkuList().get(i).getSpec();
                    checkPosition3 = i;
                    LogUtils.v("循环查找当前的值2---" + checkValue + "循环查询当前的位置2--" + checkPosition2);
                }
            }
            isChoosePosition(data, iv, tvStartGoodsPrice, tvStartGoodsNum, tvCartSkuSpec1, btnAddShop, btnName, checkPosition3);
        }
    }

    /**
     * checkPosition3 must be a valid index into the goods' SKU list. The method stores that SKU's
     * id and stock in allSkuId and allSkuNumber, then fills the image, price, stock and
     * selected-spec labels and enables or disables the confirm button.
     */
    private void isChoosePosition(DetailInfoBean.Data data, ImageView iv, TextView tvStartGoodsPrice, TextView tvStartGoodsNum, TextView tvCartSkuSpec1, Button btnAddShop, String btnName, int checkPosition3) {

        // These two fields feed the quantity clamps and the goodsSkuId sent by the cart and order
        // calls.
        allSkuId = data.getGoodsSkuList().get(checkPosition3).getId();
        allSkuNumber = data.getGoodsSkuList().get(checkPosition3).getGoodsStock();

        // A SKU without its own image falls back to the goods' main image and shows the raw price;
        // otherwise the SKU image and formatZeroNumber's price are used.
        if (data.getGoodsSkuList().get(checkPosition3).getImg().isEmpty()) {
            GlideUtils.setImageView(context, data.getGoodsImg(), iv, 8);
            tvStartGoodsPrice.setText("¥" + data.getGoodsSkuList().get(checkPosition3).getGoodsPrice());
            tvStartGoodsNum.setText("库存：" + data.getGoodsSkuList().get(checkPosition3).getGoodsStock() + data.getUnit());
            // Strips braces and quotes for display. For example, {"c":"red","s":"L"} becomes
            // c:red,s:L.
            tvCartSkuSpec1.setText("已选：" + data.getGoodsSkuList().get(checkPosition3).getSpec().replace("{", "").replace("}", "").replaceAll("\"", ""));
            if (data.getGoodsSkuList().get(checkPosition3).getGoodsStock() == 0) {
                btnAddShop.setBackground(getResources().getDrawable(R.drawable.btn_detail_dialog_corner_shape));
                btnAddShop.setText("无货");
                btnAddShop.setEnabled(false);
            } else {
                btnAddShop.setBackground(getResources().getDrawable(R.drawable.login_corner_shape));
                btnAddShop.setText(btnName);
                btnAddShop.setEnabled(true);
            }
        } else {
            GlideUtils.setImageView(context, data.getGoodsSkuList().get(checkPosition3).getImg(), iv, 8);
            tvStartGoodsPrice.setText("¥" + Utils.formatZeroNumber(data.getGoodsSkuList().get(checkPosition3).getGoodsPrice()));
            tvStartGoodsNum.setText("库存：" + data.getGoodsSkuList().get(checkPosition3).getGoodsStock() + data.getUnit());
            tvCartSkuSpec1.setText("已选：" + data.getGoodsSkuList().get(checkPosition3).getSpec().replace("{", "").replace("}", "").replaceAll("\"", ""));
            if (data.getGoodsSkuList().get(checkPosition3).getGoodsStock() == 0) {
                btnAddShop.setBackground(getResources().getDrawable(R.drawable.btn_detail_dialog_corner_shape));
                btnAddShop.setText("无货");
                btnAddShop.setEnabled(false);
            } else {
                btnAddShop.setBackground(getResources().getDrawable(R.drawable.login_corner_shape));
                btnAddShop.setText(btnName);
                btnAddShop.setEnabled(true);
            }
        }
    }

}
