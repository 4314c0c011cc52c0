// Stand-in for the AMap search SDK (outside service): only the members this app calls.
package com.amap.api.services.geocoder;

/**
 * Answer to a position-to-address search. The app reads only its result code, so it carries nothing.
 */
public class RegeocodeResult {
}
