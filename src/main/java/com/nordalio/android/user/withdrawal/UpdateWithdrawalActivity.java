/*
 * Lets the user withdraw an amount. initView attaches WithdrawalPresenter, reads the token and
 * requests the withdrawal parameters. The reply fills the minimum, rate and available-amount views
 * and stores the minimum. The save button checks the typed amount against that minimum before
 * asking the presenter for the withdrawal, and the reply re-requests the parameters and opens
 * UpdateWithdrawalResultActivity with the success flag. The right action-bar text opens the record
 * list or the login screen, depending on isLogin.
 */
package com.nordalio.android.user.withdrawal;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.SWithdrawalParameterBean;
import com.nordalio.android.user.bean.StartBusinessPagedBean;
import com.nordalio.android.user.bean.StartupFundIncomeBean;
import com.nordalio.android.user.bean.WithdrawalRecordBean;
import com.nordalio.android.user.login.LoginActivity;
import com.nordalio.android.user.withdrawal.mvp.contract.WithdrawalContract;
import com.nordalio.android.user.withdrawal.mvp.presenter.WithdrawalPresenter;

public class UpdateWithdrawalActivity extends BaseActionBarActivity<WithdrawalPresenter> implements WithdrawalContract.View {

    @BindView(R.id.tv_withdrawal_money)
    TextView tvWithdrawalMoney;
    @BindView(R.id.tv_withdrawal_minimum)
    TextView tvWithdrawalMinimum;
    @BindView(R.id.et_withdrawal_money)
    EditText etWithdrawalMoney;
    @BindView(R.id.tv_withdrawal_rate)
    TextView tvWithdrawalRate;
    @BindView(R.id.btn_withdrawal_save)
    Button btnWithdrawalSave;


    private String aaccessToken;
    /**
     * Null until the first parameter reply arrives; while it is null, the save click refetches
     * instead of comparing.
     */
    private String minimum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatewithdrawal;
    }

    @Override
    protected void initView() {
        mPresenter = new WithdrawalPresenter();
        mPresenter.attachView(this);
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        setCenterText("提现");
        setRightText("提现记录", R.color.colorMainDrawerPrimary, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLogin is read at click time, so a login state changed after setup still
                // applies.
                if (isLogin) {
                    startActivity(new Intent(UpdateWithdrawalActivity.this, WithdrawalRecordActivity.class));
                } else {
                    startActivity(new Intent(UpdateWithdrawalActivity.this, LoginActivity.class));
                }
            }
        });
        getWithdrawalParameter();
        etWithdrawalMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text size is 14 for an empty field and 26 once any character is typed.
                if ("".equals(s.toString())) {
                    etWithdrawalMoney.setTextSize(14);
                } else {
                    etWithdrawalMoney.setTextSize(26);
                }
            }
        });

    }

    private void getWithdrawalParameter() {
        mPresenter.getWithdrawalParameter(aaccessToken);
    }

    @Override
    public void getStartupFundIncomePage(StartupFundIncomeBean bean) {

    }

    @Override
    public void getWithdrawalParameter(SWithdrawalParameterBean bean) {
        // Stored as the raw string so the same value is shown and later passed to compareMoney.
        minimum = bean.getData().getMinimum();
        tvWithdrawalMinimum.setText("¥" + bean.getData().getMinimum());
        tvWithdrawalRate.setText(bean.getData().getRate() + "%");
        tvWithdrawalMoney.setText("¥" + bean.getData().getStartupFundIncome());
    }

    @Override
    public void getWithdrawalRecord(WithdrawalRecordBean bean) {

    }

    @Override
    public void getStartBusinessPage(StartBusinessPagedBean bean) {

    }

    @Override
    public void getUpdateWithdrawal(SWithdrawalParameterBean bean) {
        // Parameters are reloaded to refresh the displayed figures under the result screen.
        getWithdrawalParameter();
        startActivity(new Intent(this,UpdateWithdrawalResultActivity.class).putExtra(UpdateWithdrawalResultActivity.EXTRA_RESULT, bean.isSuccess()));
    }

    @OnClick(R.id.btn_withdrawal_save)
    public void onViewClicked() {
        // Checks run in order: empty input, then missing minimum, then the comparison. The amount
        // is sent as the typed text, not parsed.
        if (etWithdrawalMoney.getText().toString().isEmpty()) {
            ToastUtils.show("请输入提现金额");
        } else if (minimum == null) {
            getWithdrawalParameter();
            ToastUtils.show("正在获取提现参数，请稍后重试");
        } else {
            if (Utils.compareMoney(etWithdrawalMoney.getText().toString(), minimum)){
                //跳转到提现结果展示界面
                mPresenter.getUpdateWithdrawal(aaccessToken,etWithdrawalMoney.getText().toString());
            }else {
                ToastUtils.show("提现金额需大于¥"+minimum);
            }
        }
    }

}
