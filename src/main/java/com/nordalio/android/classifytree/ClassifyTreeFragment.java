/*
 * Shows a category browser: a vertical tab list of top-level categories beside a list of the
 * selected category's children, plus an auto-playing image banner. On the first resume the
 * fragment asks its presenter for the category tree. Results arrive through the view callbacks
 * getClassisyTree and getBanner, which build the tabs, the child list and the banner. Errors show
 * an empty view. A refused login also clears the stored login flag and opens a popup whose button
 * starts LoginActivity and finishes the host activity.
 */
package com.nordalio.android.classifytree;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.nordalio.android.R;
import com.nordalio.android.classifytree.adapter.ClassifyTwoAdapter;
import com.nordalio.android.classifytree.bean.ClassisyTreeBean;
import com.nordalio.android.classifytree.mvp.contract.ClassifyTreeContract;
import com.nordalio.android.classifytree.mvp.presenter.ClassifyTreePresenter;
import com.nordalio.android.common.base.BaseMvpFragment;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.index.home.bean.BannerBean;
import com.nordalio.android.user.login.LoginActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class ClassifyTreeFragment extends BaseMvpFragment<ClassifyTreePresenter> implements ClassifyTreeContract.View {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tablayout1)
    VerticalTabLayout tablayout1;
    private String accessToken;
    private ClassifyTwoAdapter classifyTwoAdapter;

    /**
     * Guards onResume so the tree is requested only on the first resume of this instance. Later
     * resumes keep what is already shown.
     */
    boolean isfirstShow = true;

    public static ClassifyTreeFragment newInstance() {
        return new ClassifyTreeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify_tree;
    }


    /**
     * The presenter is attached to this fragment here so that its results can reach the View
     * callbacks below.
     */
    @Override
    protected void initView() {
        mPresenter = new ClassifyTreePresenter();
        mPresenter.attachView(this);
    }

    private void initAdapter() {
        List<ClassisyTreeBean.Data.ChildrenX> oneList = new ArrayList<>();
        classifyTwoAdapter = new ClassifyTwoAdapter(context, oneList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(classifyTwoAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isfirstShow) {
            mPresenter.getClassisyTree();
            isfirstShow = false;
        }

    }

    /**
     * A failed load shows the empty view. Only a refused token is treated as an expired login:
     * the login flag is cleared and the re-login popup is shown.
     */
    @Override
    public void onError(String msg) {
        showEmptyView("暂无数据");
        if (Utils.isLoginRefused(msg)) {
            isLogin = false;
            // Both the in-memory flag and the stored ISLOGIN preference are cleared, so the stored
            // value also reads logged-out.
            SPUtils.setBoolean("ISLOGIN", false);
            //提示已过期,重新登录
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }

    /**
     * Rebuilds the tabs and the child list from a fresh tree. twoList is the list the new
     * classifyTwoAdapter is built over. The tab listener and the initial fill below both rewrite
     * it in place and then notify that adapter. For example, three categories whose first has four
     * children give three tabs and, at first, four rows.
     */
    @Override
    public void getClassisyTree(ClassisyTreeBean classisyTreeBean) {

        List<ClassisyTreeBean.Data.ChildrenX> twoList = new ArrayList<>();

        classifyTwoAdapter = new ClassifyTwoAdapter(context, twoList);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(classifyTwoAdapter);


        // Tab count and titles are read from the bean's data list on demand. Every tab uses the
        // same background colour and returns null for its badge and icon.
        tablayout1.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {

                return classisyTreeBean.getData().size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                return new ITabView.TabTitle.Builder()
                        .setContent(classisyTreeBean.getData().get(position).getTitle())
                        .setTextColor(Color.parseColor("#F87E09"), Color.BLACK)
                        .setTextSize(14)
                        .build();

            }

            @Override
            public int getBackground(int position) {
                return R.color.color_f8f8f8;
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }
        });
        // Selecting a tab replaces the child list's contents. It is cleared first and refilled
        // only when the category reports children, so a category without children shows an empty
        // list.
        tablayout1.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {

                ClassisyTreeBean.Data data = classisyTreeBean.getData().get(position);

                twoList.clear();
                if (data.getHasChildren()) {
                    for (int i = 0; i < data.getChildren().size(); i++) {
                        twoList.add(data.getChildren().get(i));
                    }
                }
                classifyTwoAdapter.notifyDataSetChanged();

            }

            @Override
            public void onTabReselected(TabView tab, int position) {
            }
        });

        // The first category's children are loaded up front to fill the list. The isEmpty check
        // keeps an empty tree from indexing position 0; that case leaves zero tabs and an empty
        // list.
        if (!classisyTreeBean.getData().isEmpty() && classisyTreeBean.getData().get(0).getHasChildren()) {
            for (int i = 0; i < classisyTreeBean.getData().get(0).getChildren().size(); i++) {

                twoList.add(classisyTreeBean.getData().get(0).getChildren().get(i));

            }
            LogUtils.d("集合的数据" + twoList.size());
        }
        // Notified even when nothing was added, so the new adapter draws its current, possibly
        // empty, list.
        classifyTwoAdapter.notifyDataSetChanged();
    }

    /**
     * The image list starts empty on each call and is filled by initBannerData.
     */
    @Override
    public void getBanner(BannerBean bannerBean) {

        // 轮播图Banner 的 图片资源
        List<String> bannersList = new ArrayList<>();
        initBannerData(bannerBean, banner, bannersList);
    }


    /*
     * Banner 加载网络图片
     */
    private void initBannerData(BannerBean bannerBean, Banner banner, List<String> myBanners) {

        // One image path is taken from each banner entry, in order, so the banner has as many
        // pages as the data has entries.
        for (BannerBean.Data bean : bannerBean.getData()) {
            myBanners.add(bean.getImg());
        }
        // The loader, images, animation, autoplay and a 2500 ms delay between pages are all set
        // before start() runs the banner with them.
        banner.setImageLoader(new MyImageLoader());
        banner.setImages(myBanners);                        //用于解析网络图片地址
        banner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2500);
        //设置指示器样式
        banner.setBannerStyle(1);

        // banner 圆角
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is rebuilt from the view's current width and height, giving a
                // rounded rectangle with a corner radius of 15 pixels.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15.0f);
            }
        });
        // Without clipping to the outline, the rounded outline would not trim the banner's
        // content.
        banner.setClipToOutline(true);
        banner.start();

    }

    /**
     * 必须继承ImageLoader类，否则加载不了Banner资源
     */
    public class MyImageLoader extends ImageLoader {
        /**
         * Each banner page is loaded through GlideUtils with the path given to setImages.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtils.setImageView(context, path, imageView, 8);
        }
    }

    /**
     * Holds the most recently shown login popup. Each showXPopupView call replaces it.
     */
    CustomPopup popupView;

    /**
     * Login-expired dialog. Its title, content and comfrim fields are copied into the layout's
     * text views in onCreate, so they must be assigned before the popup is shown, as
     * showXPopupView does.
     */
    class CustomPopup extends CenterPopupView {
        public String title, content, comfrim;

        public CustomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tvTitle = findViewById(R.id.tv_dialog_title);
            TextView tvContent = findViewById(R.id.tv_dialog_content);
            TextView tvComfrim = findViewById(R.id.tv_dialog_comfirm);

            tvTitle.setText(title);
            tvContent.setText(content);
            tvComfrim.setText(comfrim);

            // The confirm button is the way out of the dialog: it opens LoginActivity and then
            // finishes the activity hosting this fragment.
            tvComfrim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClassifyTreeFragment.this.startActivity(new Intent(ClassifyTreeFragment.this.context, LoginActivity.class));
                    ClassifyTreeFragment.this.getActivity().finish();
                }
            });

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_login_layout;
        }

        @Override
        protected int getMaxWidth() {
            return super.getMaxWidth();
        }

        @Override
        protected int getMaxHeight() {
            return super.getMaxHeight();
        }

        @Override
        protected int getPopupWidth() {
            return 0;
        }

        @Override
        protected int getPopupHeight() {
            return 0;
        }

        @Override
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }
    }

    /**
     * Builds a new popup with the given texts and shows it. Tapping outside does not dismiss it.
     */
    public void showXPopupView(Context context, String title, String content, String comfrim) {

        popupView = new CustomPopup(context);
        popupView.title = title;
        popupView.content = content;
        popupView.comfrim = comfrim;

        new XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }


}
