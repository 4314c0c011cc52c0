/*
 * Shows the delivery tracking for one order. initView creates and attaches a LogisticsPresenter,
 * asks it for the logistics of the order number passed in the Intent, and sets up a RecyclerView
 * over the activity's list. The presenter answers through getOrderLogistics, which parses the raw
 * data into LogisticsData, fills the header views and appends the tracking entries, or through
 * noLogistics, which shows an empty view.
 */
package com.nordalio.android.user.logistics;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.user.bean.LogisticsBean;
import com.nordalio.android.user.bean.LogisticsData;
import com.nordalio.android.user.logistics.adapter.LogisticsAdapter;
import com.nordalio.android.user.logistics.mvp.contract.LogisticsContract;
import com.nordalio.android.user.logistics.mvp.presenter.LogisticsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */

public class LogisticsActivity extends BaseActionBarActivity<LogisticsPresenter> implements LogisticsContract.View {


    @BindView(R.id.rv_logistics)
    RecyclerView rvLogistics;
    @BindView(R.id.iv_order_goodsImg)
    ImageView ivOrderGoodsImg;
    @BindView(R.id.cv_order_goosImg)
    CardView cvOrderGoosImg;
    @BindView(R.id.tv_order_firm)
    TextView tvOrderFirm;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    @BindView(R.id.tv_logistics_status)
    TextView tvLogisticsStatus;
    private LogisticsAdapter logisticsAdapter;
    /**
     * Handed to the adapter in initCommentRv; getOrderLogistics adds to it and then calls
     * notifyDataSetChanged on that adapter.
     */
    List<LogisticsData.Result.Order> list = new ArrayList<>();

    @Override
    protected void initView() {
        setCenterText("物流信息");
        mPresenter = new LogisticsPresenter();
        mPresenter.attachView(this);
        String orderNo = getIntent().getStringExtra("orderNo");
        // The token is read under the key "AaccessToken", with that same string returned when
        // nothing is stored.
        String accessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        mPresenter.getOrderLogistics(accessToken, orderNo);

        initCommentRv();
    }

    private void initCommentRv() {
        logisticsAdapter = new LogisticsAdapter(context, list);
        rvLogistics.setLayoutManager(new LinearLayoutManager(context));
        rvLogistics.setAdapter(logisticsAdapter);
    }


    @Override
    public void noLogistics(String bean) {
        // The presenter's message is not shown; the empty view always carries the fixed text.
        showEmptyView("暂无物流信息");
    }

    @Override
    public void getOrderLogistics(LogisticsBean bean) {

        // The container is made visible before the null check, so it shows even when the response
        // carries no data.
        rlLogistics.setVisibility(android.view.View.VISIBLE);

        if (bean.getData() != null) {
            // The regex matches a space, a double quote and a space in sequence and removes each
            // match, so a fragment such as a " b becomes ab before fastjson parses the text into
            // LogisticsData.
            String replaceAll = bean.getData().toString().replaceAll(" \" ", "");
            LogUtils.e(replaceAll + "");
            LogisticsData logisticsData = JSONObject.parseObject(replaceAll, LogisticsData.class);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.gray)
                    .error(R.color.gray);


            Glide.with(context)
                    .load(logisticsData.getResult().getLogo())
                    .apply(options)
                    .into(ivOrderGoodsImg);
            tvOrderNo.setText(logisticsData.getResult().getNumber());

            // A delivery status from 0 to 6 selects one label; any other value leaves the status
            // view's current text as it is.
            switch (logisticsData.getResult().getDeliverystatus()) {
                case 0:
                    tvLogisticsStatus.setText("快递收件(揽件)");
                    break;
                case 1:
                    tvLogisticsStatus.setText("在途中");
                    break;
                case 2:
                    tvLogisticsStatus.setText("正在派件");
                    break;
                case 3:
                    tvLogisticsStatus.setText("已签收");
                    break;
                case 4:
                    tvLogisticsStatus.setText("派送失败");
                    break;
                case 5:
                    tvLogisticsStatus.setText("疑难件");
                    break;
                case 6:
                    tvLogisticsStatus.setText("退件签收");
                    break;
                default:
                    break;
            }


            // A null getExpName() is shown as the literal text (null).
            if (logisticsData.getResult().getExpName() == null) {
                tvOrderFirm.setText("(null)");
            } else {
                tvOrderFirm.setText(logisticsData.getResult().getExpName());
            }


            // Entries are appended to list, which is not cleared here, so two results of 3 entries
            // each give 6 rows; the no-data view appears only when this result is empty and
            // nothing was stored earlier.
            if (logisticsData.getResult().getList().size() > 0) {
                llLoadingNoData.setVisibility(android.view.View.GONE);
                for (int i = 0; i < logisticsData.getResult().getList().size(); i++) {
                    list.add(logisticsData.getResult().getList().get(i));
                }
            } else if (list.isEmpty()) {
                llLoadingNoData.setVisibility(android.view.View.VISIBLE);
            }

            logisticsAdapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields only at this point, after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }
}
