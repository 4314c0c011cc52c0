/*
 * Shows the claim screen for one lucky bag and asks the server to open it. initView first reads
 * the status, remaining count, id, titles and the existing detail record from the intent extras.
 * It then builds the list over that record's detail list and sends the open request through the
 * presenter. The presenter answers through getRedPackOpen or onError. On a successful open, the
 * remaining count drops by one and the new claim is appended to the same list the adapter was
 * given, so one refresh shows it. The other contract callbacks do nothing here.
 */
package com.nordalio.android.fudou;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseMvpActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.fudou.adapter.RedPackAdapter;
import com.nordalio.android.fudou.bean.RedBaoBean;
import com.nordalio.android.fudou.bean.RedOpenPackBean;
import com.nordalio.android.fudou.bean.RedPackListdBean;
import com.nordalio.android.fudou.bean.RedPackStatusdBean;
import com.nordalio.android.fudou.mvp.contract.FudouContract;
import com.nordalio.android.fudou.mvp.presenter.FudouPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPackOpenActivity extends BaseMvpActivity<FudouPresenter> implements FudouContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hb_name)
    TextView tvHbName;
    @BindView(R.id.tv_hongbao_name)
    TextView tvHongbaoName;
    @BindView(R.id.tv_redpack_number)
    TextView tvRedpackNumber;
    @BindView(R.id.rv_redpack)
    RecyclerView rvRedpack;
    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    /**
     * Remaining claims, read from EXTRA_NUMBER and lowered by one on each successful open.
     */
    private int redPackNumber;

    /**
     * Read from EXTRA_STATUS; only the values 0, 1 and 2 change the title.
     */
    private int status;
    public static final String EXTRA_STATUS = "EXTRA_STATUS";
    public static final String EXTRA_NUMBER = "EXTRA_NUMBER";
    public static final String EXTRA_ID = "EXTRA_ID";
    private String getTitle1,getTitle2,getTitle3;
    public static final String TITLE1 = "TITLE1";
    public static final String TITLE2 = "TITLE2";
    public static final String TITLE3 = "TITLE3";
    List<RedPackStatusdBean.Data.RedPackDetailList> list = new ArrayList<>();
    private RedPackAdapter adapter;
    private String id;
    /**
     * Read from SPUtils; if nothing is stored, the literal default "AaccessToken" is sent instead.
     */
    private String aaccessToken;
    /**
     * Detail data passed in as a Serializable extra; its detail list backs the adapter and grows
     * when a claim succeeds.
     */
    private RedPackStatusdBean.Data recordsBean;
    public static final String EXTRA_LIST = "EXTRA_LIST";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redpack_open;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定控件
        ButterKnife.bind(this);
    }

    //初始化列表
    private void initAdapter() {
        // Needs recordsBean, so it may only run after the extras are read in initView.
        adapter = new RedPackAdapter(R.layout.item_redpack, recordsBean.getRedPackDetailList());
        rvRedpack.setLayoutManager(new LinearLayoutManager(this));
        rvRedpack.setAdapter(adapter);
    }
    @Override
    protected void initView() {
        mPresenter = new FudouPresenter();
        mPresenter.attachView(this);//绑定View
        ImmersionBar.with(this).statusBarColor(R.color.pay_title_color)     //状态栏颜色
                .statusBarDarkFont(true)                  //状态栏字体是深色
                .fullScreen(true)
                .init();
        // Bundle.getInt returns 0 for an absent key, so a missing status still counts as 0 and
        // sets the title below.
        status = getIntent().getExtras().getInt(EXTRA_STATUS);
        redPackNumber = getIntent().getExtras().getInt(EXTRA_NUMBER);
        id = getIntent().getStringExtra(EXTRA_ID);
        getTitle1 = getIntent().getStringExtra(TITLE1);
        getTitle2 = getIntent().getStringExtra(TITLE2);
        getTitle3 = getIntent().getStringExtra(TITLE3);
        recordsBean = (RedPackStatusdBean.Data) getIntent().getSerializableExtra(EXTRA_LIST);
        // Any status outside 0..2 keeps the title from the layout.
        if (status == 0 || status == 1 || status == 2){
            tvTitle.setText("已领取");
        }
        initAdapter();

        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        // The request body is {"id": id}, with the id from EXTRA_ID.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply comes back in getRedPackOpen on success, or in onError.
        mPresenter.getRedPackOpen(aaccessToken, Utils.getRequestBody(jsonObject));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onError(String result) {
        super.onError(result);
        // Only a refused token is treated as an expired login. The flag is cleared both in memory
        // and in SPUtils, then the user is asked to log in.
        showEmptyView("暂无数据");
        if (Utils.isLoginRefused(result)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }

    @Override
    public void getRedPackOpen(RedOpenPackBean bean) {
        // The claim record that becomes a new list row when code is 1.
        RedOpenPackBean.Data.RedPackDetail redPackDetail = bean.getData().getRedPackDetail();
        llLoadingData.setVisibility(View.VISIBLE);
        // Both header texts show TITLE2.
        tvHbName.setText(getTitle2);
        tvHongbaoName.setText(getTitle2);
        // Code 1 marks a successful claim; every other code leaves the list and the count
        // unchanged.
        if (bean.getData().getCode() == 1) {//领取成功
            // Pre-decrement, so the text shows the new value: with 3 remaining, the field becomes
            // 2 and the text reads 2.
            tvRedpackNumber.setText("该福袋还可以领取" + --redPackNumber + "次");
            LogUtils.d("是否加数据------");
            // The money is passed through Utils.formatNumber before it is stored in the row, so
            // the adapter shows the formatted value.
            recordsBean.getRedPackDetailList().add(
                    new RedPackStatusdBean.Data.RedPackDetailList(
                            redPackDetail.getContent(),
                            redPackDetail.getCreateTime(),
                            redPackDetail.getId(),
                            Utils.formatNumber(redPackDetail.getMoney()),
                            redPackDetail.getReceiveTime(),
                            redPackDetail.getRedPackId(),
                            redPackDetail.getSourceId(),
                            redPackDetail.getSourceType(),
                            redPackDetail.getUserId())
            );
        } else {
            tvRedpackNumber.setText("该福袋还可以领取" + redPackNumber + "次");
        }
        // Redraws the whole list after either branch; after a success the appended row appears.
        adapter.notifyDataSetChanged();

    }

    /**
     * This screen only uses the open result, so these callbacks are left empty.
     */
    @Override
    public void getRedPackStatus(RedPackStatusdBean bean) {

    }

    @Override
    public void getRedBao(RedBaoBean bean) {

    }



    @Override
    public void getRedPackList(RedPackListdBean bean) {

    }

    @Override
    public void getRedBao1(RedBaoBean bean) {

    }

    @Override
    public void getRedBao2(RedBaoBean bean) {

    }
    /**
     * Back closes the screen; a tap on tv_hongbao_name is received but does nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_hongbao_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_hongbao_name:
                break;
        }
    }
}
