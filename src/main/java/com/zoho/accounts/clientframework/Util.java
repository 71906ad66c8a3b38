package com.zoho.accounts.clientframework;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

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
        // Null in gives null out.
        if (string != null) {
            try {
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
        // Output keeps a trailing "&". A part without "=" throws, and the caught exception makes
        // the method return null. A value containing "=" is cut short, e.g. "a=b=c" gives "a=b&".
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
        // Returns 0 when no color resource has that name.
        return context.getResources().getIdentifier(colorHex, "color", context.getPackageName());
    }

    static IAMErrorCodes getErrorCode(String string) {
        for (IAMErrorCodes common : IAMErrorCodes.values()) {
            // Case-insensitive. A null string matches nothing and gives general_error.
            if (common.getName().equalsIgnoreCase(string)) return common;
        }
        return IAMErrorCodes.general_error;
    }

}
