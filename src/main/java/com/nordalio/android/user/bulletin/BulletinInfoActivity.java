/*
 * Shows one bulletin's title and HTML content. initView reads the bulletin id from the intent
 * extra that the list screen sets and asks the presenter for that bulletin. getBulletinInfo then
 * puts the title in the action bar and loads the content into the web view. Errors show the empty
 * view, and a refused login also clears the stored login flag.
 */
package com.nordalio.android.user.bulletin;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.util.Base64;
import android.webkit.WebView;

import butterknife.BindView;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.BulletinInfoBean;
import com.nordalio.android.user.bean.BulletinPageBean;
import com.nordalio.android.user.bulletin.mvp.contract.BulletinContract;
import com.nordalio.android.user.bulletin.mvp.presenter.BulletinPresenter;

import org.xml.sax.XMLReader;

public class BulletinInfoActivity extends BaseActionBarActivity<BulletinPresenter> implements BulletinContract.View {

    /**
     * Intent extra key for the bulletin id; BulletinActivity puts it when a row is tapped.
     */
    public static final String EXTRA_BULLETIN_ID = "EXTRA_BULLETIN_ID";
    @BindView(R.id.webview)
    WebView webview;
    private String aaccessToken;
    private String id;

    final Html.TagHandler tagHandler = new Html.TagHandler() {
        int contentIndex = 0;
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        }
    };
    protected int getLayoutId() {
        return R.layout.activity_bulletin_info;
    }

    protected void initView() {
        mPresenter = new BulletinPresenter();
        mPresenter.attachView(this);
        // Placeholder title until getBulletinInfo replaces it with the bulletin's own title.
        setCenterText("公告列表");
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with this key; getExtras returns null when it has
        // none.
        id = extras.getString(EXTRA_BULLETIN_ID);
        mPresenter.getBulletinInfo(aaccessToken,id);
    }

    @Override
    public void getBulletinInfo(BulletinInfoBean baseResponse) {
        setCenterText(baseResponse.getData().getTitle());
        // Encoding the HTML as Base64 and passing "base64" as the encoding lets loadData take the
        // content as is rather than as percent-encoded text.
        String base64_data = Base64.encodeToString(baseResponse.getData().getContent().getBytes(), Base64.NO_PADDING);
        webview.loadData(base64_data,"text/html","base64");
    }

    @Override
    public void onError(String code) {
        showEmptyView("暂无数据");
        // Only a refused token means the login has lapsed.
        if (Utils.isLoginRefused(code)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN",false);
            showXPopupView(context,"提示","登录已过期,请重新登录","登录");
        }
    }

    @Override
    public void getBulletinPage(BulletinPageBean baseResponse) {

    }
}
