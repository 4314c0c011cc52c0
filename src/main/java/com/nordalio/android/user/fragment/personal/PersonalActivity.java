/*
 * Profile screen that loads the user's info with a stored token and shows avatar, nickname, mobile
 * and bank fields. It lets the user change the nickname or the avatar, and all requests go through
 * UserPresenter. A nickname edit sends an update at once. An avatar change first checks storage
 * permission, then opens a camera or gallery pick, uploads the chosen file, and sends an update
 * with the returned link. Each successful update triggers a fresh getUserInfo, which refreshes the
 * views and the cached dataBean that later updates read from.
 */
package com.nordalio.android.user.fragment.personal;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.GlideEngine;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.fudou.bean.RedBaoBean;
import com.nordalio.android.user.bean.BrowseRecordBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.bean.UserInfoBean;
import com.nordalio.android.user.fragment.mvp.contract.UserContract;
import com.nordalio.android.user.fragment.mvp.presenter.UserPresenter;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息管理
 */
public class PersonalActivity extends BaseActionBarActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_cart_goodsImg)
    ImageView ivCartGoodsImg;
    @BindView(R.id.rv_cart_goosImg)
    CardView rvCartGoosImg;
    @BindView(R.id.personal_rt_headimage)
    RelativeLayout personalRtHeadimage;
    @BindView(R.id.personal_tv_nickname)
    TextView personalTvNickname;
    @BindView(R.id.personal_nick_rt)
    RelativeLayout personalNickRt;
    @BindView(R.id.personal_tv_phone)
    TextView personalTvPhone;
    @BindView(R.id.personal_bank)
    TextView personalBank;
    @BindView(R.id.personal_banknumber)
    TextView personalBanknumber;
    @BindView(R.id.personal_nickname)
    LinearLayout personalNickname;
    @BindView(R.id.personal_phone_rt)
    RelativeLayout personalPhoneRt;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_logofflogin)
    Button btnLogofflogin;
    @BindView(R.id.btn_exit_login)
    Button btnExitLogin;
    /**
     * Token read in initView and passed to every presenter call made by this screen.
     */
    private String aaccessToken;
    /**
     * Last user data from getUserInfoSuccess, null until the first load succeeds. The nickname and
     * upload paths check it because toUserUpdate reads its id.
     */
    private UserInfoBean.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView() {
        // The presenter is attached before the first request, because getUserInfo does nothing
        // while no view is attached.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        setCenterText("个人信息");
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        mPresenter.getUserInfo(aaccessToken);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.personal_nickname, R.id.iv_cart_goodsImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_nickname:
                //修改昵称
                new XPopup.Builder(this)
                        .asInputConfirm("修改昵称", "", personalTvNickname.getText().toString(),
                                "请输入昵称", new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // An update is sent only when the text is non-empty, the
                                        // user data has loaded, and the text differs from the
                                        // shown nickname. For example, confirming the unchanged
                                        // name sends nothing. The avatar is resent from dataBean.
                                        if (!text.isEmpty() && dataBean != null) {
                                            if (!text.equals(personalTvNickname.getText().toString())) {
                                                toUserUpdate(dataBean.getAvatar(), text);
                                            }

                                        }
                                    }
                                })
                        .show();
                break;
            case R.id.iv_cart_goodsImg:
                // ISWRITESTORAGE defaults to true, so the first tap goes to requestPermission.
                // Both the granted and denied callbacks store false, so every later tap takes the
                // isGranted branch instead of asking again.
                if (SPUtils.getBoolean("ISWRITESTORAGE", true)) {
                    //只有第一次时获取文件存储权限
                    requestPermission();
                } else {//已经获取到权限->判断权限是否被允许？被允许展示图片选择器，不被允许引导用户去权限设置进行允许
                    if (!XXPermissions.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.show("请去权限管理允许该权限！");
                    } else {
                        showPicture();
                    }
                }
                break;
        }
    }

    /**
     * 弹出图片选择器，拍照或相册选择
     */
    private void showPicture() {
        // Positions follow this array: 0 opens the gallery and 1 opens the camera.
        final String[] arr = {"从相册中选取", "拍照"};
        new XPopup.Builder(this)
                .asBottomList("", arr, new OnSelectListener() {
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

    /**
     * 请求存储权限
     */
    private void requestPermission() {

        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        SPUtils.setBoolean("ISWRITESTORAGE", false);
                        showPicture();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denial also stores false. The next tap therefore shows the settings
                        // toast if permission is still missing.
                        SPUtils.setBoolean("ISWRITESTORAGE", false);
                    }
                });
    }

    /**
     * 用户信息查询成功
     *
     * @param bean
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // The data is cached for later updates before the views are filled. The presenter calls
        // this only for code 200.
        dataBean = bean.getData();
        Glide.with(context).load(bean.getData().getAvatar()).into(ivCartGoodsImg);
        personalTvNickname.setText(bean.getData().getNickName());
        personalTvPhone.setText(bean.getData().getMobile());
        personalBank.setText(bean.getData().getBank());
        personalBanknumber.setText(bean.getData().getBankNumber());
    }

    /**
     * 文件上传成功
     *
     * @param bean
     */
    @Override
    public void getPutFileSuccess(PutFileBean bean) {
        // An upload that finishes before user info has loaded is dropped, because the update needs
        // dataBean's id and nickname.
        if (dataBean == null) {
            return;
        }
        // The uploaded link becomes the new avatar, and the current nickname is sent unchanged.
        toUserUpdate(bean.getData().getLink(), dataBean.getNickName());
    }

    /**
     * 用户信息变更成功回调
     *
     * @param bean
     */
    @Override
    public void getUserUpdateSuccess(UserInfoBean bean) {
        //重新查询用户信息
        mPresenter.getUserInfo(aaccessToken);
    }

    /**
     * 调用相机动作
     */
    private void showOpenCamera() {
        // Captures one image, with compression at quality 50. The existing note covers the 100 KB
        // threshold. Only the first result is uploaded, which matches maxSelectNum(1).
        PictureSelector.create(PersonalActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .isAndroidQTransform(true)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .compressQuality(50)
                .maxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // On Android Q and later the path from getAndroidQToPath is uploaded,
                        // paired with isAndroidQTransform(true). Earlier versions upload the
                        // compressed file's path.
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
     * 调用相册动作
     */
    private void showOpenGallery() {
        // Uses the same compression, single-pick limit and version-based path choice as
        // showOpenCamera, but picks from the gallery.
        PictureSelector.create(PersonalActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .isAndroidQTransform(true)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .compressQuality(50)
                .maxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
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
     * Left empty because this screen only issues user info, update and upload requests.
     */
    @Override
    public void getBrowseRecordSuccess(BrowseRecordBean bean) {

    }

    /**
     * Left empty for the same reason; this screen never requests red-packet info.
     */
    @Override
    public void getONoff(RedBaoBean bean) {

    }

    /**
     * 修改个人信息
     *
     * @param icon     头像
     * @param nickName 昵称
     */
    private void toUserUpdate(String icon, String nickName) {
        // Every update carries avatar, id and nickName together. The field not being changed is
        // resent from the caller's argument, taken from dataBean or the shown data.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("avatar", icon);
            jsonObject.put("id", dataBean.getId());
            jsonObject.put("nickName", nickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is passed through the presenter's getRequestBody before the update request is
        // sent with the stored token.
        mPresenter.getUserUpdate(aaccessToken, mPresenter.getRequestBody(jsonObject));
    }

}
