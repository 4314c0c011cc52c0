// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Options set through XPopup.Builder for one popup.
 */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean autoFocusEditText = true;
    /** Corner radius in px; negative means the default (15dp). */
    public float borderRadius = -1;
    public SimpleCallback xPopupCallback;
}
