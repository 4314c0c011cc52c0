/*
 * Runs the sign-in screen. initView attaches a LoginPresenter, reads an optional tab index from
 * the intent, tries a sign-in with a stored refresh token, and wires the buttons. A tap on login
 * goes through logining, which checks agreement consent and the phone and password fields, hashes
 * the password, and passes both to the presenter. When the presenter reports success, onSuccess
 * stores the tokens and profile both in SPUtils and in BaseApplication. It then posts a TabEvent
 * if a tab index was passed in, and closes the screen.
 */
package com.nordalio.android.user.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordalio.android.R;
import com.nordalio.android.cart.bean.TabEvent;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.base.BaseApplication;
import com.nordalio.android.common.base.Global;
import com.nordalio.android.common.bean.LoginBean;
import com.nordalio.android.common.secret.MD5;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.widget.EdittextUtils;
import com.nordalio.android.index.home.bean.IndexAdBean;
import com.nordalio.android.user.bean.UpdateBean;
import com.nordalio.android.user.login.mvp.contract.LoginContract;
import com.nordalio.android.user.login.mvp.presenter.LoginPresenter;
import com.nordalio.android.user.pwd.ForgetPasswordActivity;
import com.nordalio.android.user.register.RegisterActivity;
import com.nordalio.android.user.updatedetail.AgreementActivity;
import com.nordalio.android.user.updatedetail.AgreementPriviceActivity;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActionBarActivity<LoginPresenter> implements LoginContract.View {

    //EXTRA_TABPOSITION跳到登录界面并带入tab值跳转到对应的界面
    public static final String EXTRA_TABPOSITION = "EXTRA_TABPOSITION";
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.login_imageview_sylogo)
    ImageView loginImageviewSylogo;
    @BindView(R.id.iv_login_number)
    ImageView ivLoginNumber;
    @BindView(R.id.editlayout_login_number)
    EditText editlayoutLoginNumber;
    @BindView(R.id.iv_clear_number)
    ImageView iv_clear_number;
    @BindView(R.id.iv_login_password)
    ImageView ivLoginPassword;
    @BindView(R.id.editlayout_login_password)
    EditText editlayoutLoginPassword;
    @BindView(R.id.iv_clear_pwd)
    ImageView iv_clear_pwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.cb_login_must)
    CheckBox cbLoginMust;

    /**
     * Tracks the agreement checkbox and changes only in its listener. It starts false, so logining
     * refuses to proceed until the box has been ticked.
     */
    boolean ischeckBox = false;
    @BindView(R.id.tv_login_user_agreement)
    TextView tvLoginUserAgreement;
    @BindView(R.id.tv_login_privacy_agreement)
    TextView tvLoginPrivacyAgreement;
    /**
     * 9 is the value used when no tab index is supplied, and onSuccess compares against it to
     * decide whether to post a TabEvent.
     */
    private int tab = 9;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The presenter has to be attached before the refresh-token call below, because that call
        // goes through mPresenter.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        setCenterText("登录");

        // getExtras is null when the activity starts without any extras, and getInt falls back to
        // 9 when the key is absent. For example, an intent with EXTRA_TABPOSITION set to 2 makes
        // tab equal 2.
        if (getIntent().getExtras() != null) {
            tab = getIntent().getExtras().getInt(EXTRA_TABPOSITION, 9);
        }
        // A refresh token kept from an earlier sign-in signs the user in again without the password.
        String refreshToken = SPUtils.getString("refreshToken", "");
        if (!refreshToken.isEmpty()) {
            mPresenter.refreshTokenLogin("refresh_token", refreshToken);
        }
        //点击登录,验证规则
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logining();
            }
        });
        //        忘记密码
        loginForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳到重置密码界面
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
            }
        });
        //        注册
        loginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注册
                RegisterActivity.goRegisterActivity(context);
            }
        });
        // Changing the background only changes how the button looks, because it stays clickable.
        // The ischeckBox test at the top of logining is what actually blocks sign-in.
        cbLoginMust.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeckBox = true;
                    btnLogin.setBackground((getResources().getDrawable(R.drawable.login_corner_shape)));
                } else {
                    ischeckBox = false;
                    btnLogin.setBackground((getResources().getDrawable(R.drawable.login_corner_shape_disable)));
                }
            }
        });

        //手机号清空按钮
        EdittextUtils.setClearImage(editlayoutLoginNumber, iv_clear_number);
        //密码清空按钮
        EdittextUtils.setClearImage(editlayoutLoginPassword, iv_clear_pwd);
    }

    //登录事件
    private void logining() {

        // The checks run in a fixed order: consent, an empty phone number, the phone number
        // format, then an empty password. The first check that fails shows one toast and returns,
        // so the presenter is never called with bad input.
        if (!ischeckBox) {
            ToastUtils.show("请同意协议");
            return;
        }

        // Trimming makes input of only spaces empty, so "   " is caught by the isEmpty check just
        // below.
        String phoneStr = editlayoutLoginNumber.getText().toString().trim();
        String passwordStr = editlayoutLoginPassword.getText().toString().trim();
        LogUtils.d("得到的数据" + phoneStr);
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!Utils.isMobileNO(phoneStr)) {
            ToastUtils.show("手机号码不正确");
            return;
        }
        if (TextUtils.isEmpty(passwordStr)) {
            Global.showToast("请输入密码");
            return;
        }
        //MD5加密
        String pwd_MD5 = MD5.getMD5(passwordStr);

        //保存入库
        SPUtils.setString("username", phoneStr);
        SPUtils.setString("password", "");

        // The result comes back asynchronously through onSuccess.
        mPresenter.login(phoneStr, pwd_MD5);
    }

    @Override
    public void onSuccess(LoginBean loginBean) {//登录成功

        LogUtils.d("请求回来的数据" + loginBean);
        // These SPUtils keys persist across launches. The "refreshToken" value stored here is what
        // initView reads on a later visit to try the automatic sign-in.
        SPUtils.setBoolean("ISLOGIN", true);
        SPUtils.setString("AaccessToken", loginBean.getData().getAccess_token());
        SPUtils.setString("refreshToken", loginBean.getData().getRefresh_token());
        SPUtils.setString("nickname", loginBean.getData().getNick_name());
        SPUtils.setString("avatarUrl", loginBean.getData().getAvatar());
        SPUtils.setString("userid", loginBean.getData().getUser_id());

        // Also keeps the user and tokens in memory on the application object, so other code can
        // read them without going to SPUtils.
        BaseApplication.i().setUser(loginBean.getData());

        BaseApplication.i().setRefreshToken(loginBean.getData().getRefresh_token());
        BaseApplication.i().setAaccessToken(loginBean.getData().getAccess_token());
        // The event is posted only when the caller passed a tab index other than the default of 9.
        if (tab != 9) {
            LogUtils.e("ssssssssssssssssssssssssssss");
            EventBus.getDefault().post(new TabEvent(tab));
        }

        // Closing the screen returns the user to whatever started it.
        finish();

    }

    @OnClick({R.id.tv_login_user_agreement, R.id.tv_login_privacy_agreement})
    public void onViewClicked(View view) {
        // The id of the tapped view selects which agreement screen to start. Any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_login_user_agreement:
                startActivity(new Intent(this, AgreementPriviceActivity.class));
                break;
            case R.id.tv_login_privacy_agreement:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
        }
    }

    /**
     * Required by LoginContract.View. This screen does nothing with update information.
     */
    @Override
    public void getUpdateVersion(UpdateBean updateBean) {

    }

    @Override
    public void onRefreshLogin(LoginBean loginBean) {

    }

    /**
     * Required by LoginContract.View. This screen does nothing with the ad data.
     */
    @Override
    public void getIndexAd(IndexAdBean indexAdBean) {

    }
}
