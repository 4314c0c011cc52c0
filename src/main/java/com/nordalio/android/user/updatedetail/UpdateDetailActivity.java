/*
 * Shows and edits a user's payout and identity details: real name, account, ID number, bank card
 * number, bank, bank address and both ID-card photos. initView reads the access token from
 * preferences and asks the presenter for user info. getUserInfoSuccess then picks either editable
 * inputs or read-only texts, depending on whether the required fields are already filled. Tapping
 * a photo records the side in idType and goes through the storage-permission check to a gallery or
 * camera picker. The picked file is uploaded, and getPutFileSuccess stores the returned link for
 * that side. Save validates every field in checkNull and posts them as JSON, while both back paths
 * ask before discarding partly entered data.
 */
package com.nordalio.android.user.updatedetail;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopupext.listener.CityPickerListener;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CityPickerPopup;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseMvpActivity;
import com.nordalio.android.common.utils.GlideEngine;
import com.nordalio.android.common.utils.GlideUtils;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.widget.EdittextUtils;
import com.nordalio.android.user.bean.AddressTreeBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.bean.UserInfoBean;
import com.nordalio.android.user.updatedetail.mvp.contract.UpdateDetailContract;
import com.nordalio.android.user.updatedetail.mvp.presenter.UpdateDetailPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDetailActivity extends BaseMvpActivity<UpdateDetailPresenter> implements UpdateDetailContract.View {

    @BindView(R.id.btn_updatedetail_save)
    Button btnUpdatedetailSave;
    @BindView(R.id.et_alipay)
    EditText etAlipay;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.cb_userupadte)
    CheckBox cbUserupadte;
    @BindView(R.id.iv_idCardFront)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_idCardBack)
    ImageView ivIdCardBack;
    @BindView(R.id.iv_bankaddr_right)
    ImageView ivBankaddrRight;
    @BindView(R.id.tv_bankaddr)
    TextView tvBankaddr;
    @BindView(R.id.iv_bank_right)
    ImageView ivBankRight;
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.ll_update_save)
    LinearLayout llUpdateSave;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_updatedetail_ysxy)
    TextView tvUpdatedetailYsxy;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_banknumber)
    EditText etBanknumber;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_banknumber)
    TextView tvBanknumber;
    @BindView(R.id.tv_bankname2)
    TextView tvBankname2;
    @BindView(R.id.tv_bankaddrname2)
    TextView tvBankaddrname2;
    @BindView(R.id.et_bankaddrdetail)
    EditText etBankaddrdetail;
    @BindView(R.id.tv_bankaddrdetail2)
    TextView tvBankaddrdetail2;
    @BindView(R.id.iv_clear_realname)
    ImageView ivClearRealname;
    @BindView(R.id.iv_clear_alipay)
    ImageView ivClearAlipay;
    @BindView(R.id.iv_clear_idcard)
    ImageView ivClearIdcard;
    @BindView(R.id.iv_clear_banknumber)
    ImageView ivClearBanknumber;

    /**
     * Access token read once in initView from preferences and passed to every presenter request:
     * user info, file upload and detail update.
     */
    private String aaccessToken;
    /**
     * Stays null until the user-info response arrives, which is why both back paths check it for
     * null before reading fields.
     */
    private UserInfoBean.DataBean data;
    private String id;
    /**
     * Side chosen by the last photo tap: 0 for the front of the ID card, 1 for the back.
     */
    private int idType = 0;
    /**
     * Copied from idType when a picker returns a file, so getPutFileSuccess routes the upload
     * result to the side that produced that file.
     */
    private int uploadType = 0;
    /**
     * Empty rather than null so checkNull and checkBackNull can test it directly; holds the server
     * link of the back photo once one is known.
     */
    private String idCardBack = "";
    /**
     * Front-photo counterpart of idCardBack; filled from the user info or from an upload response.
     */
    private String idCardFront = "";
    /**
     * Province entries appended by getAddressTree; the list is never cleared here.
     */
    private List<AddressTreeBean.DataBean> options1Items = new ArrayList<>();
    /**
     * Kept as a field so the popup's onCreated callback can reach the popup's own cancel and
     * confirm text views; it is assigned before show is called.
     */
    ConfirmPopupView confirmPopupView;

    @Override
    protected int getLayoutId() {
        // Pan mode shifts the window to keep the focused input visible instead of resizing the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_userupdate_detail;
    }

    @Override
    protected void initView() {
        // The presenter must be created and attached before any request, because every response
        // comes back through the View callbacks of this activity.
        mPresenter = new UpdateDetailPresenter();
        mPresenter.attachView(this);
        // The default argument is returned when the key is absent, so a request is still made with
        // that literal.
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        mPresenter.getUserInfo(aaccessToken);
        // Each input is paired with the clear icon next to it.
        EdittextUtils.setClearImage(etRealname, ivClearRealname);
        EdittextUtils.setClearImage(etAlipay, ivClearAlipay);
        EdittextUtils.setClearImage(etIdcard, ivClearIdcard);
        EdittextUtils.setClearImage(etBanknumber, ivClearBanknumber);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        data = bean.getData();
        // Editable mode is chosen when any one of real name, alipay or bank number is empty. For
        // example, a user with a name and bank number but no alipay still gets the input form.
        if (TextUtils.isEmpty(data.getRealName()) || TextUtils.isEmpty(data.getAlipay()) || TextUtils.isEmpty(data.getBankNumber())) {
            //用户信息为空
            llUpdateSave.setVisibility(View.VISIBLE);
            llUpdateSave.setVisibility(View.VISIBLE);
            etRealname.setVisibility(View.VISIBLE);
            etAlipay.setVisibility(View.VISIBLE);
            etIdcard.setVisibility(View.VISIBLE);
            etBanknumber.setVisibility(View.VISIBLE);
            tvBank.setVisibility(View.VISIBLE);
            tvBankaddr.setVisibility(View.VISIBLE);
            etBankaddrdetail.setVisibility(View.VISIBLE);
            ivBankRight.setVisibility(View.VISIBLE);
            ivBankaddrRight.setVisibility(View.VISIBLE);

            tvRealname.setVisibility(View.GONE);
            tvAlipay.setVisibility(View.GONE);
            tvIdcard.setVisibility(View.GONE);
            tvBanknumber.setVisibility(View.GONE);
            tvBankname2.setVisibility(View.GONE);
            tvBankaddrname2.setVisibility(View.GONE);
            tvBankaddrdetail2.setVisibility(View.GONE);

            // Photos stay tappable only in editable mode; in read-only mode they are disabled, so
            // the photo click cases never run.
            ivIdCardFront.setEnabled(true);
            ivIdCardBack.setEnabled(true);
        } else {
            //用户信息不为空
            llUpdateSave.setVisibility(View.GONE);
            // Read-only mode hides the inputs, the pickers' arrows and the save area, and shows
            // the stored values as plain text instead.
            etRealname.setVisibility(View.GONE);
            etAlipay.setVisibility(View.GONE);
            etIdcard.setVisibility(View.GONE);
            etBanknumber.setVisibility(View.GONE);
            tvBank.setVisibility(View.GONE);
            tvBankaddr.setVisibility(View.GONE);
            etBankaddrdetail.setVisibility(View.GONE);
            ivBankRight.setVisibility(View.GONE);
            ivBankaddrRight.setVisibility(View.GONE);

            tvRealname.setVisibility(View.VISIBLE);
            tvAlipay.setVisibility(View.VISIBLE);
            tvIdcard.setVisibility(View.VISIBLE);
            tvBanknumber.setVisibility(View.VISIBLE);
            tvBankname2.setVisibility(View.VISIBLE);
            tvBankaddrname2.setVisibility(View.VISIBLE);
            tvBankaddrdetail2.setVisibility(View.VISIBLE);

            // Shows the stored values from the server in the read-only texts.
            tvRealname.setText(data.getRealName());
            tvAlipay.setText(data.getAlipay());
            tvIdcard.setText(data.getIdCard());
            tvBanknumber.setText(data.getBankNumber());
            tvBankname2.setText(data.getBank());
            tvBankaddrname2.setText(data.getBankAddr());
            tvBankaddrdetail2.setText(data.getBankAddrDetail());

            ivIdCardFront.setEnabled(false);
            ivIdCardBack.setEnabled(false);
        }
        id = data.getId();
        // Existing photo links are both displayed and kept, so a save without re-uploading still
        // passes checkNull and sends the old link.
        if (!data.getIdCardFront().isEmpty()) {
            GlideUtils.setImageView(this, data.getIdCardFront(), ivIdCardFront, 8);
            idCardFront = data.getIdCardFront();
        }
        if (!data.getIdCardBack().isEmpty()) {
            GlideUtils.setImageView(this, data.getIdCardBack(), ivIdCardBack, 8);
            idCardBack = data.getIdCardBack();
        }
    }

    @Override
    public void onError(String message) {
        // Only a refused token is handled as an expired login. The login flag is cleared in memory
        // and in preferences, and the re-login popup is shown.
        if (Utils.isLoginRefused(message)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(UpdateDetailActivity.this.context, "提示", "登录已过期,请重新登录", "登录");
        }
    }

    @Override
    public void getAddressTree(AddressTreeBean bean) {
        // Logs the whole province list from the address-tree response.
        LogUtils.v("treebean---" + bean.getData().toString());
        for (int i = 0; i < bean.getData().size(); i++) {//遍历省份
            if (bean.getData().size() > 0) {
                options1Items.add(bean.getData().get(i));//省份
            }
        }
    }

    @Override
    public void getUserUpdateDetailSuccess(UserInfoBean bean) {
        // Reached only after the presenter reports a successful update; the screen closes and the
        // entered data goes no further here.
        ToastUtils.show("保存成功");
        finish();
    }

    @Override
    public void getPutFileSuccess(PutFileBean bean) {
        // The upload result goes to the side that was selected when the upload started. Values
        // other than 0 and 1 drop the result.
        switch (uploadType){
            case 0:
                idCardFront = bean.getData().getLink();
                GlideUtils.setImageView(UpdateDetailActivity.this, bean.getData().getLink(), ivIdCardFront, 8);
                break;
            case 1:
                idCardBack = bean.getData().getLink();
                GlideUtils.setImageView(UpdateDetailActivity.this, bean.getData().getLink(), ivIdCardBack, 8);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Read-only mode closes at once. Editable mode, or no user info yet, closes without asking
        // only when every input and both photo links are empty; otherwise it asks for confirmation
        // first.
        if (data != null && !TextUtils.isEmpty(data.getRealName()) && !TextUtils.isEmpty(data.getAlipay()) && !TextUtils.isEmpty(data.getBankNumber())) {
            finish();
        }else {
            if (!checkBackNull()) {
                showConfirmPopupView("提示", "是否返回，返回之后资料不保存", "取消", "确定");
            } else {
                finish();
            }
        }
    }

    /**
     * ButterKnife routes clicks on all these view ids to this single handler, which branches on
     * the view id.
     */
    @OnClick({R.id.rl_title_back, R.id.btn_updatedetail_save, R.id.tv_bank, R.id.tv_bankaddr, R.id.iv_idCardFront, R.id.iv_idCardBack, R.id.cb_userupadte, R.id.tv_updatedetail_ysxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                // Same rule as onBackPressed, so the title-bar back arrow and the system back key
                // behave alike.
                if (data != null && !TextUtils.isEmpty(data.getRealName()) && !TextUtils.isEmpty(data.getAlipay()) && !TextUtils.isEmpty(data.getBankNumber())) {
                    finish();
                }else {
                    if (!checkBackNull()) {
                        showConfirmPopupView("提示", "是否返回，返回之后资料不保存", "取消", "确定");
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.btn_updatedetail_save:
                //保存
                checkNull();
                LogUtils.d("44444444444444444");
                break;
            case R.id.tv_bank:
                //选择开户行
                showPopBank();
                break;
            case R.id.tv_bankaddr:
                //选择开户行地址
                showPopCity();
                break;
            case R.id.iv_idCardFront:
                // The flag defaults to true, meaning permission has not been requested yet. After
                // the first request it is set to false whether the user grants or denies, so later
                // taps only check the grant and show a toast when it is missing.
                boolean is = SPUtils.getBoolean("ISWRITESTORAGE", true);
                //正面
                idType = 0;
                if (is) {
                    requestPermission();
                } else {
                    boolean isGrantedCall = XXPermissions.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (isGrantedCall) {
                        //显示选择打开方式
                        new XPopup.Builder(this).asBottomList("", new String[]{"从相册中选取", "拍照"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        switch (position) {
                                            case 0:
                                                showOpenGallery();
                                                break;
                                            case 1:
                                                showOpenCamera();
                                                break;
                                        }
                                    }
                                })
                                .show();
                    } else {
                        ToastUtils.show("请去权限管理允许该权限！");
                    }
                }
                break;
            case R.id.iv_idCardBack:
                //反面
                boolean isis = SPUtils.getBoolean("ISWRITESTORAGE", true);
                // Back side; the flow is otherwise the same as for the front photo.
                idType = 1;
                if (isis) {
                    requestPermission();
                } else {
                    boolean isGrantedCall = XXPermissions.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (isGrantedCall) {
                        //显示选择打开方式
                        new XPopup.Builder(this).asBottomList("", new String[]{"从相册中选取", "拍照"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        switch (position) {
                                            case 0:
                                                showOpenGallery();
                                                break;
                                            case 1:
                                                showOpenCamera();
                                                break;
                                        }
                                    }
                                })
                                .show();

                    } else {
                        ToastUtils.show("请去权限管理允许该权限！");
                    }
                }

                break;
            case R.id.cb_userupadte:
                //多选框
                if (cbUserupadte.isChecked()) {
                    btnUpdatedetailSave.setEnabled(true);
                    btnUpdatedetailSave.setBackground(getResources().getDrawable(R.drawable.login_corner_shape));
                } else {
                    btnUpdatedetailSave.setEnabled(false);
                    btnUpdatedetailSave.setBackground(getResources().getDrawable(R.drawable.login_corner_shape_disable));
                }
                break;
            case R.id.tv_updatedetail_ysxy:
                // Opens the agreement screen; its result does not change any state here.
                startActivity(new Intent(this, AgreementActivity.class));
                break;
        }
    }

    /**
     * 权限
     */
    private void requestPermission() {
        // Asks for read and write external-storage permission together, then shows the gallery or
        // camera choice when permission is granted.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Clears the first-time flag so later taps go straight to the isGranted
                        // check instead of requesting again.
                        SPUtils.setBoolean("ISWRITESTORAGE", false);
                        new XPopup.Builder(UpdateDetailActivity.this).asBottomList("", new String[]{"从相册中选取", "拍照"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        switch (position) {
                                            case 0:
                                                showOpenGallery();
                                                break;
                                            case 1:
                                                showOpenCamera();
                                                break;
                                        }
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial also clears the flag, so later taps only show the permission
                        // toast and never request again from here.
                        SPUtils.setBoolean("ISWRITESTORAGE", false);
                    }
                });
    }

    /**
     * 保存
     */
    private void save() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("alipay", etAlipay.getText().toString());
            jsonParams.put("bank", tvBank.getText().toString());
            jsonParams.put("bankAddr", tvBankaddr.getText().toString());
            jsonParams.put("bankAddrDetail", etBankaddrdetail.getText().toString());
            jsonParams.put("bankNumber", etBanknumber.getText().toString());
            jsonParams.put("bankPerson", etRealname.getText().toString());
            jsonParams.put("id", "");
            jsonParams.put("idCard", etIdcard.getText().toString());
            jsonParams.put("idCardBack", idCardBack);
            jsonParams.put("idCardFront", idCardFront);
            jsonParams.put("realName", etRealname.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.getUserUpdateDetail(aaccessToken, mPresenter.getRequestBody(jsonParams));
    }

    /**
     * 判断是否为空
     */
    private void checkNull() {
        // Checks run in a fixed order, and the first failing field shows its own toast and
        // returns. Only when every check passes is the request built and sent.
        if (TextUtils.isEmpty(etRealname.getText().toString())) {
            ToastUtils.show("请输入姓名（与身份证一致）");
            return;
        } else if (TextUtils.isEmpty(etAlipay.getText().toString())) {
            ToastUtils.show("请输入支付宝账号");
            return;
        } else if (TextUtils.isEmpty(etIdcard.getText().toString())) {
            ToastUtils.show("请输入身份证号码");
            return;
        } else if (!Utils.isLegalId(etIdcard.getText().toString())) {
            ToastUtils.show("请正确身份证号码");
            return;
        } else if (TextUtils.isEmpty(etBanknumber.getText().toString())) {
            ToastUtils.show("请输入银行卡号");
            return;
        } else if (etBanknumber.getText().toString().length() < 16 || etBanknumber.getText().toString().length() > 19) {
            ToastUtils.show("银行卡号长度必须在16到19之间");
            return;
        } else if (TextUtils.isEmpty(tvBank.getText().toString())) {
            ToastUtils.show("请选择银行");
            return;
        } else if (TextUtils.isEmpty(tvBankaddr.getText().toString())) {
            ToastUtils.show("请选择开户行地址");
            return;
        } else if (TextUtils.isEmpty(etBankaddrdetail.getText().toString())) {
            ToastUtils.show("请输入详细地址");
            return;
        } else if (TextUtils.isEmpty(idCardFront)) {
            ToastUtils.show("请上传身份证正面");
            return;
        } else if (TextUtils.isEmpty(idCardBack)) {
            ToastUtils.show("请上传身份证反面");
            return;
        }
        LogUtils.d("44444444444444444");
        // Field values are read from the views at the moment of saving; bankPerson reuses the real
        // name and id is sent as an empty string.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("realName", etRealname.getText().toString());
            jsonParams.put("alipay", etAlipay.getText().toString());
            jsonParams.put("bank", tvBank.getText().toString());
            jsonParams.put("bankAddr", tvBankaddr.getText().toString());
            jsonParams.put("bankAddrDetail", etBankaddrdetail.getText().toString());
            jsonParams.put("bankNumber", etBanknumber.getText().toString());
            jsonParams.put("bankPerson", etRealname.getText().toString());
            jsonParams.put("id", "");
            jsonParams.put("idCard", etIdcard.getText().toString());
            jsonParams.put("idCardBack", idCardBack);
            jsonParams.put("idCardFront", idCardFront);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Success comes back through getUserUpdateDetailSuccess; a refused login comes back
        // through onError.
        mPresenter.getUserUpdateDetail(aaccessToken, mPresenter.getRequestBody(jsonParams));
    }

    /**
     * 判断是否为空
     */
    private boolean checkBackNull() {
        // Returns true only when all seven inputs and both photo links are empty, so a single
        // filled field makes the back paths ask for confirmation.
        return etRealname.getText().toString().isEmpty() && etAlipay.getText().toString().isEmpty() && etIdcard.getText().toString().isEmpty() && etBanknumber.getText().toString().isEmpty() && tvBank.getText().toString().isEmpty() && tvBankaddr.getText().toString().isEmpty() && etBankaddrdetail.getText().toString().isEmpty() && idCardFront.isEmpty() && idCardBack.isEmpty();
    }


    /**
     * 选择地区
     */
    private void showPopCity() {
        // The chosen province, city and area are joined with no separator and shown in the
        // bank-address view, which save reads later.
        CityPickerPopup cityPicker = new CityPickerPopup(UpdateDetailActivity.this);
        cityPicker.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityConfirm(String p, String c, String area, View view) {
                tvBankaddr.setText(p + c + area);
            }

            // Only a confirmed choice updates the address; changes while scrolling and cancelling
            // leave the previous text as it was.
            @Override
            public void onCityChange(String p, String c, String area) {

            }

            @Override
            public void onCancel() {

            }
        });
        new XPopup.Builder(UpdateDetailActivity.this).asCustom(cityPicker).show();
    }

    /**
     * 选择银行
     */
    private void showPopBank() {
        // Offers a fixed list of four bank names, with the first one preselected.
        CommonPickerPopup bankPicker = new CommonPickerPopup(UpdateDetailActivity.this);
        ArrayList<String> data = new ArrayList<>();
        data.add("中国银行");
        data.add("中国建设银行");
        data.add("中国农业银行");
        data.add("中国工商银行");
        bankPicker.setPickerData(data).setCurrentItem(0);
        bankPicker.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String text) {
                // The picked name is written into the bank view, which checkNull tests and which
                // is sent as the bank field.
                tvBank.setText(text);
            }

            @Override
            public void onCancel() {

            }
        });
        new XPopup.Builder(UpdateDetailActivity.this).asCustom(bankPicker).show();
    }

    private void showOpenGallery() {
        // Opens the gallery for one image, compressed at quality 50. Images under 100 KB are not
        // compressed, and isAndroidQTransform makes a copy that Android Q and later can read by
        // path.
        PictureSelector.create(UpdateDetailActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .isAndroidQTransform(true)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .compressQuality(50)//压缩质量
                .maxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        //上传所选图片
                        uploadType = idType;
                        // On Android Q and later the transformed copy's path is uploaded; on older
                        // versions the compressed file is used. Because maxSelectNum is 1, the
                        // first result is the only image.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mPresenter.getPutFile(aaccessToken, new File(result.get(0).getAndroidQToPath()));
                        } else {
                            mPresenter.getPutFile(aaccessToken, new File(result.get(0).getCompressPath()));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showOpenCamera() {
        // Camera counterpart of showOpenGallery, with the same compression and upload handling.
        PictureSelector.create(UpdateDetailActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .isAndroidQTransform(true)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .compressQuality(50)//压缩质量
                .maxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        //上传所拍图片
                        uploadType = idType;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mPresenter.getPutFile(aaccessToken, new File(result.get(0).getAndroidQToPath()));
                        } else {
                            mPresenter.getPutFile(aaccessToken, new File(result.get(0).getCompressPath()));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 返回确认提示窗
     */
    protected void showConfirmPopupView(String top, String content, String cencle, String confirmText) {
        // Builds the discard-confirmation popup, assigns it to the field and then shows it. The
        // styling callback reads that field, which is already set when the popup is created.
        confirmPopupView = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        // Cancel text is colored blue and bolded, and confirm text is colored
                        // blue.
                        confirmPopupView.getCancelTextView().setTextColor(Color.BLUE);
                        confirmPopupView.getCancelTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        confirmPopupView.getConfirmTextView().setTextColor(Color.BLUE);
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
                .asConfirm(top, content, cencle, confirmText, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }
                        , null, false);
        confirmPopupView.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

}
