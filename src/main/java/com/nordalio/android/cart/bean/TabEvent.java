/*
 * Carries one tab index, fixed when constructed and read through getTab.
 */
package com.nordalio.android.cart.bean;

public class TabEvent {

    public TabEvent(int tab) {
        this.tab = tab;
    }

    int tab = 0;

    public int getTab() {
        return tab;
    }
}
