/*
 * Connects HomeDetailActivity's view fields to the views in its layout and routes clicks on 14 of
 * those views to the activity's single onViewClicked method. The constructor looks each view up by
 * id in the source view, assigns the field, and for clickable views keeps the view in a private
 * field and attaches a debouncing listener. unbind, which may run only once, nulls every activity
 * field and then detaches each stored listener. Unlike the comment screen's binding, it implements
 * Unbinder directly, so no base-class fields are bound here.
 */
package com.nordalio.android.index.homedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

public class HomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a second call and to reach
   * the fields it must clear.
   */
  private HomeDetailActivity target;

  /**
   * Each of these keeps a clickable view so unbind can remove its listener even after the matching
   * activity field has been nulled. tvDetailShopnameClickView is the only one with no activity
   * field behind it.
   */
  private View llSearchBackClickView;
  private View llShareClickView;
  private View tvDetailReddouNumberClickView;
  private View tvAllOrderCenterClickView;
  private View tvDetailBuyClickView;
  private View tvDetailAllnameClickView;
  private View tvDetailReddouShopClickView;
  private View llDetailKefuClickView;
  private View llDetailStoreClickView;
  private View llDetailIconCartClickView;
  private View tvDetailAddShopClickView;
  private View btnDetailBuyClickView;
  private View llSearchDetailClickView;
  private View tvDetailShopnameClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public HomeDetailActivity_ViewBinding(HomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws, and the
   * binding stops at that point, leaving any later fields unset.
   */
  public HomeDetailActivity_ViewBinding(final HomeDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view while it is cast into the field,
    // kept for unbind and given a listener.
    View view;
    // The description names both the field and the click method, so a failed lookup reports which
    // of the two needed the view.
    view = Utils.findRequiredView(source, R.id.ll_search_back, "field 'llSearchBack' and method 'onViewClicked'");
    // castView checks the type separately from the lookup, so a view present with the wrong class
    // gets its own error naming only the field.
    target.llSearchBack = Utils.castView(view, R.id.ll_search_back, "field 'llSearchBack'", LinearLayout.class);
    llSearchBackClickView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // next main-thread pass, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view goes to this one method with the clicked view, so onViewClicked has
        // to tell the views apart itself, for instance by id.
        target.onViewClicked(clickedView);
      }
    });
    // Bound only as a TextView, with no listener here.
    target.etSearchGoods = Utils.findRequiredViewAsType(source, R.id.et_search_goods, "field 'etSearchGoods'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // Same lookup, cast, keep and listen sequence as the back view, giving a second route into
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain fields from here on: looked up and cast in one call, with no click handling.
    target.bannerDetail = Utils.findRequiredViewAsType(source, R.id.banner_detail, "field 'bannerDetail'", Banner.class);
    target.tvDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_money, "field 'tvDetailMoney'", TextView.class);
    target.tvDetailNomoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_nomoney, "field 'tvDetailNomoney'", TextView.class);
    target.tvDetailSaleName = Utils.findRequiredViewAsType(source, R.id.tv_detail_sale_name, "field 'tvDetailSaleName'", TextView.class);
    target.tvDetailSaleAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_sale_address, "field 'tvDetailSaleAddress'", TextView.class);
    // A text view that also takes clicks, so it needs the two-step lookup and cast rather than
    // findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_detail_reddou_number, "field 'tvDetailReddouNumber' and method 'onViewClicked'");
    target.tvDetailReddouNumber = Utils.castView(view, R.id.tv_detail_reddou_number, "field 'tvDetailReddouNumber'", TextView.class);
    tvDetailReddouNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only fields bound by type.
    target.tvDetailSaveNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_save_number, "field 'tvDetailSaveNumber'", TextView.class);
    target.tvDetailCommpent = Utils.findRequiredViewAsType(source, R.id.tv_detail_commpent, "field 'tvDetailCommpent'", TextView.class);
    // Clickable text view, also routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_all_order_center, "field 'tvAllOrderCenter' and method 'onViewClicked'");
    target.tvAllOrderCenter = Utils.castView(view, R.id.tv_all_order_center, "field 'tvAllOrderCenter'", TextView.class);
    tvAllOrderCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Comment-section views: a RelativeLayout container and a RecyclerView for the list.
    target.detailSaleCommpent = Utils.findRequiredViewAsType(source, R.id.detail_sale_commpent, "field 'detailSaleCommpent'", RelativeLayout.class);
    target.rvDetailCommpent = Utils.findRequiredViewAsType(source, R.id.rv_detail_commpent, "field 'rvDetailCommpent'", RecyclerView.class);
    target.ivDetailShop = Utils.findRequiredViewAsType(source, R.id.iv_detail_shop, "field 'ivDetailShop'", ImageView.class);
    target.rtDetailShop = Utils.findRequiredViewAsType(source, R.id.rt_detail_shop, "field 'rtDetailShop'", RelativeLayout.class);
    target.rvShopRecommend = Utils.findRequiredViewAsType(source, R.id.rv_shop_recommend, "field 'rvShopRecommend'", RecyclerView.class);
    // The field name does not follow the id here: x5webview is bound to R.id.webview_detail, with
    // the WebView class from com.tencent.smtt.sdk rather than the platform one.
    target.x5webview = Utils.findRequiredViewAsType(source, R.id.webview_detail, "field 'x5webview'", WebView.class);
    // Clickable view; its debounced listener is stored for removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_detail_buy, "field 'tvDetailBuy' and method 'onViewClicked'");
    target.tvDetailBuy = Utils.castView(view, R.id.tv_detail_buy, "field 'tvDetailBuy'", TextView.class);
    tvDetailBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field and id are spelled tvDetaalShopname and tv_detaal_shopname. This view is distinct
    // from tv_detail_shopname, which is bound further down with a click listener only.
    target.tvDetaalShopname = Utils.findRequiredViewAsType(source, R.id.tv_detaal_shopname, "field 'tvDetaalShopname'", TextView.class);
    // Clickable text view routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_detail_allname, "field 'tvDetailAllname' and method 'onViewClicked'");
    target.tvDetailAllname = Utils.castView(view, R.id.tv_detail_allname, "field 'tvDetailAllname'", TextView.class);
    tvDetailAllnameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Clickable text view routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_detail_reddou_shop, "field 'tvDetailReddouShop' and method 'onViewClicked'");
    target.tvDetailReddouShop = Utils.castView(view, R.id.tv_detail_reddou_shop, "field 'tvDetailReddouShop'", TextView.class);
    tvDetailReddouShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only text view with no listener.
    target.tvDetailGoldenbean = Utils.findRequiredViewAsType(source, R.id.tv_detail_goldenbean, "field 'tvDetailGoldenbean'", TextView.class);
    // The next four clickable views are LinearLayouts and text views, but all of them share the
    // same onViewClicked target.
    view = Utils.findRequiredView(source, R.id.ll_detail_kefu, "field 'llDetailKefu' and method 'onViewClicked'");
    target.llDetailKefu = Utils.castView(view, R.id.ll_detail_kefu, "field 'llDetailKefu'", LinearLayout.class);
    llDetailKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Clickable LinearLayout routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_detail_store, "field 'llDetailStore' and method 'onViewClicked'");
    target.llDetailStore = Utils.castView(view, R.id.ll_detail_store, "field 'llDetailStore'", LinearLayout.class);
    llDetailStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Clickable LinearLayout routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_detail_icon_cart, "field 'llDetailIconCart' and method 'onViewClicked'");
    target.llDetailIconCart = Utils.castView(view, R.id.ll_detail_icon_cart, "field 'llDetailIconCart'", LinearLayout.class);
    llDetailIconCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Clickable text view routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_detail_add_shop, "field 'tvDetailAddShop' and method 'onViewClicked'");
    target.tvDetailAddShop = Utils.castView(view, R.id.tv_detail_add_shop, "field 'tvDetailAddShop'", TextView.class);
    tvDetailAddShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only count text and the RelativeLayout that holds the add and buy controls.
    target.tvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", TextView.class);
    target.rlAddAndBuy = Utils.findRequiredViewAsType(source, R.id.rl_add_and_buy, "field 'rlAddAndBuy'", RelativeLayout.class);
    // Despite the btn prefix, the view is cast to TextView, so the layout only has to give a
    // TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_detail_buy, "field 'btnDetailBuy' and method 'onViewClicked'");
    target.btnDetailBuy = Utils.castView(view, R.id.btn_detail_buy, "field 'btnDetailBuy'", TextView.class);
    btnDetailBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Containers and a gift RecyclerView bound by type, with no click handling.
    target.llBtnBuy = Utils.findRequiredViewAsType(source, R.id.ll_btn_buy, "field 'llBtnBuy'", LinearLayout.class);
    target.llAllDetailPage = Utils.findRequiredViewAsType(source, R.id.ll_all_detail_page, "field 'llAllDetailPage'", LinearLayout.class);
    target.rlGifts = Utils.findRequiredViewAsType(source, R.id.rl_gifts, "field 'rlGifts'", RelativeLayout.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.llGifts = Utils.findRequiredViewAsType(source, R.id.ll_gifts, "field 'llGifts'", LinearLayout.class);
    // Display-only text fields, bound by type with no listeners.
    target.tvDetailStatrupShop = Utils.findRequiredViewAsType(source, R.id.tv_detail_statrup_shop, "field 'tvDetailStatrupShop'", TextView.class);
    target.tvDetailStarup = Utils.findRequiredViewAsType(source, R.id.tv_detail_starup, "field 'tvDetailStarup'", TextView.class);
    target.tvDetailHmbc = Utils.findRequiredViewAsType(source, R.id.tv_detail_hmbc, "field 'tvDetailHmbc'", TextView.class);
    // Limit-price and countdown views, all display-only.
    target.tvLimitMoney = Utils.findRequiredViewAsType(source, R.id.tv_limit_money, "field 'tvLimitMoney'", TextView.class);
    target.tvLimitNomoney = Utils.findRequiredViewAsType(source, R.id.tv_limit_nomoney, "field 'tvLimitNomoney'", TextView.class);
    target.tvLimitUnit = Utils.findRequiredViewAsType(source, R.id.tv_limit_unit, "field 'tvLimitUnit'", TextView.class);
    target.tvLimitName = Utils.findRequiredViewAsType(source, R.id.tv_limit_name, "field 'tvLimitName'", TextView.class);
    target.rlLimitCountdown = Utils.findRequiredViewAsType(source, R.id.rl_limit_countdown, "field 'rlLimitCountdown'", RelativeLayout.class);
    target.tvLimitEndtime = Utils.findRequiredViewAsType(source, R.id.tv_limit_endtime, "field 'tvLimitEndtime'", TextView.class);
    // The last view that gets both a field and a listener.
    view = Utils.findRequiredView(source, R.id.ll_search_detail, "field 'llSearchDetail' and method 'onViewClicked'");
    target.llSearchDetail = Utils.castView(view, R.id.ll_search_detail, "field 'llSearchDetail'", LinearLayout.class);
    llSearchDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four countdown text views and their LinearLayout container.
    target.tvCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'tvCountdownDay'", TextView.class);
    target.tvCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'tvCountdownHour'", TextView.class);
    target.tvCountdownMins = Utils.findRequiredViewAsType(source, R.id.tv_countdown_mins, "field 'tvCountdownMins'", TextView.class);
    target.tvCountdownSs = Utils.findRequiredViewAsType(source, R.id.tv_countdown_ss, "field 'tvCountdownSs'", TextView.class);
    target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
    // Bound as plain View with no cast, so any view class at these ids is accepted.
    target.viewShop = Utils.findRequiredView(source, R.id.view_shop, "field 'viewShop'");
    target.viewShopRecommend = Utils.findRequiredView(source, R.id.view_shop_recommend, "field 'viewShopRecommend'");
    // Recommendation header text and its RelativeLayout, display-only.
    target.tvShopRecommend = Utils.findRequiredViewAsType(source, R.id.tv_shop_recommend, "field 'tvShopRecommend'", TextView.class);
    target.rtShopRecommend = Utils.findRequiredViewAsType(source, R.id.rt_shop_recommend, "field 'rtShopRecommend'", RelativeLayout.class);
    // A listener-only binding: the activity gets no field for this id, so the view is reachable
    // only through tvDetailShopnameClickView and the clickedView argument passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_detail_shopname, "method 'onViewClicked'");
    tvDetailShopnameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeDetailActivity target = this.target;
    // Guards against a second call. Without it, the listener calls below would fail on the
    // click-view fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so the binding stops holding the activity even though
    // the rest of unbind still works on the local copy.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity stops referencing
    // its views after unbind.
    target.llSearchBack = null;
    target.etSearchGoods = null;
    target.ivClear = null;
    target.llShare = null;
    target.bannerDetail = null;
    target.tvDetailMoney = null;
    target.tvDetailNomoney = null;
    target.tvDetailSaleName = null;
    target.tvDetailSaleAddress = null;
    target.tvDetailReddouNumber = null;
    target.tvDetailSaveNumber = null;
    target.tvDetailCommpent = null;
    target.tvAllOrderCenter = null;
    target.detailSaleCommpent = null;
    target.rvDetailCommpent = null;
    target.ivDetailShop = null;
    target.rtDetailShop = null;
    target.rvShopRecommend = null;
    target.x5webview = null;
    target.tvDetailBuy = null;
    target.tvDetaalShopname = null;
    target.tvDetailAllname = null;
    target.tvDetailReddouShop = null;
    target.tvDetailGoldenbean = null;
    target.llDetailKefu = null;
    target.llDetailStore = null;
    target.llDetailIconCart = null;
    target.tvDetailAddShop = null;
    target.tvShopNumber = null;
    target.rlAddAndBuy = null;
    target.btnDetailBuy = null;
    target.llBtnBuy = null;
    target.llAllDetailPage = null;
    target.rlGifts = null;
    target.rvGift = null;
    target.llGifts = null;
    target.tvDetailStatrupShop = null;
    target.tvDetailStarup = null;
    target.tvDetailHmbc = null;
    target.tvLimitMoney = null;
    target.tvLimitNomoney = null;
    target.tvLimitUnit = null;
    target.tvLimitName = null;
    target.rlLimitCountdown = null;
    target.tvLimitEndtime = null;
    target.llSearchDetail = null;
    target.tvCountdownDay = null;
    target.tvCountdownHour = null;
    target.tvCountdownMins = null;
    target.tvCountdownSs = null;
    target.llCountdown = null;
    target.viewShop = null;
    target.viewShopRecommend = null;
    target.tvShopRecommend = null;
    target.rtShopRecommend = null;

    // Each stored clickable view has its listener removed and is then dropped, so the listeners,
    // which capture the activity, stop referencing it.
    llSearchBackClickView.setOnClickListener(null);
    llSearchBackClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
    tvDetailReddouNumberClickView.setOnClickListener(null);
    tvDetailReddouNumberClickView = null;
    tvAllOrderCenterClickView.setOnClickListener(null);
    tvAllOrderCenterClickView = null;
    tvDetailBuyClickView.setOnClickListener(null);
    tvDetailBuyClickView = null;
    tvDetailAllnameClickView.setOnClickListener(null);
    tvDetailAllnameClickView = null;
    tvDetailReddouShopClickView.setOnClickListener(null);
    tvDetailReddouShopClickView = null;
    llDetailKefuClickView.setOnClickListener(null);
    llDetailKefuClickView = null;
    llDetailStoreClickView.setOnClickListener(null);
    llDetailStoreClickView = null;
    llDetailIconCartClickView.setOnClickListener(null);
    llDetailIconCartClickView = null;
    tvDetailAddShopClickView.setOnClickListener(null);
    tvDetailAddShopClickView = null;
    btnDetailBuyClickView.setOnClickListener(null);
    btnDetailBuyClickView = null;
    llSearchDetailClickView.setOnClickListener(null);
    llSearchDetailClickView = null;
    // Listener-only view: no activity field was nulled for it above, so this is the only cleanup
    // it gets.
    tvDetailShopnameClickView.setOnClickListener(null);
    tvDetailShopnameClickView = null;
  }
}
