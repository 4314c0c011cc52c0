/*
 * Shows a paged two-column grid of offline-mall goods, where the intent extra "status" picks the
 * query: 101 hot items, 102 recommended items, 100 all goods, and any other value a category taken
 * from the categoryId and categoryName extras. Each query method builds a parameter map from the
 * shared fields searchname, mDescs and current, and hands it to
 * LineCenterPresenter.getCenterGoodsMap. Results come back through setHomeLikeList, which appends
 * to list and redraws the adapter. Pull-to-refresh and keyword searches in onResume reset current
 * to 1 and clear list before querying, while load-more only advances current, so pages accumulate.
 */
package com.nordalio.android.index.offlinecenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.RecyclerviewUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;
import com.nordalio.android.index.home.bean.LineNewBean;
import com.nordalio.android.index.homedetail.HomeDetailActivity;
import com.nordalio.android.index.offlinecenter.adapter.SearchLineAdapter;
import com.nordalio.android.index.offlinecenter.mvp.contract.LineCenterContract;
import com.nordalio.android.index.offlinecenter.mvp.presenter.LineCenterPresenter;
import com.nordalio.android.index.search.SearchHistoryActivity;
import com.nordalio.android.user.bean.ChangePwdBean;
import com.nordalio.android.user.bean.NearbyShopBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 线下商城--商品搜索界面
 */
public class LineSearchActivity extends BaseActionBarActivity<LineCenterPresenter> implements LineCenterContract.View {
    /**
     * mDescs is sent as the "descs" parameter, and null is sent as an empty string.
     */
    String mDescs;
    /**
     * searchstatus is read from SPUtils in onResume; a nonzero value means a keyword search
     * applies.
     */
    int searchstatus;
    /**
     * status selects the query branch in initView, onResume and both refresh listeners; it
     * defaults to 0 when the extra is absent, and 0 falls into the category branch.
     */
    private int status;//"100"  //获取所有商品列表
    private String isSpecial; //今日爆款状态
    private String isRecommend; //新品推荐状态
    private String categoryId; //商品首页侧滑分类
    private String titleIdname;//商品首页侧滑分类
    private String searchname; //获得搜索框中的商品名称
    private SearchLineAdapter searchAdapter;
    @BindView(R.id.ll_line_search)
    LinearLayout llLineSearch;
    @BindView(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @BindView(R.id.rl_line_search)
    RelativeLayout rlLineSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;
    /*****  model Data *******/
    List<HomeLike.Data.Records> list = new ArrayList<>();
    /**
     * current is the 1-based page number sent as "current"; with a page size of 6, page 3 asks for
     * items 13 to 18.
     */
    private int current = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_search;
    }

