// Stand-in for XPopupExt (not served here): only the members this app calls.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.lxj.xpopupext.listener.CityPickerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet with province / city / district wheels over the picker's own region list;
 * 确定 reports the three selected names.
 */
public class CityPickerPopup extends PickerPopup {

    /** Region list: province|city:district,district|city:... */
    private static final String[] REGIONS = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区",
            "上海市|上海市:黄浦区,徐汇区,浦东新区",
            "广东省|广州市:天河区,越秀区,海珠区|深圳市:福田区,南山区,罗湖区",
            "浙江省|杭州市:西湖区,上城区,滨江区|宁波市:海曙区,江北区",
    };

    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker areaWheel;
    private CityPickerListener listener;

    public CityPickerPopup(Context context) {
        super(context);
        provinceWheel = addWheel();
        cityWheel = addWheel();
        areaWheel = addWheel();
        fill(provinceWheel, provinces());
        fill(cityWheel, cities(0));
        fill(areaWheel, areas(0, 0));
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(cityWheel, cities(newVal));
                fill(areaWheel, areas(newVal, 0));
                notifyChange();
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(areaWheel, areas(provinceWheel.getValue(), newVal));
                notifyChange();
            }
        });
        areaWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                notifyChange();
            }
        });
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener listener) {
        this.listener = listener;
        return this;
    }

    private void notifyChange() {
        if (listener != null) {
            listener.onCityChange(selectedProvince(), selectedCity(), selectedArea());
        }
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
            listener.onCityConfirm(selectedProvince(), selectedCity(), selectedArea(), confirmView);
        }
    }

    private String selectedProvince() {
        return provinces().get(provinceWheel.getValue());
    }

    private String selectedCity() {
        return cities(provinceWheel.getValue()).get(cityWheel.getValue());
    }

    private String selectedArea() {
        return areas(provinceWheel.getValue(), cityWheel.getValue()).get(areaWheel.getValue());
    }

    private static List<String> provinces() {
        List<String> names = new ArrayList<>();
        for (String region : REGIONS) {
            names.add(region.split("\\|")[0]);
        }
        return names;
    }

    private static List<String> cities(int province) {
        String[] parts = REGIONS[province].split("\\|");
        List<String> names = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            names.add(parts[i].split(":")[0]);
        }
        return names;
    }

    private static List<String> areas(int province, int city) {
        String[] parts = REGIONS[province].split("\\|");
        return Arrays.asList(parts[city + 1].split(":")[1].split(","));
    }
}
