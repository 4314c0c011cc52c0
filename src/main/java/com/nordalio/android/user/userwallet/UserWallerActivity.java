/*
 * Shows the logged-in user's wallet totals and opens the related detail screens. initView creates
 * and attaches the presenter, reads the stored access token and requests user info. onResume
 * repeats that request while logged in, and the result arrives in getUserInfo, which either fills
 * five total fields or zeroes them. onError watches for a refused login and switches the screen to
 * the logged-out state. Each row click opens its detail screen when logged in and LoginActivity
 * otherwise.
 */
package com.nordalio.android.user.userwallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.BigDecimalUtil;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.fudou.FudouActivity;
import com.nordalio.android.user.bean.UserInfoBean;
import com.nordalio.android.user.beansrecord.BeansRecordActivity;
import com.nordalio.android.user.login.LoginActivity;
import com.nordalio.android.user.startupfund.StartupFundActivity;
import com.nordalio.android.user.userwallet.mvp.contract.UserWallerContract;
import com.nordalio.android.user.userwallet.mvp.presenter.UserWallerPresenter;
import com.nordalio.android.user.wallet.WalletListActivity;
import com.nordalio.android.user.withdrawal.WithdrawalActivity;

/**
 * 我的钱包
 */
public class UserWallerActivity extends BaseActionBarActivity<UserWallerPresenter> implements UserWallerContract.View {

    @BindView(R.id.rl_user_wallet_jd)
    RelativeLayout rlUserWalletJd;
    @BindView(R.id.rl_user_wallet_jdmx)
    RelativeLayout rlUserWalletJdmx;
    @BindView(R.id.rl_user_wallet_jf)
    RelativeLayout rlUserWalletJf;
    @BindView(R.id.rl_user_beans)
    RelativeLayout rlUserBeans;
    @BindView(R.id.rl_user_box)
    RelativeLayout rlUserBox;
    @BindView(R.id.rl_user_startupfund)
    RelativeLayout rlUserStartupfund;

    @BindView(R.id.tv_uert_beanstotal)
    TextView tvUertBeanstotal;
    @BindView(R.id.tv_uert_hgtotal)
    TextView tvUertHgtotal;
    @BindView(R.id.tv_uert_jdtotal)
    TextView tvUertJdtotal;
    @BindView(R.id.iv_jdtotal)
    ImageView ivJdtotal;
    @BindView(R.id.tv_user_jdmxtotal)
    TextView tvUserJdmxtotal;
    @BindView(R.id.tv_user_integraltotal)
    TextView tvUserIntegraltotal;
    @BindView(R.id.tv_user_mystartupfundtotal)
    TextView tvUserMystartupfundtotal;


    @BindView(R.id.tv_user_beans)
    TextView tvUserBeans;
    @BindView(R.id.tv_user_hg)
    TextView tvUserHg;
    @BindView(R.id.tv_user_jd)
    TextView tvUserJd;
    @BindView(R.id.tv_user_jdmx)
    TextView tvUserJdmx;
    @BindView(R.id.tv_user_integral)
    TextView tvUserIntegral;
    @BindView(R.id.tv_user_mystartupfund)
    TextView tvUserMystartupfund;
    /**
     * This is read once in initView and reused by every later refresh in onResume, so a token
     * saved after initView is not picked up.
     */
    String aaccessToken;

