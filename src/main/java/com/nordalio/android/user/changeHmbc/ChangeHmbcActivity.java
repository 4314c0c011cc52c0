/*
 * Lets the user type an amount or pick 10, 100 or 1000, then submits it with the stored access
 * token through ChangeHmbcPresenter.getexchangeHmbc and toasts the server's message. Three preset
 * TextViews and an EditText stay in step. setDefult resets every preset to the unselected look,
 * and the text watcher then re-highlights whichever preset equals the current text, so typing and
 * tapping give the same result. The same watcher enables the save button and shows the clear icon
 * only while the field is non-empty. A toolbar action opens the record list, or the login screen
 * when isLogin is false.
 */
package com.nordalio.android.user.changeHmbc;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.BeansListBean;
import com.nordalio.android.user.changeHmbc.mvp.contract.ChangeHmbcContract;
import com.nordalio.android.user.changeHmbc.mvp.presenter.ChangeHmbcPresenter;
import com.nordalio.android.user.login.LoginActivity;

public class ChangeHmbcActivity extends BaseActionBarActivity<ChangeHmbcPresenter> implements ChangeHmbcContract.View {
    @BindView(R.id.tv_price_10)
    TextView tvPrice10;
    @BindView(R.id.tv_price_100)
    TextView tvPrice100;
    @BindView(R.id.tv_price_1000)
    TextView tvPrice1000;
    @BindView(R.id.iv_change_delete)
    ImageView ivChangeDelete;
    @BindView(R.id.et_change_price)
    EditText etChangePrice;
    @BindView(R.id.btn_change_save)
    Button btnChangeSave;
    /**
     * Read once in initView from SPUtils under the key "AaccessToken" and reused for every
     * exchange request.
     */
    private String aaccessToken;

    @Override
    protected void initView() {
        // The presenter must be attached here, before any click can reach mPresenter in
        // onViewClicked.
        mPresenter = new ChangeHmbcPresenter();
        mPresenter.attachView(this);
        setCenterText("红码券");
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");

        setRightText("充值记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLogin comes from the base activity; a user who is not logged in is sent to
                // LoginActivity instead of the records screen.
                if (isLogin) {
                    startActivity(new Intent(ChangeHmbcActivity.this, ChangeHmbcRecordActivity.class));
                } else {
                    startActivity(new Intent(ChangeHmbcActivity.this, LoginActivity.class));
                }
            }
        });

        etChangePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Resetting first keeps at most one preset highlighted; text such as "50" or "010"
                // matches no preset and leaves all three unselected.
                setDefult();
                if ("10".equals(s.toString())) {
                    tvPrice10.setTextColor(getResources().getColor(R.color.home_new_color));
                    tvPrice10.setBackground(getResources().getDrawable(R.drawable.change_select_shape_8));
                }
                if ("100".equals(s.toString())) {
                    tvPrice100.setTextColor(getResources().getColor(R.color.home_new_color));
                    tvPrice100.setBackground(getResources().getDrawable(R.drawable.change_select_shape_8));
                }
                if ("1000".equals(s.toString())) {
                    tvPrice1000.setTextColor(getResources().getColor(R.color.home_new_color));
                    tvPrice1000.setBackground(getResources().getDrawable(R.drawable.change_select_shape_8));
                }

                // Disabling the button on empty text keeps the save click from normally arriving
                // with an empty field; onViewClicked still checks for it.
                if (s.toString().isEmpty()) {
                    btnChangeSave.setEnabled(false);
                    ivChangeDelete.setVisibility(View.GONE);
                    btnChangeSave.setBackground(getResources().getDrawable(R.drawable.login_corner_shape_disable));
                } else {
                    btnChangeSave.setEnabled(true);
                    ivChangeDelete.setVisibility(View.VISIBLE);
                    btnChangeSave.setBackground(getResources().getDrawable(R.drawable.login_corner_shape));
                }
            }
        });

        etChangePrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The text watcher shows the clear icon whenever text exists, but losing focus
                // hides it even when text remains.
                if (hasFocus && !etChangePrice.getText().toString().isEmpty()) {
                    ivChangeDelete.setVisibility(View.VISIBLE);
                } else {
                    ivChangeDelete.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void getTelephoneChargesRecord(BeansListBean beansListBean) {

    }

    /**
     * Only shows the server's message for the exchange response; the field is neither cleared nor
     * reset here.
     */
    @Override
    public void getexchangeHmbc(BeansListBean beansListBean) {
        ToastUtils.show(beansListBean.getMsg());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_hmbc;
    }

    @OnClick({R.id.btn_change_save, R.id.iv_change_delete, R.id.tv_price_10, R.id.tv_price_100, R.id.tv_price_1000})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change_save:
                if (etChangePrice.getText().toString().isEmpty()) {
                    return;
                }
                // Only the exact text "0" is rejected, with a toast saying the amount must be
                // greater than 0; any other non-empty text is sent as typed.
                if ("0".equals(etChangePrice.getText().toString())) {
                    ToastUtils.show("兑换数量必须大于0");
                    return;
                }

                mPresenter.getexchangeHmbc(aaccessToken, etChangePrice.getText().toString());
                break;
            case R.id.iv_change_delete:
                // Clearing the text also fires afterTextChanged, which disables the save button
                // and hides this icon; setDefult then resets the presets.
                etChangePrice.setText("");
                setDefult();
                break;
            case R.id.tv_price_10:
                // setText below fires afterTextChanged, which calls setDefult and highlights this
                // preset again, so both paths end in the same state. setSelection puts the cursor
                // after the inserted text. The 100 and 1000 presets follow the same steps.
                setDefult();
                tvPrice10.setTextColor(getResources().getColor(R.color.home_new_color));
                tvPrice10.setBackground(getResources().getDrawable(R.drawable.change_select_shape_8));
                etChangePrice.setText("10");
                etChangePrice.setSelection(etChangePrice.getText().length());
                break;
            case R.id.tv_price_100:
                setDefult();
                tvPrice100.setTextColor(getResources().getColor(R.color.home_new_color));
                tvPrice100.setBackground(getResources().getDrawable(R.drawable.change_select_shape_8));
                etChangePrice.setText("100");
                etChangePrice.setSelection(etChangePrice.getText().length());
                break;
            case R.id.tv_price_1000:
                setDefult();
                tvPrice1000.setTextColor(getResources().getColor(R.color.home_new_color));
                tvPrice1000.setBackground(getResources().getDrawable(R.drawable.change_select_shape_8));
                etChangePrice.setText("1000");
                etChangePrice.setSelection(etChangePrice.getText().length());
                break;
        }
    }

    /**
     * Restores all three presets to the colorTextDesc text colour and the unselected background;
     * callers then highlight at most one.
     */
    private void setDefult() {
        tvPrice10.setTextColor(getResources().getColor(R.color.colorTextDesc));
        tvPrice10.setBackground(getResources().getDrawable(R.drawable.change_unselect_shape_8));

        tvPrice100.setTextColor(getResources().getColor(R.color.colorTextDesc));
        tvPrice100.setBackground(getResources().getDrawable(R.drawable.change_unselect_shape_8));

        tvPrice1000.setTextColor(getResources().getColor(R.color.colorTextDesc));
        tvPrice1000.setBackground(getResources().getDrawable(R.drawable.change_unselect_shape_8));
    }
}
