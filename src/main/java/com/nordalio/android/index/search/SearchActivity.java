/*
 * Shows a paged, sortable product list in a two-column staggered grid and loads it through the
 * presenter. The intent extra "status" picks one of four query builders: 101 filters by isSpecial,
 * 102 by isRecommend, 100 applies no filter, and any other value filters by categoryId. Each
 * builder reads the shared fields searchname, mDescs and current into a request map and passes it
 * to mPresenter.getSearchMap. The presenter replies through onsearch, which appends the records to
 * list. Refresh, the sort tabs and a reload on resume first reset current to 1 and clear list;
 * load more only moves current forward.
 */
package com.nordalio.android.index.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hya.kit.StrKit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseMvpActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.RecyclerviewUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.homedetail.HomeDetailActivity;
import com.nordalio.android.index.search.adapter.SearchAdapter;
import com.nordalio.android.index.search.mvp.contract.SearchContract;
import com.nordalio.android.index.search.mvp.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View, CustomAdapt {

    /**
     * Sort key sent as "descs". It stays null until a sort tab is tapped, and each builder sends
     * null as "" so the server always gets the key.
     */
    String mDescs;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_search_back)
    LinearLayout llSearchBack;
    @BindView(R.id.tv_search_synthesize)
    TextView tvSearchSynthesize;
    @BindView(R.id.tv_search_price)
    TextView tvSearchPrice;
    @BindView(R.id.tv_search_sell)
    TextView tvSearchSell;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    private SearchAdapter searchAdapter;
    private String categoryId;
    /**
     * Only setSearchData assigns this, just before it calls mPresenter.getSearch.
     */
    String currentSearchName;
    /**
     * Assigned only in onResume, from the SPUtils key "searchstatus". A nonzero value means the
     * keyword stored under "searchname" is applied and the list is reloaded.
     */
    int searchstatus;
    /**
     * Backing list handed to SearchAdapter. onsearch appends to it, and every restart at page 1
     * empties it first.
     */
    List<SearchBean.Data.Records> list = new ArrayList<>();
    /**
     * Read once from the intent and reused by refresh, load more, the sort tabs and onResume, so
     * one activity instance always runs the same query type.
     */
    private int status;//状态码
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * 1-based page number sent as "current". It is reset to 1 on every restart and incremented by
     * load more.
     */
    int current = 1;
    @BindView(R.id.et_search_goods)
    EditText etSearchGoods;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ll_search_cancel)
    LinearLayout llSearchCancel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }



    @Override
    protected void initView() {
        // Created here, before any query runs, because each search builder calls mPresenter
        // directly.
        mPresenter = new SearchPresenter();
        mPresenter.attachView(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fullScreen(true)
                .init();

        // A missing extra gives 0, which matches none of 100–102 and so falls into the category
        // branch.
        status = getIntent().getIntExtra("status", 0);
        // searchstatus is only ever set in onResume, so this test uses whatever value the field
        // holds at this point.
        if (searchstatus == 0) {
            searchname = "";
        } else {
            searchname = SPUtils.getString("searchname", "");
        }
        // Each fixed status sets its own title, keeps its filter extra in a field for later
        // reloads, and starts again from page 1.
        if (status == 101) {//新品推荐
            tvName.setText("新品推荐");
            isSpecial = getIntent().getStringExtra("isSpecial");
            current = 1;
            list.clear();
            searchIsSpecial(isSpecial);
        } else if (status == 102) {//今日爆款
            tvName.setText("今日爆款");
            isRecommend = getIntent().getStringExtra("isRecommend");
            current = 1;
            list.clear();
            searchIsRecommend(isRecommend);
        } else if (status == 100) {//全部商品
            tvName.setText("全部商品");
            current = 1;
            list.clear();
            searchAll();
        } else {
            titleIdname = getIntent().getStringExtra("categoryName");
            tvName.setText(titleIdname);
            categoryId = getIntent().getStringExtra("categoryId");
            searchIdName(categoryId);
        }

        //适配器
        initAdapter();

        //刷新加载
        initRefreshLayout();

    }

    /**
     * Keyword sent as "goodsName". An empty string means no keyword filter is applied.
     */
    private String searchname;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; the first comes before initView creates the presenter and loads
        // the list. A zero flag clears the keyword and skips reloading.
        searchstatus = SPUtils.getInt("searchstatus", 0);
        if (searchstatus == 0) {
            searchname = "";
        } else if (mPresenter != null) {
            current = 1;
            list.clear();
            searchAdapter.notifyDataSetChanged();
            searchname = SPUtils.getString("searchname", "");
            tvSearchGoods.setText(searchname);
            if (status == 101) {
                tvName.setText("新品推荐");
                isSpecial = getIntent().getStringExtra("isSpecial");
                searchIsSpecial(isSpecial);
            } else if (status == 102) {
                tvName.setText("今日爆款");
                isRecommend = getIntent().getStringExtra("isRecommend");
                searchIsRecommend(isRecommend);
            } else if (status == 100) {
                tvName.setText("全部商品");
                searchAll();
            } else {
                tvName.setText(titleIdname);
                categoryId = getIntent().getStringExtra("categoryId");
                searchIdName(categoryId);
            }
        }
    }

    /**
     * Intent extras kept in fields so that refresh, load more and sorting can reuse them without
     * reading the intent again.
     */
    private String isSpecial;
    private String isRecommend;

    /**
     * For example, with an empty keyword, the price tab selected and page 2, the map holds
     * isSpecial, descs="goods_price", current="2" and size="6", with no goodsName entry.
     */
    private void searchIsSpecial(String isSpecial) {
        Map<String, String> map = new HashMap<>();
        map.put("isSpecial", isSpecial);
        // TextUtils.isEmpty is true for both null and "", so a null keyword becomes "" and the
        // goodsName key is left out of the map.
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
        map.put("current", current + "");
        // The page size is fixed at 6 records per request.
        map.put("size", "6");
        mPresenter.getSearchMap(map);
    }

    /**
     * Builds the same map as searchIsSpecial, but filters on isRecommend instead.
     */
    private void searchIsRecommend(String isRecommend) {
        Map<String, String> map = new HashMap<>();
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
        map.put("current", current + "");
        map.put("size", "6");
        mPresenter.getSearchMap(map);
    }

    //全部商品搜索
    private void searchAll() {
        // Applies no filter key, so only the keyword, sort and paging entries narrow the result.
        Map<String, String> map = new HashMap<>();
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
        map.put("current", current + "");
        map.put("size", "6");
        mPresenter.getSearchMap(map);
    }

    //分类搜索
    private void searchIdName(String categoryId) {
        // Category query. Callers read categoryId from the intent again before each call.
        Map<String, String> map = new HashMap<>();
        map.put("categoryId", categoryId);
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
        map.put("current", current + "");
        map.put("size", "6");
        mPresenter.getSearchMap(map);
    }

    private String titleIdname;
    @BindView(R.id.tv_name)
    TextView tvName;

    //输入框改变
    private void initEditSearch() {
        // On gaining focus, the clear icon and cancel button show only when the field already
        // holds non-blank text.
        etSearchGoods.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    if (StrKit.notBlank(etSearchGoods.getText().toString())) {
                        ivClear.setVisibility(View.VISIBLE);
                        llSearchCancel.setVisibility(View.VISIBLE);
                    } else {
                        ivClear.setVisibility(View.GONE);
                        llSearchCancel.setVisibility(View.GONE);
                    }
                }
            }
        });
        // While typing, both views follow the text length: they are hidden at length 0 and shown
        // at length 1 or more.
        etSearchGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() < 1) {
                    ivClear.setVisibility(View.GONE);
                    llSearchCancel.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    llSearchCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged with length 0, which hides the clear icon
                // and cancel button again.
                etSearchGoods.setText("");
            }
        });

        llSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Remembers the keyword in currentSearchName, then asks the presenter for one page through
     * getSearch instead of the map-based query.
     */
    private void setSearchData(String titleIdname, String currentSearchName, int page, int size) {
        this.currentSearchName = currentSearchName;
        mPresenter.getSearch(titleIdname, currentSearchName, page, size);
    }

    /**
     * 完成刷新和加载
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        // One helper serves both gestures, so it ends both the refresh and the load-more indicator
        // whichever one started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void initRefreshLayout() {
        // Pull to refresh clears the grid and starts again at page 1, keeping the current keyword
        // and sort.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                list.clear();
                searchAdapter.notifyDataSetChanged();
                if (status == 101) {
                    searchIsSpecial(isSpecial);
                } else if (status == 102) {
                    searchIsRecommend(isRecommend);
                } else if (status == 100) {
                    searchAll();
                } else {
                    categoryId = getIntent().getStringExtra("categoryId");
                    searchIdName(categoryId);
                }
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. For example, after three pages current
                // goes from 3 to 4, and onsearch appends the new records below the old ones.
                current++;
                if (status == 101) {
                    searchIsSpecial(isSpecial);
                } else if (status == 102) {
                    searchIsRecommend(isRecommend);
                } else if (status == 100) {
                    searchAll();
                } else {
                    categoryId = getIntent().getStringExtra("categoryId");
                    searchIdName(categoryId);
                }
            }
        });
    }

    private void initAdapter() {
        // The adapter is built over the shared list, so notifyDataSetChanged after list changes
        // redraws the grid.
        searchAdapter = new SearchAdapter(context, list);
        //配置布局
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(staggeredGridLayoutManager);
        RecyclerviewUtils.setStaggeredGridLayout(staggeredGridLayoutManager, rvSearch);

        rvSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                // The clicked record's categoryId and id are passed to HomeDetailActivity as
                // extras.
                intent.putExtra("categoryId", searchAdapter.getData().get(position).getCategoryId());
                intent.putExtra("id", searchAdapter.getData().get(position).getId());
                context.startActivity(intent);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views once
        // super.onCreate has run.
        ButterKnife.bind(this);

    }

    private void scrollToTopFunction() {
        // 得到当前界面，第一个子view的position
        int currentposition = rvSearch.getChildLayoutPosition(rvSearch.getChildAt(0));
        // 如果第一个可见item不在顶部
        if (currentposition > 0) {
            // 向上滚动一项
            rvSearch.smoothScrollToPosition(currentposition - 1);
        } else {
            // 已经处于顶部了
            Toast.makeText(this, "已滑动到顶部了", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Three ids (ll_search_back, ll_back and ll_delete) simply close the screen. The three sort
     * tabs restart the list with a new sort key, and rl_search opens the history screen.
     */
    @OnClick({R.id.ll_search_back, R.id.ll_back, R.id.ll_delete, R.id.tv_search_synthesize, R.id.tv_search_price, R.id.tv_search_sell, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_back:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_delete:
                finish();
                break;
            case R.id.tv_search_synthesize:
                current = 1;
                list.clear();
                searchAdapter.notifyDataSetChanged();
                if (status == 101) {
                    // The "synthesize" tab sets the sort key to "", which the builders send
                    // unchanged as descs="".
                    mDescs = "";
                    searchIsSpecial(isSpecial);
                } else if (status == 102) {
                    mDescs = "";
                    searchIsRecommend(isRecommend);
                } else if (status == 100) {
                    mDescs = "";
                    searchAll();
                } else {
                    mDescs = "";
                    categoryId = getIntent().getStringExtra("categoryId");
                    searchIdName(categoryId);
                }
                // Only the selected tab takes the highlight color; the other two are reset to
                // black.
                tvSearchSynthesize.setTextColor(getResources().getColor(R.color.home_new_color));
                tvSearchPrice.setTextColor(getResources().getColor(R.color.black));
                tvSearchSell.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv_search_price:
                tvSearchSynthesize.setTextColor(getResources().getColor(R.color.black));
                tvSearchPrice.setTextColor(getResources().getColor(R.color.home_new_color));
                tvSearchSell.setTextColor(getResources().getColor(R.color.black));
                current = 1;
                list.clear();
                searchAdapter.notifyDataSetChanged();
                if (status == 101) {
                    // The price tab sends descs="goods_price" for the current query type.
                    mDescs = "goods_price";
                    searchIsSpecial(isSpecial);
                } else if (status == 102) {
                    mDescs = "goods_price";
                    searchIsRecommend(isRecommend);
                } else if (status == 100) {
                    mDescs = "goods_price";
                    searchAll();
                } else {
                    mDescs = "goods_price";
                    categoryId = getIntent().getStringExtra("categoryId");
                    searchIdName(categoryId);
                }
                break;
            case R.id.tv_search_sell:
                tvSearchSynthesize.setTextColor(getResources().getColor(R.color.black));
                tvSearchPrice.setTextColor(getResources().getColor(R.color.black));
                tvSearchSell.setTextColor(getResources().getColor(R.color.home_new_color));
                current = 1;
                list.clear();
                searchAdapter.notifyDataSetChanged();
                if (status == 101) {
                    // The sales tab sends descs="sales_volume" for the current query type.
                    mDescs = "sales_volume";
                    searchIsSpecial(isSpecial);
                } else if (status == 102) {
                    mDescs = "sales_volume";
                    searchIsRecommend(isRecommend);
                } else if (status == 100) {
                    mDescs = "sales_volume";
                    searchAll();
                } else {
                    mDescs = "sales_volume";
                    categoryId = getIntent().getStringExtra("categoryId");
                    searchIdName(categoryId);
                }
                break;
            case R.id.rl_search:
                // When the user returns here, onResume reads "searchstatus" and "searchname" and
                // may reload with the stored keyword.
                startActivity(new Intent(this, SearchHistoryActivity.class));
                break;
        }
    }

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @Override
    public void onsearch(SearchBean searchBean) {
        LogUtils.v("searchactivity", searchBean.toString());
        // The refresh and load-more indicators are stopped before the result is examined, so they
        // also stop when a page is empty.
        finishRefresh(smartrefreshlayout);
        // A non-empty page is appended. An empty page shows the no-data view only if list is also
        // empty; for example, an empty page 3 after 12 loaded items keeps the grid visible.
        if (searchBean.getData().getRecords().size() > 0) {
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);
            for (int i = 0; i < searchBean.getData().getRecords().size(); i++) {
                list.add(searchBean.getData().getRecords().get(i));
            }
            LogUtils.e("mira--list" + list.size());
        } else {
            if (list.isEmpty()) {
                llLoadingData.setVisibility(View.GONE);
                llLoadingNoData.setVisibility(View.VISIBLE);
            }
        }
        // Called in every case, so that clears made before the request are also redrawn.
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize scales this screen by height and treats the screen
        // height as 812dp.
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
