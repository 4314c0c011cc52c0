/*
 * Lists service centers near the stored location, a page of 6 at a time, and lets the user pick
 * one and save it as their bound center. getMapDatas reads latitude and longitude from SPUtils and
 * calls LineCenterPresenter.getNearbyList, and the result arrives in getNearbyList, which appends
 * to list. The shared fields current, list and searchname tie refresh, load-more and onResume
 * together; reloads from refresh and onResume clear list and reset current first. Tapping a row
 * records mCurrentPosition, and the save button binds that row's id through
 * getBindUserServiceCenter, whose callback shows the message and closes the screen.
 */
package com.nordalio.android.index.offlinecenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.widget.MyTextView;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;
import com.nordalio.android.index.home.bean.LineNewBean;
import com.nordalio.android.index.offlinecenter.adapter.LineServiceCenterAdapter;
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
 * 线下商城 -- 服务中心列表界面
 */

public class LineServiceListActivity extends BaseActionBarActivity<LineCenterPresenter> implements LineCenterContract.View {
    /**
     * searchname is sent as sellerName; it is only updated in onResume while a keyword search is
     * active.
     */
    private String searchname; //获得搜索框中的关键词
    private LineServiceCenterAdapter lineAdapter;
    /**
     * mCurrentPosition is the index of the tapped row; it starts at 0, so saving without a tap
     * picks the first center.
     */
    private int mCurrentPosition;
    @BindView(R.id.index_ll_search)
    LinearLayout indexLlSearch;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.my_tv_position)
    MyTextView tvPosition;
    @BindView(R.id.index_ll_location)
    LinearLayout indexLlLocation;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.btn_address_save)
    Button btnAddressSave;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * current is the 1-based page number for getNearbyList, and load-more increments it.
     */
    int current = 1;
    int searchstatus;
    /*****  model Data *******/
    List<NearbyShopBean.Data.Records> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_service_list;
    }

    @Override
    protected void initView() {
        mPresenter = new LineCenterPresenter();
        mPresenter.attachView(this);
        setCenterText("服务中心");
        // Resets the keyword search flag in SPUtils, so onResume sees no pending keyword search
        // until it is set again.
        SPUtils.setInt("searchstatus", 0);
        // The stored place name is shown, with "获取中" as the placeholder while none is stored.
        String currentPosition = SPUtils.getString("POSITIONTILTE", "获取中");
        tvPosition.setText(currentPosition);
        initCommentRv();
        initRefreshLayout();
        // The first page is requested without a keyword.
        getMapDatas("");
    }

    private void initCommentRv() {
        lineAdapter = new LineServiceCenterAdapter(context, R.layout.item_line_service_center, list);
        rvService.setLayoutManager(new LinearLayoutManager(context));
        rvService.setAdapter(lineAdapter);
        lineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentPosition = position;
                // The adapter is told which row is selected and is redrawn in full, so the
                // previous selection's look is cleared too.
                lineAdapter.setThisPosition(position);
                lineAdapter.notifyDataSetChanged();
            }
        });
    }

    private void finishRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();// 结束加载
        refreshLayout.finishRefresh();// 结束刷新
    }

    @Override
    protected void onResume() {
        super.onResume();
        String currentPosition = SPUtils.getString("POSITIONTILTE", "获取中");
        tvPosition.setText(currentPosition);
        boolean reload = false;
        // A reload happens in two cases: the location is known and CURRENTCENTER is set, or a
        // keyword search with a non-empty keyword is pending.
        if (!currentPosition.equals("获取中")) {
            boolean currentCenter = SPUtils.getBoolean("CURRENTCENTER", false);
            if (currentCenter && mPresenter != null) {
                reload = true;
            }
        }
        if (mPresenter != null) {
            searchstatus = SPUtils.getInt("searchstatus", 0);
            if (searchstatus == 0) {
                tvName.setText("搜索关键词");
            } else if (TextUtils.isEmpty(searchname = SPUtils.getString("searchname", ""))) {
                tvName.setText("搜索关键词");
            } else {
                tvName.setText(searchname);
                reload = true;
                LogUtils.d("关键词----");
            }
        }
        if (reload) {
            // A reload starts again from page 1 with an empty list before querying.
            current = 1;
            list.clear();
            lineAdapter.notifyDataSetChanged();
            getMapDatas(searchname);
        }
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current keyword and restarts from page 1.
                current = 1;
                list.clear();
                lineAdapter.notifyDataSetChanged();
                getMapDatas(searchname);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more appends the next page, e.g. page 2 brings the list from 6 to up to 12
                // centers.
                current++;
                getMapDatas(searchname);
            }
        });
    }

    private void getMapDatas(String sellerName) {
        // Coordinates default to "0" when none are stored and are sent as strings.
        String currentlat = SPUtils.getString("CURRENTLAT", "0");
        String currentlng = SPUtils.getString("CURRENTLON", "0");
        Map map = new HashMap();
        // An empty keyword omits sellerName, so the query is by location only.
        if (!TextUtils.isEmpty(sellerName)) {
            map.put("sellerName", sellerName);
        }
        map.put("lat", currentlat);   //  纬度   必传
        map.put("lng", currentlng);  //    经度   必传
        map.put("current", current + ""); //  第几页  必传
        map.put("size", "6");   //   每页数量    必传
        mPresenter.getNearbyList(map);
    }

    @Override
    public void getNearbyList(NearbyShopBean bean) {
        finishRefresh(smartrefreshlayout);
        // Records are appended in order; an empty page shows the no-data view only when nothing is
        // loaded yet.
        if (bean.getData().getRecords().size() > 0) {
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);
            for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                list.add(bean.getData().getRecords().get(i));
            }
            LogUtils.e(list.size() + "------dddddddddd");
        } else {
            if (list.isEmpty()) {
                llLoadingData.setVisibility(View.GONE);
                llLoadingNoData.setVisibility(View.VISIBLE);
            }
        }
        lineAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBindUserServiceCenter(ChangePwdBean model) {
        // A bind response shows the server message and closes the screen whatever that message
        // says.
        ToastUtils.show(model.getMsg());
        finish();
    }

    @OnClick({R.id.index_ll_search, R.id.btn_address_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_ll_search: //商品搜索
                // Clears CURRENTCENTER, one of the reload triggers checked in onResume, before
                // opening the search screen.
                SPUtils.setBoolean("CURRENTCENTER", false);
                Intent intent = new Intent(LineServiceListActivity.this, SearchHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_address_save: //保存
                // the selected position may be stale after the list was emptied
                if (mCurrentPosition >= lineAdapter.getData().size()) {
                    break;
                }
                String id = lineAdapter.getData().get(mCurrentPosition).getId();
                // The token is read from SPUtils under "AaccessToken", and that same string is the
                // default when none is stored.
                String accessToken = SPUtils.getString("AaccessToken", "AaccessToken");
                mPresenter.getBindUserServiceCenter(accessToken, id);
                break;
        }
    }

    @Override
    public void setHomeLikeList(HomeLike bean) {

    }

    @Override
    public void setNewData(LineNewBean bean) {

    }

    @Override
    public void setTodaySell(HomeTodaySell bean) {

    }

    @Override
    public void setHomePic(HomePicBean bean) {

    }
}
