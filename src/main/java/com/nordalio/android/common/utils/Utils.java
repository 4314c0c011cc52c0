package com.nordalio.android.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 常用工具: number and money text, request bodies, input checks and web view setup.
 */
public class Utils {

    /**
     * A number as text without trailing zeros: 12.50 gives "12.5", 3.00 gives "3". A null or
     * empty value gives "0".
     */
    public static String formatZeroNumber(Object number) {
        if (number == null || String.valueOf(number).trim().isEmpty()) {
            return "0";
        }
        BigDecimal value = new BigDecimal(String.valueOf(number).trim()).stripTrailingZeros();
        if (value.signum() == 0) {
            return "0";
        }
        return value.toPlainString();
    }

    /**
     * Amounts of ten thousand and more are shown in 万 with up to two decimals, for example
     * "123456" gives "12.35万"; smaller amounts are returned as given.
     */
    public static String formatEnum(String number) {
        BigDecimal value = new BigDecimal(number);
        if (value.abs().compareTo(BigDecimal.valueOf(10000)) < 0) {
            return number;
        }
        BigDecimal wan = value.divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros();
        return wan.toPlainString() + "万";
    }

    /**
     * An amount with exactly two decimals, for example 1.5 gives "1.50".
     */
    public static String formatNumber(Object number) {
        return new BigDecimal(String.valueOf(number)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The JSON object as the body of a JSON request.
     */
    public static RequestBody getRequestBody(JSONObject params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
    }

    /**
     * UTF-8 URL encoding of a query value; null gives "".
     */
    public static String urlEncodeURL(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * 手机号: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 验证码和支付密码: exactly six digits.
     */
    public static boolean isValidCodeNumber(String code) {
        return code != null && code.matches("^\\d{6}$");
    }

    /**
     * True for the message of a request that the server refused with HTTP 401 ("HTTP 401 ..."),
     * the one failure that means the login has lapsed; a network or server failure is not it.
     */
    public static boolean isLoginRefused(String msg) {
        return msg != null && msg.startsWith("HTTP 401");
    }

    /**
     * 身份证号: 15 digits, or 17 digits and a check character (digit or X) that matches the
     * weighted sum of the first 17.
     */
    public static boolean isLegalId(String id) {
        if (id == null) {
            return false;
        }
        if (id.matches("^\\d{15}$")) {
            return true;
        }
        if (!id.matches("^\\d{17}[0-9Xx]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(id.charAt(17)) == checks[sum % 11];
    }

    /**
     * True when the entered amount is at least the minimum; text that is not a number fails.
     */
    public static boolean compareMoney(String money, String minimum) {
        try {
            return new BigDecimal(money.trim()).compareTo(new BigDecimal(minimum.trim())) >= 0;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Shows the goods price by goods type: type 2 is paid in points ("12积分"), the others in yuan
     * ("¥12").
     */
    public static void goodsType(int type, TextView textView, Object price) {
        if (type == 2) {
            textView.setText(formatZeroNumber(price) + "积分");
        } else {
            textView.setText("¥" + formatZeroNumber(price));
        }
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * The src of every img tag in the html, in order.
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (html == null) {
            return new String[0];
        }
        Matcher img = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE).matcher(html);
        while (img.find()) {
            urls.add(img.group(1));
        }
        return urls.toArray(new String[0]);
    }

    /**
     * The app's version name from its package info, or "" if it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * X5 web view settings shared by the web pages: scripts and DOM storage on, pages fitted to
     * the view width, UTF-8 text.
     */
    public static WebView webX5init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        return webView;
    }
}
