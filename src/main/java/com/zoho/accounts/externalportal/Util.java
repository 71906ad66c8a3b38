/*
 * Static helpers shared across the SDK. encode URL-encodes a single value and encodeParams applies
 * it to each value of a "k=v&k=v" string before it is put into a query. getErrorCode maps server
 * error strings onto IAMErrorCodes, falling back to general_error. getParamString and getParamMap
 * convert a parameter map to an encoded query string and back.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Static utility class for encoding and error code lookup.
 */
abstract class Util {

    /**
     * Method to encode String into URL encoded String of type  "UTF-8".
     *
     * @param string
     * @return
     */
    static String encode(String string) {
        if (string != null) {
            try {
                // Java guarantees UTF-8 support, so the catch is not reached in practice; a space
                // becomes "+", and null input returns null.
                return URLEncoder.encode(string, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Method to create URL encoded string
     *
     * @param postData post data that to be sent to query
     * @return
     */
    static String encodeParams(String postData) {
        // postData must not be null, since the split runs before the try. Keys are kept as given
        // and only values are encoded, with a trailing "&": "a=x y&b=1" gives "a=x+y&b=1&". A pair
        // with no value, such as "a=", splits to one part, so queryPart[1] throws and null is
        // returned.
        String urlEncodedList[] = postData.split("&");
        StringBuilder urlBuilder = new StringBuilder();
        try {
            for (String urlPart : urlEncodedList) {
                String[] queryPart = urlPart.split("=");
                urlBuilder.append(queryPart[0]);
                urlBuilder.append("=");
                urlBuilder.append(encode(queryPart[1]));
                urlBuilder.append("&");
            }
            return urlBuilder.toString();
        } catch (Exception e) {
            Log.e("Exception while url encoding");
            e.printStackTrace();
        }
        return null;
    }

    static int getColorID(String colorHex, Context context) {
        return context.getResources().getIdentifier(colorHex, "color", context.getPackageName());
    }

    static IAMErrorCodes getErrorCode(String string) {
        // A linear scan ignoring case: "INVALID_CODE" returns invalid_code, while null or an
        // unknown string matches nothing and yields general_error.
        for (IAMErrorCodes common : IAMErrorCodes.values()) {
            if (common.getName().equalsIgnoreCase(string)) return common;
        }
        return IAMErrorCodes.general_error;
    }

    static IAMErrorCodes getNoUserErrorCode(String reason) {
        Log.e(reason);
        return IAMErrorCodes.no_user;
    }

    static int getAppVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From Android P the long version code is cast to int, which keeps only its lower 32
            // bits; a failed package lookup returns -1.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) packageInfo.getLongVersionCode() : packageInfo.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    static boolean isNotMigratedForUserModel(Context context) {
        // Set by the 1-to-2 migration while the users it moved still carry the placeholder ZUID.
        return new NewSharedPref(context).getBooleanFromStoredPref("migration_3_4", false);
    }

    static boolean isMainThread() {
        // A thread without a Looper gets null here, so it counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    static String getParamString(Map params) {
        // e.g. {a=1, b=2} gives "a=1&b=2"; getParamMap reads it back.
        Uri.Builder builder = new Uri.Builder();
        for (Object key : params.keySet()) {
            Object value = params.get(key);
            if (key != null && value != null) {
                builder.appendQueryParameter(String.valueOf(key), String.valueOf(value));
            }
        }
        // An empty map, or one with only null keys or values, adds no parameters, and getParamMap
        // turns the resulting query back into an empty map.
        return builder.build().getEncodedQuery();
    }

    static HashMap<String, Object> getParamMap(String paramString) {
        HashMap<String, Object> params = new HashMap<>();
        if (paramString != null && !paramString.isEmpty()) {
            // The leading "?" makes Uri.parse treat the whole string as a query. Values come back
            // decoded and as Strings, so an Integer 1 returns as "1", and for a repeated key only
            // its first value is kept.
            Uri uri = Uri.parse("?" + paramString);
            for (String key : uri.getQueryParameterNames()) {
                params.put(key, uri.getQueryParameter(key));
            }
        }
        return params;
    }

}
