/*
 * Lazily creates one ShareStorage over the "publicSP" preferences file, caches it in a static
 * field for all later calls, and names the key holding the chosen server URL.
 */
package com.nordalio.android.ipchange;

import com.nordalio.android.common.base.BaseApplication;

//存储
public class SP {
    private static final String publicSP = "publicSP";
    private static ShareStorage publicStorage;


    //公共的SP存储内容
    public static ShareStorage getPublic() {
        if (publicStorage == null) {
            publicStorage = new ShareStorage(BaseApplication.i(), publicSP);
        }
        return publicStorage;
    }

    public static final String server = "server";
}
