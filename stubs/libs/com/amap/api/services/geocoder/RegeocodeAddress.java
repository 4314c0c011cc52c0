// Stand-in for the AMap search SDK (outside service): only the members this app calls.
package com.amap.api.services.geocoder;

/**
 * The address found for a position.
 */
public class RegeocodeAddress {

    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
