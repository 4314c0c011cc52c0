// Stand-in for the AMap search SDK (outside service): only the members this app calls.
package com.amap.api.services.geocoder;

/**
 * Answer to an address-to-position search. The app starts none, so it carries nothing.
 */
public class GeocodeResult {
}
