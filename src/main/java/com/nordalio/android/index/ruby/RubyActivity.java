/*
 * Shows product records in a two-column staggered grid, titled with the categoryName intent extra
 * and loaded page by page through RubyPresenter with a page size of 6. A search name saved in
 * SPUtils can filter the query. The sort headers set a state field (0 for none, 1 for bean sort, 2
 * for price sort) and toggle between ascending and descending. A sort change, a pull-to-refresh
 * and a resume with an active search each clear the list and reload page 1, while load-more asks
 * for the next page. All these paths build their query through initMapParam, and seProductpage
 * appends each returned page to the list that the adapter displays.
 */
package com.nordalio.android.index.ruby;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.homedetail.HomeDetailActivity;
import com.nordalio.android.index.product.adapter.ProductAdapter;
import com.nordalio.android.index.ruby.mvp.contract.RubyContract;
import com.nordalio.android.index.ruby.mvp.presenter.RubyPresenter;
import com.nordalio.android.index.search.SearchHistoryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RubyActivity extends BaseActionBarActivity<RubyPresenter> implements RubyContract.View {

    String currentSearchName;
    /**
     * This is the 1-based page number sent as current. It is reset to 1 whenever the list is
     * cleared and incremented by load-more.
     */
    int current = 1;
    /**
     * This is the goods-name filter; when it is empty, no goodsName key is sent.
     */
    private String searchname;
    /**
     * Read from SPUtils in onResume: 0 drops the name filter, and any other value reloads with the
     * saved searchname.
     */
    private int searchstatus;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ruby;
    }

    /**
     * Creates and attaches the presenter first, because initMapParam calls mPresenter directly. It
     * then picks the search name, sets the title and requests page 1 with no sort.
     */
    @Override
    protected void initView() {
        mPresenter = new RubyPresenter();
        mPresenter.attachView(this);
        if (searchstatus == 0) {
            searchname = "";
        } else {
            searchname = SPUtils.getString("searchname", "");

        }
        String categroyname = getIntent().getStringExtra("categoryName");
        setCenterText(categroyname);
        initMapParam(current, 6, "", "");

        initAdapter();
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在onresume中刷新数据
        searchstatus = SPUtils.getInt("searchstatus", 0);
        if (searchstatus == 0) {
            searchname = "";
        } else if (mPresenter != null) {
            current = 1;
            list.clear();
            productAdapter.notifyDataSetChanged();
            searchname = SPUtils.getString("searchname", "");
            tvSearchGoods.setText(searchname);
            switch (state) {
                case 0:
                    initMapParam(current, 6, "", "");

                    break;
                case 1:
                    initMapParam(current, 6, beansSort, "");

                    break;
                case 2:
                    initMapParam(current, 6, "", priceSort);

                    break;
            }


        }
        LogUtils.e("搜索的名字------------" + searchname);

    }

    /**
     * Builds the query for one page and sends it through the presenter; the response arrives later
     * in seProductpage. The parameters current, beansSort and priceSort shadow the fields of the
     * same names, so the values passed in are what is sent. For example, searchname "tea", current
     * 2, size 6, beansSort "1" and priceSort "" give goodsName=tea, current=2, descs="", size=6,
     * beansSort=1, priceSort="".
     */
    private void initMapParam(int current, int size, String beansSort, String priceSort) {
        Map<String, String> map = new HashMap<>();
        // A null or empty name is set to "", and the goodsName key is left out rather than sent
        // empty.
        if (TextUtils.isEmpty(searchname)) {
            searchname = "";
        } else {
            map.put("goodsName", searchname);
        }
        map.put("current", current + "");
        map.put("descs", "");
        map.put("size", size + "");
        map.put("beansSort", beansSort);
        map.put("priceSort", priceSort);
//        按照价格升序--priceSort--传递1
//        按照价格降序--priceSort--传递2
//        按照红豆升序--beansSort--传递1
//        按照红豆降序--beansSort--传递2

        mPresenter.getProductPage(map);
    }

    @BindView(R.id.tv_ruby_synthesize)
    TextView tvRubySynthesize;
    @BindView(R.id.tv_ruby_reddou)
    TextView tvRubyReddou;
    @BindView(R.id.iv_ruby_reddou_up)
    ImageView ivRubyReddouUp;
    @BindView(R.id.iv_ruby_reddou_down)
    ImageView ivRubyReddouDown;
    @BindView(R.id.rt_ruby_reddou)
    RelativeLayout rtRubyReddou;
    @BindView(R.id.tv_ruby_price)
    TextView tvRubyPrice;
    @BindView(R.id.iv_ruby_price_up)
    ImageView ivRubyPriceUp;
    @BindView(R.id.iv_ruby_price_down)
    ImageView ivRubyPriceDown;
    @BindView(R.id.rt_ruby_price)
    RelativeLayout rtRubyPrice;
    @BindView(R.id.tv_ruby_newsale)
    TextView tvRubyNewsale;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;

    /**
     * 搜索状态
     * 0 -综合状态
     * 1 - 红豆状态
     * 2 - 价格状态
     */
    private int state = 0;
    private String beansSort;//红豆排序
    private String priceSort;//价格排序

    private final int BEAN_IS_SORT = 1;//红豆排序--升序--1
    private final int BEAN_IS_RSORT = 2;//红豆排序--降序--2
    private final int PRICE_IS_SORT = 1;//价格排序--升序
    private final int PRICE_IS_RSORT = 2;//价格排序--降序
    /**
     * isBeansSort and isPriceSort hold the direction of the next tap: true asks for ascending (1)
     * and false for descending (2). Each tap flips the value.
     */
    private boolean isBeansSort = true;
    private boolean isPriceSort = true;
    private ProductAdapter productAdapter;

    /**
     * The adapter wraps the shared list, so callers change list and then call
     * notifyDataSetChanged.
     */
    private void initAdapter() {
        productAdapter = new ProductAdapter(context, list);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(staggeredGridLayoutManager);
        RecyclerviewUtils.setStaggeredGridLayout(staggeredGridLayoutManager, rvProduct);
        rvProduct.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped record, passing the categoryId and id
                // read from the adapter's data at that position.
                Intent intent = new Intent(context, HomeDetailActivity.class);
                intent.putExtra("categoryId", productAdapter.getData().get(position).getCategoryId());
                intent.putExtra("id", productAdapter.getData().get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animation, so one call works whichever gesture
     * started the request.
     */
    private void finishRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
    }

    /**
     * After the base error handling, stops the indicator so that a failed page request does not
     * leave it running.
     */
    @Override
    public void onError(String msg) {
        super.onError(msg);
        finishRefresh(smartrefreshlayout);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh clears the list and reloads page 1 with the sort for the current state.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                current = 1;
                list.clear();
                productAdapter.notifyDataSetChanged();
                switch (state) {
                    case 0:
                        initMapParam(current, 6, "", "");

                        break;
                    case 1:
                        initMapParam(current, 6, beansSort, "");

                        break;
                    case 2:
                        initMapParam(current, 6, "", priceSort);

                        break;
                }
            }
        });
        // Load-more keeps the list and requests the next page with the same sort. For example,
        // state 2 with priceSort "2" and current 2 asks for current 3 with priceSort 2.
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                current++;
                LogUtils.v("ruby--", current + "");
                switch (state) {
                    case 0:
                        initMapParam(current, 6, "", "");

                        break;
                    case 1:
                        initMapParam(current, 6, beansSort, "");

                        break;
                    case 2:
                        initMapParam(current, 6, "", priceSort);

                        break;
                }
            }
        });
    }


    /**
     * The notice data is only logged; nothing is shown.
     */
    @Override
    public void setProductdata(ProductBean productBean) {
        LogUtils.v("productBean数据----" + productBean.toString());
    }

    //   修改首页界面
    List<SearchBean.Data.Records> list = new ArrayList<>();

    /**
     * Appends one page of records after stopping the indicator. A non-empty page shows the data
     * layout. An empty page shows the no-data layout only when nothing was loaded before, so an
     * empty later page keeps the existing items visible.
     */
    @Override
    public void seProductpage(SearchBean productBean) {
        finishRefresh(smartrefreshlayout);
        if (productBean.getData().getRecords().size() > 0) {
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);
            for (int i = 0; i < productBean.getData().getRecords().size(); i++) {
                list.add(productBean.getData().getRecords().get(i));
            }
            LogUtils.e("ruby--list" + list.size());
        } else if (list.isEmpty()) {
            llLoadingData.setVisibility(View.GONE);
            llLoadingNoData.setVisibility(View.VISIBLE);
        }

        productAdapter.notifyDataSetChanged();
    }

    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and connects onViewClicked to the listed
        // view ids.
        ButterKnife.bind(this);
    }

    /**
     * Each sort header clears the list, resets to page 1 and requests with the new sort. It then
     * colours the tapped header home_new_color and the others black. The search area opens
     * SearchHistoryActivity without reloading.
     */
    @OnClick({R.id.rl_search, R.id.tv_ruby_newsale, R.id.tv_ruby_synthesize, R.id.rt_ruby_reddou, R.id.rt_ruby_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rt_ruby_price:
                list.clear();
                productAdapter.notifyDataSetChanged();
                current = 1;
                state = 2;
                // For price, the first tap sends priceSort 1, the next sends 2, and the third
                // sends 1 again. State 2 makes refresh and load-more send this priceSort again.
                if (isPriceSort) {
                    priceSort = PRICE_IS_SORT + "";
                    initMapParam(1, 6, "", priceSort);
                    tvRubySynthesize.setTextColor(getResources().getColor(R.color.black));
                    tvRubyReddou.setTextColor(getResources().getColor(R.color.black));
                    tvRubyPrice.setTextColor(getResources().getColor(R.color.home_new_color));
                    tvRubyNewsale.setTextColor(getResources().getColor(R.color.black));
                    isPriceSort = false;
                } else {
                    priceSort = PRICE_IS_RSORT + "";
                    initMapParam(1, 6, "", priceSort);
                    tvRubySynthesize.setTextColor(getResources().getColor(R.color.black));
                    tvRubyReddou.setTextColor(getResources().getColor(R.color.black));
                    tvRubyPrice.setTextColor(getResources().getColor(R.color.home_new_color));
                    tvRubyNewsale.setTextColor(getResources().getColor(R.color.black));
                    isPriceSort = true;
                }
                break;
            case R.id.rt_ruby_reddou:
                list.clear();
                productAdapter.notifyDataSetChanged();
                state = 1;
                current = 1;
                // The bean sort toggles the same way under state 1. The bean and price toggles are
                // independent, so going back to a column continues that column's own alternation.
                if (isBeansSort) {
                    beansSort = BEAN_IS_SORT + "";
                    initMapParam(1, 6, beansSort, "");
                    tvRubySynthesize.setTextColor(getResources().getColor(R.color.black));
                    tvRubyReddou.setTextColor(getResources().getColor(R.color.home_new_color));
                    tvRubyPrice.setTextColor(getResources().getColor(R.color.black));
                    tvRubyNewsale.setTextColor(getResources().getColor(R.color.black));
                    isBeansSort = false;
                } else {
                    beansSort = BEAN_IS_RSORT + "";
                    initMapParam(1, 6, beansSort, "");
                    tvRubySynthesize.setTextColor(getResources().getColor(R.color.black));
                    tvRubyReddou.setTextColor(getResources().getColor(R.color.home_new_color));
                    tvRubyPrice.setTextColor(getResources().getColor(R.color.black));
                    tvRubyNewsale.setTextColor(getResources().getColor(R.color.black));
                    isBeansSort = true;
                }

                break;
            // New-sale and the synthesize header both return to state 0 with no sort; they differ
            // only in which header is highlighted.
            case R.id.tv_ruby_newsale:
                list.clear();
                productAdapter.notifyDataSetChanged();
                state = 0;
                current = 1;
                initMapParam(1, 6, "", "");

                tvRubySynthesize.setTextColor(getResources().getColor(R.color.black));
                tvRubyReddou.setTextColor(getResources().getColor(R.color.black));
                tvRubyPrice.setTextColor(getResources().getColor(R.color.black));
                tvRubyNewsale.setTextColor(getResources().getColor(R.color.home_new_color));
                break;
            case R.id.tv_ruby_synthesize:
                list.clear();
                productAdapter.notifyDataSetChanged();
                current = 1;
                state = 0;
                initMapParam(1, 6, "", "");

                tvRubySynthesize.setTextColor(getResources().getColor(R.color.home_new_color));
                tvRubyReddou.setTextColor(getResources().getColor(R.color.black));
                tvRubyPrice.setTextColor(getResources().getColor(R.color.black));
                tvRubyNewsale.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.rl_search:
                Intent intent = new Intent(RubyActivity.this, SearchHistoryActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void initColor(int color, int color2) {
        tvRubySynthesize.setTextColor(color);
        tvRubyReddou.setTextColor(getResources().getColor(color));
        tvRubyPrice.setTextColor(getResources().getColor(color));
        tvRubyNewsale.setTextColor(color2);
    }
}
