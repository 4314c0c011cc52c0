/*
 * Base for the app's activities. It registers each instance with the application's activity
 * manager, wraps the subclass layout inside a shared container, binds views and optionally
 * registers with EventBus, then undoes each of these in onDestroy. Subclasses supply the layout id
 * and initView, which runs once the window is attached and the views are bound. It also gathers
 * shared screen helpers: status and navigation bar styling, an empty or error view shown from a
 * ViewStub, stopping a refresh layout, and two XPopup dialogs, one prompting login and one for
 * sharing. Screen scaling uses AutoSize's CustomAdapt with a fixed design size.
 */
package com.nordalio.android.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.bean.Event;
import com.nordalio.android.common.utils.EventBusUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.user.login.LoginActivity;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity implements CustomAdapt {
    /**
     * Set to this in onCreate so that subclasses and the inner popup classes can reach the
     * activity as a Context.
     */
    protected Context context;
    /**
     * Re-read from the ISLOGIN preference on every onResume, defaulting to false, so it reflects a
     * login made on another screen once this one returns.
     */
    protected boolean isLogin = false;
    /**
     * view bind unbinder
     */
    private Unbinder unbinder;

    abstract protected int getLayoutId();

    abstract protected void initView();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event msg) {
    }

    /**
     * Read in both onCreate and onDestroy, so it must return the same value each time or the
     * register and unregister calls won't pair up.
     */
    protected boolean registerEventBus() {
        return false;
    }

    /**
     * When true, onCreate sets no content view and does no ButterKnife binding, so the subclass
     * must set its own layout.
     */
    protected boolean isFullScreenLayout() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy.
        BaseApplication.i().getActivityManage().addActivity(this);
        context = this;

        if (!isFullScreenLayout()) {
            setContentView(R.layout.activity_base);
            ViewGroup vGroup = findViewById(R.id.fl_content);
            // Inflating with a null parent means the root layout parameters in the subclass XML
            // are not applied when the view is added to fl_content.
            View contentView = getLayoutInflater().inflate(getLayoutId(), null);
            vGroup.addView(contentView);
            // Binding runs after the subclass layout is added, so views from both activity_base
            // and the subclass layout can be bound.
            unbinder = ButterKnife.bind(this);
        }

        if (registerEventBus()) {
            EventBusUtils.register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLogin = SPUtils.getBoolean("ISLOGIN", false);
    }

    /**
     * Defaults to a light status bar font.
     */
    protected void setImmersionBarColor(@ColorInt int statusBarColor){
        setImmersionBarColor(statusBarColor, false);
    }

    /**
     * Uses the status bar color for the navigation bar as well.
     */
    protected void setImmersionBarColor(@ColorInt int statusBarColor, boolean darkStatusBarFont){
        setImmersionBarColor(statusBarColor, statusBarColor, darkStatusBarFont);
    }

    /**
     * darkStatusBarFont chooses a dark or light status bar font.
     */
    protected void setImmersionBarColor(@ColorInt int statusBarColor, @ColorInt int navigationBarColor, boolean darkStatusBarFont){
        ImmersionBar.with(this)
                .statusBarColor(statusBarColor) //状态栏颜色，不写默认透明色
                .navigationBarColor(navigationBarColor)
                .fitsSystemWindows(true)    //使用该属性必须指定状态栏颜色, 关闭虚拟导航键 用于系统栏颜色不是白色的时候, 防止状态栏和导航栏变黑色, 顶部会有一个高度为状态栏高度的空白区域
                .autoDarkModeEnable(true)  //只有同时将fitsSystemWindows设置为了true并且是深色模式，此属性才生效
                .statusBarDarkFont(darkStatusBarFont)   //状态栏字体是深色，不写默认为亮色
                .init();
    }

    /**
     * Hides both system bars and turns off fitsSystemWindows, so content draws where the bars
     * were.
     */
    protected void setImmersionBarHide(){
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏和导航栏
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null when isFullScreenLayout skipped binding.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (registerEventBus()) {
            EventBusUtils.unregister(this);
        }
        BaseApplication.i().getActivityManage().removeActivity(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView runs here rather than in onCreate, so subclasses see their views already
        // inflated and bound.
        initView();
    }

    /**
     * 自定义适配方案（需要和需要采用的底层布局结合进行使用）
     * <p>
     * 公式：当前设备宽度 / 屏幕宽度（160）= px / dp
     * AutoSizeConfig.getInstance().getDesignWidthInDp()
     *
     * @return 返回自定义的dp值
     */
    @Override
    public float getSizeInDp() {
        // Because isBaseOnWidth returns false, AutoSize treats this 812 as the design height in
        // dp, so layouts scale to the screen height.
        return 812;
    }

    /**
     * 是否根据宽度进行适配（不写此方法默认根据宽度进行适配）
     *
     * @return true：根据宽度进行适配
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
    /**
     * Holds the last share popup built by SharePopupView; each call replaces it.
     */
    private SharePopup sharePopup;
    /**
     * Bottom sheet popup inflated from dialog_share and shown by SharePopupView.
     */
    public class SharePopup extends BottomPopupView {
        public SharePopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_share;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            LinearLayout ll_pyj=findViewById(R.id.ll_pyj);
            LinearLayout ll_wechat_you=findViewById(R.id.ll_wechat_you);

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
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }

        @Override
        protected int getPopupHeight() {
            return 0;
        }

        @Override
        protected int getPopupWidth() {
            return 0;
        }
    }
    /**
     * Holds the last login prompt built by showXPopupView; each call replaces it.
     */
    CustomPopup popupView;
    /**
     * 基类空状态，重写此方法会自动调用
     */
    protected void onRefreshRetry() {

    }

    /**
     * 赋值给加载、出错视图R.id.vs_empty
     */
    private ViewStub emptyView;

    /**
     * 可用于列表中没有数据显示没有数据的提示语（调用showEmptyView() 使用）
     */
    protected void showEmptyView() {
        showEmptyView(getString(R.string.no_data));
    }

    /**
     * 可显示自定义内容文字（调用showEmptyView() 使用）
     *
     * @param error 例如没有数据
     */
    protected void showEmptyView(String error) {
        showEmptyOrErrorView(error, R.drawable.icon_error, false);
    }

    /**
     * 可用于列表页面加载失败之后显示视图（调用showErrorView() 使用）
     */
    protected void showErrorView() {
        showErrorView(getString(R.string.network_error_server_error));
    }

    /**
     * 可用于列表页面加载数据接口错误的时候显示视图（调用showErrorView() 使用）
     */
    protected void showErrorView(String error) {
        showEmptyOrErrorView(error, R.drawable.bg_no_net, false);
    }

    /**
     * 显示出错或空数据动画
     *
     * @param error     提示语
     * @param resId     出错或空数据提示图片ID
     * @param showRetry 是否显示重试按钮
     */
    public void showEmptyOrErrorView(String error, int resId, boolean showRetry) {
        // The stub is cached on first use, so later calls skip the lookup.
        if (emptyView == null) {
            emptyView = findViewById(R.id.vs_empty);
        }
        // Setting a ViewStub to VISIBLE inflates it the first time, which is why iv_empty and
        // tv_empty are looked up only after this line.
        emptyView.setVisibility(View.VISIBLE);
        //显示错误图片
        findViewById(R.id.iv_empty).setBackgroundResource(resId);
        //显示没有数据描述语
        TextView message = findViewById(R.id.tv_empty);
        message.setText(error);
        // showEmptyView and showErrorView both pass false, so the retry button appears only when a
        // subclass calls this method directly with true.
        if (showRetry) {
            //显示重试view,
            View view = findViewById(R.id.tv_try_again);
            view.setVisibility(View.VISIBLE);
            //调用空布局上的重试回调函数
            view.setOnClickListener(v -> onRefreshRetry());
        }
    }

    protected void hideEmptyView() {
        // Does nothing when no empty view has been shown yet.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 关闭刷新
     *
     * @param refreshLayout 刷新容器
     */
    protected void stopRefresh(SmartRefreshLayout refreshLayout) {
        // Finishing both load-more and refresh stops whichever one the user started; a null layout
        // is ignored.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
    /**
     * 弹窗提示用户登录
     *
     */
    public void showXPopupView(Context mcontext,String title,String content,String comfrim) {
        // The fields are set before show because CustomPopup.onCreate copies them into its text
        // views when the popup is built.
        popupView=new CustomPopup(mcontext);
        popupView.title=title;
        popupView.content=content;
        popupView.comfrim=comfrim;
        new XPopup.Builder(mcontext)
                .asCustom(popupView)
                .show();
    }
    /**
     * Centered login prompt from dialog_login_layout; its texts come from the public fields that
     * showXPopupView sets.
     */
    class CustomPopup extends CenterPopupView {
        public String title;
        public String content;
        public String comfrim;

        public CustomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_login_layout;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tv_title=findViewById(R.id.tv_dialog_title);
            TextView tv_content=findViewById(R.id.tv_dialog_content);
            TextView tv_comfrim=findViewById(R.id.tv_dialog_comfirm);
            tv_title.setText(title);
            tv_content.setText(content);
            tv_comfrim.setText(comfrim);
            // Confirming opens LoginActivity from the host activity's context and then calls
            // finish().
            tv_comfrim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(BaseActivity.this.context, LoginActivity.class));
                    finish();
                }
            });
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
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }

        @Override
        protected int getPopupHeight() {
            return 0;
        }

        @Override
        protected int getPopupWidth() {
            return 0;
        }
    }
    public void SharePopupView(Context mcontext) {
        sharePopup=new SharePopup(mcontext);
        // Shown as a custom XPopup with a corner radius of 8.
        new XPopup.Builder(mcontext).borderRadius(8).asCustom(sharePopup).show();
    }
}
