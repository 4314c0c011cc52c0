/*
 * Shows one category's products in a two-column grid, with a notice text above it, and drives both
 * through WholesalePresenter. initView creates and attaches the presenter, asks for the notice and
 * page 1, then sets up the adapter and refresh listeners. Results come back through setProductdata
 * and seProductpage. The activity owns the list that ProductAdapter displays, so pages are
 * appended to it and then notifyDataSetChanged is called. Pull-to-refresh resets the page to 1 and
 * empties the list, and load-more asks for the next page.
 */
package com.nordalio.android.index.wholesale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.nordalio.android.index.wholesale.mvp.contract.WholesaleContract;
import com.nordalio.android.index.wholesale.mvp.presenter.WholesalePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WholesaleActivity extends BaseActionBarActivity<WholesalePresenter> implements WholesaleContract.View {

    @BindView(R.id.play_control_tv)
    TextView playControlTv;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private ProductAdapter productAdapter;

    private String categoryId;
    /**
     * Page number of the most recent request, starting at 1; load-more advances it before sending
     * the request.
     */
    int current = 1;

    /**
     * The same instance is handed to ProductAdapter, so every change to it must be followed by
     * notifyDataSetChanged for the grid to match.
     */
    List<SearchBean.Data.Records> list = new ArrayList<>();

    String currentSearchName;


    @Override
    protected void initView() {
        mPresenter = new WholesalePresenter();
        mPresenter.attachView(this);
        categoryId = getIntent().getStringExtra("categoryId");
        setCenterText(getIntent().getStringExtra("categoryName"));
        mPresenter.getProductNotice();
        initMapParam(categoryId, current);
        initAdapter();
        initRefreshLayout();

    }

    /**
     * Builds the page query with the page number as a string and a fixed size of 6, so page 3
     * sends current "3" and size "6", and sends it through the presenter.
     */
    private void initMapParam(String categoryId, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("descs", "");
        map.put("size", "6");
        mPresenter.getProductPage(map);

    }


    private void initAdapter() {
        productAdapter = new ProductAdapter(context, list);
        rvProduct.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvProduct.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                // The item is read from the adapter's data at the clicked position, which is the
                // same list the activity appends to.
                intent.putExtra("categoryId", productAdapter.getData().get(position).getCategoryId());
                intent.putExtra("id", productAdapter.getData().get(position).getId());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Stops both the load-more and the refresh indicator, because callers do not record which
     * gesture started the request.
     */
    private void finishRefresh(@NonNull RefreshLayout smartrefreshlayout) {
        smartrefreshlayout.finishLoadMore();
        smartrefreshlayout.finishRefresh();
    }

    @Override
    public void onError(String msg) {
        // Besides the base handling, this stops the indicators so a failed request does not leave
        // a spinner running.
        super.onError(msg);
        finishRefresh(smartrefreshlayout);
    }


    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the page, clearing the rows and notifying before the request makes old
                // rows disappear at once, and the fresh page 1 is then appended to the empty list.
                current = 1;
                list.clear();
                productAdapter.notifyDataSetChanged();
                initMapParam(categoryId, current);
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After page 1 this sends current 2, and seProductpage appends that page's records
                // below the existing ones.
                current++;
                LogUtils.v("product--", current + "");
                initMapParam(categoryId, current);
            }
        });
    }


    @Override
    public void setProductdata(ProductBean product) {
        LogUtils.v("productBean数据----" + product.toString());
        int code = product.getCode();
        switch (code) {
            case 200:

                // Only the 200 case shows the notice text.
                playControlTv.setText(product.getData().getWholesaleOpenNotice());
                break;
            case 400:
            case 401:
                ToastUtils.show("重新刷新");
                break;
        }
    }


    @Override
    public void seProductpage(SearchBean productPage) {
        // Indicators are stopped first so they end even when the page has no records.
        finishRefresh(smartrefreshlayout);
        if (productPage.getData().getRecords().size() > 0) {
            for (int i = 0; i < productPage.getData().getRecords().size(); i++) {
                list.add(productPage.getData().getRecords().get(i));
            }
        } else if (list.isEmpty()) {
            showEmptyView("暂无数据");
        }
        productAdapter.notifyDataSetChanged();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate assigns the @BindView fields through
        // WholesaleActivity_ViewBinding.
        ButterKnife.bind(this);
    }



    @Override
    protected int getLayoutId() {
        // The layout must contain play_control_tv, rv_product and smartrefreshlayout, because
        // binding requires all three.
        return R.layout.activity_product;
    }


}
