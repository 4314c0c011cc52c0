/*
 * Builds the start screen: a four-tab bar and four fragments in the main_content container, with
 * one shown at a time. A tab is chosen either by the tab bar's listener or by a TabEvent from
 * EventBus, which this screen opts into through registerEventBus. Both paths go through showTab.
 * initView also starts a one-shot AMap location request. Its result fills the stored position keys
 * in SPUtils when no title is stored yet, and then calls whatever Callback was registered through
 * setmCallback. The location client is released in onDestroy.
 */
package com.nordalio.android;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nordalio.android.cart.CartFragment;
import com.nordalio.android.cart.bean.TabEvent;
import com.nordalio.android.classifytree.ClassifyTreeFragment;
import com.nordalio.android.common.base.BaseActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.index.IndexFragment;
import com.nordalio.android.user.fragment.UserFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * Start screen: four tabs (home, categories, cart, me) over one fragment container. A posted
 * TabEvent switches the tab; the home tab is told through Callback when the location title changes.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.main_tablayout)
    CommonTabLayout mainTablayout;

    /**
     * Index i of this array labels fragment i. showTab uses one position for both lists, so the
     * two must keep the same order and length.
     */
    private String[] titles = {"首页", "分类", "购物车", "我的"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Stays null until setmCallback is called. A location result that arrives earlier is still
     * stored, but nobody is notified.
     */
    private Callback mCallback;
    /**
     * Remains null when creating the client throws, which is why onDestroy checks it.
     */
    AMapLocationClient mLocationClient = null;

    public interface Callback {
        void setLocationTitle();
    }

    public void setmCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // When the activity is recreated, the FragmentManager restores the fragments it had in
        // main_content. The list below always builds new instances, so without removing the old
        // ones they would stay visible under the new ones.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old.getId() == R.id.main_content) {
                restored.remove(old);
            }
        }
        // Allows state loss so this cleanup never throws when state is already saved. It is queued
        // before showTab's transaction on the same manager, so it runs first.
        restored.commitAllowingStateLoss();
        // The home fragment gets this activity, so it can reach the activity's public methods,
        // such as setmCallback.
        fragments.add(IndexFragment.newInstance(this));
        fragments.add(ClassifyTreeFragment.newInstance());
        fragments.add(CartFragment.newInstance(false));
        fragments.add(UserFragment.newInstance());
        for (String title : titles) {
            // Every tab gets the same selected and unselected icons; only the title differs.
            tabEntities.add(new TabEntity(title, R.drawable.icon_tab_selected, R.drawable.icon_tab_normal));
        }
        mainTablayout.setTabData(tabEntities);
        mainTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Home is shown before the location request starts, so the callback can find a home
        // fragment already added.
        showTab(0);
        startLocation();
    }

    /**
     * Adds each fragment on its first showing and hides the others, so a tab keeps its state.
     */
    private void showTab(int position) {
        // Moves the tab bar highlight too, because a TabEvent reaches showTab without any tap on
        // the bar.
        mainTablayout.setCurrentTab(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: the home tab is showing and position 2 is requested for the first time.
        // Fragment 2 is added and shown, fragment 0 is hidden, and fragments 1 and 3 are skipped
        // because they were never added. A position outside 0..3 matches no fragment, so the loop
        // hides every added fragment.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.main_content, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(TabEvent event) {
        // The event carries the same 0..3 tab index that the tab bar uses.
        showTab(event.getTab());
    }

    /**
     * If the client cannot be constructed, location is skipped entirely and no listener is set.
     */
    private void startLocation() {
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for a single fix, so the listener is expected to fire once per start, not
        // continuously.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // An error code of 0 is success. On a null or failed result, only a log line is
            // written: nothing is stored and the callback is not called.
            if (location == null || location.getErrorCode() != 0) {
                LogUtils.e("location Error: " + (location == null ? "" : location.getErrorCode()));
                return;
            }
            // A place already picked on the map screen is kept; the fix only fills an empty title.
            if (SPUtils.getString("POSITIONTILTE", "").isEmpty()) {
                // Example: a city "A" and a POI "B" are stored as "A.B". Latitude and longitude
                // are stored as text in separate keys, and only together with the title.
                SPUtils.setString("POSITIONTILTE", location.getCity() + "." + location.getPoiName());
                SPUtils.setString("CURRENTLAT", String.valueOf(location.getLatitude()));
                SPUtils.setString("CURRENTLON", String.valueOf(location.getLongitude()));
            }
            // Called even when the stored title was kept, so the listener re-reads whatever title
            // is stored either way.
            if (mCallback != null) {
                mCallback.setLocationTitle();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the location client; the field is null when its creation failed.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
