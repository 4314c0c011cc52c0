// Stand-in for AppUpdate (not served): only the members this app calls.
package com.azhon.appupdate.config;

/**
 * Download options. The app sets none of them, so the defaults apply.
 */
public class UpdateConfiguration {
}
