/*
 * Menu screen with two rows: one opens the payment password screen, the other opens the login
 * password screen.
 */
package com.nordalio.android.user.changepwd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActionBarActivity {
    @BindView(R.id.rt_change_pay_pwd)
    RelativeLayout rtChangePayPwd;
    @BindView(R.id.rt_change_login_pwd)
    RelativeLayout rtChangeLoginPwd;



    @Override
    protected void initView() {
        setCenterText("修改密码");
    }

    /**
     * Both rows share this handler, and the clicked view's id picks the screen to start; any other
     * id does nothing.
     */
    @OnClick({R.id.rt_change_pay_pwd, R.id.rt_change_login_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rt_change_pay_pwd:
                // The new screen is stacked on top, so finishing it returns to this menu.
                startActivity(new Intent(ChangePwdActivity.this,ChangePaypwdActivity.class));

                break;
            case R.id.rt_change_login_pwd:
                startActivity(new Intent(ChangePwdActivity.this,ChangeLoginPwdActivity.class));

                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.user_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fields carrying BindView annotations are filled only by this call.
        ButterKnife.bind(this);
    }

}
