package com.nordalio.android.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算: exact decimal arithmetic on amounts given as text.
 */
public class MoneyUtils {

    public static class Algorithm {

        public static String add(String v1, String v2) {
            return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
        }

        /**
         * The product rounded half-up to scale decimals, for example 12.5 × 2 at 2 gives "25.00".
         */
        public static String multiply(String v1, String v2, int scale) {
            return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        }
    }
}
