/*
 * Binds the home screen's feed rows, with each AdapterMutilitemBean drawn by one of five layouts
 * chosen by its item type: a banner carousel, a five-column shortcut grid, a new-products strip, a
 * today's-sellers strip and a two-column staggered recommendation list. convert dispatches on that
 * type, and each row builds a fresh nested RecyclerView adapter, or configures the Banner, from
 * the list carried by the bean. Click listeners on the nested rows turn the tapped record into an
 * Intent for a detail, category or search screen, all started through the context passed to the
 * constructor. The "view all" text views are kept in fields that are overwritten on every bind.
 */
package com.nordalio.android.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.common.base.Global;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.index.home.bean.AdapterMutilitemBean;
import com.nordalio.android.index.home.bean.BannerBean;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomeNewBean;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;
import com.nordalio.android.index.homedetail.HomeDetailActivity;
import com.nordalio.android.index.offlinecenter.LineCenterActivity;
import com.nordalio.android.index.product.ProductAreaActivity;
import com.nordalio.android.index.ruby.RubyActivity;
import com.nordalio.android.index.search.SearchActivity;
import com.nordalio.android.index.wholesale.WholesaleActivity;
import com.nordalio.android.user.servicecenter.ServiceCenterActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter whose type codes 1 to 5 must match the values
 * AdapterMutilitemBean.getItemType returns, because both the layout chosen in the constructor and
 * the branch chosen in convert depend on them.
 */
public class IndexMultiItemAdapter extends BaseMultiItemQuickAdapter<AdapterMutilitemBean, BaseViewHolder> {
    protected final String TAG = getClass().getSimpleName();

    /**
     * Used for every Intent and nested adapter, so it must be able to start activities, which
     * normally means an Activity context.
     */
    public Context context;

    /**
     * Row view references filled only by initNewView, which overwrites them on each call, so they
     * hold the views of the last row bound there.
     */
    private LinearLayout llDetailItem1, llDetailItem2, llDetailItem3;
    private TextView tvItemMoney1, tvItemMoney2, tvItemMoney3;//商品人民币标价
    private TextView tvItemSellNumber1, tvItemSellNumber2, tvItemSellNumber3;//已售商品数量
    private TextView tvItemNew1, tvItemNew2, tvItemNew3;//新品上市商品名称
    private ImageView imageviewItemNew1, imageviewItemNew2, imageviewItemNew3;//新品上市商品图标
    /**
     * Reassigned on every bind of a type 3 row, so it points at the most recently bound
     * new-products row rather than at a fixed view.
     */
    private TextView tvItemNewall;//新品区查看全部
    private TextView tvItemTodayall;//今日热卖区查看全部

    public ArrayList<BannerBean.Data> bannerData;//banner数据
    public HomeNewBean.Data homenewData;
    /**
     * Flag read back by isVisible; changing it through setVisible forces every row to rebind.
     */
    private boolean isVisible;

