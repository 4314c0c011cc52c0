/*
 * Runs the password reset screen. The user requests an SMS code for a mobile number, then submits
 * the number, the code and a new password typed twice. Each input is checked locally, and a failed
 * check shows a toast and stops; valid input goes to ForgetPasswordPresenter, which calls back
 * setForgetSmscode or getForgetPwd. A successful code request starts a countdown on the code
 * field's right text, and a successful reset closes the activity.
 */
package com.nordalio.android.user.pwd;

import android.os.Bundle;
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
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.widget.EditTextItem;
import com.nordalio.android.common.widget.EdittextUtils;
import com.nordalio.android.user.bean.ForgetPasswordBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */


public class ForgetPasswordActivity extends BaseActionBarActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {


    @BindView(R.id.forget_number)
    EditTextItem forgetNumber;
    @BindView(R.id.forget_smscode)
    EditTextItem forgetSmscode;
    @BindView(R.id.forget_pwd)
    EditTextItem forgetPwd;
    @BindView(R.id.forget_rePwd)
    EditText forgetRePwd;
    @BindView(R.id.btn_forget_commit)
    Button btnForgetCommit;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Countdown for the resend label, kept as a field so onDestroy can cancel it.
     */
    private CountDownTimerUtils cdt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        setCenterText("\u5fd8\u8bb0\u5bc6\u7801");
        // The presenter is created and attached before the listener that uses it is set.
        mPresenter = new ForgetPasswordPresenter();
        mPresenter.attachView(this);

        EdittextUtils.setClearImage(forgetRePwd, ivClearPwd);

        forgetSmscode.setOnRightClick(new EditTextItem.OnRightClick() {
            @Override
            public void onClick(View v) {
                // The mobile number must be non-empty and pass Utils.isMobileNO before a code is
                // requested; the submit button applies the same two checks first.
                String mobile = forgetNumber.getEditText();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                    return;
                }
                if (!Utils.isMobileNO(mobile)) {
                    ToastUtils.show("\u624b\u673a\u53f7\u7801\u4e0d\u6b63\u786e");
                    return;
                }
                mPresenter.getForgetSmscode(mobile);
            }
        });
    }

    @Override
    public void getForgetPwd(ForgetPasswordBean bean) {
        // Code 200 closes the screen; any other code shows the server message and keeps the form
        // open.
        if (bean.getCode().equals(200)) {
            finish();
        } else {
            ToastUtils.show(bean.getMsg());
        }
        LogUtils.d("getforget"+bean.getData().getSuccess());
    }

    @Override
    public void setForgetSmscode(ForgetPasswordBean bean) {
        if (bean.getCode().equals(200)) {
            ToastUtils.show(bean.getMsg());
            // 60000 ms with 1000 ms ticks gives 60 one-second steps, run on the TextView returned
            // by getRightText.
            cdt = new CountDownTimerUtils(forgetSmscode.getRightText(), 60000L, 1000L);
            cdt.start();
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and the submit click handler through
        // ForgetPasswordActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cdt != null) {
            cdt.cancel();
        }
    }

    @OnClick({R.id.btn_forget_commit})
    public void onViewClicked() {
        String mobile = forgetNumber.getEditText();
        String smsCode = forgetSmscode.getEditText();
        String pwd = forgetPwd.getEditText();
        String rePwd = forgetRePwd.getText().toString();
        // The checks run in a fixed order (mobile, code, password, repeat, match), and the first
        // failure returns, so each tap shows at most one toast.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        if (!Utils.isMobileNO(mobile)) {
            ToastUtils.show("\u624b\u673a\u53f7\u7801\u4e0d\u6b63\u786e");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }
        if (!Utils.isValidCodeNumber(smsCode)) {
            ToastUtils.show("\u9a8c\u8bc1\u7801\u4e0d\u6b63\u786e");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801");
            return;
        }
        if (TextUtils.isEmpty(rePwd)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801");
            return;
        }
        if (!pwd.equals(rePwd)) {
            ToastUtils.show("\u5bc6\u7801\u4e0d\u4e00\u81f4");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
            // rePwd is sent, and it equals pwd after the check above.
            params.put("password", rePwd);
            params.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getForgetPwd(getRequestBody(params));

    }


    public RequestBody getRequestBody(JSONObject params) {
        String json = params.toString();
        // org.json escapes forward slashes as \/, and removing every backslash turns them back
        // into plain slashes; for example, a password a/b is serialized as a\/b and sent as a/b.
        json = json.replace("\\", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return body;
    }


}
