// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.animator;

import android.view.View;

/**
 * Animates a popup's content on show and dismiss; a popup returns one from getPopupAnimator().
 */
public abstract class PopupAnimator {

    public View targetView;
    public int animationDuration;

    public PopupAnimator() {
    }

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
