// Stand-in for XPopupExt (not served here): only the members this app calls.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.List;

/**
 * Bottom sheet with one wheel over the caller's items; 确定 reports the selected item.
 */
public class CommonPickerPopup extends PickerPopup {

    private final NumberPicker wheel;
    private List<String> data;
    private CommonPickerListener listener;

    public CommonPickerPopup(Context context) {
        super(context);
        wheel = addWheel();
    }

    public CommonPickerPopup setPickerData(List<String> data) {
        this.data = data;
        fill(wheel, data);
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        wheel.setValue(currentItem);
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    void onCancelClick() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    void onConfirmClick(View confirmView) {
        if (listener != null) {
            listener.onItemSelected(wheel.getValue(), data.get(wheel.getValue()));
        }
    }
}
