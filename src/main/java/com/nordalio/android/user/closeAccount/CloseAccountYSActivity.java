/*
 * Shows a bundled HTML agreement page from the app's assets in an X5 WebView under a centered
 * title. initView sets the title and then hands the asset URL to initWebView. That method
 * configures the settings, clears the cache and history, installs a client that pins navigation to
 * the same page, and only then loads it.
 */
package com.nordalio.android.user.closeAccount;

import butterknife.BindView;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CloseAccountYSActivity extends BaseActionBarActivity
{
    @BindView(R.id.x5webview)
    WebView x5webview;

    @Override
    protected int getLayoutId ()
    {
        return R.layout.reddou_shop_activity;
    }

    @Override
    protected void initView ()
    {
        setCenterText("用户注销协议");
        // The page is read from the APK's assets folder, so it displays without a network
        // connection.
        initWebView("file:///android_asset/web/SYLogoutExplain.html");
    }

    /**
     * The URL is captured by the anonymous client, so the same value is used both for the first
     * load and for every later redirect.
     */
    private void initWebView (final String url)
    {
        WebSettings webSettings = x5webview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        x5webview.requestFocus();
        x5webview.canGoForward();
        x5webview.canGoBack();
        x5webview.clearCache(true);
        x5webview.clearHistory();
        // Every navigation reloads the given page instead of following the link
        x5webview.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading (WebView view, WebResourceRequest request)
            {
                // Returning true tells the WebView that the app handled the navigation, so the
                // requested link is never opened.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Reject pages with invalid certificates
                sslErrorHandler.cancel();

            }
        });
        // The load comes after setWebViewClient, so the override already applies to the first
        // navigation.
        x5webview.loadUrl(url);
    }

}
