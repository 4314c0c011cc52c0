/*
 * Shows a screen with four product sections: a paged category grid, two three-item grids and an
 * endless two-column "like" list. initView wires the adapters and refresh layout, then fires
 * presenter requests. The presenter answers through the set* callbacks, which append results to
 * lists shared with the adapters and refresh them. Pull-to-refresh and load-more page only the
 * "like" list through the shared current counter. Taps open HomeDetailActivity for a product, or
 * LineSearchActivity with status, flag or category extras.
 */
package com.nordalio.android.index.offlinecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseMvpActivity;
import com.nordalio.android.common.base.Global;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.index.adapter.HomeLikeAdapter;
import com.nordalio.android.index.adapter.HomePicAdapter;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;
import com.nordalio.android.index.home.bean.LineNewBean;
import com.nordalio.android.index.homedetail.HomeDetailActivity;
import com.nordalio.android.index.offlinecenter.adapter.CenterNewAdapter;
import com.nordalio.android.index.offlinecenter.adapter.CenterToadyDataAdapter;
import com.nordalio.android.index.offlinecenter.adapter.HomeTopicPagerAdapter;
import com.nordalio.android.index.offlinecenter.adapter.TopicAdapter;
import com.nordalio.android.index.offlinecenter.mvp.contract.LineCenterContract;
import com.nordalio.android.index.offlinecenter.mvp.presenter.LineCenterPresenter;
import com.nordalio.android.user.bean.ChangePwdBean;
import com.nordalio.android.user.bean.NearbyShopBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

/**
 * 线下中心
 */
