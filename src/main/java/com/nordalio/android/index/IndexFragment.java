/*
 * Builds the home screen: a tab strip of categories above a refreshable list whose sections are
 * held in beanList, one AdapterMutilitemBean per section type. initView attaches a
 * HomePicPresenter and sends the first requests. Each presenter callback fills a fixed slot of
 * beanList by index and calls notifyDataSetChanged on the shared adapter. The tab listener and the
 * pull-to-refresh listeners share current and categoryIdHome, which set the page and category for
 * the next refresh or load-more request. Because the callbacks address slots by position, a tab
 * rebuilds beanList to its layout before it sends its requests.
 */
package com.nordalio.android.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActivity;
import com.nordalio.android.common.base.BaseMvpFragment;
import com.nordalio.android.common.net.Constant;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.widget.MyTextView;
import com.nordalio.android.index.adapter.IndexMultiItemAdapter;
import com.nordalio.android.index.guadmap.GaodeMapActivity;
import com.nordalio.android.index.home.bean.AdapterMutilitemBean;
import com.nordalio.android.index.home.bean.BannerBean;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomeNewBean;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTitleBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;
import com.nordalio.android.index.home.mvp.contract.HomePicContract;
import com.nordalio.android.index.home.mvp.presenter.HomePicPresenter;
import com.nordalio.android.index.search.SearchActivity;
import com.nordalio.android.ipchange.ServerSelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the MainActivity callback that updates the location title.
 */
public class IndexFragment extends BaseMvpFragment<HomePicPresenter> implements HomePicContract.View, MainActivity.Callback {
    /**
     * Set by newInstance and cleared in initView, which registers this fragment as the callback
     * of the activity it is attached to.
     */
    private static MainActivity mainActivity;


    @BindView(R.id.index_ll_search)
    LinearLayout indexLlSearch;
    @BindView(R.id.index_position)
    MyTextView indexPosition;
    @BindView(R.id.index_ll_location)
    LinearLayout indexLlLocation;
    @BindView(R.id.index_recyclerview)
    RecyclerView indexRecyclerview;
    @BindView(R.id.index_develop_tv)
    TextView indexDevelopTv;
    /**
     * Created in initAdapter and reused for the fragment's lifetime; every callback calls
     * notifyDataSetChanged on it.
     */
    private IndexMultiItemAdapter indexMultiItemAdapter;
    /**
     * Index positions are the contract between callbacks and layout, e.g. slot 0 holds banners and
     * slot 1 holds category pictures.
     */
    private List<AdapterMutilitemBean> beanList = new ArrayList<>();
    /**
     * Page number sent with refresh and load-more; reset to 1 by pull-to-refresh and by tab
     * changes.
     */
    int current = 1;
    @BindView(R.id.index_tablayout)
    TabLayout indexTablayout;
    ArrayList<Fragment> fragmentList;
    /**
     * Set by tab selection and by refreshData, so load-more keeps asking for the category of the
     * current tab.
     */
    String categoryIdHome = "0";//首页的 ID

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * The context must be a BaseActivity or the cast throws; the transition runs after
     * startActivity so it applies to this launch.
     */
    public static void goGaodeMapActivity(Context context) {
        context.startActivity(new Intent(context, GaodeMapActivity.class));
        ((BaseActivity) context).overridePendingTransition(R.anim.activity_down_in, R.anim.activity_alpha_enter_out);
    }

    /**
     * Only stores the activity in the static field; the fragment carries no arguments.
     */
    public static IndexFragment newInstance(MainActivity activity) {

        mainActivity = activity;

        IndexFragment indexFragment = new IndexFragment();
        return indexFragment;
    }


    List<HomePicBean.Data> homePicList = new ArrayList<>();

    ArrayList<HomeNewBean.Data.Records> datanewList = new ArrayList<>();
    ArrayList<HomeTodaySell.Data.Records> hometodayList = new ArrayList<>();
    ArrayList<BannerBean.Data> beanArrayList = new ArrayList<>();
    /**
     * Grows across pages, because setHomeLikeList appends each response; it is cleared only by
     * pull-to-refresh or a tab change.
     */
    ArrayList<HomeLike.Data.Records> likeList = new ArrayList<>();
    /**
     * Categories in tab order: tab position n (1 to 4) reads entry n-1.
     */
    List<HomeTitleBean.Data> titleDataList = new ArrayList<>();
    protected boolean isFirstRequest;

