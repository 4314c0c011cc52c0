/*
 * Declares the Retrofit interface for the app's backend HTTP calls, covering goods, cart, orders,
 * payment, user account, wallet, red-pack, bulletin and withdrawal requests. Each method pairs one
 * GET or POST path with its headers, query values, form fields, body or file part, and returns an
 * RxJava3 Observable of the parsed response bean, except uploadImg, which returns a Retrofit Call.
 * Calls that act for a user take its value as a per-call "token" header. The interface keeps no
 * state, so its methods can be called in any order. Paths that begin with "/" resolve from the
 * host root and drop any path on the base URL, while paths without it (such as
 * "server-base/wap/banner/list") are appended to the base URL's path.
 */
package com.nordalio.android.common.net;

import com.nordalio.android.cart.bean.CartBean;
import com.nordalio.android.cart.bean.CartUpdateBean;
import com.nordalio.android.classifytree.bean.ClassisyTreeBean;
import com.nordalio.android.common.bean.LoginBean;
import com.nordalio.android.fudou.bean.RedBaoBean;
import com.nordalio.android.fudou.bean.RedOpenPackBean;
import com.nordalio.android.fudou.bean.RedPackListdBean;
import com.nordalio.android.fudou.bean.RedPackStatusdBean;
import com.nordalio.android.index.home.bean.AddCartShopBean;
import com.nordalio.android.index.home.bean.BannerBean;
import com.nordalio.android.index.home.bean.CartNumberBean;
import com.nordalio.android.index.home.bean.CommentBean;
import com.nordalio.android.index.home.bean.DetailInfoBean;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomeNewBean;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTitleBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;
import com.nordalio.android.index.home.bean.IndexAdBean;
import com.nordalio.android.index.home.bean.LineNewBean;
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.order.bean.ComfirmOrderBean;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.order.bean.SubmitPayBean;
import com.nordalio.android.orderinfo.bean.OrderDetailBean;
import com.nordalio.android.pay.bean.OrderInfoBean;
import com.nordalio.android.pay.bean.OrderReceicedBean;
import com.nordalio.android.user.bean.ActiviceManageBean;
import com.nordalio.android.user.bean.AddressDeleteBean;
import com.nordalio.android.user.bean.AddressListBean;
import com.nordalio.android.user.bean.AddressSubmitBean;
import com.nordalio.android.user.bean.AddressTreeBean;
import com.nordalio.android.user.bean.BeansListBean;
import com.nordalio.android.user.bean.BrowseRecordBean;
import com.nordalio.android.user.bean.BulletinInfoBean;
import com.nordalio.android.user.bean.BulletinPageBean;
import com.nordalio.android.user.bean.ChangePwdBean;
import com.nordalio.android.user.bean.CouponBean;
import com.nordalio.android.user.bean.DictbizBean;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.bean.ForgetPasswordBean;
import com.nordalio.android.user.bean.LogisticsBean;
import com.nordalio.android.user.bean.NearbyShopBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.bean.RegisterBean;
import com.nordalio.android.user.bean.SWithdrawalParameterBean;
import com.nordalio.android.user.bean.ShareCodeBean;
import com.nordalio.android.user.bean.SignListBean;
import com.nordalio.android.user.bean.StartBusinessPagedBean;
import com.nordalio.android.user.bean.StartupFundBean;
import com.nordalio.android.user.bean.StartupFundIncomeBean;
import com.nordalio.android.user.bean.UpdateBean;
import com.nordalio.android.user.bean.UserInfoBean;
import com.nordalio.android.user.bean.WithdrawalRecordBean;
import com.nordalio.android.user.bean.WlletListBean;
import com.nordalio.android.user.customerservice.bean.CustomServiceBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface APIService {
    String hearser="Authorization:CLIENT_CREDENTIALS_PLACEHOLDER";

    /**
     * 广告轮播图
     */
    @GET("server-base/wap/banner/list")
    @Headers({"User-Type:wap",hearser})
    Observable<BannerBean> getBanner();

    /**
     * 首页广告
     */
    @GET("/server-open/advert/index")
    @Headers({"User-Type:wap",hearser})
    Observable<IndexAdBean> getIndex();



    /**
     * 中心商品列表
     */
    @GET("/server-shop/wap/goods/serviceCenterGoodsPage")
    @Headers({"User-Type:wap",hearser})
    Observable<HomeLike> getCenterGoodsMap(
            @QueryMap Map<String,String> params);
    /**
     * 中心商品列表 是否热门（换一组）
     */
    @GET("/server-shop/wap/goods/serviceCenterGoodsPage")
    @Headers({"User-Type:wap",hearser})
    Observable<LineNewBean> getCenterIsHot(@Query("isHot") String isHot,
                                           @Query("current") int current,
                                           @Query("size") int size

    );

    /**
     * 中心商品列表 是否推荐（换一组）
     */
    @GET("/server-shop/wap/goods/serviceCenterGoodsPage")
    @Headers({"User-Type:wap",hearser})
    Observable<HomeTodaySell> getCenterIsRecommend(@Query("isRecommend") String isRecommend,
                                                   @Query("current") int current,
                                                   @Query("size") int size);
    /**
     * 今日新发
     */
    @GET("server-shop/wap/goods/page")
    @Headers({"User-Type:wap",hearser})
    Observable<HomeTodaySell> getisRecommend(@Query("isRecommend") String isRecommend);
    /**
     * 最新推荐
     */
    @GET("server-shop/wap/goods/page")
    @Headers({"User-Type:wap",hearser})
    Observable<HomeNewBean> getisSpecial(@Query("isSpecial") String isSpecial);
    /**
     * 猜你喜欢列表
     */
    @GET("server-shop/wap/goods/page")
    @Headers({"User-Type:wap",hearser})
    Observable<HomeLike> getLike(@Query("categoryId") String categoryId,
                                 @Query("current") int current,
                                 @Query("size") int size);

    /**
     * 商品分类列表
     */
    @GET("server-shop/wap/goods/category/list")
    @Headers({"User-Type:wap",hearser})
    Observable<HomePicBean> getHomePic(@Query("parentId") String parentId);

    /**
     * 首页展示的商品分类列表
     */
    @GET("server-shop/wap/goods/category/list")
    @Headers({"User-Type:wap",hearser})
    Observable<HomePicBean> getIdxHomePic(@Query("parentId") String parentId,
                                          @Query("isIdxShow") String isIdxShow
   );

    /**
     * 中心-商品分类列表
     */
    @GET("server-shop/wap/goods/category/list")
    @Headers({"User-Type:wap",hearser})
    Observable<HomePicBean> getCenterPicList(@Query("parentId") String parentId,
                                             @Query("isRedShow") String isRedShow
   );

    /**
     * 搜索
     */
    @GET("server-shop/wap/goods/page")
    @Headers({"User-Type:wap",hearser})
    Observable<SearchBean> getSearchMap(@QueryMap Map<String,String> params);
    /**
     * 搜索
     */
    @GET("server-shop/wap/goods/page")
    @Headers({"User-Type:wap",hearser})
    Observable<SearchBean> getSearch(@Query("categoryId") String categoryId,
                                     @Query("descs") String desc,
                                     @Query("current") int current,
                                     @Query("size") int size);


    /**
     * 标题栏
     */
    @GET("server-shop/wap/goods/category/list")
    @Headers({"User-Type:wap",hearser})
    Observable<HomeTitleBean> getHometitle(@Query("parentId") String parentId,
                                                   @Query("isNavShow") String isNavShow);
    /**
     * 商品详情
     */
    @GET("/server-shop/wap/goods/info")
    @Headers({"User-Type:wap",hearser})
    Observable<DetailInfoBean> getDetailInfo(@Query("id") String id);
    /**
     * 商品详情
     */
    @GET("/server-shop/wap/goods/info")
    @Headers({"User-Type:wap",hearser})
    Observable<DetailInfoBean> getDetailTokenInfo(@Header("token")String token,
                                                  @Query("id") String id);


    /**
     * 商品评论
     */
    @GET("/server-shop/wap/goods/getGoodsCommentPage")
    @Headers({"User-Type:wap",hearser})
    Observable<CommentBean> getCommment(@Query("goodsId") String goodsId,@Query("current") int current,
                                        @Query("size") int size);
    /**
     * 购物车数量
     */
    @GET("server-shop/wap/cart/count")
    @Headers({"User-Type:wap",hearser})
    Observable<CartNumberBean> getCartNumber(@Header("token") String token);
    /**
     * 检验版本更新
     */
    @GET("/server-base/wap/versions/info")
    @Headers({"User-Type:wap",hearser})
    Observable<UpdateBean> getUpdateVersion();
    /**
     * 登录
     */
    @FormUrlEncoded
    @Headers({"User-Type:wap",hearser})
    @POST("/server-auth/oauth/token")
    Observable<LoginBean> login(@Field("username") String username,
                                @Field("password") String password);
    /**
     * 刷新令牌登录
     */
    @FormUrlEncoded
    @Headers({"User-Type:wap",hearser})
    @POST("/server-auth/oauth/token")
    Observable<LoginBean> refreshTokenLogin(@Field("grant_type") String grantType,
                                            @Field("refresh_token") String refreshToken);
    /**
     * 忘记密码
     */
    @POST("/server-user/wap/user/update/loginPwd")
    Observable<ForgetPasswordBean> getForgetPwd(@Body RequestBody body);
    /**
     * 注册验证码
     */
    @GET("server-auth/sign-up/sms/code")
    @Headers({"User-Type:wap",hearser})
    Observable<RegisterBean> getSmsCode(@Query("mobile") String mobile);

    /**
     * 忘记密码验证码
     */
    @GET("/server-auth/oauth/sms/code")
    @Headers({"User-Type:wap",hearser})
    Observable<ForgetPasswordBean> forgetsmscode(@Query("mobile") String mobile);

    /**
     * 注册
     */
    @Headers({"User-Type:wap",hearser})
    @POST("/server-auth/sign-up")
    Observable<RegisterBean> getRegister(@Body RequestBody body);
    /**
     * 获取用户信息
     */
    @GET("server-user/wap/user/info")
    @Headers({"User-Type:wap",hearser})
    Observable<UserInfoBean> getUserInfo(@Header("token") String token);
    /**
     * 修改用户信息
     */
    @POST("/server-user/wap/user/update/base")
    @Headers({"User-Type:wap",hearser})
    Observable<UserInfoBean> getUserUpdate(@Header("token") String token,
                                           @Body RequestBody body);

    /**
     * 修改用户详细信息
     */
    @POST("/server-user/wap/user/update/detail")
    @Headers({"User-Type:wap",hearser})
    Observable<UserInfoBean> getUserUpdateDetail(@Header("token") String token,
                                                 @Body RequestBody body);

    /**
     * 获取地址列表
     */
    @GET("/server-shop/wap/user/address/list")
    @Headers({"User-Type:wap",hearser})
    Observable<AddressListBean> getAddressList(@Header("token") String token);

    /**
     * 删除地址
     */
    @POST("/server-shop/wap/user/address/remove")
    @Headers({"User-Type:wap",hearser})
    Observable<AddressDeleteBean> getAddressDetele(@Header("token") String token,
                                                   @Body RequestBody body);
    /**
     * 提交地址
     */
    @POST("/server-shop/wap/user/address/submit")
    @Headers({"User-Type:wap",hearser})
    Observable<AddressSubmitBean> getAddressSubmit(@Header("token") String token,
                                                   @Body RequestBody body);

    /**
     * 选择地址
     */
    @GET("/server-shop/wap/region/tree")
    @Headers({"User-Type:wap",hearser})
    Observable<AddressTreeBean> getAddressTree();

    /**
     * 修改支付密码
     */
    @POST("/server-user/wap/user/update/safePwd")
    @Headers({"User-Type:wap",hearser})
    Observable<ChangePwdBean> getChangePwd(@Header("token") String token, @Body RequestBody body
    );

    /**
     * 修改登录密码
     */
    @POST("/server-user/wap/user/update/loginPwd")
    @Headers({"User-Type:wap",hearser})
    Observable<ChangePwdBean> getChangeLoginpwd(@Header("token") String token, @Body RequestBody body
    );
    /**
     * 购物车列表
     */

    @GET("/server-shop/wap/cart/list")
    @Headers({"User-Type:wap",
            "Authorization:CLIENT_CREDENTIALS_PLACEHOLDER"
    })
    Observable<CartBean> getCart(@Header("token") String token);

    /**
     * 购物车修改
     */
    @POST("/server-shop/wap/cart/update")
    @Headers({"User-Type:wap",hearser})
    Observable<CartUpdateBean> getCartUpdate(@Header("token") String token,@Body RequestBody body
    );


    /**
     * 删除购物车商品
     */
    @POST("/server-shop/wap/cart/remove")
    @Headers({"User-Type:wap",hearser})
    Observable<CartUpdateBean> getCartRemove(@Header("token") String token, @Query("ids") String ids

    );

    /**
     * 加入购物车
     */
    @POST("/server-shop/wap/cart/save")
    @Headers({"User-Type:wap",hearser})
    Observable<AddCartShopBean> getAddCartSave(@Header("token") String token,
                                               @Body RequestBody body
    );


    /**
     * 分类树列表
     */
    @GET("/server-shop/wap/goods/category/tree")
    @Headers({"User-Type:wap",hearser})
    Observable<ClassisyTreeBean> getClassisyTree();

    /**
     * 确定订单
     */
    @POST("/server-shop/wap/order/confirm")
    @Headers({"User-Type:wap",hearser})
    Observable<ComfirmOrderBean> getOrderComfirm(@Header("token") String token, @Body RequestBody body
    );

    /**
     * 支付方式获取
     */
    @GET("/server-open/getPayTypeConfig")
    @Headers({"User-Type:wap",hearser})
    Observable<PayTypeBean> getPayType(@Header("token") String token);

    /**
     * 订单提交
     */
    @POST("/server-shop/wap/order/submit")
    @Headers({"User-Type:wap",hearser})
    Observable<SubmitPayBean> getOrderSubmit(@Header("token") String token,
                                             @Body RequestBody body
    );

    /**
     * 支付下单
     */
    @POST("/server-pay/order")
    @Headers({"User-Type:wap",hearser})
    Observable<PayOrderBean> getPayOrder(@Header("token") String token,
                                             @Body RequestBody body
    );

    /**
     * 取消订单
     */
    @POST("/server-shop/wap/order/cancel")
    @Headers({"User-Type:wap",hearser})
    Observable<ExitLoginBean> getCancelOrder(@Header("token") String token,
                                             @Body RequestBody body
    );

    /**
     * 订单评价
     */
    @POST("/server-shop/wap/order/comment")
    @Headers({"User-Type:wap",hearser})
    Observable<ExitLoginBean> getOrderComment(@Header("token") String token,
                                              @Body RequestBody body
    );

    /**
     * 订单详情
     */
    @GET("server-shop/wap/order/info")
    @Headers({"User-Type:wap",hearser})
    Observable<OrderDetailBean> getOrderInfo(@Header("token") String token,
                                             @Query("orderNo") String orderNo
    );

    /**
     * 获取订单的信息
     */

    @GET("/server-shop/wap/order/list")
    @Headers({"User-Type:wap",
            "Authorization:CLIENT_CREDENTIALS_PLACEHOLDER"
    })
    Observable<OrderInfoBean> getPayOrderInfo(@Header("token") String token,
                                              @Query("orderStatus") String orderStatus,
                                              @Query("current") int current,
                                              @Query("size") int size
    );

    /**
     * 按启动状态获取订单的信息
     */
    @GET("/server-shop/wap/order/list")
    @Headers({"User-Type:wap",hearser})
    Observable<OrderInfoBean> getPayOrderInfosell(@Header("token") String token,
                                                  @Query("startupStatus") String startupStatus,
                                                  @Query("current") int current,
                                                  @Query("size") int size
    );

    @GET("/server-shop/wap/order/list")
    @Headers({"User-Type:wap",
            "Authorization:CLIENT_CREDENTIALS_PLACEHOLDER"
    })
    Observable<OrderInfoBean> getAllPayOrderInfo(@Header("token") String token,
                                              @Query("current") int current,
                                              @Query("size") int size
    );

    /**
     * 启动资金查询
     */
    @GET("/server-shop/wap/goods/startupFundList")
    @Headers({"User-Type:wap",
            "Authorization:CLIENT_CREDENTIALS_PLACEHOLDER"
    })
    Observable<StartupFundBean> getStartupFundList(@Header("token") String token,
                                                   @Query("type") int status,
                                                   @Query("current") int current,
                                                   @Query("size") int size
    );

    /**
     * 今日收益查询
     */
    @GET("/server-shop/wap/goods/startupFundIncomePage")
    @Headers({"User-Type:wap",
            "Authorization:CLIENT_CREDENTIALS_PLACEHOLDER"
    })
    Observable<StartupFundIncomeBean> getStartupFundIncomePage(@Header("token") String token,
                                                               @Query("current") int current,
                                                               @Query("size") int size
    );

    /**
     * 文件上传（同步调用）
     */
    @Headers({"User-Type:wap",hearser})
    @Multipart
    @POST("/server-resource/wap/oss/put/file")
    Call<PutFileBean> uploadImg(
            @Header("token") String token,
            @Part MultipartBody.Part file);
    /**
     * 文件上传
     */
    @Headers({"User-Type:wap",hearser})
    @Multipart
    @POST("/server-resource/wap/oss/put/file")
    Observable<PutFileBean> getPutFile(@Header("token") String token,
                                       @Part MultipartBody.Part file);

    /**
     * 退出登录
     */
    @GET("/server-auth/oauth/logout")
    @Headers({"User-Type:wap",hearser})
    Observable<ExitLoginBean> getexitlogin(@Header("token") String token);
    /**
     * 关闭账户
     */

    @FormUrlEncoded
    @Headers({"User-Type:wap",hearser})
    @POST("/server-user/wap/user/closeAccount")
    Observable<RegisterBean> getCloseAccountr(@Header("token") String token,
                                              @Field("smsCode") String smsCode
    );

    /**
     * 获取福豆明细
     */
    @GET("/server-user/wap/user/wallet/beans/list")
    @Headers({"User-Type:wap",hearser})
    Observable<BeansListBean> getBeansList(@Header("token") String token,
                                           @Query("current") int current,
                                           @Query("size") int size
    );


    /**
     * 激活福豆
     */
    @POST("/server-user/wap/user/wallet/beans/activate")
    @Headers({"User-Type:wap",hearser})
    Observable<BeansListBean> getBeansActivate(@Header("token") String token

    );

    /**
     * 激活商家福豆
     */
    @POST("/server-user/wap/user/wallet/business/beans/activate")
    @Headers({"User-Type:wap",hearser})
    Observable<BeansListBean> getBusinessBeansActivate(@Header("token") String token

    );

    /**
     * 启动资金获取
     */
    @GET("/server-shop/wap/order/startBusinessPage")
    @Headers({"User-Type:wap",hearser})
    Observable<StartBusinessPagedBean> getStartBusinessPage(@Header("token") String token,
                                                            @Query("current") int current,
                                                            @Query("size") int size
    );


    /**
     * 激活订单
     */
    @POST("/server-shop/wap/order/activate")
    @Headers({"User-Type:wap",hearser})
    Observable<OrderReceicedBean> getOrderActivate(@Header("token") String token, @Body RequestBody body

    );
    /**
     * 确认收货
     */
    @POST("/server-shop/wap/order/receipt")
    @Headers({"User-Type:wap",hearser})
    Observable<OrderReceicedBean> getOrderReceived(@Header("token") String token, @Body RequestBody body

    );

    /**
     * 查询物流
     */

    @GET("/server-shop/wap/order/syn")
    @Headers({"User-Type:wap",
            "Authorization:CLIENT_CREDENTIALS_PLACEHOLDER"
    })
    Observable<LogisticsBean> getOrderLogistics(@Header("token") String token,
                                              @Query("orderNo") String orderNo
    );

    /**
     * 查询红包
     */
    @GET("/server-open/param")
    @Headers({"User-Type:wap",
            "Authorization:CLIENT_CREDENTIALS_PLACEHOLDER"
    })
    Observable<RedBaoBean> getRedBao(@Query("param") String param
    );

    /**
     * 红包商品列表
     */
    @GET("/server-shop/wap/goods/redGoodsPage")
    @Headers({"User-Type:wap",hearser})
    Observable<SearchBean> getRedGoodsPage(@QueryMap Map<String,String> params);


    /**
     * 好货
     */
    @GET("/server-shop/wap/goods/getProductOpenNotice")
    @Headers({"User-Type:wap",hearser})
    Observable<ProductBean> getProduct();

    /**
     * 团购
     */
    @GET("/server-shop/wap/goods/getWholesaleOpenNotice")
    @Headers({"User-Type:wap",hearser})
    Observable<ProductBean> getWholesale();

    /**
     * 分享查询
     */
    @GET("/server-user/wap/user/share/code")
    @Headers({"User-Type:wap",hearser})
    Observable<ShareCodeBean> getShareCode(@Header("token") String token);

    /**
     * 好货的列表
     */
    @GET("/server-shop/wap/goods/productPage")
    @Headers({"User-Type:wap",hearser})
    Observable<SearchBean> getProductPage(@QueryMap Map<String,String> params);

    /**
     * 团购的列表
     */
    @GET("/server-shop/wap/goods/wholesalePage")
    @Headers({"User-Type:wap",hearser})
    Observable<SearchBean> getWholesalePage(@QueryMap Map<String,String> params);


    /**
     * 余额
     */
    @GET("/server-user/wap/user/wallet/list")
    @Headers({"User-Type:wap",hearser})
    Observable<WlletListBean> getWlletList(@Header("token") String token,
                                           @Query("amountType") int amountType,
                                           @Query("current") int current,
                                           @Query("size") int size);

    /**
     * 获取红包列表
     */

    @GET("/server-user/wap/redPack/list")
    @Headers({"User-Type:wap",hearser})
    Observable<RedPackListdBean> getRedPackList(@Header("token") String token,
                                                @Query("current") int current,
                                                @Query("size") int size
    );

    /**
     * 打开红包
     */

    @POST("/server-user/wap/redPack/open")
    @Headers({"User-Type:wap",hearser})
    Observable<RedOpenPackBean> getRedPackOpen(@Header("token") String token,
                                               @Body RequestBody body
    );

    /**
     * 获取红包状态
     */

    @POST("/server-user/wap/redPack/status")
    @Headers({"User-Type:wap",hearser})
    Observable<RedPackStatusdBean> getRedPackStatus(@Header("token") String token,
                                                    @Body RequestBody body
    );
    /**
     * 兑换相应的数量的积分
     */
    @POST("/server-user/wap/user/exchangeHmbc")
    @Headers({"User-Type:wap",hearser})
    Observable<BeansListBean> getexchangeHmbc(@Header("token") String token,
                                           @Query("price") String price);

    /**
     * 创业公告列表
     */
    @GET("/server-base/wap/bulletin/page")
    @Headers({"User-Type:wap",hearser})
    Observable<BulletinPageBean> getBulletinPage(@Header("token") String token,
                                                 @Query("current") int current,
                                                 @Query("size") int size
    );

    /**
     * 公告详情
     */
    @GET("/server-base/wap/bulletin/info")
    @Headers({"User-Type:wap",hearser})
    Observable<BulletinInfoBean> getBulletinInfo(@Header("token") String token,
                                                 @Query("id") String id
    );

    /**
     * 优惠券列表
     */
    @GET("/server-shop/wap/coupon/user/page")
    @Headers({"User-Type:wap",hearser})
    Observable<CouponBean> getCouponList(@Header("token") String token,
                                         @Query("current") int current,
                                         @Query("size") int size,
                                         @Query("status") int status
    );

    /**
     * 我的团队 -查询客服信息
     */
    @GET("/server-open/dict-biz/list")
    @Headers({"User-Type:wap",hearser})
    Observable<CustomServiceBean> getCustomList(@Header("token") String token,
                                                @Query("code") String code
    );

    /**
     * 业务字典查询
     */
    @GET("/server-open/dict-biz/list")
    @Headers({"User-Type:wap",hearser})
    Observable<DictbizBean> getDictbizList(@Query("code") String code
    );

    /**
     *查询签到列表
     */
    @GET("/server-user/wap/user/sign/list")
    @Headers({"User-Type:wap",hearser})
    Observable<SignListBean> getSignList(@Header("token") String token,
                                                @Query("current") int current,
                                                @Query("size") int size
    );

    /**
     *查看话费充值明细
     */
    @GET("/server-third-party/wap/telephone/charges/getTelephoneChargesRecord")
    @Headers({"User-Type:wap",hearser})
    Observable<BeansListBean> getTelephoneChargesRecord(@Header("token") String token,
                                                       @Query("current") int current,
                                                       @Query("size") int size
    );
    /**
     *查询商家列表
     */
    @GET("/server-shop/wap/seller/nearby")
    @Headers({"User-Type:wap",hearser})
    Observable<NearbyShopBean> getNearbyList(@QueryMap Map<String,String> params
                                               );

    /**
     *绑定商家
     */
    @POST("/server-shop/wap/seller/bindUserServiceCenter")
    @Headers({"User-Type:wap",hearser})
    Observable<ChangePwdBean> getBindUserServiceCenter(@Header("token") String token,
                                                       @Query("id") String id
    );

    /**
     *浏览记录
     */
    @GET("server-shop/wap/goods/footprint/list")
    @Headers({"User-Type:wap",hearser})
    Observable<BrowseRecordBean> getBrowseRecord(@Header("token") String token,
                                                 @Query("current") int current,
                                                 @Query("size") int size
    );

    /**
     *提现参数查询
     */
    @GET("/server-shop/wap/goods/getWithdrawalParameter")
    @Headers({"User-Type:wap",hearser})
    Observable<SWithdrawalParameterBean> getWithdrawalParameter(@Header("token") String token
    );

    /**
     *提交提现申请
     */
    @GET("/server-shop/wap/goods/updateWithdrawal")
    @Headers({"User-Type:wap",hearser})
    Observable<SWithdrawalParameterBean> getUpdateWithdrawal(@Header("token") String token,
                                                             @Query("money") String money
    );
    /**
     *提现记录
     */
    @GET("/server-shop/wap/goods/getWithdrawalRecord")
    @Headers({"User-Type:wap",hearser})
    Observable<WithdrawalRecordBean> getWithdrawalRecord(@Header("token") String token,
                                                           @Query("current") int current,
                                                           @Query("size") int size);

    /**
     *激活订单列表
     */
    @GET("/server-user/wap/user/order/activate/list")
    @Headers({"User-Type:wap",hearser})
    Observable<ActiviceManageBean> getActiviceList(@Header("token") String token,
                                                   @Query("current") int current,
                                                   @Query("size") int size);

}