    @Override
    protected void initView() {
        // The presenter is created here, so onResume's null check skips all reloading until
        // initView has run.
        mPresenter = new LineCenterPresenter();
        mPresenter.attachView(this);
        status = getIntent().getIntExtra("status", 0);
        // searchstatus still holds its default 0 here unless onResume has already set it, so the
        // first query normally carries no keyword.
        if (searchstatus == 0) {
            searchname = "";
        } else {
            searchname = SPUtils.getString("searchname", "");
        }
        // Each branch sets the title and sends the first page query; the category branch takes its
        // title from the categoryName extra.
        if (status == 101) {
            setCenterText("今日爆款");
            isSpecial = getIntent().getStringExtra("isSpecial");
            current = 1;
            list.clear();
            searchIsSpecial(isSpecial);
        } else if (status == 102) {
            setCenterText("新品推荐");
            isRecommend = getIntent().getStringExtra("isRecommend");
            current = 1;
            list.clear();
            searchIsRecommend(isRecommend);
        } else if (status == 100) {
            setCenterText("商品列表");
            current = 1;
            list.clear();
            searchAll();
        } else {
            titleIdname = getIntent().getStringExtra("categoryName");
            setCenterText(titleIdname);

            categoryId = getIntent().getStringExtra("categoryId");
            // On first creation current is already 1 and list is empty, so this branch needs no
            // reset.
            searchIdName(categoryId);
        }
        // The adapter and refresh listeners are created after the first query has been sent.
        initAdapter();
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            searchstatus = SPUtils.getInt("searchstatus", 0);
            // With no keyword search pending nothing is reloaded, so the items shown earlier stay.
            if (searchstatus == 0) {
                searchname = "";
            } else {
                // A keyword search restarts from page 1 with an empty list, shows the keyword in
                // the search bar, and reruns the current mode's query with goodsName added.
                current = 1;
                list.clear();
                searchAdapter.notifyDataSetChanged();
                searchname = SPUtils.getString("searchname", "");
                tvSearchGoods.setText(searchname);
                if (status == 101) {
                    setCenterText("今日爆款");
                    isSpecial = getIntent().getStringExtra("isSpecial");
                    searchIsSpecial(isSpecial);
                } else if (status == 102) {
                    setCenterText("新品推荐");
                    isRecommend = getIntent().getStringExtra("isRecommend");
                    searchIsRecommend(isRecommend);
                } else if (status == 100) {
                    setCenterText("商品列表");
                    searchAll();
                } else {
                    // The category title reuses titleIdname stored by initView instead of
                    // rereading the extra.
                    setCenterText(titleIdname);
                    categoryId = getIntent().getStringExtra("categoryId");
                    searchIdName(categoryId);
                }
            }
        }
    }

    private void initAdapter() {
        searchAdapter = new SearchLineAdapter(context, list);
        // Two columns that scroll vertically.
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(layout);
        RecyclerviewUtils.setStaggeredGridLayout(layout, rvSearch);
        rvSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                intent.putExtra("categoryId", searchAdapter.getData().get(pos).getCategoryId());
                intent.putExtra("id", searchAdapter.getData().get(pos).getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Both calls are made so that whichever gesture started the request, refresh or load-more,
     * stops its indicator.
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();// 结束加载
        refreshLayout.finishRefresh();// 结束刷新
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and empties the grid before the
                // request, so old items never mix with the new first page.
                current = 1;
                list.clear();
                searchAdapter.notifyDataSetChanged();
                if (status == 101) { //今日爆款
                    searchIsSpecial(isSpecial);
                } else if (status == 102) { //新品推荐
                    searchIsRecommend(isRecommend);
                } else if (status == 100) { //搜索全部
                    setCenterText("商品列表");
                    searchAll();
                } else {
                    searchIdName(categoryId);
                }
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page without clearing list, and the response is
                // appended, e.g. from 6 items after page 1 to 12 after page 2.
                current = current + 1;
                if (status == 101) { //今日爆款
                    searchIsSpecial(isSpecial);
                } else if (status == 102) { //新品推荐
                    searchIsRecommend(isRecommend);
                } else if (status == 100) { //搜索全部
                    searchAll();
                } else { //商品分类
                    // Only the category branch rereads its key from the intent here; the other
                    // branches reuse the fields set earlier.
                    categoryId = getIntent().getStringExtra("categoryId");
                    searchIdName(categoryId);
                }
            }
        });
    }

    /**
     * 获取今日爆款
     */
    private void searchIsSpecial(String isSpecial) {
        // isSpecial is sent under the key "isHot".
        Map map = new HashMap();
        map.put("isHot", isSpecial);
        // An empty or null keyword is normalized to "" and goodsName is left out, so the server
        // gets no name filter.
        if (TextUtils.isEmpty(searchname)) {
            searchname = "";
        } else {
            map.put("goodsName", searchname);
        }
        if (mDescs == null) {
            map.put("descs", "");
        } else {
            map.put("descs", mDescs);
        }
        // current is sent as a string, and the page size is fixed at 6 items.
        map.put("current", current + ""); //  第几页  必传
        map.put("size", "6");   //   每页数量    必传
        mPresenter.getCenterGoodsMap(map);
    }

    /**
     * 获取新品推荐
     */
    private void searchIsRecommend(String isRecommend) {
        Map map = new HashMap();
        // Same parameters as searchIsSpecial, but filtered by isRecommend instead of isHot.
        map.put("isRecommend", isRecommend);
        if (TextUtils.isEmpty(searchname)) {
            searchname = "";
        } else {
            map.put("goodsName", searchname);
        }
        if (mDescs == null) {
            map.put("descs", "");
        } else {
            map.put("descs", mDescs);
        }
        map.put("current", current + ""); //  第几页  必传
        map.put("size", "6");   //   每页数量    必传
        mPresenter.getCenterGoodsMap(map);
    }

    /**
     * 获取商品列表
     */
    private void searchAll() {
        // No mode filter is added, so only the keyword, descs and paging narrow the result.
        Map map = new HashMap();
        if (TextUtils.isEmpty(searchname)) {
            searchname = "";
        } else {
            map.put("goodsName", searchname);
        }
        if (mDescs == null) {
            map.put("descs", "");
        } else {
            map.put("descs", mDescs);
        }
        map.put("current", current + ""); //  第几页  必传
        map.put("size", "6");   //   每页数量    必传
        mPresenter.getCenterGoodsMap(map);
    }

    /**
     * 根据分类id获取商品信息
     */
    private void searchIdName(String category) {
        Map map = new HashMap();
        // category is sent as categoryId, with the same keyword and paging rules as the other
        // queries.
        map.put("categoryId", category);
        if (TextUtils.isEmpty(searchname)) {
            searchname = "";
        } else {
            map.put("goodsName", searchname);
        }
        if (mDescs == null) {
            map.put("descs", "");
        } else {
            map.put("descs", mDescs);
        }
        map.put("current", current + ""); //  第几页  必传
        map.put("size", "6");   //   每页数量    必传
        mPresenter.getCenterGoodsMap(map);
    }

    @Override
    public void setHomeLikeList(HomeLike bean) {
        // Both indicators are stopped first, whatever the page contains.
        finishRefresh(smartrefreshlayout);
        // A non-empty page shows the data area and appends its records in order.
        if (bean.getData().getRecords().size() > 0) {
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);
            for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                list.add(bean.getData().getRecords().get(i));
            }
            LogUtils.e("ruby--list" + list.size());
        } else {
            // An empty page shows the no-data view only when nothing is loaded yet, so an empty
            // load-more page keeps the existing items visible.
            if (list.isEmpty()) {
                llLoadingData.setVisibility(View.GONE);
                llLoadingNoData.setVisibility(View.VISIBLE);
            }
        }
        // Called in both branches so the grid also reflects a clear done before the request.
        searchAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.rl_line_search)
    public void onViewClicked() {
        Intent intent = new Intent(LineSearchActivity.this, SearchHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void setNewData(LineNewBean bean) {
    }

    @Override
    public void setTodaySell(HomeTodaySell bean) {

    }

    @Override
    public void getNearbyList(NearbyShopBean bean) {

    }

    @Override
    public void getBindUserServiceCenter(ChangePwdBean model) {

    }

    @Override
    public void setHomePic(HomePicBean bean) {

    }
}