    @Override
    protected void initView() {
        // The presenter must be attached before any request below, since its responses arrive
        // through this view.
        mPresenter = new HomePicPresenter();
        mPresenter.attachView(this);
        // A failure while registering is swallowed so the rest of the setup still runs.
        try {
            if (getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).setmCallback(this);
            // Drops the static activity reference once this fragment is registered as the
            // callback.
            mainActivity = null;
        } catch (Exception e) {
        }

        // Five empty sections of types 1 to 5; the callbacks fill them by index 0 to 4.
        beanList.add(new AdapterMutilitemBean(1));
        beanList.add(new AdapterMutilitemBean(2));
        beanList.add(new AdapterMutilitemBean(3));
        beanList.add(new AdapterMutilitemBean(4));
        beanList.add(new AdapterMutilitemBean(5));

        // The adapter must exist before any request whose callback calls notifyDataSetChanged.
        initAdapter();

        inittablayout();
        // Page 1 of category "0" with 6 items per page.
        mPresenter.getHomePic("0", current, 6);
        mPresenter.getisSpecial(Constant.TODAY);
        LogUtils.e("IndexFragment qqqq--");
        initRefreshLayout();
    }

    @Override
    public void setLocationTitle() {
        // Falls back to the default placeholder text while no title is stored under this key.
        String tilte = SPUtils.getString("POSITIONTILTE", "获取中");

        indexPosition.setText(tilte);
    }

    private void inittablayout() {
        // Tabs are added only when setHomeTitle receives the response.
        mPresenter.getHomeTitle("0", "1");
    }

