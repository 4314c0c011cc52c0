package com.nordalio.android.user.beans;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;

/**
 * Shares its simple name with com.nordalio.android.user.beansrecord.BeansRecordActivity, so imports
 * must pick the package. initView binds and loads nothing.
 */
public class BeansRecordActivity extends BaseActionBarActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_beansrecord;
    }

    @Override
    protected void initView() {

    }
}
