package com.nordalio.android.common.utils;

import java.math.BigDecimal;

/**
 * 精确的加法: sums two numbers exactly, so 0.1 + 0.2 gives "0.3". A null or empty value counts as 0.
 */
public class BigDecimalUtil {

    public static String add(Object v1, Object v2) {
        return toDecimal(v1).add(toDecimal(v2)).toPlainString();
    }

    private static BigDecimal toDecimal(Object value) {
        if (value == null || String.valueOf(value).trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(String.valueOf(value).trim());
    }
}