    /**
     * These are kept from the last successful user info so the beans row can pass them to
     * BeansRecordActivity, and they are null until then.
     */
    private String beansTotal, businessBeansTotal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_waller;
    }

    @Override
    protected void initView() {
        // mPresenter is set only here, which is why onResume checks it for null.
        mPresenter = new UserWallerPresenter();
        mPresenter.attachView(this);
        setCenterText("我的钱包");
        // The token is read under the key AaccessToken, and the second argument is the fallback
        // when nothing is stored.
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        mPresenter.getUserInfo(aaccessToken);
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        if (bean.isSuccess()) {
            beansTotal = bean.getData().getBeans();
            businessBeansTotal = bean.getData().getBusinessBeans();
            // The displayed bean total is the sum of the personal and business bean balances,
            // while the two parts are kept separately above.
            String beansSum = BigDecimalUtil.add(bean.getData().getBeans(), bean.getData().getBusinessBeans());
            tvUertBeanstotal.setText(Utils.formatEnum(Utils.formatZeroNumber(beansSum)) + "红豆");
            tvUserIntegraltotal.setText(Utils.formatEnum(Utils.formatZeroNumber(bean.getData().getIntegral())) + "积分");
            tvUertJdtotal.setText(Utils.formatEnum(Utils.formatZeroNumber(bean.getData().getMoney())) + "金豆");
            tvUserMystartupfundtotal.setText("" + Utils.formatZeroNumber(bean.getData().getMyStartupFund()));
            // A literal "0" income is shown as "0" directly, and any other value goes through
            // formatZeroNumber.
            if (bean.getData().getStartupFundIncome().equals("0")) {
                tvUserJdmxtotal.setText("0");
            } else {
                tvUserJdmxtotal.setText("" + Utils.formatZeroNumber(bean.getData().getStartupFundIncome()));
            }
        } else {
            // A response that is not a success resets the screen to zero totals instead of keeping
            // older figures.
            setWallerValues();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onError sets isLogin to false on a refused login. After that, resumes stop requesting
        // and only show zeros.
        if (mPresenter != null) {
            if (isLogin) {
                mPresenter.getUserInfo(aaccessToken);
            } else {
                setWallerValues();
            }
        }
    }

    /**
     * Resets the five totals, with their unit labels, to zero. It is used when logged out, on an
     * unsuccessful response and on a refused login.
     */
    private void setWallerValues() {
        tvUertBeanstotal.setText("0红豆");
        tvUserIntegraltotal.setText("0积分");
        tvUertJdtotal.setText("0金豆");
        tvUserMystartupfundtotal.setText("0");
        tvUserJdmxtotal.setText("0");
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // The empty view is shown for any error, not only for a refused login.
        showEmptyView("暂无数据");
        if (Utils.isLoginRefused(message)) {
            isLogin = false;
            setWallerValues();
            // ISLOGIN is also cleared in storage so the logged-out state lasts beyond this screen,
            // and the dialog offers to log in again.
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs, so nothing may write to them before
        // it.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_user_beans, R.id.rl_user_box, R.id.rl_user_startupfund, R.id.rl_user_wallet_jd, R.id.rl_user_wallet_jdmx, R.id.rl_user_wallet_jf})
    public void onViewClicked(View view) {
        // Every case follows the same rule: logged in opens the row's screen, otherwise
        // LoginActivity opens. Two rows share WalletListActivity and are told apart by
        // EXTRA_AMOUNTTYPE, 1 for the jd row and 2 for the jf row.
        switch (view.getId()) {
            case R.id.rl_user_beans:
                if (isLogin) {
                    startActivity(new Intent(this, BeansRecordActivity.class).putExtra("EXTRA_BEANSTOTAL", beansTotal).putExtra("EXTRA_BUSINESSBEANSTOTAL", businessBeansTotal));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
            case R.id.rl_user_box:
                if (isLogin) {
                    startActivity(new Intent(this, FudouActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_user_startupfund:
                if (isLogin) {
                    startActivity(new Intent(this, StartupFundActivity.class).putExtra("EXTRA_AMOUNTTYPE", 2));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
            case R.id.rl_user_wallet_jd:
                if (isLogin) {
                    startActivity(new Intent(this, WalletListActivity.class).putExtra("EXTRA_AMOUNTTYPE", 1));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_user_wallet_jdmx:
                if (isLogin) {
                    startActivity(new Intent(this, WithdrawalActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_user_wallet_jf:
                if (isLogin) {
                    startActivity(new Intent(this, WalletListActivity.class).putExtra("EXTRA_AMOUNTTYPE", 2));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }
}
