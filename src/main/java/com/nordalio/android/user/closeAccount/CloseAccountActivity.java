/*
 * Screen that closes the signed-in account after SMS verification. initView attaches a
 * CloseAccountPresenter, reads the stored token and username, and listens to the code input. The
 * send-code click asks the presenter for a code for the shown number, and a successful reply
 * starts a TimeThread that runs a countdown on the send-code label through mainHandler. Each click
 * on the terms checkbox enables or disables the commit button. The commit button needs a complete
 * code and opens a confirmation popup whose confirm button submits the token and code. On success
 * the login flag is cleared and MainActivity is shown.
 */
package com.nordalio.android.user.closeAccount;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.widget.serialnumber.SerialnumberLayout;
import com.nordalio.android.user.bean.RegisterBean;

public class CloseAccountActivity extends BaseActionBarActivity<CloseAccountPresenter> implements CloseAccountContract.View {

    @BindView(R.id.tv_closeaccount_sendcode)
    TextView tvCloseaccountSendcode;

    @BindView(R.id.cb_closeaccount)
    CheckBox cbCloseaccount;

    @BindView(R.id.tv_closeaccount_xy)
    TextView tvCloseaccountXy;

    @BindView(R.id.ll_closeaccount_xy)
    LinearLayout llCloseaccountXy;

    @BindView(R.id.btn_register_commit)
    Button btnRegisterCommit;

    @BindView(R.id.ll_closeaccount_code)
    LinearLayout llCloseaccountCode;

    @BindView(R.id.tv_closeaccount_phone)
    TextView tvCloseaccountPhone;

    @BindView(R.id.tv_closeaccount_smscode)
    SerialnumberLayout tvCloseaccountSmscode;
    ConfirmPopupView popupView;

    /**
     * Read once in initView. If no value is stored, the literal fallback passed to SPUtils is what
     * reaches the close-account request.
     */
    private String aaccessToken;
    /**
     * Empty until the code input reports a full entry, and the commit click treats empty as no
     * code.
     */
    private String smscode;
    private int type;
    /**
     * Written by TimeThread and read by mainHandler on the main thread. timeout is the countdown
     * length in ticks, one per second of sleep.
     */
    private int timeCount = 0;
    private int timeout = 60;
    private Thread timeThread;
    private final int H_UPDATE_CODE = 1;
    private final int H_SHOW_INFO = 2;
    private final int H_HMAC_ENABLED = 3;

