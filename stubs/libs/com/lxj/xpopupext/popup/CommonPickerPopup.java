// Stand-in for XPopupExt (not served here): only the members this app calls.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with one wheel over the caller's items; 确定 reports the selected item.
 */
public class CommonPickerPopup extends PickerPopup {

    private final NumberPicker wheel;
    private List<String> data = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener listener;

    public CommonPickerPopup(Context context) {
        super(context);
        wheel = addWheel();
        fill(wheel, data, 0);
    }

    public CommonPickerPopup setPickerData(List<String> data) {
        this.data = data != null ? data : new ArrayList<String>();
        fill(wheel, this.data, currentItem);
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        fill(wheel, data, currentItem);
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public NumberPicker getWheel() {
        return wheel;
    }

    @Override
    void onCancelClick() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    void onConfirmClick(View confirmView) {
        if (listener != null && !data.isEmpty()) {
            listener.onItemSelected(wheel.getValue(), data.get(wheel.getValue()));
        }
    }
}
