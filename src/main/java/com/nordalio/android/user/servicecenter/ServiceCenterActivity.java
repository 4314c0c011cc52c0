/*
 * Shows a paged list of nearby shops for a county service center, built from the stored
 * coordinates and an optional search keyword. Each load starts with a dictionary request for
 * seller_type. Its reply ignores the result and calls getMapDatas, and the presenter's
 * getNearbyList reply appends records to the list the adapter shares. Pull-to-refresh resets the
 * page counter and the list, load-more advances the counter, and onError steps it back. State
 * passes through SPUtils keys: POSITIONTILTE holds the location label, CURRENTLAT/CURRENTLON the
 * coordinates, CURRENTCENTER a reload flag, and searchstatus/searchname the keyword.
 */
package com.nordalio.android.user.servicecenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.widget.MyTextView;
import com.nordalio.android.index.guadmap.GaodeMapActivity;
import com.nordalio.android.index.search.SearchHistoryActivity;
import com.nordalio.android.user.bean.DictbizBean;
import com.nordalio.android.user.bean.NearbyShopBean;
import com.nordalio.android.user.servicecenter.adapter.ServiceCenterAdapter;
import com.nordalio.android.user.servicecenter.mvp.contract.ServiceCenterContract;
import com.nordalio.android.user.servicecenter.mvp.presenter.ServiceCenterPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 区县服务中心
 */
public class ServiceCenterActivity extends BaseActionBarActivity<ServiceCenterPresenter> implements ServiceCenterContract.View {

    @BindView(R.id.index_ll_search)
    LinearLayout indexLlSearch;
    @BindView(R.id.my_tv_position)
    MyTextView tvPosition;
    @BindView(R.id.index_ll_location)
    LinearLayout indexLlLocation;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;

    private ServiceCenterAdapter adapter;

    /**
     * Label built by mLocationListener as city + "." + POI name; it is also stored under
     * POSITIONTILTE.
     */
    public String GaodeTitle;
    private Callback mCallback;

    /**
     * Optional hook set through setmCallback; mLocationListener calls setLocationTitle only after
     * a successful fix has stored a new title.
     */
    public interface Callback {
        void setLocationTitle();
    }

    /**
     * Page number sent as "current". It is 1 after a refresh or reset, is raised by load-more, and
     * is lowered again by onError so that a failed page is requested again.
     */
    int current = 1;
    /**
     * Backing list shared with the adapter. Records are appended page by page, so it must be
     * cleared together with current = 1, or pages would be shown twice.
     */
    List<NearbyShopBean.Data.Records> list = new ArrayList<>();

    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Keyword sent as sellerName; null or empty means no name filter.
     */
    private String searchname;
    /**
     * Copy of the stored searchstatus flag, read in onResume; a nonzero value means searchname
     * should hold a keyword to apply.
     */
    int searchstatus;

    @Override
    protected void initView() {
        setCenterText("区县服务中心");
        // The presenter is created and attached before the first request, so the view callbacks
        // below can reach it.
        mPresenter = new ServiceCenterPresenter();
        mPresenter.attachView(this);

        // Starts the first load: the reply arrives in getDictbizList(DictbizBean), which fetches
        // page 1.
        mPresenter.getDictbizList("seller_type");

        // Falls back to the default text until a location title has been stored.
        String position = SPUtils.getString("POSITIONTILTE","获取中");
        tvPosition.setText(position);

        initCommentRv();
        initRefreshLayout();

        // Resets the stored keyword flag so the screen opens unfiltered. The field searchstatus is
        // still its default 0 here, so searchname starts empty; getMapDatas treats null and empty
        // alike through TextUtils.isEmpty.
        SPUtils.setInt("searchstatus",0);
        if (searchstatus == 0){
            searchname = "";
        }else {
            searchname = SPUtils.getString("searchname", "");
        }

    }

    private void initCommentRv(){

        // The adapter reads list directly, so every change to list is followed by
        // notifyDataSetChanged.
        adapter = new ServiceCenterAdapter(context,R.layout.item_service_center,list);
        rvService.setLayoutManager(new LinearLayoutManager(context));
        rvService.setAdapter(adapter);

    }