public class LineCenterActivity extends BaseMvpActivity<LineCenterPresenter> implements LineCenterContract.View, TopicAdapter.OnItemClickListener {
    /**
     * ButterKnife.bind in onCreate fills these view fields and wires onViewClicked; they are null
     * before binding and after unbind.
     */
    @BindView(R.id.ll_search_back)
    LinearLayout llSearchBack;
    @BindView(R.id.et_search_goods)
    TextView etSearchGoods;
    @BindView(R.id.rl_line_center)
    RelativeLayout rlLineCenter;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rv_center_ishot)
    RecyclerView rvCenterIsHot;
    @BindView(R.id.rv_center_istoady)
    RecyclerView rvCenterIstoady;
    @BindView(R.id.rv_center_like)
    RecyclerView rvCenterLike;
    @BindView(R.id.tv_line_newall)
    TextView tvLineNewall;
    @BindView(R.id.ll_line_new)
    LinearLayout llLineNew;


    @BindView((R.id.tv_line_today_all))
    TextView tvLineTodayAll;
    @BindView(R.id.ll_line_today)
    LinearLayout llLineToday;


    /**
     * Looked up with findViewById in initView rather than bound, and used by initTypeViewPager
     * once category data arrives.
     */
    private ViewPager topicViewPager;
    private MagicIndicator topicIndicator;
    /**
     * Reassigned for every page built, so it ends up holding the adapter of the last page only.
     */
    private TopicAdapter menuAdapter;

    /**
     * One-based page number of the "like" list; reset to 1 on refresh, incremented on load-more
     * and sent as "current".
     */
    int current = 1;

    CenterNewAdapter newAdapter;
    CenterToadyDataAdapter toadyDataAdapter;
    HomeLikeAdapter homeLikeAdapter;
    HomePicAdapter homePicAdapter;
    /**
     * Category items are only ever appended here, never cleared, so each setHomePic rebuilds the
     * pager from everything received so far.
     */
    List<HomePicBean.Data> homePicList = new ArrayList<>();

    /**
     * Each list is filled by a callback, followed by notifyDataSetChanged on the adapter that was
     * constructed over that same list.
     */
    ArrayList<HomeTodaySell.Data.Records> hometodayList = new ArrayList<>();

    ArrayList<LineNewBean.Data.Records> newList = new ArrayList<>();

    ArrayList<HomeLike.Data.Records> likeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates the @BindView fields and connects the click views to onViewClicked through
        // LineCenterActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        // The presenter is attached and the adapters and pager views are set up before any request
        // goes out, because each response callback touches them.
        mPresenter = new LineCenterPresenter();
        mPresenter.attachView(this);
        initNewAdapter();
        initTodayAdapter();
        initLikeAdapter();
        initRefreshLayout();
        topicViewPager = (ViewPager) findViewById(R.id.topicViewPager);
        topicIndicator = (MagicIndicator) findViewById(R.id.topicIndicator);
        // Category and hot-item requests are sent at once; the hot grid asks for page 1 with size
        // 3, matching the three-item cap in setNewData.
        mPresenter.getCenterPicList("0", "1");
        mPresenter.getCenterNewList("1",1,3);
        // The today request is posted to the main handler and sent 100 ms later, after the
        // requests above and also after getLikeDatas.
        Global.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getCenterDay("1",1,3);
            }
        },100);
        getLikeDatas();
    }


    /**
     * Requests one page of six "like" items, with the page number taken from current and both
     * values sent as strings.
     */
    private void getLikeDatas() {
        Map map = new HashMap<>();
        map.put("current", "" + current);
        map.put("size", "6");
        mPresenter.getCenterGoodsMap(map);
    }

    private void initNewAdapter() {
        newAdapter = new CenterNewAdapter(this, newList);
        // Three columns, vertical, not reversed, so the three kept items fill exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        rvCenterIsHot.setLayoutManager(gridLayoutManager);
        rvCenterIsHot.setAdapter(newAdapter);
        // Opens the detail screen with the tapped item's categoryId and id, read from the adapter
        // by position.
        newAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                intent.putExtra("categoryId", newAdapter.getItem(position).getCategoryId());
                intent.putExtra("id", newAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }
    private void initTodayAdapter() {
        toadyDataAdapter = new CenterToadyDataAdapter(this, hometodayList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        rvCenterIstoady.setLayoutManager(gridLayoutManager);
        rvCenterIstoady.setAdapter(toadyDataAdapter);
        toadyDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                intent.putExtra("categoryId", toadyDataAdapter.getItem(position).getCategoryId());
                intent.putExtra("id", toadyDataAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }
    private void initLikeAdapter() {
        homeLikeAdapter = new HomeLikeAdapter(this, likeList);
        // Two staggered columns, so cards of different heights pack without aligned rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvCenterLike.setLayoutManager(staggeredGridLayoutManager);
        rvCenterLike.setAdapter(homeLikeAdapter);

        homeLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                // Reads the item straight from the adapter's backing data by position, unlike the
                // other two grids, which use getItem.
                intent.putExtra("categoryId", homeLikeAdapter.getData().get(position).getCategoryId());
                intent.putExtra("id", homeLikeAdapter.getData().get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @OnClick({R.id.ll_search_back, R.id.rl_line_center,R.id.tv_line_newall,R.id.tv_line_today_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_back:
                finish();
                break;
            case R.id.rl_line_center:
                Intent intent = new Intent(this, LineSearchActivity.class);
                intent.putExtra("status", 100);
                startActivity(intent);
                break;
            case R.id.tv_line_newall:
                //爆款强推全部
                Intent intent1 = new Intent(context,LineSearchActivity.class);
                intent1.putExtra("status",101);
                intent1.putExtra("isSpecial","1");
                startActivity(intent1);
                break;
            case R.id.tv_line_today_all:
                //新品推荐全部
                Intent intent2 = new Intent(context,LineSearchActivity.class);
                intent2.putExtra("status",102);
                intent2.putExtra("isRecommend","1");
                startActivity(intent2);
                break;
        }
    }

    /**
     * Contract callbacks this screen does not act on; results delivered here are ignored.
     */
    @Override
    public void getBindUserServiceCenter(ChangePwdBean bean) {

    }

    @Override
    public void getNearbyList(NearbyShopBean bean) {

    }

    /**
     * Splits homePicList into pages of row*col items, each page a RecyclerView grid, then links
     * the pages to a dot-line indicator. Example with (2, 4) and 19 items: pagerNum 8, 19/8 gives
     * 2, remainder 3 adds a page, so pageTotal is 3 with ranges [0,8), [8,16) and [16,19).
     */
    private void initTypeViewPager(int row, int col) {
        int pagerNum = row * col;
        int pageTotal = homePicList.size() / pagerNum;
        if (homePicList.size() % pagerNum > 0) {
            pageTotal++;
        }
        //创建存放数据的集合
        ArrayList<RecyclerView> pagerList = new ArrayList<>();
        for (int i = 0; i < pageTotal; i++) {
            //创建一页
            RecyclerView viewPagerName = new RecyclerView(getApplicationContext());

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), col);
            viewPagerName.setLayoutManager(gridLayoutManager);
            int start = i * pagerNum;//起始索引
            int end = (i + 1) * pagerNum;//结束索引
            //数据总数不是每页数量的倍数时，最后一页防止下标越界
            if (end > homePicList.size()) {
                end = homePicList.size();
            }
            // The page gets its own copy of the slice, so later appends to homePicList do not
            // change it.
            List<HomePicBean.Data> template = new ArrayList<>(homePicList.subList(start, end));
            menuAdapter = new TopicAdapter(getApplicationContext(), template);
            menuAdapter.setOnItemClickListener(this);
            viewPagerName.setAdapter(menuAdapter);
            pagerList.add(viewPagerName);
        }
        HomeTopicPagerAdapter adapter = new HomeTopicPagerAdapter(pagerList);
        topicViewPager.setAdapter(adapter);
        int dp = dp2px(getApplicationContext(), 85);
        // More items than one row holds gives row*85 dp (170 dp for two rows); otherwise a single
        // 85 dp row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, homePicList.size() > col ? dp * row : dp);
        topicViewPager.setLayoutParams(layoutParams);

        // Keeps every page alive; with 3 pages the limit is 2. ViewPager raises any value below 1
        // to 1.
        topicViewPager.setOffscreenPageLimit(pageTotal - 1);
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdjustMode(true);
        // Effectively final copy, because pageTotal was modified above and the anonymous adapter
        // can capture only a value that never changes.
        int finalPageTotal = pageTotal;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalPageTotal;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Untitled tab views, so only the indicator line marks the current page.
                IPagerTitleView title = new DummyPagerTitleView(context);
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//指示器固定宽度
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // Shares about 30 dp among the pages using integer division: 3 pages give 10 dp
                // each, 4 pages give 7 dp. Math.max keeps the divisor at least 1 when there are no
                // pages.
                indicator.setLineWidth(UIUtil.dip2px(context, 30 / Math.max(finalPageTotal, 1)));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(getResources().getColor(R.color.home_new_color));
                return indicator;
            }
        });
        topicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(topicIndicator, topicViewPager);
    }

    @Override
    public void onTopicItemClick(HomePicBean.Data data, String categoryName, String categoryId) {  //分类的点击事件
        Intent intent = new Intent(context, LineSearchActivity.class);
        intent.putExtra("categoryName",categoryName);
        intent.putExtra("categoryId",categoryId);
        startActivity(intent);
    }


    /**
     * Converts dp to pixels with the display density and truncates; at density 2.0, 85 dp becomes
     * 170 px.
     */
    public static int dp2px(Context context, float dpValue) {
        return ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void setHomePic(HomePicBean bean) {  // 分类的图片
        LogUtils.e("首页接收到分类的数据--------" + bean.toString());
        for (int i = 0; i < bean.getData().size(); i++) {
            homePicList.add(bean.getData().get(i));
        }
        initTypeViewPager(2, 4);
        if (homePicAdapter != null) {
            homePicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTodaySell(HomeTodaySell sell) {  //今日推荐
        LogUtils.v("线下中心推荐新品数据--------" + sell.toString());
        if(sell.getData().getRecords().size() == 0){
            llLineToday.setVisibility(View.GONE);
        }else {
            llLineToday.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < sell.getData().getRecords().size(); i++) {
            if (sell.getData().getRecords().size() > 0){
                if (i < 3) {
                    hometodayList.add(sell.getData().getRecords().get(i));
                }
            }

        }
        LogUtils.d("新品推荐"+hometodayList.size());
        toadyDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNewData(LineNewBean bean) {  //爆款强推
        LogUtils.v("线下中心今日爆款数据--------" + bean.toString());
        if(bean.getData().getRecords().size() == 0){
            llLineNew.setVisibility(View.GONE);
        }else {
            llLineNew.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < bean.getData().getRecords().size(); i++) {
            if (bean.getData().getRecords().size() > 0){
                if (i < 3) {
                    newList.add(bean.getData().getRecords().get(i));
                }
            }
        }
        newAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHomeLikeList(HomeLike bean) {//猜你喜欢
        LogUtils.v("首页接收到猜你喜欢的数据--------" + bean.toString());
        finishRefresh(smartrefreshlayout);
        for (int i = 0; i < bean.getData().getRecords().size(); i++) {
            likeList.add(bean.getData().getRecords().get(i));
        }
        homeLikeAdapter.notifyDataSetChanged();
    }


    /**
     * 停止刷新
     */
    private void finishRefresh(RefreshLayout smartrefreshlayout) {
        smartrefreshlayout.finishLoadMore();
        smartrefreshlayout.finishRefresh();
    }
    /**
     * Refresh and load-more share current and likeList, so they must not change each other's
     * paging state except as shown here.
     */
    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and clearing the list before the request stops the new first
                // page from being appended after stale items.
                current = 1;
                likeList.clear();
                homeLikeAdapter.notifyDataSetChanged();
                getLikeDatas();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page; setHomeLikeList appends the result after the items
                // already shown.
                current++;
                getLikeDatas();
            }
        });
    }
}
