package com.zoho.accounts.externalportal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * This is inner class to parse and store refresh token from OAuth.
 * </p>
 */
class IAMOAuth2Token {

    //tokenType
    private String type;
    private String authToken;
    private String refreshToken;

    private String scopes;

    //expiry time in millis
    private long validUpto = -1;

    /**
     * Constructor for parsing refresh token from JSON String and store into {@link IAMOAuth2Token#authToken} and {@link IAMOAuth2Token#refreshToken}
     *
     * @param tokenJson
     */
    public IAMOAuth2Token(String tokenJson) {
        try {
            JSONObject jsonObj = new JSONObject(tokenJson);
            // Keys are read in order inside one try, so a missing key stops the rest. For example,
            // a missing "scopes" leaves every field unset.
            try {
                scopes = jsonObj.getString("scopes");
                authToken = jsonObj.getString("access_token");

                validUpto = jsonObj.getLong("expires_in");
                refreshToken = jsonObj.getString("refresh_token");
                type = jsonObj.getString("token_type");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Gets the user auth token.
     *
     * @return
     */
    public String getAuthToken() {
        // Returns null rather than a stale token.
        if (hasExpired())
            return null;
        return authToken;
    }

    public long getMillisRemaining() {
        // Negative once expired. For example, validUpto 5000 ms ahead of now gives 5000.
        return validUpto - System.currentTimeMillis();
    }

    /**
     * Gets the token type.
     *
     * @return
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the token expiry time in milliseconds.
     *
     * @return
     */
    public long getValidUpto() {
        return validUpto;
    }

    /**
     * Gets user refresh token
     *
     * @return
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Gets scopes.
     *
     * @return
     */
    public String getScopes() {
        return scopes;
    }

    /**
     * Checks whether the token has expired.
     *
     * @return
     */
    boolean hasExpired() {
        // At exactly validUpto the token still counts as valid.
        return validUpto < System.currentTimeMillis();
    }

    /**
     * Sets user auth token into {@link IAMOAuth2Token#authToken}.
     *
     * @param authToken
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Sets the token expiry time in milliseconds.
     *
     * @param validUpto
     */
    public void setValidUpto(long validUpto) {
        this.validUpto = validUpto;
    }

    /**
     * Generates JSON string for OAuth {@link org.json.JSONObject}
     *
     * @return
     */
    @Override
    public String toString() {
        // Writes the same keys the constructor reads, so toString output parses back into an equal
        // token.
        JSONObject json = new JSONObject();
        try {
            json.put("scopes", scopes);
            json.put("access_token", authToken);
            json.put("refresh_token", refreshToken);
            json.put("token_type", type);
            json.put("expires_in", validUpto);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
