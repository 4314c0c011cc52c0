// Stand-in for Banner (not served here): only the members this app calls.
package com.youth.banner;

/**
 * Banner styles passed to Banner.setBannerStyle.
 */
public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
}
