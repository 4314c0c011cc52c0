// Stand-in for the AMap search SDK (outside service): only the members this app calls.
package com.amap.api.services.core;

public class AMapException extends Exception {
}
