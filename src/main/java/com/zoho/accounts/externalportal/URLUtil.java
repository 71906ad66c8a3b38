/*
 * Builds the accounts-server URLs the SDK calls: token, revoke, native sign-in, user info and the
 * browser login page. Every endpoint except user info starts from the base URL held by the
 * IAMClientSDK singleton, then adds /clientoauth/v2/, the portal ID and a fixed path. The login
 * page also takes query parameters, merged from defaults and caller values and appended through
 * appendParamMap.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Utility for getting URLs in SDK.
 */
abstract class URLUtil {

    /**
     * Helper method for constructing URL.
     *
     * @param baseurl
     * @param params
     * @return
     */
    public static Uri appendParamMap(Uri baseurl, Map<String, String> params) {
        Uri.Builder builder = baseurl.buildUpon();
        if (params != null) {
            for (String key : params.keySet()) {
                // A null key or value is skipped, so putting null into the map leaves that
                // parameter out of the URL; Uri.Builder encodes each key and value as it appends
                // them.
                if (key != null && params.get(key) != null)
                    builder.appendQueryParameter(key, params.get(key));
            }
        }
        return builder.build();

    }

    /**
     * Gets accounts URL from SDK.
     * @param context
     * @return
     */
    static String getAccountsURL(Context context) {
        // All the builders below that take a Context start from this value, so the base URL must
        // be set on the singleton before any URL is built.
        IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(context);
        return iamClientSDK.getAccountsPortalBaseUrl();
    }

    /**
     * Constructs IAM refresh token URL.
     * @param context
     * @return
     */
    static String getIAMOAuthTokenURLForPortalID(Context context, final String portalID) {
        StringBuilder urlBuilder = new StringBuilder();
        // StringBuilder appends a null base or portal ID as the text "null", giving for example
        // "null/clientoauth/v2/null/token".
        urlBuilder.append(getAccountsURL(context)).append("/clientoauth/v2/").append(portalID).append("/token");
        return urlBuilder.toString();
    }

    /**
     * Gets the OAuth URL.
     *
     * @param context
     * @param state
     * @param params
     * @return
     */
    static String getIAMOAuthURL(Context context, final String state, Map<String, Object> params, final String portalID) {
        HashMap<String, String> paramMap = getIAMOAuthURLParamMap(context, state);
        // Caller entries overwrite defaults with the same key, and a null caller value removes
        // that default: passing {"forcelogout": null} stores null, which appendParamMap then
        // skips, so forcelogout=true is dropped. Non-null values are converted with
        // String.valueOf, e.g. Boolean true becomes "true".
        if (params != null && !params.isEmpty()) {
            Iterator<String> iterator = params.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                paramMap.put(key, params.get(key) == null ? null : String.valueOf(params.get(key)));
            }
        }
        String pageName = "mobile/auth";

        StringBuilder baseURLBuilder = new StringBuilder();
        baseURLBuilder.append("/clientoauth/v2/").append(portalID).append("/").append(pageName);
        baseURLBuilder.append("?");

        return appendParamMap(Uri.parse(getAccountsURL(context) + baseURLBuilder.toString()), paramMap).toString();
    }

    /**
     * response_type=code asks the server for an authorization code, and state is returned
     * unchanged on the redirect so the caller can match the answer to its own request.
     */
    private static HashMap<String, String> getIAMOAuthURLParamMap(Context context, final String state) {
        IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(context);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("scope", iamClientSDK.getScopes());
        paramMap.put("client_id", iamClientSDK.getClientID());
        paramMap.put("redirect_uri", getRedirectURL(context));
        paramMap.put("response_type", "code");
        paramMap.put("state", state);
        paramMap.put("access_type", "offline");
        paramMap.put("newmobilepage", "true");
        paramMap.put("forcelogout", "true");
        return paramMap;
    }

    static String getIAMOGoogleNativeSigninURL(Context context, final String portalID) {
        StringBuilder urlBuilder = new StringBuilder();
        // Differs from the token URL only by the extra "native" segment before "/token".
        urlBuilder.append(getAccountsURL(context)).append("/clientoauth/v2/").append(portalID).append("/native/token");
        return urlBuilder.toString();
    }

    /**
     * Constructs the user info URL, e.g. B/clientoauth/v2/p1/userinfo.
     *
     * @param baseUrl accounts base URL
     * @param portalIdOrZuid portal id (or zuid) of the user
     * @return
     */
    static String getUserInfoUrl(String baseUrl, final String portalIdOrZuid) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(baseUrl).append("/clientoauth/v2/").append(portalIdOrZuid).append("/userinfo");
        return urlBuilder.toString();
    }

    /**
     * Constructs IAM revoke URL.
     *
     * @param context
     * @return
     */
    static String getIAMRevokeURLForPortalID(Context context, final String portalID) {
        StringBuilder urlBuilder = new StringBuilder();
        // Built on the token URL, e.g. B/clientoauth/v2/p1/token becomes
        // B/clientoauth/v2/p1/token/revoke, so both always share base and portal.
        urlBuilder.append(getIAMOAuthTokenURLForPortalID(context, portalID)).append("/revoke");
        return urlBuilder.toString();
    }

    /**
     * Gets redirect URL.
     *
     * @return
     */
    static String getRedirectURL(Context context) {
        IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(context);
        return iamClientSDK.getRedirUrl();
    }
}
