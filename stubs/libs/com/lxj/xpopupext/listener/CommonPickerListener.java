// Stand-in for XPopupExt (not served here): only the members this app calls.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {

    void onItemSelected(int index, String data);

    void onCancel();
}
