package com.nordalio.android.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;

import com.nordalio.android.R;
import com.nordalio.android.common.widget.ActionBar;

/**
 * MVP screen with the app's action bar (back button, centred title, optional right text) and a
 * divider line above the content.
 */
public abstract class BaseActionBarActivity<P extends BasePresenter> extends BaseMvpActivity<P> {
    ActionBar actionBar;
    View actionBarLine;

    /**
     * BaseActivity sets its base layout here before binding, so the action bar is placed above it
     * and both are found by BaseActionBarActivity_ViewBinding.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_base_actionbar);
        ViewGroup container = findViewById(R.id.fl_actionbar_content);
        getLayoutInflater().inflate(layoutResID, container, true);
        ActionBar bar = findViewById(R.id.actionbar);
        bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void setCenterText(String text) {
        actionBar.setCenterText(text);
    }

    protected void setRightText(String text, View.OnClickListener listener) {
        actionBar.setRightText(text, listener);
    }

    protected void setRightText(String text, @ColorRes int colorRes, View.OnClickListener listener) {
        actionBar.setRightText(text, listener);
        actionBar.setRightTextColor(getResources().getColor(colorRes));
    }
}
