/*
 * Supplies BaseServerDialog with where server URLs live: a chosen URL is saved under SP.server,
 * the current one is read through URL.getSERVER, and the default choices are the debug address
 * followed by the development address.
 */
package com.nordalio.android.ipchange;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ServerSelectDialog extends BaseServerDialog {
    public ServerSelectDialog(Activity mContext) {
        super(mContext);
    }

    @Override
    protected void setServerUrl(String url) {
        SP.getPublic().put(SP.server, url);
    }

    @Override
    protected String getServerUrl() {
        return URL.getSERVER();
    }

    @Override
    protected List<String> defaultServerUrlList() {
        List<String> urls = new ArrayList<>();
        urls.add(URL.BASEDEBUGAPI);
        urls.add(URL.BASEDEVAPI);
        return urls;
    }
}
