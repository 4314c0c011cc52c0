// Stand-in for the AMap search SDK (outside service): only the members this app calls.
package com.amap.api.services.core;

/**
 * One place found by a POI search.
 */
public class PoiItem {

    private final Places.Place place;
    private final LatLonPoint latLonPoint;
    private final String direction;

    /**
     * @param direction where the place lies seen from the search centre ("东北" ...)
     */
    public PoiItem(Places.Place place, String direction) {
        this.place = place;
        this.latLonPoint = new LatLonPoint(place.latitude, place.longitude);
        this.direction = direction;
    }

    public String getTitle() {
        return place.name;
    }

    public String getSnippet() {
        return place.address;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getProvinceName() {
        return Places.PROVINCE;
    }

    public String getCityName() {
        return Places.CITY;
    }

    public String getAdName() {
        return place.district;
    }

    public String getBusinessArea() {
        return place.businessArea;
    }

    public String getDirection() {
        return direction;
    }

    /** No place in the list is a shop of the map provider's own, so this is always "". */
    public String getShopID() {
        return "";
    }
}
