package com.nordalio.android.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" to milliseconds since the epoch; text that doesn't parse gives 0.
     */
    public static Long getStringTimestamp(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /**
     * A span in milliseconds as "DD:HH:MM:SS" (two digits each), for example 90061000 gives
     * "01:01:01:01".
     */
    public static String timeConversion(long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d:%02d", days, hours, minutes, secs);
    }
}
