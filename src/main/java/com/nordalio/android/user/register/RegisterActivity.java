/*
 * Registration screen that collects a nickname, phone number, SMS code, an optional invitation
 * code and the password twice. It checks these locally and submits them as a JSON request body
 * through RegisterPresenter. The SMS code field's right-side button checks the phone number and
 * asks the presenter for a code. When the presenter reports success through getSmsCode, a
 * CountDownTimerUtils on that button runs for 60 seconds. A Handler countdown driven by TimeThread
 * can also relabel the same button from timeCount and timeout. A successful registration shows a
 * toast and closes the screen.
 */
package com.nordalio.android.user.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.base.BaseActivity;
import com.nordalio.android.common.utils.CountDownTimerUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.widget.EditTextItem;
import com.nordalio.android.common.widget.EdittextUtils;
import com.nordalio.android.user.bean.RegisterBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 注册界面
 */
public class RegisterActivity extends BaseActionBarActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.register_name)
    EditText registerName;
    @BindView(R.id.register_number)
    EditTextItem registerNumber;
    @BindView(R.id.register_smscode)
    EditTextItem registerSmscode;
    @BindView(R.id.register_requsetcode)
    EditTextItem registerRequsetcode;
    @BindView(R.id.register_pwd)
    EditTextItem registerPwd;
    @BindView(R.id.registr_repwd)
    EditText registrRepwd;
    @BindView(R.id.btn_register_commit)
    Button btnRegisterCommit;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @BindView(R.id.iv_clear_name)
    ImageView ivClearName;
    /**
     * Countdown length in seconds for the Handler path; it is compared against timeCount, which
     * TimeThread raises once per second.
     */
    private int timeout = 60;
    private int timeCount = 0;
    private final int H_UPDATE_CODE = 1;
    private final int H_SHOW_INFO = 2;
    private final int H_HMAC_ENABLED = 3;
    /**
     * Kept as a field so onDestroy can cancel it; a new timer replaces it after each successful
     * code request.
     */
    private CountDownTimerUtils cdt;
    private String name;
    private String phone;
    private String smscode;
    private String requsetcode;
    private String pwd;
    private String repwd;

    /**
     * The context must be a BaseActivity, or the cast used for the transition animation throws
     * ClassCastException.
     */
    public static void goRegisterActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
        ((BaseActivity) context).overridePendingTransition(R.anim.activity_down_in, R.anim.activity_alpha_enter_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, so the presenter calls in the click handlers
        // depend on initView having run.
        mPresenter = new RegisterPresenter();
        mPresenter.attachView(this);
        setCenterText("注册");
        EdittextUtils.setClearImage(registrRepwd,ivClearPwd);
        EdittextUtils.setClearImage(registerName,ivClearName);
        // Both checks run before any network call; an empty or malformed number returns after a
        // toast.
        registerSmscode.setOnRightClick(new EditTextItem.OnRightClick() {
            @Override
            public void onClick(View view) {
                String number=registerNumber.getEditText();
                if (TextUtils.isEmpty(number)){
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (!Utils.isMobileNO(number)){
                    ToastUtils.show("手机号码不正确");
                    return;
                }
                mPresenter.getSmscode(number);
            }
        });

    }

    public class TimeThread implements Runnable {
        @Override
        public void run() {
            timeCount = 0;
            // With timeout 60 the loop runs for timeCount 1 through 61 and posts one update per
            // second, so the last two messages both restore the button. Exceptions, including
            // interruption, are swallowed and the loop keeps going.
            while (timeCount <= timeout) {
                try {
                    timeCount++;
                    mainHandler.sendEmptyMessage(H_UPDATE_CODE);
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 页面的消息处理
     */
    private Handler mainHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case H_UPDATE_CODE: {

                    // Example: timeCount 15 gives a disabled button labelled "45s"; from 60 on,
                    // the button is enabled again and shows its "get code" label.
                    if (timeCount < timeout) {
                        registerSmscode.getRightText().setEnabled(false);
                        registerSmscode.getRightText().setText(String.valueOf(timeout - timeCount) + "s");
                    } else {

                        registerSmscode.getRightText().setEnabled(true);
                        registerSmscode.getRightText().setText("获取验证码");
                    }
                    break;
                }
                // H_HMAC_ENABLED only enables the button again and does not change its text.
                case H_HMAC_ENABLED: {

                    registerSmscode.getRightText().setEnabled(true);
                    break;
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void getRegister(RegisterBean registerBean) {
        ToastUtils.show("注册成功");
        finish();
    }

    @Override
    protected void onDestroy() {//关闭该组件时，销毁任务栈中存在的消息。
        super.onDestroy();
        mainHandler.removeMessages(0);
        // cdt stays null until a code request has succeeded, hence the check before cancelling the
        // timer that keeps updating the button.
        if (cdt != null) {
            cdt.cancel();
        }
    }

    @Override
    public void getSmsCode(RegisterBean smsCodeBean) {
        if (smsCodeBean.getCode().equals(200)){
            ToastUtils.show(smsCodeBean.getMsg());
            // The timer runs 60000 ms in total with a 1000 ms tick, the same 60 seconds as the
            // Handler countdown.
            cdt=new CountDownTimerUtils(registerSmscode.getRightText(),60000L,1000L);
            cdt.start();
        }else {
            ToastUtils.show(smsCodeBean.getMsg());
        }
    }

    @OnClick({R.id.register_smscode, R.id.btn_register_commit})
    public void onViewClicked(View view) {
        // Only the commit button has a case here. A click on the SMS code item matches no case and
        // does nothing, because code requests go through the right-side click set in initView.
        switch (view.getId()) {
            case R.id.btn_register_commit:
                name=registerName.getText().toString().trim();
                phone=registerNumber.getEditText();
                smscode=registerSmscode.getEditText();
                requsetcode=registerRequsetcode.getEditText();
                pwd=registerPwd.getEditText();
                repwd=registrRepwd.getText().toString().trim();
                // The checks run in field order and stop at the first failure, so at most one
                // toast is shown per tap.
                if (TextUtils.isEmpty(name)){
                    ToastUtils.show("请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (!Utils.isMobileNO(phone)){
                    ToastUtils.show("手机号码不正确");
                    return;
                }
                if (TextUtils.isEmpty(smscode)){
                    ToastUtils.show("请输入验证码");
                    return;
                }
                if (!Utils.isValidCodeNumber(smscode)){
                    ToastUtils.show("验证码不正确");
                    return;
                }
                if (TextUtils.isEmpty(pwd)){
                    ToastUtils.show("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(repwd)){
                    ToastUtils.show("请输入新密码");
                    return;
                }
                // After this check pwd and repwd are equal, so sending repwd below sends the
                // chosen password.
                if (!pwd.equals(repwd)){
                    ToastUtils.show("密码不一致");
                    return;
                }
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("mobile",phone);
                    jsonObject.put("nickName",name);
                    jsonObject.put("smsCode",smscode);
                    // An empty invitation code is replaced by a fixed default value before
                    // sending.
                    if (TextUtils.isEmpty(requsetcode)){
                        jsonObject.put("shareCode","13800000000");
                    }else {
                        jsonObject.put("shareCode",requsetcode);
                    }
                    jsonObject.put("password",repwd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getRegister(Utils.getRequestBody(jsonObject));
                break;
        }
    }
}
