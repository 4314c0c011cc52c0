/*
 * Shows the account page of the app and routes its taps to other screens. initView creates and
 * attaches a UserPresenter. Each onResume reads the stored access token and, when the inherited
 * isLogin flag is set, asks the presenter for user info; the answers come back through the
 * UserContract.View callbacks getUserInfoSuccess, getBrowseRecordSuccess, getONoff and onError. A
 * successful user-info reply fills the profile and balance views and starts a browse-record query.
 * A failed reply or a refused-login error clears the login flag in memory and in SPUtils and
 * resets the views through setValueMoney.
 */
package com.nordalio.android.user.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseMvpFragment;
import com.nordalio.android.common.utils.BigDecimalUtil;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.widget.dialog.AppDialog;
import com.nordalio.android.common.widget.dialog.OnButtonClickListener;
import com.nordalio.android.fudou.bean.RedBaoBean;
import com.nordalio.android.pay.KeFuWebViewActivity;
import com.nordalio.android.pay.PayInfoActivity;
import com.nordalio.android.user.activicemanage.ActiviceManageActivity;
import com.nordalio.android.user.address.AddressManagerActivity;
import com.nordalio.android.user.bean.BrowseRecordBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.bean.UserInfoBean;
import com.nordalio.android.user.beansrecord.BeansRecordActivity;
import com.nordalio.android.user.bulletin.BulletinActivity;
import com.nordalio.android.user.changeHmbc.ChangeHmbcActivity;
import com.nordalio.android.user.changepwd.ChangePwdActivity;
import com.nordalio.android.user.coupon.CouponActivity;
import com.nordalio.android.user.customerservice.CustomerServiceActivity;
import com.nordalio.android.user.fragment.browserecord.BrowseRecordActivity;
import com.nordalio.android.user.fragment.mvp.contract.UserContract;
import com.nordalio.android.user.fragment.mvp.presenter.UserPresenter;
import com.nordalio.android.user.fragment.personal.PersonalActivity;
import com.nordalio.android.user.login.LoginActivity;
import com.nordalio.android.user.servicecenter.ServiceCenterActivity;
import com.nordalio.android.user.setting.SettingActivity;
import com.nordalio.android.user.sharecode.ShareCodeActivity;
import com.nordalio.android.user.signlist.SignListActivity;
import com.nordalio.android.user.startupfund.StartupFundActivity;
import com.nordalio.android.user.updatedetail.UpdateDetailActivity;
import com.nordalio.android.user.userwallet.UserWallerActivity;
import com.nordalio.android.user.wallet.WalletListActivity;
import com.nordalio.android.user.withdrawal.WithdrawalActivity;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 用户界面
 */
