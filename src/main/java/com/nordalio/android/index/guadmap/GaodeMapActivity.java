/*
 * Lets the user pick a place near their position on an AMap map and saves the choice to shared
 * preferences. Each device location update is reverse geocoded. A success code centres the map
 * there, drops a pin, runs a keyword-less place search within 800 m and starts following camera
 * moves, and each finished move repeats the pin and the search at the new centre. Search results
 * replace the adapter, whose highlighted row and mCurrentPosition stay equal, and the Complete
 * button stores the chosen row. The MapView must receive the activity's lifecycle calls.
 */
package com.nordalio.android.index.guadmap;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.nordalio.android.R;
import com.nordalio.android.common.base.Global;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图
 */

public class GaodeMapActivity extends Activity implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {

    public static final int RE_CODE = 1001;                             //请求结果
    /**
     * Preference key for the saved place text, written both by onLocationChanged and by Complete.
     */
    public static final String POSITIONTILTE = "POSITIONTILTE";        //存储存地标题
    /**
     * Zoom level used at start, after each successful reverse geocode and when returning to the
     * device position.
     */
    public static final float ZOOMTO = 16f;                             //地图放大区域
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.map_iv)
    ImageView mapIv;
    @BindView(R.id.map_recyclerview)
    RecyclerView mapRecyclerview;
    @BindView(R.id.map_back)
    LinearLayout mapBack;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.webview_ll)
    LinearLayout webviewLl;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.ll_map_back)
    LinearLayout llMapBack;
    private List<MultitemPoiItem> multitemPoiItemList = new ArrayList<>();
    private AMap aMap;
    private OnLocationChangedListener mListener;
    /**
     * Set by the permission callback and by a successful reverse geocode; Complete does nothing
     * while it is false.
     */
    private boolean isHasPermission;                                            //是否有定位权限
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;                           //声明AMapLocationClientOption对象

    private CameraPosition cameraBean;                                          //地图当前位置
    private GeocodeSearch geocoderSearch;                                       //地图地址编码转换
    /**
     * Latest device location; it is null until the first location change, which the my-position
     * button checks.
     */
    private Location local;                                                     //高德地图当前位置
    /**
     * Read from the launching intent and 0 when absent; any other value makes Complete also save
     * coordinates and set the CURRENTCENTER flag.
     */
    int currentCenter;
    boolean isClickLocation;
   private GaoDeMapListAdapter gaoDeMapListAdapter;
    /**
     * Index of the chosen result row, kept equal to the adapter's highlighted row and read by
     * Complete.
     */
    int mCurrentPosition;
    /**
     * Passed to every new result wrapper; it holds 0 unless assigned.
     */
    int unselect;
