/*
 * Shows the coupons for the saved access token that have one status, six records per page, through
 * CouponPresenter. getInstance chooses the status, and initView attaches the presenter, the
 * adapter and the refresh listeners. onResume or a pull to refresh clears the list and asks for
 * page 1, and load-more asks for the next one. getCouponListSuccess appends what comes back, and
 * onError steps the page back and may end the login.
 */
package com.nordalio.android.user.coupon.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseMvpFragment;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.CouponBean;
import com.nordalio.android.user.coupon.CouponActivity;
import com.nordalio.android.user.coupon.adapter.CouponListAdapter;
import com.nordalio.android.user.coupon.mvp.contract.CouponContract;
import com.nordalio.android.user.coupon.mvp.presenter.CouponPresenter;

import java.util.ArrayList;
import java.util.List;

/*
 * 描述：优惠券-已使用
 */
public class CouponYSYFragment extends BaseMvpFragment<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;
    /**
     * Read once in initView and sent with each request this fragment makes.
     */
    String aaccessToken;
    private static  int status;
    /**
     * Stores the position in a static field shared by every instance. It must run before the
     * fragment loads, since requests read status.
     */
    public static Fragment getInstance(@NonNull CouponActivity mActivity, int position) {
        status = position;
        return new CouponYSYFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }
    @Override
    protected void initView() {
        // onResume and both listeners depend on mPresenter, adapter and list being created here
        // first.
        mPresenter = new CouponPresenter();
        mPresenter.attachView(this);
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        initCommentRv();
        initRefreshLayout();
    }

    private CouponListAdapter adapter;
    /**
     * Page of the last request, counted from 1. Load-more raises it before asking, and onError
     * lowers it after a failed page, never below 1.
     */
    int current = 1;  //起始页
    /**
     * Passed to the adapter once and afterwards only changed in place, each change followed by
     * notifyDataSetChanged.
     */
    List<CouponBean.DataBean.RecordsBean> list = new ArrayList<>();
    private void initCommentRv() {
        adapter = new CouponListAdapter(context,R.layout.item_couponlist,list);
        rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        rvCoupon.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment drops the shown records and reloads page 1, so stale and
        // fresh pages never mix.
        list.clear();
        adapter.notifyDataSetChanged();
        current = 1;
        mPresenter.getCouponList(aaccessToken,current,6,status); //0优惠券为未使用，1优惠券已使用，2已失效意思

    }

    /**
     * Ends both the refresh and the load-more animation, because a response does not tell which
     * gesture started it.
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getCouponList(aaccessToken,current,6,status);  //0优惠券为未使用，1优惠券已使用，2已失效意思
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the call, so a list holding pages 1 and 2 asks for page 3.
                current++;
                mPresenter.getCouponList(aaccessToken,current,6,status);  //0优惠券为未使用，1优惠券已使用，2已失效意思
            }
        });

    }

    @Override
    public void getCouponListSuccess(CouponBean bean) {
        finishRefresh(smartrefreshlayout);
        // An empty page keeps what is shown, and the no-data view appears only when nothing has
        // loaded at all. The page number stays raised then: after page 3 comes back empty, the
        // next load-more asks for page 4.
        if (bean.getData().getRecords().size() > 0) {
            llLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);
            for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                list.add(bean.getData().getRecords().get(i));
            }
            adapter.notifyDataSetChanged();
        } else {
            if(list.isEmpty()){
                llLoadingData.setVisibility(View.GONE);
                llLoadingNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(String message) {
        finishRefresh(smartrefreshlayout);
        // Undoes the raise from load-more so the failed page is asked for again. A failed page 3
        // leaves current at 2, and the next load-more retries 3; a failed page 1 leaves it at 1.
        if (current > 1) {
            current--;
        }

        showEmptyView("暂无数据");
        // Only a refused token means the login has lapsed; then the saved login flag is cleared
        // and the host activity prompts to log in again.
        if (Utils.isLoginRefused(message)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN",false);
            if (getActivity() instanceof CouponActivity) {
                CouponActivity host = (CouponActivity) getActivity();
                host.showXPopupView(host, "提示", "登录已过期,请重新登录","登录");
            }
        }
    }

}