public class UserFragment extends BaseMvpFragment<UserPresenter> implements UserContract.View, CustomAdapt {
    //头像,点击头像对价的功能不同，登录有不同于未登录
    @BindView(R.id.iv_user)
    ImageView ivUser;
    /**
     * Login prompt text, visible while logged out; getUserInfoSuccess hides it and setValueMoney
     * shows it again, always as the opposite of llUserLogin.
     */
    @BindView(R.id.tv_user_tologin)
    TextView tvUserTologin;
    /**
     * Block with the user's profile details; made VISIBLE on a successful user-info reply and GONE
     * by setValueMoney.
     */
    @BindView(R.id.ll_user_login)
    LinearLayout llUserLogin;
    /**
     * Profile card; a tap on it is handled in the same case as the login prompt, opening the
     * personal page when logged in or the login screen otherwise.
     */
    @BindView(R.id.cv_user)
    CardView cvUser;
    //用户名字
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    //昵称
    @BindView(R.id.tv_user_name_nick)
    TextView tvUserNameNick;
    //注册日期
    @BindView(R.id.user_create_date)
    TextView userCreateDate;
    //id
    @BindView(R.id.tv_user_create_date_id)
    TextView tvUserCreateDateId;
    //积分
    @BindView(R.id.tv_user_point)
    TextView tvUserPoint;
    //流量
    @BindView(R.id.tv_user_liu)
    TextView tvUserLiu;
    //优惠券
    @BindView(R.id.tv_user_youhui)
    TextView tvUserYouhui;
    //交易码
    @BindView(R.id.tv_user_recode)
    TextView tvUserRecode;
    //我的红豆
    @BindView(R.id.tv_uert_beanstotal)
    TextView tvUertBeanstotal;//我的红豆
    //我的积分
    @BindView(R.id.tv_user_integraltotal)
    TextView tvUserIntegraltotal;//我的积分
    //我的金豆
    @BindView(R.id.tv_uert_jdtotal)
    TextView tvUertJdtotal;//我的金豆
    //我的金豆明细
    @BindView(R.id.tv_user_jdmxtotal)
    TextView tvUserJdmxtotal;//我的金豆明细
    //我的启动基金
    @BindView(R.id.tv_user_mystartupfundtotal)
    TextView tvUserMystartupfundtotal;//启动基金
    //交易码
    @BindView(R.id.tv_uert_hgtotal)
    TextView tvUertHgtotal;
    //我的红豆
    @BindView(R.id.tv_user_beans)
    TextView tvUserBeans;
    //我的积分
    @BindView(R.id.tv_user_integral)
    TextView tvUserIntegral;
    //我的金豆
    @BindView(R.id.tv_user_jd)
    TextView tvUserJd;
    //金豆明细
    @BindView(R.id.tv_user_jdmx)
    TextView tvUserJdmx;
    //启动基金
    @BindView(R.id.tv_user_mystartupfund)
    TextView tvUserMystartupfund;//我的启动基金
    //我的授信额度
    @BindView(R.id.ll_user_recode)
    LinearLayout llUserRecode;
    //优惠券
    @BindView(R.id.ll_user_youhui)
    LinearLayout llUserYouhui;
    //签约记录
    @BindView(R.id.ll_user_xinyongzhi)
    LinearLayout llUserXinyongzhi;
    //邀请好友
    @BindView(R.id.iv_user_yqhy)
    ImageView ivUserYqhy;
    //订单中心查看所有订单
    @BindView(R.id.tv_all_order_center)
    TextView tvAllOrderCenter;
    //订单中心里面内容信息
    @BindView(R.id.ll_user_order_dfk)
    LinearLayout llUserOrderDfk;
    //订单中心里面内容信息
    @BindView(R.id.ll_user_order_dfh)
    LinearLayout llUserOrderDfh;
    //订单中心里面内容信息
    @BindView(R.id.ll_user_order_dsh)
    LinearLayout llUserOrderDsh;
    //订单中心里面内容信息
    @BindView(R.id.ll_user_order_sh)
    LinearLayout llUserOrderSh;
    //订单中心里面内容信息
    @BindView(R.id.ll_user_order_pj)
    LinearLayout llUserOrderPj;
    //浏览足迹
    @BindView(R.id.ll_user_browserecords)
    LinearLayout llUserBrowserecords;
    @BindView(R.id.tv_order_center)
    TextView tvOrderCenter;
    @BindView(R.id.rt_order_center)
    RelativeLayout rtOrderCenter;
    //常用工具
    @BindView(R.id.rt_useutils)
    LinearLayout rtUseutils;
    @BindView(R.id.tv_use_utils)
    TextView tvUseUtils;
    @BindView(R.id.tv_user_hg)
    TextView tvUserHg;
    @BindView(R.id.ll_address_manage)
    LinearLayout llAddressManage;
    //在线客服
    @BindView(R.id.iv_user_kf)
    ImageView ivUserKf;

    /**
     * Bean balances cached from the last successful user-info reply and passed on to
     * BeansRecordActivity. They stay null until such a reply arrives, so a tap before then sends
     * null extras.
     */
    private String beansTotal, businessBeansTotal;
    /**
     * aaccessToken is refreshed from SPUtils in each onResume and reused for the browse-record
     * query; shareOrWaller records which entry asked for the page switch, so getONoff knows where
     * to go once its reply arrives.
     */
    String aaccessToken, shareOrWaller;

