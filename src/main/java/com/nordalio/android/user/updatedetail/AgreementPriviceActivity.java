/*
 * Shows a fixed web page in the X5 WebView under an action-bar title, reusing the
 * activity_agreement layout. ButterKnife binds the webview field in onCreate. initView sets the
 * title, enables zoom with text at 40 percent, and installs a client that shows loading on page
 * start and hides it on page finish. It then loads the page. Any link tapped inside the page
 * reloads the same fixed address instead of navigating.
 */
package com.nordalio.android.user.updatedetail;

import android.graphics.Bitmap;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.Utils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class AgreementPriviceActivity extends BaseActionBarActivity {

    @BindView(R.id.webview)
    WebView webview;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife searches the activity's window for R.id.webview, so the layout must already
        // be set when this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        setCenterText("用户协议");

        WebView view =  Utils.webX5init(webview);
        view.getSettings().setSupportZoom(true);
        // setTextZoom takes a percentage, so 40 renders text at under half its normal size.
        view.getSettings().setTextZoom(40);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation is intercepted. The fixed page is loaded again instead of the
                // requested one, and returning true stops the original request.
                showLoading();
                view.loadUrl("https://xieyi.mall.example");
                return true;
            }


            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                try {
                    // Cancelling aborts the load on any certificate error; the exception is
                    // swallowed.
                    handler.cancel();
                } catch (Exception mE) {

                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoading();
                super.onPageFinished(view, url);

            }
        });

        view.loadUrl("https://xieyi.mall.example");
    }

}
