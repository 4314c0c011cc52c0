/*
 * Lets the user turn the payment password on or off with an SMS code, and set a new six-digit one
 * when turning it on. The switch sets isDefault and shows or hides the password fields. The submit
 * click checks the inputs, builds a JSON body and passes it with the stored token to the
 * presenter. The presenter's callbacks then close the screen on success, start a 60-second
 * countdown on the code field's right-hand text when the SMS is sent, or handle errors. TimeThread
 * and mainHandler form a second countdown path that shares timeCount and timeout.
 */
package com.nordalio.android.user.changepwd;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.secret.MD5;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改支付密码
 */
public class ChangePaypwdActivity extends BaseActionBarActivity<ChangePwdPresenter> implements ChangePwdContract.View {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.forget_smscode) //获取验证码
    EditTextItem forgetSmscode;
    @BindView(R.id.cb_address)
    SwitchButton switchButton;
    @BindView(R.id.btn_common)
    Button btnCommon;
    @BindView(R.id.tv_pwd)
    EditText tvPwd;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @BindView(R.id.tv_repwd)
    EditText tvRepwd;
    @BindView(R.id.iv_clear_repwd)
    ImageView ivClearRepwd;
    @BindView(R.id.ll_changepwd)
    LinearLayout llChangepwd;

    /**
     * Token read from shared preferences in initView and sent with every change request.
     */
    private String aaccessToken;
    private String username;
    /**
     * 1 while the switch is on, meaning a new password is required; 0 while it is off. It is sent
     * as isOpenPayPassword.
     */
    private int isDefault = 0;
    /**
     * Seconds counted so far by TimeThread; mainHandler compares it with timeout to decide the
     * button text.
     */
    private int timeCount = 0;
    private int timeout = 60;

    private CountDownTimerUtils cdt;

    /**
     * Set on each submit: the stored preference value when the switch is off, or the confirmed
     * entry when it is on.
     */
    String password;
    @Override
    protected void initView() {
        setCenterText("修改支付密码");

        mPresenter = new ChangePwdPresenter();
        mPresenter.attachView(this);

        EdittextUtils.setClearImage(tvPwd, ivClearPwd);
        EdittextUtils.setClearImage(tvRepwd, ivClearRepwd);

        aaccessToken = SPUtils.getString("AaccessToken","AaccessToken");
        username = SPUtils.getString("username", "user");
        tvPhone.setText(username);

        // The change listener is attached only after these calls, so none of them runs
        // onCheckedChanged; isDefault stays 0 and llChangepwd keeps its layout visibility until
        // the user flips the switch.
        switchButton.setChecked(false);
        switchButton.isChecked();
        switchButton.toggle();//switch state
        switchButton.toggle(true);
        switchButton.setShadowEffect(false);//disable shadow effect
        switchButton.setEnabled(true);
        switchButton.setEnableEffect(true);

        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked){
                    isDefault = 1;
                    llChangepwd.setVisibility(View.VISIBLE);
                }else{
                    isDefault = 0;
                    llChangepwd.setVisibility(View.GONE);
                }

            }
        });
        // The code is requested for the username from preferences, which is the same value shown
        // in tvPhone.
        forgetSmscode.setOnRightClick(new EditTextItem.OnRightClick() {
            @Override
            public void onClick(View view) {
                mPresenter.getSmsCode(username);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pay_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    /**
     * Checks run in a fixed order: code present, code format, then, only when the switch is on,
     * new password present and valid, confirmation present and valid, and finally that both match.
     * The first failure shows a toast and returns, so no request is sent.
     */
    @OnClick(R.id.btn_common)
    public void onViewClicked() {
        // 手机号
        String username =tvPhone.getText().toString();
        // 验证码
        String code = forgetSmscode.getEditText();
        // 新密码
        String pwd = tvPwd.getText().toString();
        String repwd = tvRepwd.getText().toString();

        if (TextUtils.isEmpty(code) ) {
            ToastUtils.show("请输入验证码");
            return;
        }

        // The code is checked with the same validator the password fields use, whose message asks
        // for six digits.
        if (!Utils.isValidCodeNumber(code)) {
            ToastUtils.show("验证码不正确");
            return;
        }

        JSONObject obj = new JSONObject();

        // With the switch off, the body carries only the flag, mobile and SMS code, with no
        // password field.
        if (isDefault==0){
            password=SPUtils.getString("password","123456");
            try {
                obj.put("isOpenPayPassword",isDefault);
                obj.put("mobile",username);
                obj.put("smsCode",code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            if (TextUtils.isEmpty(pwd)){
                ToastUtils.show("请输入新密码");
                return;
            }

            if (!Utils.isValidCodeNumber(pwd)) {
                ToastUtils.show("请输入6位的新密码");
                return;
            }

            if (TextUtils.isEmpty(repwd) ) {
                ToastUtils.show("请确认新密码");
                return;
            }

            if (!Utils.isValidCodeNumber(repwd)) {
                ToastUtils.show("请输入6位的新密码");
                return;
            }

            if (!pwd.equals(repwd)) {
                ToastUtils.show("密码不一致");
                return;
            }

            password=repwd;
            try {
                obj.put("isOpenPayPassword",isDefault);
                obj.put("mobile",username);
                // Only the MD5 hash of the password goes into the body, not the typed text.
                obj.put("password", MD5.getMD5(password));
                obj.put("smsCode",code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Both branches reach here, and the request is sent whichever branch built obj.
        mPresenter.getChangePwd(aaccessToken,Utils.getRequestBody(obj));
    }


    @Override
    public void getChangePwd(ChangePwdBean changePwdBean) {
        // Success shows a toast and closes the screen, returning to the previous one.
        ToastUtils.show("修改成功");
        finish();
    }

    @Override
    public void getSmsCode(RegisterBean registerBean) {
        ToastUtils.show(registerBean.getMsg());
        // Runs for each successful SMS request: 60000 ms in 1000 ms ticks, so 60 one-second steps
        // on the right-hand text. A new timer replaces the cdt reference without cancelling the
        // previous one.
        cdt = new CountDownTimerUtils(forgetSmscode.getRightText(), 60000, 1000);
        cdt.start();
    }

    @Override
    public void getChangeLoginPwd(ChangePwdBean changePwdBean) {

    }


    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from updating the view after the activity is gone.
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        super.onDestroy();

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Every error first shows the empty view.
        showEmptyView("暂无数据");
        // Only a refused token means the login has lapsed.
        if (Utils.isLoginRefused(msg)) {
            // Clears both the in-memory flag and the stored ISLOGIN preference, so later reads
            // also see the user as logged out.
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }

    /**
     * Posts one H_UPDATE_CODE message per second. With timeout 60, timeCount runs from 1 to 61,
     * giving 61 messages. Exceptions, including interruption of the sleep, are swallowed and the
     * loop keeps going.
     */
    public class TimeThread implements Runnable {

        public void run() {
            timeCount = 0;
            while (timeCount <= timeout) {
                try {
                    timeCount++;
                    mainHandler.sendEmptyMessage(H_UPDATE_CODE);

                    Thread.sleep(1 * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    private final int H_UPDATE_CODE = 1;
    private final int H_SHOW_INFO = 2;
    private final int H_HMAC_ENABLED = 3;

    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity, and
     * handleMessage runs there.
     */
    private Handler mainHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case H_UPDATE_CODE:// 更新获取验证码按钮的状态和显示
                    // Example: at timeCount 15 the text is disabled and shows 45s; at 60 and 61 it
                    // is re-enabled with the original label.
                    if (timeCount < timeout) {
                        forgetSmscode.getRightText()
                                .setEnabled(false);
                        forgetSmscode.getRightText()
                                .setText(
                                        (timeout - timeCount)
                                                + "s");
                    } else {
                        forgetSmscode.getRightText()
                                .setEnabled(true);
                        forgetSmscode.getRightText().setText(
                                "获取验证码");
                    }
                    break;
                // This case only re-enables the text and leaves its label as is. H_SHOW_INFO has
                // no case, so those messages do nothing.
                case H_HMAC_ENABLED:
                    forgetSmscode.getRightText().setEnabled(true);
                    break;
            }
        }
    };


}
