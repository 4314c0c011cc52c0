/*
 * Shows the outcome of a withdrawal from the boolean EXTRA_RESULT in the launching Intent. Success
 * sets the success icon, shows the message block and labels the button for viewing the balance.
 * Failure sets the close icon, hides the block and labels the button to go back. The button shows
 * a toast on success or finishes the activity on failure.
 */
package com.nordalio.android.user.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.ToastUtils;

public class UpdateWithdrawalResultActivity extends BaseActionBarActivity {

    /**
     * Key under which UpdateWithdrawalActivity puts the boolean; if the key is absent, getBoolean
     * reads false.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";

    @BindView(R.id.iv_updatewithdrawalresult)
    ImageView ivUpdatewithdrawalresult;
    @BindView(R.id.tv_updatewithdrawalresult)
    TextView tvUpdatewithdrawalresult;
    @BindView(R.id.ll_updatewithdrawalresult_msg)
    LinearLayout llUpdatewithdrawalresultMsg;
    @BindView(R.id.btn_updatewithdrawalresult)
    Button btnUpdatewithdrawalresult;

    /**
     * Kept from initView so the click handler branches the same way the screen was drawn.
     */
    private boolean isSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatewithdrawalresult;
    }

    @Override
    protected void initView() {

        isSuccess = getIntent().getExtras().getBoolean(EXTRA_RESULT);

        if (isSuccess) {
            setCenterText("提现成功");
            ivUpdatewithdrawalresult.setBackground(getResources().getDrawable(R.drawable.success));
            tvUpdatewithdrawalresult.setText("提现成功");
            llUpdatewithdrawalresultMsg.setVisibility(View.VISIBLE);
            btnUpdatewithdrawalresult.setText("查看余额");
        } else {
            setCenterText("提现失败");
            ivUpdatewithdrawalresult.setBackground(getResources().getDrawable(R.drawable.close));
            tvUpdatewithdrawalresult.setText("提现失败");
            // GONE rather than INVISIBLE, so the hidden block takes no space.
            llUpdatewithdrawalresultMsg.setVisibility(View.GONE);
            btnUpdatewithdrawalresult.setText("返回上一级");
        }

    }

    @OnClick(R.id.btn_updatewithdrawalresult)
    public void onViewClicked() {
        if (isSuccess) {
            ToastUtils.show("跳转到我的余额查看");
        } else {
            finish();
        }
    }
}
