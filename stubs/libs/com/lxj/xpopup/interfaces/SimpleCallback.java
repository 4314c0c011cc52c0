// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Popup life-cycle callback; override the steps of interest.
 */
public class SimpleCallback {

    /** After the popup's views were created (its onCreate ran), before the first show. */
    public void onCreated(BasePopupView popupView) {
    }

    public void onShow(BasePopupView popupView) {
    }

    public void beforeDismiss(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }

    /**
     * Back pressed while the popup shows. Returning true consumes it; false lets the popup close
     * (when it dismisses on back).
     */
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
