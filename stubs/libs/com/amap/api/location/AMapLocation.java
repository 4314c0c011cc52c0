// Stand-in for the AMap location SDK (device): only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/**
 * A position fix, with the address details of the nearest known place.
 */
public class AMapLocation extends Location {

    /** The fix came from satellite positioning. */
    public static final int LOCATION_TYPE_GPS = 1;
    /** No error. */
    public static final int LOCATION_SUCCESS = 0;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private int locationType = LOCATION_TYPE_GPS;
    private String city = "";
    private String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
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
