/*
 * Shows the about screen: the installed version name, links to the user and privacy agreements,
 * and a version check. The two agreement rows and the version row send the user to login when
 * isLogin is false, and rt_update_point only shows a toast. A check asks SettingPresenter for
 * update info, and the view callback either opens UpdatePopup or shows a toast. The popup's update
 * button closes the popup and starts an APK download on a new thread through DownloadManager.
 */
package com.nordalio.android.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.bean.UpdateBean;
import com.nordalio.android.user.login.LoginActivity;
import com.nordalio.android.user.setting.mvp.contract.SettingContract;
import com.nordalio.android.user.setting.mvp.presenter.SettingPresenter;
import com.nordalio.android.user.updatedetail.AgreementActivity;
import com.nordalio.android.user.updatedetail.AgreementPriviceActivity;

public class VersionActivity extends BaseActionBarActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rt_version_update)
    RelativeLayout rtVersionUpdate;
    @BindView(R.id.rt_setting_userprotocol)
    RelativeLayout rtSettingUserprotocol;
    @BindView(R.id.login_imageview_sylogo)
    ImageView loginImageviewSylogo;
    @BindView(R.id.rt_setting_secret_protocol)
    RelativeLayout rtSettingSecretProtocol;
    @BindView(R.id.rt_update_point)
    RelativeLayout rtUpdatePoint;
    private String versionName;
    String aaccessToken;

    @Override
    protected void initView() {
        setCenterText( "关于商城" );
        // The presenter is created and attached here so its getUpdateVersion result reaches this
        // activity; this must happen before any click reaches mPresenter.
        mPresenter = new SettingPresenter();
        mPresenter.attachView( this );
        aaccessToken = SPUtils.getString( "AaccessToken", "AaccessToken" );
        tvVersion.setText( "版本 " + Utils.getVersionName( context ) );
    }

    /**
     * A download url in the server's version info offers the update popup, whose button downloads
     * it; without one, the "already latest" toast shows.
     */
    @Override
    public void getUpdateVersion(UpdateBean bean) {
        if (!TextUtils.isEmpty( bean.getData().getUrl() )) {
            showUpdate( bean );
        } else {
            ToastUtils.show( "当前已经是最新版本啦！" );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // ButterKnife fills the @BindView fields and wires the @OnClick method below from this
        // activity's content view.
        ButterKnife.bind( this );

    }

    /**
     * One handler serves all four rows and picks the action by the clicked view's id.
     */
    @OnClick({R.id.rt_setting_userprotocol, R.id.rt_setting_secret_protocol, R.id.rt_version_update, R.id.rt_update_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rt_setting_userprotocol://用户协议

                // Logged-out users are sent to login instead of the agreement page.
                if (isLogin) {
                    startActivity( new Intent( this, AgreementPriviceActivity.class ) );
                } else {
                    startActivity( new Intent( this, LoginActivity.class ) );
                }

                break;
            case R.id.rt_setting_secret_protocol: //隐私协议
                if (isLogin) {
                    startActivity( new Intent( this, AgreementActivity.class ) );
                } else {
                    startActivity( new Intent( this, LoginActivity.class ) );
                }

                break;
            case R.id.rt_version_update://当前版本

                // The version check runs only when the user is logged in; its answer comes back
                // through getUpdateVersion.
                if (!isLogin) {
                    startActivity( new Intent( this, LoginActivity.class ) );
                } else {
                    mPresenter.getUpdateVersion();
                }

                break;
            case R.id.rt_update_point:

                ToastUtils.show( "该功能未开发" );
                break;
        }
    }


    private void showUpdate(UpdateBean updateBean) {
        // The bean is handed to the popup before it is shown, because the update button reads it
        // back through getUpdateBean.
        UpdatePopup updatePopup = new UpdatePopup( this );
        updatePopup.setUpdateBean( updateBean );
        // Tapping outside is disabled, so the popup closes through the dismiss calls on its own
        // two buttons.
        new XPopup.Builder( this ).dismissOnTouchOutside( false ).asCustom( updatePopup ).show();
    }

    private void updateVersion(UpdateBean updateBean) {
        // A default configuration is used; the download takes its URL from the bean that
        // getUpdateVersion found to be non-empty.
        UpdateConfiguration configuration = new UpdateConfiguration();
        // The download manager is set up and started from a new background thread rather than the
        // main thread.
        new Thread( new Runnable() {
            @Override
            public void run() {
                DownloadManager.getInstance( VersionActivity.this )
                        .setApkName( "SY商城.apk" )
                        .setApkUrl( updateBean.getData().getUrl() )
                        .setSmallIcon( R.drawable.logo )
                        .setShowNewerToast( true )
                        .setConfiguration( configuration )
                        .download();

            }
        } ).start();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_setting_update;
    }

    @Override
    public void getexitLogin(ExitLoginBean bean) {

    }

    /**
     * An inner class, so its button can call the activity's updateVersion with the bean set by
     * showUpdate.
     */
    class UpdatePopup extends CenterPopupView {
        private UpdateBean updateBean;

        public UpdatePopup(Context context) {
            super( context );
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            Button btnUpdate = findViewById( R.id.btn_update );
            ImageView ivBack = findViewById( R.id.iv_update_dismiss );

            // The popup is dismissed first, and then updateVersion starts the download in the
            // background.
            btnUpdate.setOnClickListener( new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    updateVersion( getUpdateBean() );
                }
            } );
            // The close icon only dismisses the popup; nothing is downloaded.
            ivBack.setOnClickListener( new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            } );
        }

        @Override
        protected int getMaxWidth() {
            return super.getMaxWidth();
        }

        @Override
        protected int getMaxHeight() {
            return super.getMaxHeight();
        }

        @Override
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }

        public UpdateBean getUpdateBean() {
            return updateBean;
        }

        public void setUpdateBean(UpdateBean updateBean) {
            this.updateBean = updateBean;
        }

        @Override
        protected int getImplLayoutId() {
            // This layout provides btn_update and iv_update_dismiss, which onCreate looks up.
            return R.layout.dialog_update_versin;
        }

        @Override
        protected int getPopupHeight() {
            return 0;
        }

        @Override
        protected int getPopupWidth() {
            return 0;
        }
    }
}
