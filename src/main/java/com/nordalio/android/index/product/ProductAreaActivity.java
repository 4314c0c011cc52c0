/*
 * Shows a paged, two-column grid of products for one category, with a notice line above it.
 * initView attaches the presenter, sets the title from the intent's "categoryName" extra, then
 * requests the notice and the first page. The presenter answers through setProductdata,
 * setProductpage or onError. The field list backs the adapter, and the page counter current is
 * reset by pull-to-refresh and advanced by load-more; each change goes through initMapParam to
 * request one page of six records.
 */
package com.nordalio.android.index.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.homedetail.HomeDetailActivity;
import com.nordalio.android.index.product.adapter.ProductAdapter;
import com.nordalio.android.index.product.contract.ProductAreaContract;
import com.nordalio.android.index.product.presenter.ProductAreaPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductAreaActivity extends BaseActionBarActivity<ProductAreaPresenter> implements ProductAreaContract.View {
    private String categoryId;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    private ProductAdapter productAdapter;
    /**
     * One-based page number sent as "current"; refresh sets it back to 1 and load-more adds 1
     * before requesting, so after two load-mores the request asks for page 3.
     */
    int current = 1;
    /**
     * The same List instance is handed to ProductAdapter, so appending to or clearing it here
     * changes what the grid shows once notifyDataSetChanged runs.
     */
    List<SearchBean.Data.Records> list = new ArrayList<>();
    @BindView(R.id.play_control_tv)
    TextView playControlTv;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    String currentSearchName;

    @Override
    protected void initView() {
        // The presenter is created and attached before any request so that its callbacks can reach
        // this view.
        mPresenter = new ProductAreaPresenter();
        mPresenter.attachView(this);
        categoryId = getIntent().getStringExtra("categoryId");
        setCenterText(getIntent().getStringExtra("categoryName"));
        mPresenter.getProductNotice();
        // Requests page 1 as soon as the screen opens.
        initMapParam(current);
        initAdapter();
        initRefreshLayout();
    }


    private void initMapParam(String keyword, int current) {
        Map<String, String> map = new HashMap<>();
        map.put("current", current + "");
        map.put("descs", "");
        map.put("size", "6");
        mPresenter.getProductPage(map);
    }

    /**
     * Builds the query for one page: "current" as a string, an empty "descs" and a fixed "size" of
     * 6. Results arrive later in setProductpage or onError.
     */
    private void initMapParam(int current) {
        Map<String, String> map = new HashMap<>();
        map.put("current", current + "");
        map.put("descs", "");
        map.put("size", "6");
        mPresenter.getProductPage(map);
    }

    private void initAdapter() {
        productAdapter = new ProductAdapter(context, list);
        // Two spans laid out vertically (1 is StaggeredGridLayoutManager.VERTICAL).
        rvProduct.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        rvProduct.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                // position indexes the adapter's data, which is the shared list, so the record
                // passed on is the tapped card's record.
                intent.putExtra("categoryId", productAdapter.getData().get(position).getCategoryId());
                intent.putExtra("id", productAdapter.getData().get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Both indicators are stopped because a response may answer either a refresh or a load-more,
     * and the code does not track which one is pending.
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset, and the list is cleared and notified before the request, so
                // page 1 is appended to an empty grid rather than after old rows.
                current = 1;
                list.clear();
                productAdapter.notifyDataSetChanged();
                initMapParam(current);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request, so the map carries the next page number.
                current++;
                LogUtils.v("product--", current + "");
                initMapParam(current);
            }
        });
    }

    @Override
    public void setProductdata(ProductBean productBean) {
        LogUtils.v("productBean数据----" + productBean.toString());
        // Only codes 200, 400 and 401 are handled: 200 puts the notice text into playControlTv,
        // 400 and 401 show a toast, and any other code does nothing.
        switch (productBean.getCode()) {
            case 200:
                playControlTv.setText(productBean.getData().getProductOpenNotice());
                break;
            case 400:
            case 401:
                ToastUtils.show("重新刷新");
                break;
        }
    }

    @Override
    public void setProductpage(SearchBean bean) {
        finishRefresh(smartrefreshlayout);
        // Records are always appended, so pages accumulate. An empty page shows the empty view
        // only when nothing has loaded yet; for example, page 3 returning zero records with 12
        // rows already shown keeps those rows.
        if (bean.getData().getRecords().size() > 0) {
            for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                list.add(bean.getData().getRecords().get(i));
            }
        } else {
            if (list.isEmpty()) {
                showEmptyView("暂无数据");
            }
        }
        // Runs in both branches so the grid matches the list after every response.
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errMessage) {
        super.onError(errMessage);
        // The spinner is stopped on failure as well; otherwise a refresh or load-more would keep
        // spinning.
        finishRefresh(smartrefreshlayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields once the superclass has set up the activity.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain play_control_tv, rv_product and smartrefreshlayout, since the
        // binding requires all three.
        return R.layout.activity_product;
    }


}