    private void initAdapter() {
        indexMultiItemAdapter = new IndexMultiItemAdapter(getActivity(), beanList);
        indexRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        indexRecyclerview.setAdapter(indexMultiItemAdapter);

        // The home layout starts with the adapter's visible flag on, matching the flag set when
        // tab 0 is chosen.
        indexMultiItemAdapter.setVisible(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so a title stored while another screen was shown appears on
        // return.
        String tilte = SPUtils.getString("POSITIONTILTE", "获取中");

        indexPosition.setText(tilte);


    }

    @OnClick({R.id.index_ll_search, R.id.index_ll_location, R.id.index_develop_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_ll_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("status", 100);
                startActivity(intent);
                break;
            case R.id.index_ll_location:
                startActivity(new Intent(getActivity(), GaodeMapActivity.class));
                break;
            case R.id.index_develop_tv:
                // The develop label opens the server selection dialog.
                showChangeIp();
                break;
            default:
                break;
        }
    }

    private void showChangeIp() {
        ServerSelectDialog dialog = new ServerSelectDialog(getActivity());
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(getActivity());
    }

    //首页标题分类数据
    @Override
    public void setHomePic(HomePicBean homePicBean) {

        // Every item is also copied into homePicList, which this method does not clear, so it
        // grows with each response; slot 1 receives the response's own list.
        LogUtils.e("首页接收到分类的数据--------" + homePicBean.toString());
        for (int i = 0; i < homePicBean.getData().size(); i++) {
            homePicList.add(homePicBean.getData().get(i));
        }
        // Both branches store the new list; the else branch first empties the list held from the
        // previous response.
        if (beanList.get(1).getHomePicdata() == null) {
            beanList.get(1).setFieldType(2);
            beanList.get(1).setHomePicdata(homePicBean.getData());
        } else {
            beanList.get(1).getHomePicdata().clear();
            beanList.get(1).setFieldType(2);
            beanList.get(1).setHomePicdata(homePicBean.getData());
        }

        indexMultiItemAdapter.notifyDataSetChanged();


    }

    //今日上新
    @Override
    public void setIsSpecial(HomeNewBean homeNewBean) {
        // Keeps at most the first three records; e.g. 5 records give indexes 0, 1 and 2, and 0
        // records leave the list empty.
        datanewList.clear();
        for (int i = 0; i < homeNewBean.getData().getRecords().size(); i++) {
            if (homeNewBean.getData().getRecords().size() > 0) {
                if (i < 3) {
                    datanewList.add(homeNewBean.getData().getRecords().get(i)); //取三个The size of record  最多为 三个
                }

            }
        }
        LogUtils.e("datanewlist" + datanewList);

        // Slot 2 becomes type 3 and is given the trimmed list.
        beanList.get(2).setFieldType(3);
        beanList.get(2).setHomenewdataLists(datanewList);
        indexMultiItemAdapter.notifyDataSetChanged();
    }


    //今日热卖
    @Override
    public void setTodaySell(HomeTodaySell homeNewBean) {
        // Same trim to three records as setIsSpecial; the result goes to slot 3 as type 4.
        hometodayList.clear();
        for (int i = 0; i < homeNewBean.getData().getRecords().size(); i++) {
            if (homeNewBean.getData().getRecords().size() > 0) {
                if (i < 3) {
                    hometodayList.add(homeNewBean.getData().getRecords().get(i));  //取3个 The size of record
                }

            }
        }

        beanList.get(3).setFieldType(4);
        beanList.get(3).setHomeTodayDataLists(hometodayList);
        LogUtils.e("hometodayList" + hometodayList);
        indexMultiItemAdapter.notifyDataSetChanged();
    }


    //首页banner
    @Override
    public void setBannerlist(BannerBean bannerBean) {


        // A null response leaves the banner slot as it was and skips the adapter refresh.
        if (bannerBean != null) {
            //首页接收到banner的数据
            LogUtils.v("首页接收到banner的数据--------" + bannerBean.toString());

            if (beanList.get(0).getBannerData() == null) {
                beanList.get(0).setFieldType(1);
                beanList.get(0).setBannerData(bannerBean.getData());
            } else {
                beanList.get(0).getBannerData().clear();
                beanList.get(0).setFieldType(1);
                beanList.get(0).setBannerData(bannerBean.getData());
            }
            indexMultiItemAdapter.notifyDataSetChanged();

        }

    }

    //首页接收到猜你喜欢的数据
    @Override
    public void setHomeLikeList(HomeLike homeLike) {
        LogUtils.v("首页接收到猜你喜欢的数据--------" + homeLike.toString());
        // Ends both refresh and load-more states, since either listener may have sent this
        // request.
        finishRefresh(smartrefreshlayout);

        // Appends to the shared list, so load-more pages accumulate below earlier ones.
        for (int i = 0; i < homeLike.getData().getRecords().size(); i++) {
            likeList.add(homeLike.getData().getRecords().get(i));
        }

//看首页有没有 分类（bean）
        if (beanList.size() > 4) {
            // The five-slot home layout takes likes in slot 4.
            beanList.get(4).setFieldType(5);
            beanList.get(4).setHomeLikeListdata(likeList);

        } else {
            // The three-slot layout from addBeanList has type 5 at index 2, so likes go there.
            beanList.get(2).setFieldType(5);
            beanList.get(2).setHomeLikeListdata(likeList);
        }

        indexMultiItemAdapter.notifyDataSetChanged();
    }


    private void refreshData(String categoryId, int current, int size) {
        // Remembers the category so later load-more pages use the same one.
        categoryIdHome = categoryId;
        mPresenter.getIsRefresh(categoryIdHome, current, size);

    }

    /**
     * 完成刷新
     */
    private void finishRefresh(RefreshLayout refre) {
        refre.finishLoadMore();
        refre.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Resets to page 1 and empties likes before requesting, so the response starts a
                // fresh list.
                current = 1;
                likeList.clear();
                indexMultiItemAdapter.notifyDataSetChanged();
                refreshData(categoryIdHome, current, 6);
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page of 6; e.g. after two load-mores from a reset, current is
                // 3.
                current++;
                refreshData(categoryIdHome, current, 6);
            }
        });
    }


    @Override
    public void setHomeTitle(HomeTitleBean homeTitleBean) {

        LogUtils.d("indexfragment", homeTitleBean.toString());

        // With data, tab 0 is the fixed home tab followed by one tab per category; without data,
        // five fixed labels are added and titleDataList is left unchanged.
        if (homeTitleBean.getData() != null) {
            titleDataList.clear();
            indexTablayout.addTab(indexTablayout.newTab().setText("首页"));
            for (int i = 0; i < homeTitleBean.getData().size(); i++) {
                titleDataList.add(homeTitleBean.getData().get(i));
                indexTablayout.addTab(indexTablayout.newTab().setText(homeTitleBean.getData().get(i).getCategoryName()));
            }
        } else {
            indexTablayout.addTab(indexTablayout.newTab().setText("首页"));
            indexTablayout.addTab(indexTablayout.newTab().setText("红豆区"));
            indexTablayout.addTab(indexTablayout.newTab().setText("积分区"));
            indexTablayout.addTab(indexTablayout.newTab().setText("创业区"));
            indexTablayout.addTab(indexTablayout.newTab().setText("串码区"));
        }

        indexTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each guard skips a tab whose category entry is absent, so with an empty
                // titleDataList tabs 1 to 4 do nothing.
                switch (tab.getPosition()) {
                    case 0://首页
                        // Rebuilds the five-slot home layout before the requests so the callbacks'
                        // fixed indexes exist.
                        likeList.clear();
                        current = 1;
                        indexMultiItemAdapter.setVisible(true);
                        beanList.clear();
                        beanList.add(new AdapterMutilitemBean(1));
                        beanList.add(new AdapterMutilitemBean(2));
                        beanList.add(new AdapterMutilitemBean(3));
                        beanList.add(new AdapterMutilitemBean(4));
                        beanList.add(new AdapterMutilitemBean(5));
                        mPresenter.getisSpecial(Constant.TODAY);
                        mPresenter.getHomePic("0", current, 6);
                        categoryIdHome = "0";
                        break;
                    case 1://红豆
                        // Tab 1 turns the adapter's visible flag off, tab 2 keeps it on, and tabs
                        // 3 and 4 turn it off.
                        if (titleDataList.size() > 0) {
                            likeList.clear();
                            current = 1;
                            categoryIdHome = titleDataList.get(0).getId();
                            // The layout is swapped before the request goes out, so the response
                            // fills the three-slot layout.
                            addBeanList();
                            indexMultiItemAdapter.setVisible(false);
                            mPresenter.getHomePic(titleDataList.get(0).getId(), current, 6);

                        }
                        break;
                    case 2://积分
                        if (titleDataList.size() > 1) {
                            likeList.clear();
                            current = 1;
                            categoryIdHome = titleDataList.get(1).getId();
                            addBeanList();
                            indexMultiItemAdapter.setVisible(true);
                            mPresenter.getHomePic(titleDataList.get(1).getId(), current, 6);

                        }
                        break;
                    case 3://创业
                        if (titleDataList.size() > 2) {
                            likeList.clear();
                            current = 1;
                            categoryIdHome = titleDataList.get(2).getId();

                            addBeanList();
                            indexMultiItemAdapter.setVisible(false);
                            mPresenter.getHomePic(titleDataList.get(2).getId(), current, 6);
                        }
                        break;
                    case 4://串码
                        if (titleDataList.size() > 3) {
                            likeList.clear();
                            current = 1;
                            categoryIdHome = titleDataList.get(3).getId();

                            addBeanList();
                            indexMultiItemAdapter.setVisible(false);
                            mPresenter.getHomePic(titleDataList.get(3).getId(), current, 6);

                        }
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Three-slot layout for category tabs with types 1, 2 and 5, which makes setHomeLikeList use
     * slot 2.
     */
    private void addBeanList() {
        beanList.clear();
        beanList.add(new AdapterMutilitemBean(1));
        beanList.add(new AdapterMutilitemBean(2));
        beanList.add(new AdapterMutilitemBean(5));
    }
}