String lat ;
    String lng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaudmap);
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).fullScreen(true).init();
        // MapView must get onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // Configures the location layer right away; it is called again once permission is granted.
        location();
        currentCenter = getIntent().getIntExtra("CURRENTCENTER", 0);
        // The ISLOCATION preference defaults to true, so permission is requested unless it was
        // stored as false.
        if (SPUtils.getBoolean("ISLOCATION", true)) {
            requestPermission1();
        }
    }

    /**
     * Asks for fine and coarse location. On grant the location layer is configured again and
     * isHasPermission is set; on denial only the flag is cleared.
     */
    private void requestPermission1() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        location();
                        isHasPermission = true;
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        isHasPermission = false;
                    }
                });
    }

    /**
     * Sets up the my-location layer and the listener that starts a reverse geocode for each
     * reported position; the results arrive in onRegeocodeSearched.
     */
    private void location() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(2000);
        // Alpha 0 in both the fill and the stroke hides the accuracy circle around the position.
        myLocationStyle.radiusFillColor(android.graphics.Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(ZOOMTO));
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                LogUtils.d("rrrrrrrrrrrrrrrrrr");
                // Stored first because the geocode result handler and the my-position button both
                // read it.
                local = location;
                try {
                    // A new GeocodeSearch is built for every update, replacing the previous one.
                    geocoderSearch = new GeocodeSearch(GaodeMapActivity.this);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
                geocoderSearch.setOnGeocodeSearchListener(GaodeMapActivity.this);
                LatLonPoint latLonPoint = new LatLonPoint(local.getLatitude(), local.getLongitude());
                // Reverse geocode within 200 m of the point, in the AMap coordinate system; the
                // answer goes to onRegeocodeSearched.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
                geocoderSearch.getFromLocationAsyn(query);
            }
        });
    }


    /**
     * 点击更改定位显示
     */
    private void initAMap(double x, double y, float mapState) {

        LogUtils.d("huoqu" + x + " " + "========" + y);
        // CameraPosition takes the target, the zoom, tilt 0 and bearing 30, so the map is also
        // rotated 30 degrees; x is the latitude and y the longitude, as in LatLng.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(x, y),mapState,0, 30));
        aMap.moveCamera(mCameraUpdate);
        drawMarkers(x, y);


    }


    /**
     * 在地图上添加marker
     */
    public void drawMarkers(double x, double y) {
        // clear(true) drops earlier markers while keeping the my-location overlay, so only one pin
        // is shown.
        aMap.clear(true);
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_purple_pin))
                .position(new LatLng(x, y))
                .draggable(true);
        aMap.addMarker(markerOptions)
                .showInfoWindow();
    }


    private void query(String key, double x, double y) throws AMapException {
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
        PoiSearch.Query query = new PoiSearch.Query(key, "", "");
        query.setPageSize(10);// 设置每页最多返回多少条poiItem
        // Only page 0 is ever asked for, so the list shows at most 10 places.
        query.setPageNum(0);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Limits results to an 800 m radius around the given latitude and longitude.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(x, y), 800));
        poiSearch.setOnPoiSearchListener(this);
        // Results arrive asynchronously in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView and the location client are released with the activity; the client may
        // already be null after deactivate.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        // Each search with results builds a new list and a new adapter, replacing the previous
        // results. A search without results clears them, so Complete saves no place.
        if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
            gaoDeMapListAdapter = null;
            mapRecyclerview.setAdapter(null);
            return;
        }
        multitemPoiItemList = new ArrayList<>();
        for (PoiItem item : poiResult.getPois()) {
            multitemPoiItemList.add(new MultitemPoiItem(unselect, item));
        }

        // A new adapter starts with row 0 highlighted.
        gaoDeMapListAdapter = new GaoDeMapListAdapter(multitemPoiItemList);
        mapRecyclerview.setLayoutManager(new LinearLayoutManager(Global.mContext));
        mapRecyclerview.setAdapter(gaoDeMapListAdapter);
        // The list holds at least one result here, so the first item is selected.
        gaoDeMapListAdapter.multitemPoiItemList.get(0).setSelect(0);
        // Complete reads this index, so it must match the adapter's highlighted row 0.
        mCurrentPosition = 0;
        gaoDeMapListAdapter.notifyDataSetChanged();

        gaoDeMapListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Store the index for Complete and move the highlight; setThisPosition already
                // redraws all rows.
                mCurrentPosition = position;
                gaoDeMapListAdapter.setThisPosition(position);
                LogUtils.d("gaodemap", "点击的位置" + position);

                (gaoDeMapListAdapter).notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only code 1000 moves the map, sets isHasPermission and starts searches; every other code
        // only shows a failure toast whose text points to permission, network or location service
        // settings.
        switch (i) {
            case 1000:
                // Runs after each successful reverse geocode, centring the map and the pin on the
                // device position at ZOOMTO.
                initAMap(local.getLatitude(), local.getLongitude(), ZOOMTO);
                isHasPermission = true;
                try {
                    query("", local.getLatitude(), local.getLongitude());
                } catch (AMapException e) {
                    e.printStackTrace();
                }
                // Registered anew on each success, replacing the earlier listener.
                aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {

                    }

                    @Override
                    public void onCameraChangeFinish(CameraPosition cameraPosition) {
                        //地图移动

                        cameraBean = cameraPosition;
                        // Re-centres at the new target and the current zoom, then searches there,
                        // so moving the map refreshes both the pin and the list.
                        initAMap(cameraPosition.target.latitude, cameraBean.target.longitude, cameraBean.zoom);
                        try {
                            query("", cameraPosition.target.latitude, cameraBean.target.longitude);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }

                    }
                });


                break;
            case 1008:
            case 1012:
                ToastUtils.show(Global.mContext, "定位失败,请检查您的权限!");
                break;
            case 1802:
            case 1804:
            case 1806:
                ToastUtils.show(Global.mContext, "定位失败,请检查您的网络!");
                break;
            case 1200:
                ToastUtils.show(Global.mContext, "定位失败,请检查您的定位服务是否已经开启!");
                break;
            default:
                ToastUtils.show(Global.mContext, "定位失败!");
                break;
        }

    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Passes the fix to the map's location layer, then saves its place name as the position
        // title while a listener is attached.
        if (mListener != null) {
            mListener.onLocationChanged(aMapLocation);
        }
        if (mListener != null && aMapLocation != null) {
            SPUtils.setString(POSITIONTILTE, aMapLocation.getPoiName());
        }
    }

    /**
     * 激活定位
     *
     * @param onLocationChangedListener
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Keeps the listener for onLocationChanged; a client is created only when none exists, so
        // repeated activation does not start a second one.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                LogUtils.d("eeeeeee" + e.getMessage());
                e.printStackTrace();
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setLocationCacheEnable(true);
            mlocationClient.startLocation();
        }
    }


    @Override
    public void deactivate() {
        // Stops and frees the client and nulls it so the next activate builds a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;

    }


    @OnClick({R.id.map_back, R.id.tv_complete, R.id.ll_map_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_back:
                GaodeMapActivity.this.finish();
                break;
            //我的位置,点击定位
            case R.id.ll_map_back:
                // Works only after a first device location; it returns the map and the pin there
                // at ZOOMTO.
                if (!isClickLocation && local != null) {
                    isClickLocation = false;
                    initAMap(local.getLatitude(), local.getLongitude(), ZOOMTO);
                }
                break;
            case R.id.tv_complete:

                // Without granted access or a finished place search the tap does nothing and the screen stays open.
                if (view.getId() == R.id.tv_complete && isHasPermission && gaoDeMapListAdapter != null) {
                    try {
                        // The row at mCurrentPosition is the highlighted one, taken from the list
                        // built by the last search.
                        MultitemPoiItem gdItem = (MultitemPoiItem) gaoDeMapListAdapter.getData().get(mCurrentPosition);
                        // Both branches save the title as the city, a dot, then the place title;
                        // for example, city X and place Y give X.Y. A nonzero currentCenter also
                        // saves the latitude and longitude as strings and sets CURRENTCENTER.
                        if (currentCenter == 0) {
                            SPUtils.setString(POSITIONTILTE, gdItem.getPoiItem().getCityName()+"."+gdItem.getPoiItem().getTitle());
                        } else {
                            SPUtils.setString(POSITIONTILTE, gdItem.getPoiItem().getCityName()+"."+gdItem.getPoiItem().getTitle());
                            SPUtils.setString("CURRENTLAT", gdItem.getPoiItem().getLatLonPoint().getLatitude() + "");
                            SPUtils.setString("CURRENTLON", gdItem.getPoiItem().getLatLonPoint().getLongitude() + "");
                            SPUtils.setBoolean("CURRENTCENTER", true);
                        }
                    } catch (Exception e) {
                        // Any failure reading the row is only logged, and the screen still closes.
                        LogUtils.d("DAODEEEEE" + e.getMessage());
                    }
                    GaodeMapActivity.this.finish();
                }
                break;
        }
    }
}
