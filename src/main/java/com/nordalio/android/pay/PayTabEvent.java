/*
 * Carries a tab index: the constructor keeps code as tab and does not store tabposition.
 */
package com.nordalio.android.pay;

public class PayTabEvent {
    int tab = 0;

    public PayTabEvent(int code, int tabposition) {
        tab = code;
    }

    public int getTab() {
        return tab;
    }
}