    /**
     * Plain factory; the fragment takes no arguments, so all state is loaded later in onResume.
     */
    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initView() {
        // The presenter must exist and be attached before onResume calls it, since every request
        // made here goes through mPresenter.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        ivUserKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The support icon is wired by hand instead of through @OnClick. It follows the
                // same rule as the other entries: a logged-in user gets the support web page with
                // its two extras, anyone else goes to LoginActivity.
                if (isLogin) {
                    startActivity(new Intent(getActivity(), KeFuWebViewActivity.class).putExtra("orderUrl", "https://kf.mall.example/cml/549f8").putExtra("kefuStatu", 101));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });

    }


    @OnClick({R.id.iv_user_yqhy, R.id.ll_user_order_dfk, R.id.ll_user_order_dfh, R.id.ll_user_order_dsh, R.id.ll_user_order_pj,
            R.id.tv_all_order_center,
             R.id.ll_user_recode, R.id.ll_address_manage,
 R.id.ll_user_order_sh, R.id.ll_bulletin, R.id.ll_user_browserecords, R.id.ll_user_change_pwd, R.id.ll_updatedetail, R.id.rl_user_wallet_jdmx, R.id.ll_user_customerservice, R.id.cv_user, R.id.tv_user_tologin, R.id.ll_user_youhui, R.id.ll_user_xinyongzhi, R.id.rl_user_beans, R.id.rl_user_share, R.id.rl_user_wallet_jf, R.id.rl_user_wallet, R.id.rl_user_wallet_jd, R.id.rl_user_startupfund, R.id.ll_activice_manage, R.id.ll_user_setting, R.id.ll_service_center})
    public void onViewClicked(View view) {
        // Nearly every case checks isLogin and sends a logged-out user to LoginActivity. Service
        // center opens without that check, and the after-sales case takes no action at all.
        switch (view.getId()) {
            //邀请好友
            case R.id.iv_user_yqhy:
                // Invite-friends icon: when logged in, ShareCodeActivity opens directly here,
                // unlike the share row, which first asks the server through getONoff.
                if (isLogin) {
                    Intent sharecode = new Intent(getActivity(), ShareCodeActivity.class);
                    startActivity(sharecode);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            //去登陆
            case R.id.tv_user_tologin:
            // The login prompt and the profile card fall through to the same handling.
            case R.id.cv_user:
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), PersonalActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rl_user_wallet:
                if (isLogin) {
                    // The tag is stored before the request because the reply only reaches getONoff
                    // later; if the user taps wallet and then share before it arrives, the last
                    // tag set decides which screen opens.
                    shareOrWaller = "waller";
                    // Asks the server for the "page.hiding" switch; the navigation itself happens
                    // in getONoff once the answer comes back.
                    mPresenter.getONoff("page.hiding");
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.rl_user_share:
                if (isLogin) {
                    // Same two-step flow as the wallet row, but tagged "share" so getONoff opens
                    // ShareCodeActivity.
                    shareOrWaller = "share";
                    mPresenter.getONoff("page.hiding");
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_activice_manage://联盟明细
                if (isLogin) {
                    Intent changeHmbcIntent = new Intent(getActivity(), ActiviceManageActivity.class);
                    startActivity(changeHmbcIntent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_user_browserecords://浏览记录
                if (isLogin) {
                    Intent act = new Intent(getActivity(), BrowseRecordActivity.class);
                    startActivity(act);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_user_youhui://优惠劵
                if (isLogin) {
                    Intent couponIntent = new Intent(getActivity(), CouponActivity.class);
                    startActivity(couponIntent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            // The after-sales row is bound to the click handler but does nothing, for logged-in
            // and logged-out users alike.
            case R.id.ll_user_order_sh://售后
                break;

            case R.id.ll_user_xinyongzhi://签约记录
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), SignListActivity.class);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.rl_user_beans://使用红豆
                if (isLogin) {
                    // Hands the two cached balances to the bean record screen under the keys
                    // EXTRA_BEANSTOTAL and EXTRA_BUSINESSBEANSTOTAL; values come from the most
                    // recent successful getUserInfoSuccess.
                    Intent intent = new Intent(getActivity(), BeansRecordActivity.class).putExtra("EXTRA_BEANSTOTAL", beansTotal).putExtra("EXTRA_BUSINESSBEANSTOTAL", businessBeansTotal);
                    intent.putExtra("EXTRA_BEANSTOTAL", beansTotal);
                    intent.putExtra("EXTRA_BUSINESSBEANSTOTAL", businessBeansTotal);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.rl_user_wallet_jdmx://提现明细
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), WithdrawalActivity.class);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.rl_user_wallet_jd://我的金豆
                if (isLogin) {
                    // The gold-bean and points entries open the same WalletListActivity and differ
                    // only in EXTRA_AMOUNTTYPE, 1 here and 2 for points.
                    Intent intent = new Intent(getActivity(), WalletListActivity.class).putExtra("EXTRA_AMOUNTTYPE", 1);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.rl_user_wallet_jf://我的积分
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), WalletListActivity.class).putExtra("EXTRA_AMOUNTTYPE", 2);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.rl_user_startupfund://启动基金
                if (isLogin) {
                    // Startup fund opens its own activity but sends the same EXTRA_AMOUNTTYPE
                    // value as the points row.
                    Intent intent = new Intent(getActivity(), StartupFundActivity.class).putExtra("EXTRA_AMOUNTTYPE", 2);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_user_recode://我的授信额度信息
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), ChangeHmbcActivity.class);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_user_order_dfk://待付款
                if (isLogin) {
                    // The order rows all open PayInfoActivity and differ only in
                    // EXTRA_TABPOSITION: 0 for all orders, then 1 to 4 for pending payment,
                    // pending shipment, pending receipt and pending review.
                    Intent intent = new Intent(getActivity(), PayInfoActivity.class).putExtra("EXTRA_TABPOSITION", 1);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_user_order_dfh://待发货
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), PayInfoActivity.class).putExtra("EXTRA_TABPOSITION", 2);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_user_order_dsh://待收货
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), PayInfoActivity.class).putExtra("EXTRA_TABPOSITION", 3);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_user_order_pj://待评价
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), PayInfoActivity.class).putExtra("EXTRA_TABPOSITION", 4);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_user_setting://设置
                if (isLogin) {
                    Intent setting = new Intent(getActivity(), SettingActivity.class);
                    startActivity(setting);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.tv_all_order_center://查看所有订单
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), PayInfoActivity.class).putExtra("EXTRA_TABPOSITION", 0);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_user_change_pwd://修改密码
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), ChangePwdActivity.class);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_address_manage://地址管理
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), AddressManagerActivity.class);
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_updatedetail://联盟适承
                // The intent is built before the login check, but it is only started when the user
                // is logged in.
                Intent intent = new Intent(getActivity(), UpdateDetailActivity.class);
                if (isLogin) {
                    startActivity(intent);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_user_customerservice://客服
                if (isLogin) {
                    Intent services = new Intent(getActivity(), CustomerServiceActivity.class);
                    startActivity(services);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.ll_bulletin://公告
                if (isLogin) {
                    Intent bulletin = new Intent(getActivity(), BulletinActivity.class);
                    startActivity(bulletin);
                } else {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                }
                break;
            //服务中心
            case R.id.ll_service_center:
                // The only entry here that opens its target with no login check.
                Intent intent1 = new Intent(getActivity(), ServiceCenterActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is read on every resume, so a login or logout done on another screen takes
        // effect as soon as the user comes back here.
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        if (isLogin) {
            // Only a request is sent here; the views change later in getUserInfoSuccess or
            // onError.
            mPresenter.getUserInfo(aaccessToken);
        } else {
            LogUtils.e("未登录");
            // A logged-out user sees the default zero values and the login prompt.
            setValueMoney("0红豆", "0金豆", "0积分", tvUserRecode, tvUserYouhui);
            tvUserYouhui.setText("0");
        }

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        LogUtils.e("isSuccess:" + bean.isSuccess());
        // A reply that arrives but reports no success is treated as a logout, in the else branch
        // below.
        if (bean.isSuccess()) {
            //查询浏览记录
            mPresenter.getBrowseRecord(aaccessToken, 1, 1);
            // Caches the raw balance strings for the bean record screen before they are formatted
            // for display.
            beansTotal = bean.getData().getBeans();
            businessBeansTotal = bean.getData().getBusinessBeans();
            //验证已登录
            //设置头像
            Glide.with(context).load(bean.getData().getAvatar()).into(ivUser);
            //隐藏去登陆
            tvUserTologin.setVisibility(View.GONE);
            //显示另外的部分
            llUserLogin.setVisibility(View.VISIBLE);
            //用户名
            tvUserName.setText(bean.getData().getNickName());
            //昵称
            switch (bean.getData().getLevel()) {
                // Maps levels 0 to 9 to fixed labels. Any other level matches no case, so the
                // label keeps whatever text it last had.
                case 0:
                    tvUserNameNick.setText("消费天使");
                    break;
                case 1:
                    tvUserNameNick.setText("申请代理审核中");
                    break;
                case 2:
                    tvUserNameNick.setText("企业卡金卡");
                    break;
                case 3:
                    tvUserNameNick.setText("店主卡");
                    break;
                case 4:
                    tvUserNameNick.setText("T3经理");
                    break;
                case 5:
                    tvUserNameNick.setText("T2总监");
                    break;
                case 6:
                    tvUserNameNick.setText("T1总裁");
                    break;
                case 7:
                    tvUserNameNick.setText("T0董事");
                    break;
                case 8:
                    tvUserNameNick.setText("TT");
                    break;
                case 9:
                    tvUserNameNick.setText("T");
                    break;
            }
            //注册时间
            userCreateDate.setText("注册日期:" + bean.getData().getCreateTime());
            //id
            tvUserCreateDateId.setText("ID:" + bean.getData().getAccount());
            //积分
            tvUserPoint.setText("" + bean.getData().getCredit());
            //优惠劵
            tvUserYouhui.setText("" + Utils.formatZeroNumber(bean.getData().getTotalCoupon()));
            //交易码
            tvUserRecode.setText("" + Utils.formatZeroNumber(bean.getData().getRedCodeCoupon()));
            //我的红豆
            String beansSum = BigDecimalUtil.add(bean.getData().getBeans(), bean.getData().getBusinessBeans());
            // Shows the sum of both bean balances, not either one alone. For example, beans "10"
            // and business beans "5" are added to 15 by BigDecimalUtil.add and then formatted
            // before the suffix is appended.
            tvUertBeanstotal.setText(Utils.formatEnum(Utils.formatZeroNumber(beansSum)) + "红豆");
            //我的积分
            tvUserIntegraltotal.setText(Utils.formatEnum(Utils.formatZeroNumber(bean.getData().getIntegral())) + "积分");
            //我的金豆
            tvUertJdtotal.setText(Utils.formatEnum(Utils.formatZeroNumber(bean.getData().getMoney())) + "金豆");
            //我的启动基金
            tvUserMystartupfundtotal.setText("" + Utils.formatZeroNumber(bean.getData().getMyStartupFund()));
            // An income of exactly "0" is written as "0" directly; any other value goes through
            // formatZeroNumber first.
            if (bean.getData().getStartupFundIncome().equals("0")) {
                tvUserJdmxtotal.setText("0");
            } else {
                tvUserJdmxtotal.setText("" + Utils.formatZeroNumber(bean.getData().getStartupFundIncome()));
            }
            // These writes run after the ones above, so they decide what is shown. Both the coupon
            // count and the trade code count keep the formatZeroNumber output.
            tvUserRecode.setText("" + Utils.formatZeroNumber(bean.getData().getRedCodeCoupon()));
            tvUserYouhui.setText("" + Utils.formatZeroNumber(bean.getData().getTotalCoupon()));
        } else {
            // Clears the login state both in memory and under the persisted "ISLOGIN" key, so the
            // next onResume does not request user info again.
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            //未登录
            setValueMoney("0红豆", "0金豆", "0积分", tvUserRecode, tvUserYouhui);
        }
    }

    /**
     * The contract requires this callback, but this screen does no profile update and leaves it
     * empty.
     */
    @Override
    public void getUserUpdateSuccess(UserInfoBean bean) {

    }

    /**
     * Likewise required by the contract and left empty, since this screen uploads no files.
     */
    @Override
    public void getPutFileSuccess(PutFileBean bean) {

    }

    //设置默认值
    private void setValueMoney(String beans, String goldBeans, String points, TextView tvUserRecode, TextView tvUserYouhui) {
        //设置默认头像
        Glide.with(context).load(R.drawable.logo).into(ivUser);
        //显示去登陆
        tvUserTologin.setVisibility(View.VISIBLE);
        //隐藏另外的部分
        llUserLogin.setVisibility(View.GONE);
        //注册时间
        userCreateDate.setText("");
        //id
        tvUserCreateDateId.setText("");
        //积分
        tvUserPoint.setText("0");
        //流量
        tvUserLiu.setText("0");
        //优惠劵
        tvUserYouhui.setText("");
        //交易码
        tvUserRecode.setText("");
        //我的红豆
        tvUertBeanstotal.setText(beans);
        //我的金豆
        tvUertJdtotal.setText(goldBeans);
        //(用户积分)
        tvUserIntegraltotal.setText(points);
        //金豆明细
        tvUserJdmxtotal.setText("0");
        // The recode and coupon fields end as "0" rather than empty.
        tvUserMystartupfundtotal.setText("0");
        //交易码
        tvUserRecode.setText("0");
        //优惠券
        tvUserYouhui.setText("0");

    }

    @Override
    public void getBrowseRecordSuccess(BrowseRecordBean bean) {
        // Only the total count of the browse-record reply is used; it fills the browse-history
        // counter that setValueMoney resets to "0".
        tvUserLiu.setText("" + bean.getData().getTotal());
    }

    @Override
    public void getONoff(RedBaoBean bean) {
        // Acts on the "page.hiding" switch: "1" opens nothing, "2" opens the screen chosen by
        // shareOrWaller, and any other value also opens nothing.
        if (bean.getData().equals("1")) {
            //"1" 时不跳转
        } else if (bean.getData().equals("2")) {
            // Any tag other than "share", which in the shown code can only be "waller", opens the
            // user wallet.
            if (shareOrWaller.equals("share")) {
                Intent sharecode = new Intent(getActivity(), ShareCodeActivity.class);
                startActivity(sharecode);
            } else {
                Intent userwaller = new Intent(getActivity(), UserWallerActivity.class);
                startActivity(userwaller);
            }

        }
    }

    @Override
    public void onError(String message) {
        // Only a refused token is treated as a logout. The in-memory flag and the persisted
        // "ISLOGIN" value are both cleared, so the logged-out state also holds after a restart.
        if (Utils.isLoginRefused(message)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            // Any other error message leaves the screen and the login state as they are.
            setValueMoney("0红豆", "0金豆", "0积分", tvUserRecode, tvUserYouhui);
        }
    }

    //显示登录已过期dialog
    private void showToLoginDialog() {
        // Builds a single-button prompt with a title and the expired-login message; the button's
        // listener takes no action of its own.
        new AppDialog.Builder(getContext()).setTitle("提示").setContent("登录已过期,请重新登录").setSingleButton("确定").setSingleButton(new OnButtonClickListener() {
            @Override
            public void onClick(String text) {
            }
        }).create().show();
    }

    @Override
    public boolean isBaseOnWidth() { return false; }

    @Override
    public float getSizeInDp () {
        // Design height in dp that AndroidAutoSize uses for this screen's scaling.
        return 812;
    }

}