    @Override
    protected void initView() {
        mPresenter = new CloseAccountPresenter();
        mPresenter.attachView(this);

        setCenterText("注销账号");

        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        type = 0;
        smscode = "";
        // The displayed username doubles as the mobile number sent when a code is requested.
        tvCloseaccountPhone.setText(SPUtils.getString("username", ""));

        tvCloseaccountSmscode.setOnInputListener(new SerialnumberLayout.OnInputListener() {
            @Override
            public void onSucess(String string) {
                smscode = string;
                LogUtils.e("smscode entered");
            }

            @Override
            public void onRemove(String string) {
                // Removing any digit clears the code, so a partly edited entry can't be submitted.
                smscode = "";
                LogUtils.e("smscode:" + smscode);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_closeaccount;
    }

    @Override
    public void getCloseAccountr(RegisterBean bean) {
        ToastUtils.show(bean.getMsg());
        //注销成功后清除登录状态并返回主界面
        isLogin = false;
        SPUtils.setBoolean("ISLOGIN", false);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void getSmsCode(RegisterBean bean) {
        ToastUtils.show(bean.getMsg());
        LogUtils.e("短信成功验证~~~");
        // The enable message is queued before the new thread starts, so the handler processes it
        // before the first countdown tick, which then makes the label unclickable again.
        mainHandler.sendEmptyMessage(H_HMAC_ENABLED);
        // A repeat request interrupts the running countdown, so its sleep throws and that thread
        // returns, leaving one thread to write timeCount.
        if (timeThread != null) {
            timeThread.interrupt();
        }
        timeThread = new Thread(new TimeThread());
        timeThread.start(); //启动新的线程
    }

    @Override
    protected void onDestroy() {
        if (timeThread != null) {
            timeThread.interrupt();
        }
        // Dropping queued ticks stops the handler from touching views after the activity is
        // destroyed. The thread is interrupted first so it stops posting new ones.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @OnClick({R.id.tv_closeaccount_sendcode, R.id.cb_closeaccount, R.id.tv_closeaccount_xy, R.id.btn_register_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击发送验证码
            case R.id.tv_closeaccount_sendcode:
                mPresenter.getSmsCode(tvCloseaccountPhone.getText().toString());
                break;
            //点击条款协议
            case R.id.cb_closeaccount:
                // The checkbox state is read after the click has toggled it. A tick enables the
                // commit button and an untick disables it, and each swaps the button's background.
                if (cbCloseaccount.isChecked()) {
                    btnRegisterCommit.setEnabled(true);
                    btnRegisterCommit.setBackground(getResources().getDrawable(R.drawable.login_corner_shape));
                } else {
                    btnRegisterCommit.setEnabled(false);
                    btnRegisterCommit.setBackground(getResources().getDrawable(R.drawable.login_corner_shape_disable));
                }
                break;
            //点击条款协议
            case R.id.tv_closeaccount_xy:
                startActivity(new Intent(context, CloseAccountYSActivity.class));
                break;
            //点击确认注销
            case R.id.btn_register_commit:
                // Checked before the popup, so the confirm step is reached only with a complete
                // code.
                if (smscode.isEmpty()) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                //弹框提示
                showXPopupView("注销确认", "注销后账号不可恢复","取消","确认注销");
                break;
        }
    }

    protected void showXPopupView(String title,String content,String cancel,String ok) {
        popupView = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        CloseAccountActivity.this.popupView.getCancelTextView().setTextColor(Color.BLACK);
                        CloseAccountActivity.this.popupView.getCancelTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        CloseAccountActivity.this.popupView.getConfirmTextView().setTextColor(getResources().getColor(R.color.blue));
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        LogUtils.e("tag", "onShow");
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        LogUtils.e("tag", "onDismiss");
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return true;
                    }
                })
                .asConfirm(title, content, cancel, ok,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Submits the token and whatever code is held at the moment
                                // confirm is pressed.
                                mPresenter.getCloseAccountr(aaccessToken, smscode);
                            }
                        }, null, false);
        popupView.show();
    }

    public class TimeThread implements Runnable {
        @Override
        public void run() {
            // Restarts at zero for each new thread. The loop increments before posting, so it
            // posts 61 ticks while timeCount rises from 1 to 61, then exits.
            timeCount = 0;
            while (timeCount <= timeout) {
                try {
                    timeCount++;
                    mainHandler.sendEmptyMessage(H_UPDATE_CODE);
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt from getSmsCode or onDestroy ends the thread here, and the
                    // label keeps its last text.
                    return;
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Built with no Looper argument while the activity is being constructed, so it binds to the
     * main thread's looper and handleMessage may update views.
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case H_UPDATE_CODE:
                    // Reads timeCount when the message is handled, not when it was posted. Below
                    // timeout the label is locked and shows the remaining seconds: timeCount 1
                    // shows 59 and 15 shows 45. At 60 and 61 the resend text and blue color
                    // return.
                    if (timeCount < timeout) {
                        tvCloseaccountSendcode.setClickable(false);
                        tvCloseaccountSendcode.setTextColor(getResources().getColor(R.color.colorTextDesc));
                        tvCloseaccountSendcode.setText((timeout - timeCount) + "秒后重新发送验证码");
                    } else {
                        tvCloseaccountSendcode.setClickable(true);
                        tvCloseaccountSendcode.setText("重新发送验证码");
                        tvCloseaccountSendcode.setTextColor(getResources().getColor(R.color.blue));
                    }
                    break;
                case H_HMAC_ENABLED:
                    tvCloseaccountSendcode.setClickable(true);
                    break;
                case H_SHOW_INFO:
                    ToastUtils.show(String.valueOf(msg.obj));
                    break;
            }
        }
    };
}
