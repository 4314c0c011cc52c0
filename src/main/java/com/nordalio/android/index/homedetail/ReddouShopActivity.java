/*
 * Shows one of two bundled HTML explanation pages in an X5 WebView, picked by an integer extra in
 * the launching intent. The base activity takes the layout from getLayoutId, and onCreate binds
 * the x5webview field with ButterKnife after the base onCreate. initView reads the extra, sets the
 * matching title and passes the asset URL to initWebView. initWebView configures the view and
 * installs a client that sends every navigation back to that same URL.
 */
package com.nordalio.android.index.homedetail;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ReddouShopActivity extends BaseActionBarActivity {
    @BindView(R.id.x5webview)
    WebView x5webview;
    /**
     * Intent extra key for the page choice. 0 selects SYBeanExplain.html and 1 selects
     * SYKeyCodeExplain.html. Any other value sets no title and loads nothing.
     */
    public static final String GOODSFORM = "GOODSFORM";
    private int goodsform;

    @Override
    protected int getLayoutId() {
        return R.layout.reddou_shop_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // getExtras() returns null when the intent carries no extras at all, so the launcher must
        // put GOODSFORM. If extras exist but lack this key, getInt returns 0 and the first page is
        // shown.
        goodsform = getIntent().getExtras().getInt(GOODSFORM);
        if (goodsform == 0) {
            setCenterText("红豆定制商品");
            initWebView("file:///android_asset/web/SYBeanExplain.html");
        } else if (goodsform == 1) {
            setCenterText("串码定制商品");
            initWebView("file:///android_asset/web/SYKeyCodeExplain.html");
        }
    }

    private void initWebView(String url) {
        WebSettings webSetting = x5webview.getSettings();
        //设置网页布局类型：
        //1、LayoutAlgorithm.NARROW_COLUMNS ：适应内容大小
        //2、LayoutAlgorithm.SINGLE_COLUMN : 适应屏幕，内容将自动缩放
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSetting.setAppCacheEnabled(true);/*设置缓存*/
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSetting.setDomStorageEnabled(true); // 本地存储
        webSetting.setDefaultTextEncodingName("utf-8");
        x5webview.requestFocus();
        x5webview.canGoForward();
        x5webview.canGoBack();
        // Cache and history are cleared before the first load, so each visit starts without stored
        // page data or a back stack.
        x5webview.clearCache(true);
        x5webview.clearHistory();
        //完全自定义WebViewClient
        x5webview.setWebViewClient(new WebViewClient() {
            //任何跳转都重新加载初始页面
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation request, whether a link or a redirect, reloads the asset URL
                // captured from initWebView's parameter. Returning true stops the requested URL
                // from loading, so the view stays on that one page.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the request instead of continuing to load.
                handler.cancel();
            }
        });
        x5webview.loadUrl(url);
    }
}