    /**
     * Registers one layout per type code before any binding happens, so each bean's type must be
     * one of 1 to 5 or the base adapter has no layout to inflate for it.
     */
    public IndexMultiItemAdapter(Context context, List<AdapterMutilitemBean> data) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.item_banner_layout);
        addItemType(2, R.layout.item_image_layout);
        addItemType(3, R.layout.item_new_layout);
        addItemType(4, R.layout.item_today_layout);
        addItemType(5, R.layout.item_like_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, AdapterMutilitemBean item) {
        // Dispatches on the same codes registered in the constructor. Types 1, 2 and 5 bind
        // nothing when their list is null, while types 3 and 4 hide their container.
        switch (item.getItemType()) {
            // banner
            case 1:
                // A null list leaves the banner view unconfigured. An empty list still reaches
                // initBannerData and starts a banner with zero images, and the log prints an empty
                // name instead of calling get(0).
                if (item.getBannerData() != null) {
                    LogUtils.v(TAG, "打印adapter banner的数据" + (item.getBannerData().isEmpty() ? "" : item.getBannerData().get(0).getName()));
                    Banner banner = helper.getView(R.id.banner);
                    // A new empty list is passed each time, so images from a previous bind of this
                    // row are not carried over.
                    initBannerData(item, banner, new ArrayList<String>());
                }
                break;
            // 新品区
            case 3:
                LinearLayout llayout = helper.getView(R.id.ll_index_new);
                // Only null hides the section. An empty list keeps it visible and binds an empty
                // grid.
                if (item.getHomenewdataLists() != null) {
                    llayout.setVisibility(View.VISIBLE);
                    initRvNewData(helper, item.getHomenewdataLists());
                    tvItemNewall = helper.getView(R.id.tv_item_newall);
                    // Status 101 and isSpecial "1" are the extras SearchActivity receives for this
                    // section. Status 102 and isRecommend "1" are used by the today section below.
                    tvItemNewall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, SearchActivity.class);
                            intent.putExtra("status", 101);
                            intent.putExtra("isSpecial", "1");
                            context.startActivity(intent);
                        }
                    });
                } else {
                    LogUtils.d("newnewnewwwwwwwww");
                    llayout.setVisibility(View.GONE);
                }
                break;

            // 今日热卖区
            case 4:
                LinearLayout ll_today = helper.getView(R.id.ll_index_today);
                // Mirrors the new-products branch: null hides the container, while any non-null
                // list, even an empty one, shows it.
                if (item.getHomeTodayDataLists() != null) {
                    ll_today.setVisibility(View.VISIBLE);
                    initRvTodayData(helper, item.getHomeTodayDataLists());
                    tvItemTodayall = helper.getView(R.id.tv_item_todayall);
                    tvItemTodayall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, SearchActivity.class);
                            intent.putExtra("status", 102);
                            intent.putExtra("isRecommend", "1");
                            context.startActivity(intent);
                        }
                    });
                } else {
                    LogUtils.d("tttttttttt");
                    ll_today.setVisibility(View.GONE);
                }
                break;

            // 快捷入口
            case 2:
                if (item.getHomePicdata() != null) {
                    RecyclerView recyclerView = helper.getView(R.id.rv_home_pic);
                    // A new adapter and grid layout manager are created on every bind, replacing
                    // whatever the nested RecyclerView held before.
                    HomePicAdapter homePicAdapter = new HomePicAdapter(context, item.getHomePicdata());
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
                    recyclerView.setAdapter(homePicAdapter);
                    homePicAdapter.notifyDataSetChanged();

                    homePicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The listener captures the bean, so it reads the list as it is when
                            // the tap happens and uses the tapped position as an index into it.
                            if (item.getHomePicdata() != null) {
                                LogUtils.d("indexPic--", item.getHomePicdata().toString());
                                // Routes by comparing the category name with fixed labels in
                                // order, where the first match wins. Any name matching none of
                                // them falls through to SearchActivity with that name and id.
                                if (item.getHomePicdata().get(position).getCategoryName().equals("产品区")) {
                                    Intent intent = new Intent(context, ProductAreaActivity.class);
                                    intent.putExtra("categoryId", item.getHomePicdata().get(position).getId());
                                    intent.putExtra("categoryName", item.getHomePicdata().get(position).getCategoryName());
                                    context.startActivity(intent);

                                } else if (item.getHomePicdata().get(position).getCategoryName().equals("批发区")) {
                                    Intent intent = new Intent(context, WholesaleActivity.class);
                                    intent.putExtra("categoryId", item.getHomePicdata().get(position).getId());
                                    intent.putExtra("categoryName", item.getHomePicdata().get(position).getCategoryName());
                                    context.startActivity(intent);
                                } else if (item.getHomePicdata().get(position).getCategoryName().equals("红宝区")) {
                                    Intent intent = new Intent(context, RubyActivity.class);
                                    intent.putExtra("categoryId", item.getHomePicdata().get(position).getId());
                                    intent.putExtra("categoryName", item.getHomePicdata().get(position).getCategoryName());
                                    context.startActivity(intent);
                                } else if (item.getHomePicdata().get(position).getCategoryName().equals("服务中心")) {
                                    // The two service-center routes send only the extra
                                    // CURRENTCENTER with value 1001 and no category id or name.
                                    Intent intent = new Intent(context, ServiceCenterActivity.class);
                                    intent.putExtra("CURRENTCENTER", 1001);
                                    context.startActivity(intent);
                                } else if (item.getHomePicdata().get(position).getCategoryName().equals("线下服务")) {
                                    Intent intent = new Intent(context, LineCenterActivity.class);
                                    intent.putExtra("CURRENTCENTER", 1001);
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, SearchActivity.class);
                                    intent.putExtra("categoryName", item.getHomePicdata().get(position).getCategoryName());
                                    intent.putExtra("categoryId", item.getHomePicdata().get(position).getId());
                                    context.startActivity(intent);
                                }
                            }


                        }
                    });
                }
                break;

            // 猜你喜欢
            case 5:
                if (item.getHomeLikeListdata() != null) {
                    RecyclerView likeRv = helper.getView(R.id.home_like_recyclerview);
                    HomeLikeAdapter likeAdapter = new HomeLikeAdapter(context, item.getHomeLikeListdata());
                    // Adds a header view to the nested adapter on each bind. Because the adapter
                    // itself is new each time, only one header sits in the list shown.
                    likeAdapter.addHeaderView(Global.inflate(R.layout.guess_like));

                    // Two vertical staggered columns, so cards of different heights pack without
                    // aligning rows.
                    likeRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    likeRv.setAdapter(likeAdapter);
                    likeAdapter.notifyDataSetChanged();

                    likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Opens the detail screen with the tapped record's category id and id,
                            // read from the bean's list at the position the listener reports.
                            Intent intent = new Intent(context, HomeDetailActivity.class);
                            intent.putExtra("categoryId", item.getHomeLikeListdata().get(position).getCategoryId());
                            intent.putExtra("id", item.getHomeLikeListdata().get(position).getId());
                            context.startActivity(intent);
                        }
                    });
                }
                break;

            default:
                break;
        }


    }

    /**
     * Fills the today row's nested grid with three columns and wires taps to the detail screen. It
     * looks up rv_index_new_data inside this row's own layout, so it shares only an id name with
     * the new-products row.
     */
    private void initRvTodayData(BaseViewHolder helper, List<HomeTodaySell.Data.Records> tCategoryId) {
        RecyclerView recyclerView = helper.getView(R.id.rv_index_new_data);
        HomeTodayDataAdapter homeTodayDataAdapter = new HomeTodayDataAdapter(context, tCategoryId);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(homeTodayDataAdapter);
        homeTodayDataAdapter.notifyDataSetChanged();
        homeTodayDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                // Reads the record back through the nested adapter's getItem rather than the
                // captured list, so it follows whatever data that adapter holds at tap time.
                intent.putExtra("categoryId", homeTodayDataAdapter.getItem(position).getCategoryId());
                intent.putExtra("id", homeTodayDataAdapter.getItem(position).getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Same construction as initRvTodayData, with HomeNewDataAdapter and new-product records
     * instead.
     */
    private void initRvNewData(BaseViewHolder helper, List<HomeNewBean.Data.Records> tCategoryId) {
        RecyclerView recyclerView = helper.getView(R.id.rv_index_new_data);
        HomeNewDataAdapter homeNewDataAdapter = new HomeNewDataAdapter(context, tCategoryId);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(homeNewDataAdapter);
        homeNewDataAdapter.notifyDataSetChanged();

        homeNewDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                intent.putExtra("categoryId", homeNewDataAdapter.getItem(position).getCategoryId());
                intent.putExtra("id", homeNewDataAdapter.getItem(position).getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * @param banner :初始化banner
     */
    private void initBannerData(AdapterMutilitemBean datas, Banner banner, List<String> bannerImgs) {
        // Collects one image source per banner entry in list order. For example, three entries
        // give three slides shown in that order.
        for (BannerBean.Data item : datas.getBannerData()) {
            bannerImgs.add(item.getImg());
        }
        //设置图片加载器
        banner.setImageLoader(new MyImageLoader());
        //设置图片集合
        banner.setImages(bannerImgs);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomOutSlide);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2500);
        //设置指示器样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        //圆角轮播图
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);

        //启动轮播图
        banner.start();
    }


    /**
     * @param helper 新品区条目视图
     */
    private void initNewView(BaseViewHolder helper) {
        llDetailItem1 = helper.getView(R.id.ll_detail_item1);
        llDetailItem2 = helper.getView(R.id.ll_detail_item2);
        llDetailItem3 = helper.getView(R.id.ll_detail_item3);

        tvItemMoney1 = helper.getView(R.id.tv_item_money1);
        tvItemMoney2 = helper.getView(R.id.tv_item_money2);
        tvItemMoney3 = helper.getView(R.id.tv_item_money3);
        tvItemSellNumber1 = helper.getView(R.id.tv_item_sell_number1);
        tvItemSellNumber2 = helper.getView(R.id.tv_item_sell_number2);
        tvItemSellNumber3 = helper.getView(R.id.tv_item_sell_number3);
        tvItemNew1 = helper.getView(R.id.tv_item_new1);
        tvItemNew2 = helper.getView(R.id.tv_item_new2);
        tvItemNew3 = helper.getView(R.id.tv_item_new3);
        imageviewItemNew1 = helper.getView(R.id.iv_item_new1);
        imageviewItemNew2 = helper.getView(R.id.iv_item_new2);
        imageviewItemNew3 = helper.getView(R.id.iv_item_new3);
        tvItemNewall = helper.getView(R.id.tv_item_newall);


    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Every visibility change rebinds all rows, which rebuilds each nested adapter and restarts
     * the banner configuration.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
        notifyDataSetChanged();
    }


    /**
     * Inner class handed to the Banner. The Banner calls displayImage for each slide and passes
     * one of the image sources collected in initBannerData as path.
     */
    public class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片
            GlideUtils.setImageView(context, path, imageView, 8);
        }
    }

}