    /**
     * Ends both the refresh and the load-more animations, because the reply handlers do not know
     * which gesture started the request.
     */
    private void finishRefresh(RefreshLayout refreshLayout){
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void initRefreshLayout(){
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the list first, so the new page is not
                // appended to old rows.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getMapDatas(searchname);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page with the same keyword, and the reply is
                // appended.
                current++;
                getMapDatas(searchname);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the CURRENTCENTER flag that onResume checks to decide on a reload.
        SPUtils.setBoolean("CURRENTCENTER",false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the label again on every resume, so it picks up any title stored while the screen
        // was hidden.
        String position = SPUtils.getString("POSITIONTILTE","获取中");
        tvPosition.setText(position);

        // Records whether the location branch already started a reload, so the keyword branch
        // below does not send a second request.
        boolean reloaded = false;
        // Reloads only when a real title exists and CURRENTCENTER is set. The reload goes through
        // getDictbizList, which then fetches page 1.
        if (!position.equals("获取中")){
            if (SPUtils.getBoolean("CURRENTCENTER",false)){
                if (mPresenter != null){
                    current = 1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    reloaded = true;
                    mPresenter.getDictbizList("seller_type");
                    LogUtils.d("位置----");
                }
            }
        }

        // A nonzero status with a non-empty stored name applies that keyword and restarts from
        // page 1. Otherwise the hint text is shown and searchname is left unchanged.
        searchstatus = SPUtils.getInt("searchstatus",0);
        if (searchstatus == 0){
            tvName.setText("搜索关键词");
        }else {
            searchname = SPUtils.getString("searchname", "");
            if (TextUtils.isEmpty(searchname)){
                tvName.setText("搜索关键词");
            }else {
                tvName.setText(searchname);
                current = 1;
                list.clear();
                // Example: with CURRENTCENTER set and a keyword stored, the location branch has
                // already cleared the list and sent a request, so reloaded is true and only the
                // label changes here.
                if (mPresenter != null && !reloaded){
                    adapter.notifyDataSetChanged();
                    mPresenter.getDictbizList("seller_type");
                }
                LogUtils.d("关键词----");
            }
        }

    }

    /**
     * Starts a one-shot, high-accuracy AMap location request whose result goes to
     * mLocationListener.
     */
    private void getCurrentLocationLatLng() {
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setInterval(3500);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * On a fix with error code 0, stores city.POI as POSITIONTILTE and notifies mCallback. The
     * coordinates are only logged here and are not stored under CURRENTLAT/CURRENTLON. An error is
     * logged and leaves the stored title unchanged, and a null location is ignored.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    location.getLocationType();//定位类型

                    double currentLat = location.getLatitude();
                    double currentLon = location.getLongitude();

                    // Example: a fix in city A at POI B gives the title "A.B".
                    GaodeTitle = location.getCity() + "." + location.getPoiName();
                    SPUtils.setString("POSITIONTILTE", GaodeTitle);
                    LatLonPoint latLonPoint = new LatLonPoint(currentLat,currentLon);
                    if (mCallback != null) {
                        mCallback.setLocationTitle();
                    }

                    LogUtils.i("currentLat : " + currentLat + " currentLon : " + currentLon + "gaode:" + GaodeTitle);

                    location.getAccuracy();//精度
                } else {
                    //失败
                    LogUtils.e("location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * Builds the query for one page from the stored coordinates, each defaulting to "0" when none
     * was stored. Example: current = 2 with keyword "tea" sends sellerName=tea, lat, lng,
     * current=2 and size=6.
     */
    private void getMapDatas(String searchname){
        String currentLat = SPUtils.getString("CURRENTLAT","0");
        String currentLon = SPUtils.getString("CURRENTLON","0");
        Map<String ,String> map = new HashMap<>();
        if (!TextUtils.isEmpty(searchname)){
            map.put("sellerName",searchname);
        }
        map.put("lat",currentLat);
        map.put("lng",currentLon);
        map.put("current",""+current);
        // Fixed page size of 6 records.
        map.put("size","6");
        mPresenter.getNearbyList(map);
    }

    @Override
    public void getDictbizList(DictbizBean dictbizBean) {
        getMapDatas(searchname);
    }

    @Override
    public void getNearbyList(NearbyShopBean nearbyShopBean) {
        finishRefresh(smartrefreshlayout);
        // A non-empty page switches to the list view and is appended. An empty page shows the
        // no-data view only when nothing is loaded yet, so an empty page after earlier pages keeps
        // the rows already shown.
        int size = nearbyShopBean.getData().getRecords().size();
        if (size > 0){
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);
            for (int i = 0; i < nearbyShopBean.getData().getRecords().size(); i++) {
                list.add(nearbyShopBean.getData().getRecords().get(i));
            }
            LogUtils.e(list.size()+"------dddddddddd");
        }else
            if (list.isEmpty()){
                llLoadingData.setVisibility(View.GONE);
                llLoadingNoData.setVisibility(View.VISIBLE);
            }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        finishRefresh(smartrefreshlayout);
        // A failed load-more leaves current one page ahead; stepping it back makes the next
        // load-more ask for the same page. The counter never drops below 1.
        if (current > 1) {
            current--;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through
        // ServiceCenterActivity_ViewBinding after the base setup.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_center;
    }

    @OnClick({R.id.index_ll_search, R.id.index_ll_location})
    public void onViewClicked(View view) {
        Intent intent;
        // Search clears CURRENTCENTER before opening the history screen. Location opens the map
        // screen with the extra CURRENTCENTER = 1001.
        switch (view.getId()) {
            case R.id.index_ll_search:
                SPUtils.setBoolean("CURRENTCENTER",false);
                intent = new Intent(ServiceCenterActivity.this,SearchHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.index_ll_location:
                intent = new Intent(ServiceCenterActivity.this,GaodeMapActivity.class);
                intent.putExtra("CURRENTCENTER",1001);
                startActivity(intent);
                break;
        }
    }

    /**
     * Registers the hook called after a successful location fix, replacing any earlier one.
     */
    public void setmCallback(Callback callback) {
        mCallback = callback;
    }

    private void requestPermission1() {
    }

}
