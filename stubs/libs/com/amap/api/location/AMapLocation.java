// Stand-in for the AMap location SDK (device): only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/**
 * A position fix, with the address details of the nearest known place.
 */
public class AMapLocation extends Location {

    private String city = "";
    private String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /** Every fix here succeeds: 0, no error. */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    /** 1: a satellite fix. */
    public int getLocationType() {
        return 1;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    public String getPoiName() {
        return poiName;
    }

    void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
