/*
 * Shows the customer-service screen. It asks the presenter for the service entry list using the
 * stored token, appends the result into a list that the adapter renders, and opens a web page for
 * a tapped entry. A call button offers a number in a bottom sheet and opens the dialer. Errors
 * hide the list and may trigger the re-login prompt.
 */
package com.nordalio.android.user.customerservice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.pay.KeFuWebViewActivity;
import com.nordalio.android.user.customerservice.bean.CustomServiceBean;
import com.nordalio.android.user.customerservice.mvp.contract.CustomServiceContract;
import com.nordalio.android.user.customerservice.mvp.presenter.CustomServicePresenter;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseActionBarActivity<CustomServicePresenter> implements CustomServiceContract.View {


    @BindView(R.id.rl_service_cp)
    RelativeLayout rlServiceCp;
    @BindView(R.id.rl_service_sh)
    RelativeLayout rlServiceSh;
    @BindView(R.id.rl_service_cw)
    RelativeLayout rlServiceCw;
    @BindView(R.id.rl_service_cy)
    RelativeLayout rlServiceCy;
    @BindView(R.id.rl_service_fw)
    RelativeLayout rlServiceFw;
    @BindView(R.id.rl_service_xcx)
    RelativeLayout rlServiceXcx;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Shared with customAdapter as its backing list; rows appear only after this list changes and
     * the adapter is notified.
     */
    List<CustomServiceBean.Data> list = new ArrayList<>();
    CustomServiceAdapter customAdapter;
    String aaccessToken;

    @Override
    protected void initView() {
        setCenterText("客服");
        // The presenter is created and attached here, before the request, so the response has a
        // view to report to.
        mPresenter = new CustomServicePresenter();
        mPresenter.attachView(this);
        aaccessToken = SPUtils.getString("AaccessToken","AaccessToken");
        // The request is sent before initCommentRv builds the adapter that getCustomList later
        // notifies.
        mPresenter.getCustomList(aaccessToken,"sesame_customer_service");
        initCommentRv();
    }
    private void initCommentRv() {
        customAdapter = new CustomServiceAdapter(context,R.layout.item_custom_service, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(customAdapter);
        customAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CustomerServiceActivity.this, KeFuWebViewActivity.class);
                // The row position and that entry's dict key are passed as the kefuStatu and
                // orderUrl extras.
                intent.putExtra("kefuStatu",position);
                intent.putExtra("orderUrl", customAdapter.getData().get(position).getDictKey());
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers for this activity after the base onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customerservice;
    }

    @OnClick({R.id.btn_call, R.id.rl_service_cp, R.id.rl_service_sh, R.id.rl_service_cw, R.id.rl_service_cy, R.id.rl_service_fw, R.id.rl_service_xcx})
    public void onViewClicked(View view) {
        // Only btn_call has an action; the six rl_service rows are routed here but fall into
        // default and do nothing.
        switch (view.getId()) {
            case R.id.btn_call:
                //选择
                new XPopup.Builder(this)
                        .asBottomList("", new String[]{"4000000000"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        call(text);
                                    }
                                })
                        .show();
                break;
            default:
                break;
        }
    }

    public void call(String mobile) {
        //直接路由的拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    @Override
    public void getCustomList(CustomServiceBean list) {
        // The list container is made visible even when the response holds no entries.
        llKefu.setVisibility(View.VISIBLE);
        // Entries are appended and never cleared, so a second response adds duplicates; getData
        // must not be null.
        if (list.getData().size()>0){
            for(int i=0;i<list.getData().size();i++){
                this.list.add(list.getData().get(i));
            }
        }else if(this.list.isEmpty()){
            showEmptyView("暂无数据");
        }
        customAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        // Any error hides the list. Only a refused token is treated as an expired login: the stored
        // login flag is cleared and the re-login prompt is shown.
        llKefu.setVisibility(View.GONE);
        showEmptyView("暂无数据");
        if (Utils.isLoginRefused(msg)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN",false);
            showXPopupView(context,"提示","登录已过期,请重新登录","登录");
        }
    }
}
