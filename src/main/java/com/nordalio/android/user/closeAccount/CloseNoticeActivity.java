/*
 * Shows a close-account notice with a button that opens CloseAccountActivity, the next step of the
 * flow.
 */
package com.nordalio.android.user.closeAccount;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;

public class CloseNoticeActivity extends BaseActionBarActivity {

    @BindView(R.id.btn_next_commit)
    Button btnRegisterCommit;

    @Override
    protected int getLayoutId () {
        return R.layout.activity_close_notice;
    }

    @Override
    protected void initView () {
        setCenterText("注销账号");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the layout exists when the button field and click handler
        // are bound.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_next_commit)
    public void onViewClicked() {
        // This activity is not finished, so pressing back from the next screen returns to the
        // notice.
        startActivity(new Intent(CloseNoticeActivity.this, CloseAccountActivity.class));
    }
}
