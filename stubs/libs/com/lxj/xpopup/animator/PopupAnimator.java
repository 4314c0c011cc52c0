// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.animator;

/**
 * Show / dismiss animation of a popup's content; the popups here override getPopupAnimator()
 * only to keep the default (none).
 */
public abstract class PopupAnimator {
}
