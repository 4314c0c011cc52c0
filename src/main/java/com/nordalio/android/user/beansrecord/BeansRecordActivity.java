/*
 * Lists the user's bean records six per page with pull-to-refresh and load-more, and lets the user
 * activate either of two balances that arrive as intent extras. initView attaches the presenter,
 * reads the stored access token, shows both balances, builds the list and asks for page 1. Pages
 * are appended to one list shared with the adapter; refresh and a successful activation clear it
 * and start again at page 1. After an activation, clickName decides which balance label the next
 * first page overwrites.
 */
package com.nordalio.android.user.beansrecord;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.BeansListBean;
import com.nordalio.android.user.beansrecord.adapter.BeansRecordAdapter;
import com.nordalio.android.user.beansrecord.mvp.contract.BeansRecordContract;
import com.nordalio.android.user.beansrecord.mvp.presenter.BeansRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class BeansRecordActivity extends BaseActionBarActivity<BeansRecordPresenter> implements BeansRecordContract.View {
    /**
     * Keys for the two balance strings in the launching intent; both are read in initView and
     * later compared with "0" before an activation dialog opens.
     */
    public static final String EXTRA_BEANSTOTAL = "EXTRA_BEANSTOTAL";
    public static final String EXTRA_BUSINESSBEANSTOTAL = "EXTRA_BUSINESSBEANSTOTAL";
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rv_beanslist)
    RecyclerView rvBeanslist;
    @BindView(R.id.tv_beans_xt)
    TextView tvBeansXt;
    @BindView(R.id.btn_beans_xt_jh)
    Button btnBeansXtJh;
    @BindView(R.id.tv_beans_cy)
    TextView tvBeansCy;
    @BindView(R.id.btn_beans_cy_jh)
    Button btnBeansCyJh;
    @BindView(R.id.tv_beans_xt_titel)
    TextView tvBeansXtTitel;
    @BindView(R.id.tv_beans_cy_titel)
    TextView tvBeansCyTitel;
    /**
     * Read from preferences under "AaccessToken", with that same text as the fallback, and sent
     * with every presenter request.
     */
    private String aaccessToken;
    private BeansRecordAdapter adapter;
    /**
     * 1-based page number; refresh and activation set it to 1, load more adds 1, and onError takes
     * that 1 back.
     */
    int current = 1;
    /**
     * True only while a load-more request is in flight, so onError rolls back current just for
     * that case.
     */
    private boolean loadingMore;
    /**
     * The same instance is given to the adapter, so rows change through this list plus
     * notifyDataSetChanged.
     */
    List<BeansListBean.DataBean.RecordsBean> list = new ArrayList();
    ConfirmPopupView confirmPopupView;
    private String beansTotal;
    private String businessBeansTotal;
    /**
     * 0 until a dialog is confirmed; 1001 marks the system balance, 1000 the business one.
     */
    int clickName = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beansrecord;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before the first request at the end of this
        // method.
        mPresenter = new BeansRecordPresenter();
        mPresenter.attachView(this);
        setCenterText("红豆明细");
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        beansTotal = getIntent().getExtras().getString(EXTRA_BEANSTOTAL);
        businessBeansTotal = getIntent().getExtras().getString(EXTRA_BUSINESSBEANSTOTAL);
        tvBeansXt.setText("" + Utils.formatEnum(Utils.formatZeroNumber(beansTotal)));
        tvBeansCy.setText(""+ Utils.formatEnum(Utils.formatZeroNumber(businessBeansTotal)));
        initCommentRv();
        initRefreshLayout();
        // Loads page 1 with a page size of 6.
        mPresenter.getBeansList(aaccessToken, current,6);
    }

    private void initCommentRv() {
        adapter = new BeansRecordAdapter(R.layout.item_beanslist, list);
        rvBeanslist.setLayoutManager(new LinearLayoutManager(context));
        rvBeanslist.setAdapter(adapter);
    }

    /**
     * Both indicators are closed because a reply cannot tell whether it answers a refresh or a
     * load more.
     */
    private void finishRefresh(RefreshLayout refresh) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page and emptying the list before the request keeps page 1 from
                // being appended to old rows.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getBeansList(aaccessToken,current,6);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the call and onError moves it back if the call
                // fails.
                loadingMore = true;
                current++;
                mPresenter.getBeansList(aaccessToken,current,6);
            }
        });
    }

    @OnClick({R.id.btn_beans_xt_jh, R.id.btn_beans_cy_jh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_beans_xt_jh:
                // Only the exact string "0" blocks the dialog with a toast; any other value opens
                // it, tagged with the system balance.
                if(beansTotal.equals("0")){
                    ToastUtils.show("红豆不足");
                }else {
                    showConfirmPopupView("提示", "确认激活码？", "取消", "确定", "系统红豆");
                }
                break;
            case R.id.btn_beans_cy_jh:
                // Same check for the business balance, whose tag selects the business activation
                // on confirm.
                if(businessBeansTotal.equals("0")){
                    ToastUtils.show("红豆不足");
                }else {
                    showConfirmPopupView("提示", "确认激活码？", "取消", "确定", "创业红豆");
                }
                break;
        }
    }

    @Override
    public void getBeansList(BeansListBean bean) {
        // A reply ends any load more, so the flag is cleared before records are added.
        loadingMore = false;
        finishRefresh(smartrefreshlayout);
        // Example: with 6 rows shown, a page of 4 records makes 10; an empty page shows the empty
        // view only if no rows exist yet, so running out of pages keeps the list.
        if (bean.getData().getRecords().size() > 0) {
            for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                list.add(bean.getData().getRecords().get(i));
            }
        } else {
            if (list.isEmpty()) {
                showEmptyView("暂无数据");
            }
        }
        // after an activation, show the latest balance from the newest record
        if (current == 1 && !bean.getData().getRecords().isEmpty()) {
            // Because clickName is never cleared, every later first-page load rewrites this
            // balance from the first record of that page.
            if (clickName == 1001) {
                // 1001 came from the system dialog, so the system label shows the first record's
                // getAmountLast.
                tvBeansXt.setText(""+bean.getData().getRecords().get(0).getAmountLast());
            } else if (clickName == 1000) {
                tvBeansCy.setText(""+bean.getData().getRecords().get(0).getAmountLast());
            }
        }
        // One full refresh covers both appended rows and an unchanged list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBeansActivate(BeansListBean bean) {
        ToastUtils.show(bean.getMsg());
        // Setting the balance to "0" makes the next tap on this button show the toast without
        // asking the server.
        beansTotal = "0";
        list.clear();
        adapter.notifyDataSetChanged();
        // The list is cleared and the page reset before the request, as in a pull-to-refresh.
        current = 1;
        mPresenter.getBeansList(aaccessToken, current,6);
    }

    @Override
    public void getBusinessBeansActivate(BeansListBean bean) {
        ToastUtils.show(bean.getMsg());
        // Same as above for the business balance.
        businessBeansTotal = "0";
        list.clear();
        adapter.notifyDataSetChanged();
        current = 1;
        mPresenter.getBeansList(aaccessToken, current,6);
    }

    @Override
    public void onError(String msg) {
        // Only a refused token is handled as an expired login. The flag is cleared in memory and in
        // preferences, and a login prompt is shown.
        finishRefresh(smartrefreshlayout);
        if (loadingMore) {
            current--;
            loadingMore = false;
        }
        // The empty view is shown on every error, including a failed load more over existing rows.
        showEmptyView("暂无数据");
        if (Utils.isLoginRefused(msg)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }

    protected void showConfirmPopupView(String title, String content, String cancelText, String confirmText, String textStatu) {
        // The callback styles the buttons once the popup exists, reaching them through
        // confirmPopupView.
        confirmPopupView = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        // 0xFF0000FF is opaque blue in ARGB; the cancel text is also bold.
                        confirmPopupView.getCancelTextView().setTextColor(0xFF0000FF);
                        confirmPopupView.getCancelTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        confirmPopupView.getConfirmTextView().setTextColor(0xFF0000FF);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        LogUtils.e("tag", "onShow");
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        LogUtils.e("tag", "onDismiss");
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return true;
                    }
                }).asConfirm(title, content, cancelText, confirmText,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The tag picks the request, and clickName is set before it so the
                                // first page loaded after success updates the right label.
                                if (textStatu.equals("系统红豆")) {
                                    clickName = 1001;
                                    mPresenter.getBeansActivate(aaccessToken);
                                } else if (textStatu.equals("创业红豆")) {
                                    clickName = 1000;
                                    mPresenter.getBusinessBeansActivate(aaccessToken);
                                }
                            }
                        }, null, false);
        confirmPopupView.show();
    }
}
