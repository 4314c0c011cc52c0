/*
 * Lets a logged-in user set a new login password. The stored username is shown as the phone
 * number, an SMS code is requested through ChangePwdPresenter, and the form is checked locally
 * before the presenter gets a JSON body together with the access token. A successful change opens
 * LoginActivity and closes this screen. Each SMS-code reply starts a 60-second countdown on the
 * code field's right-hand text. Errors that report a refused login clear the stored login flag and
 * ask the user to log in again.
 */
package com.nordalio.android.user.changepwd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.CountDownTimerUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.widget.EditTextItem;
import com.nordalio.android.common.widget.EdittextUtils;
import com.nordalio.android.user.bean.ChangePwdBean;
import com.nordalio.android.user.bean.RegisterBean;
import com.nordalio.android.user.changepwd.mvp.contract.ChangePwdContract;
import com.nordalio.android.user.changepwd.mvp.presenter.ChangePwdPresenter;
import com.nordalio.android.user.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 描述：修改登录密码
 */
public class ChangeLoginPwdActivity extends BaseActionBarActivity<ChangePwdPresenter> implements ChangePwdContract.View{

    @BindView(R.id.forget_smscode)
    EditTextItem forgetSmscode;
    @BindView(R.id.forget_pwd)
    EditTextItem forgetPwd;
    @BindView(R.id.forget_rePwd)
    EditText forgetRePwd;
    @BindView(R.id.btn_forget_commit)
    Button btnForgetCommit;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;

    /**
     * Both values are read from SPUtils in initView; when nothing is stored, the defaults "user"
     * and "AaccessToken" are used.
     */
    String username,aaccessToken;

    private CountDownTimerUtils cdt;
    /**
     * TimeThread and mainHandler share these: the seconds left on screen are timeout minus
     * timeCount.
     */
    private int timeCount = 0;
    private int timeout = 60;
    private final int H_UPDATE_CODE = 1;
    private final int H_SHOW_INFO = 2;
    private final int H_HMAC_ENABLED = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_loginpwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setCenterText("修改登录密码");
        username = SPUtils.getString("username","user");
        aaccessToken = SPUtils.getString("AaccessToken","AaccessToken");
        // The presenter is created and attached here, before the SMS click listener below can call
        // it.
        mPresenter = new ChangePwdPresenter();
        mPresenter.attachView(this);
        EdittextUtils.setClearImage( forgetRePwd, ivClearPwd);
        tv_phone.setText(username);
        forgetSmscode.setOnRightClick(new EditTextItem.OnRightClick() {
            @Override
            public void onClick(View v) {
                // The phone is read back from tv_phone, so the stored username must pass the
                // mobile-number check before a code can be requested.
                String phone = tv_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (!Utils.isMobileNO(phone)) {
                    ToastUtils.show("手机号码不正确");
                    return;
                }
                mPresenter.getSmsCode(phone);
            }
        });
    }
    @Override
    public void getChangePwd(ChangePwdBean data) {


    }

    @Override
    public void getChangeLoginPwd(ChangePwdBean data) {
        ToastUtils.show("修改成功");
        startActivity(new Intent(ChangeLoginPwdActivity.this,LoginActivity.class));
        finish();
    }
    @Override
    public void onError(String message) {
        super.onError(message);
        // The base onError runs first, and the empty view is shown for every error before the
        // login check.
        showEmptyView("暂无数据");
        // Only a refused token means the login has lapsed; then the flag is cleared in memory and
        // in SPUtils before the re-login prompt is shown.
        if (Utils.isLoginRefused(message)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN",false);
            showXPopupView(context,"提示","登录已过期,请重新登录","登录");
        }
    }
    @Override
    public void getSmsCode(RegisterBean data) {
        ToastUtils.show(data.getMsg());
        // Each code reply builds a new 60000 ms countdown that ticks every 1000 ms on the
        // right-hand text, which is 60 one-second ticks; onDestroy cancels the most recent one.
        cdt = new CountDownTimerUtils(forgetSmscode.getRightText(), 60000, 1000);
        cdt.start();

    }

    @Override
    protected void onDestroy() {
        // cdt stays null until the first code reply, so this check keeps a screen without a code
        // request from crashing.
        if (cdt != null) {
            cdt.cancel();
        }
        super.onDestroy();
    }

    /**
     * Counts timeCount from 1 up to timeout + 1 and posts H_UPDATE_CODE before each one-second
     * sleep; with timeout 60 that is 61 messages. Exceptions, including interruption, are
     * swallowed and the loop goes on.
     */
    public class TimeThread implements Runnable {

        @Override
        public void run() {
            timeCount = 0;
            do {
                try {
                    timeCount++;
                    mainHandler.sendEmptyMessage(H_UPDATE_CODE);
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
            } while (timeCount <= timeout);
        }
    }
    /**
     * For H_UPDATE_CODE it disables the right-hand text and shows the seconds left, for example
     * "59s" at timeCount 1. Once timeCount reaches timeout it enables the text again and restores
     * the get-code label.
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case H_UPDATE_CODE:
                    if (timeCount < timeout) {
                        forgetSmscode.getRightText().setEnabled(false);
                        forgetSmscode.getRightText().setText((timeout - timeCount) + "s");
                    } else {
                        forgetSmscode.getRightText()
                                .setEnabled(true);
                        forgetSmscode.getRightText()
                                .setText("获取验证码");
                    }
                    break;
                case H_SHOW_INFO:
                    ToastUtils.show(String.valueOf(msg.obj));
                    break;
                case H_HMAC_ENABLED:
                    forgetSmscode.getRightText().setEnabled(true);
                    break;
            }
        }
    };


    @OnClick(R.id.btn_forget_commit)
    public void onViewClicked() {
        // The checks run in order and stop at the first failure with a toast, so the request is
        // sent only when the phone, the code format, both passwords and their match all pass.
        String phone = tv_phone.getText().toString();
        String smscode = forgetSmscode.getEditText();
        String pwd = forgetPwd.getEditText();
        String repwd = forgetRePwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!Utils.isMobileNO(phone)) {
            ToastUtils.show("手机号码不正确");
            return;
        }
        if (TextUtils.isEmpty(smscode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (!Utils.isValidCodeNumber(smscode)) {
            ToastUtils.show("验证码不正确");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(repwd)) {
            ToastUtils.show("请输入新密码");
            return;
        }
        if (!pwd.equals(repwd)) {
            ToastUtils.show("密码不一致");
            return;
        }
        // JSONObject.put throws only for a null name or a non-finite number, so with these string
        // values the catch should not run; the body is sent either way.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("mobile", phone);
            // The confirmation copy is sent, which equals pwd after the match check above.
            jsonObject.put("password", repwd);
            jsonObject.put("smsCode", smscode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The access token read in initView is sent alongside the JSON body.
        mPresenter.getChangeLoginPwd(aaccessToken, Utils.getRequestBody(jsonObject));
    }
}
