/*
 * Opens a customer-service web page in an X5 WebView, building its address from the launching
 * intent and the signed-in user's stored profile. initView reads the kefuStatu extra to choose the
 * screen title and the query parameters to append to the orderUrl extra. It then configures the
 * WebView and clears its cache and history. It installs a client that toggles the loading
 * indicator and cancels loads on certificate errors, loads the address and exposes a JavaScript
 * bridge. The WebView field is filled by KeFuWebViewActivity_ViewBinding when onCreate calls
 * ButterKnife.bind.
 */
package com.nordalio.android.pay;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class KeFuWebViewActivity extends BaseActionBarActivity {

    /**
     * Assigned by KeFuWebViewActivity_ViewBinding, which throws if the layout has no view with id
     * webview.
     */
    @BindView(R.id.webview)
     WebView x5WebView;
    
    /**
     * Page address assembled in initView; it stays null when kefuStatu matches none of the
     * branches.
     */
    String url;

    @Override
    protected void initView() {


        // Profile values come from shared preferences with empty-string defaults, so a missing
        // entry yields an empty parameter, not null.
        String openId =  SPUtils.getString("userid", "");
        String mobile =  SPUtils.getString("username", "");

        String avatarUrl =  SPUtils.getString("avatarUrl", "");
        String nickName =  SPUtils.getString("nickname", "");
        // A missing extra defaults to 0, which selects the product-merchant branch further down.
        int kefuStatu = getIntent().getIntExtra("kefuStatu", 0);
        if (kefuStatu == 102) {//订单
            setCenterText("订单咨询");
            String orderUrl = getIntent().getStringExtra("orderUrl");
            String tmptype = getIntent().getStringExtra("tmptype");
            String tmporderid = getIntent().getStringExtra("tmporderid");
            String tmpTitle = getIntent().getStringExtra("tmpTitle");
            String tmpordernum = getIntent().getStringExtra("tmpordernum");
            String tmporderThumb = getIntent().getStringExtra("tmporderThumb");
            String tmpordertime = getIntent().getStringExtra("tmpordertime");
            String tmporderprice = getIntent().getStringExtra("tmporderprice");
            // The pattern matches runs of zero or more whitespace characters, so every space, tab
            // and newline is removed; for example "Ann Lee" becomes "AnnLee".
            String nickname = nickName.replaceAll("\\s*", "");

            // Each value goes through Utils.urlEncodeURL before it is joined, so characters such
            // as & or = inside a title cannot split the query. getStringExtra returns null for an
            // absent extra, and how null is encoded is decided inside Utils.
            url= orderUrl+"?openid="+ Utils.urlEncodeURL(openId)+
                    "&mobile="+Utils.urlEncodeURL(mobile)+
                    "&tmporderid="+Utils.urlEncodeURL(tmporderid)+
                    "&nickname="+Utils.urlEncodeURL(nickname)+
                    "&tmpordertime="+Utils.urlEncodeURL(tmpordertime)+
                    "&tmporderprice="+Utils.urlEncodeURL(tmporderprice)+
                    "&avatarUrl="+Utils.urlEncodeURL(avatarUrl)+
                    "&tmpTitle="+Utils.urlEncodeURL(tmpTitle)+
                    "&tmptype="+Utils.urlEncodeURL(tmptype)+
                    "&tmpordernum="+Utils.urlEncodeURL(tmpordernum)+
                    "&tmporderThumb="+Utils.urlEncodeURL(tmporderThumb);

        }else if (kefuStatu ==101) {//消息中心
            setCenterText("消息中心");
            String orderUrl = getIntent().getStringExtra("orderUrl");
            // Only the openid is appended here, and it is concatenated without encoding.
            url = orderUrl+"?openid="+openId;

        }else if (kefuStatu == 103) {//商家
            setCenterText("商家咨询");
            String orderUrl = getIntent().getStringExtra("orderUrl");
            String tmptype = getIntent().getStringExtra("tmptype");
            String tmporderid = getIntent().getStringExtra("tmporderid");
            String tmpTitle = getIntent().getStringExtra("tmpTitle");//商品标题
            String tmpDescription = getIntent().getStringExtra("tmpDescription");//属性
            String tmporderThumb = getIntent().getStringExtra("tmporderThumb");//商品图片
            String tmporderprice = getIntent().getStringExtra("tmporderprice");//价格
            String nickname = nickName.replaceAll("\\s*", "");

            // The product page link is built from the order id and added to the query as it is,
            // while the values around it are encoded.
            String tmpUrl = "https://wap.shop.example/html/load4.html?id="+tmporderid;
            // The merchant variant sends the price as tmpValue, the thumbnail as tmpThumb and a
            // fixed isauto of 0, together with the user's identity fields and the product
            // description.
            url= orderUrl+"?openid="+ Utils.urlEncodeURL(openId)+
                    "&mobile="+Utils.urlEncodeURL(mobile)+
                    "&tmpDescription="+Utils.urlEncodeURL(tmpDescription)+
                    "&nickname="+Utils.urlEncodeURL(nickname)+
                    "&tmpUrl="+tmpUrl+
                    "&tmpValue="+Utils.urlEncodeURL(tmporderprice)+
                    "&avatarUrl="+Utils.urlEncodeURL(avatarUrl)+
                    "&tmpTitle="+Utils.urlEncodeURL(tmpTitle)+
                    "&tmptype="+Utils.urlEncodeURL(tmptype)+
                    "&isauto="+Utils.urlEncodeURL("0")+
                    "&tmpThumb="+Utils.urlEncodeURL(tmporderThumb);

        } else if (kefuStatu ==0) {
            setCenterText("产品商家咨询");
            String nickname = nickName.replaceAll("\\s*", "");
            String orderUrl = getIntent().getStringExtra("orderUrl");
             // Statuses 0 through 5 all build this same query of openid, mobile, nickname and
             // avatarUrl; only the title differs between them.
             url = orderUrl+"?openid="+Utils.urlEncodeURL(openId)+"&mobile="+Utils.urlEncodeURL(mobile)+"&nickname="+Utils.urlEncodeURL(nickname)+"&avatarUrl="+Utils.urlEncodeURL(avatarUrl);
        }else  if (kefuStatu ==1) {
            setCenterText("售后咨询");
            String nickname = nickName.replaceAll("\\s*", "");
            String orderUrl = getIntent().getStringExtra("orderUrl");
             url = orderUrl+"?openid="+Utils.urlEncodeURL(openId)+"&mobile="+Utils.urlEncodeURL(mobile)+"&nickname="+Utils.urlEncodeURL(nickname)+"&avatarUrl="+Utils.urlEncodeURL(avatarUrl);
        }else  if (kefuStatu ==2) {
            setCenterText("财务结算咨询");
            String nickname = nickName.replaceAll("\\s*", "");
            String orderUrl = getIntent().getStringExtra("orderUrl");
             url = orderUrl+"?openid="+Utils.urlEncodeURL(openId)+"&mobile="+Utils.urlEncodeURL(mobile)+"&nickname="+Utils.urlEncodeURL(nickname)+"&avatarUrl="+Utils.urlEncodeURL(avatarUrl);
        }else if (kefuStatu ==3) {
            setCenterText("创业产品咨询");
            String nickname = nickName.replaceAll("\\s*", "");
            String orderUrl = getIntent().getStringExtra("orderUrl");
             url = orderUrl+"?openid="+Utils.urlEncodeURL(openId)+"&mobile="+Utils.urlEncodeURL(mobile)+"&nickname="+Utils.urlEncodeURL(nickname)+"&avatarUrl="+Utils.urlEncodeURL(avatarUrl);
        }else if (kefuStatu ==4) {
            setCenterText("服务中心咨询");
            String nickname = nickName.replaceAll("\\s*", "");
            String orderUrl = getIntent().getStringExtra("orderUrl");
             url = orderUrl+"?openid="+Utils.urlEncodeURL(openId)+"&mobile="+Utils.urlEncodeURL(mobile)+"&nickname="+Utils.urlEncodeURL(nickname)+"&avatarUrl="+Utils.urlEncodeURL(avatarUrl);
        }else if (kefuStatu ==5) {
            setCenterText("小程序申请");
            String nickname = nickName.replaceAll("\\s*", "");
            String orderUrl = getIntent().getStringExtra("orderUrl");

             url = orderUrl+"?openid="+Utils.urlEncodeURL(openId)+"&mobile="+Utils.urlEncodeURL(mobile)+"&nickname="+Utils.urlEncodeURL(nickname)+"&avatarUrl="+Utils.urlEncodeURL(avatarUrl);
        }


        // The full address, including the user's id and mobile number, is written to the log.
        LogUtils.e("url="+url);


        WebSettings webSetting = x5WebView.getSettings();
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setLoadsImagesAutomatically(true);
        // App cache is switched on here, but clearCache below empties it before this screen loads
        // its page.
        webSetting.setAppCacheEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Scripts on the page can only call the AndroidWebView bridge registered at the end of
        // initView while JavaScript is enabled.
        webSetting.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21){
            // 混合内容：兼容模式
            webSetting.setMixedContentMode(2);
        }
        webSetting.setDomStorageEnabled(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        x5WebView.requestFocus();

        //返回是否可以前进 boolean
        x5WebView.canGoForward();
        //返回是否可以后退 boolean
        x5WebView.canGoBack();

        // Passing true also removes cached disk files, so each opening fetches the page fresh, and
        // with the history cleared the back stack starts empty.
        x5WebView.clearCache(true);//清除缓存
        x5WebView.clearHistory();
        x5WebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //处理SSL证书问题：拒绝无效证书
                try {
                    // Any certificate error cancels the load rather than proceeding; the activity
                    // is closed only if cancelling itself throws.
                    handler.cancel();
                } catch (Exception e) {
                    LogUtils.e("url"+"等待异常");
                    finish();
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest
                    request) {
                // Returning false lets the WebView load every link itself inside this screen, not
                // hand it to another app.
                return false;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The base activity's loading indicator is shown at each page start and hidden
                // again in onPageFinished.
                showLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoading();
                super.onPageFinished(view, url);
            }

        });
        x5WebView.loadUrl(url);
        // Page scripts reach this object as window.AndroidWebView; only methods carrying the
        // JavascriptInterface annotation are callable.
        x5WebView.addJavascriptInterface(new JavascriptInterface(KeFuWebViewActivity.this), "AndroidWebView");
    }


    //js使用
    public class JavascriptInterface {

        /**
         * Holds the activity, used only as the context for the toast.
         */
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 与js交互时用到的方法，在js里直接调用的
         */
        @android.webkit.JavascriptInterface
        public void showInfoFromJs(String name) {

            // Shows the text received from the page in a long toast, after a fixed prefix.
            Toast.makeText(context, "JS页面输入内容：" + name, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected int getLayoutId() {
        // The layout must contain a view with id webview, or the binding step throws.
        return R.layout.activity_kefu_webview; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills x5WebView through KeFuWebViewActivity_ViewBinding, which uses the window's decor
        // view as the root of the lookup.
        ButterKnife.bind(this);
    }
}
