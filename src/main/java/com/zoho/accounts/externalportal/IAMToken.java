package com.zoho.accounts.externalportal;

/**
 * Class to handle tokens from server response.
 */
public final class IAMToken {

    private String token;
    /**
     * Millis remaining when the object was built; it does not count down.
     */
    private long expiresIn;
    private IAMErrorCodes status;

    /**
     * Constructor for storing token and expiry.
     *
     * @param token
     * @param expiresIn
     */
    public IAMToken(String token, long expiresIn) {
        // Status defaults to OK.
        this(token, expiresIn, IAMErrorCodes.OK);
    }

    /**
     * Constructor for a failed fetch: no token, only the error code.
     *
     * @param ec
     */
    public IAMToken(IAMErrorCodes ec) {
        this(null, 0, ec);
    }

    /**
     * <p>Constructor for storing token, expiry and error codes.</p>
     *
     * @param token
     * @param expiresIn
     * @param ec
     */
    public IAMToken(String token, long expiresIn, IAMErrorCodes ec) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.status = ec;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public IAMErrorCodes getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        final StringBuilder tokenString = new StringBuilder();
        // The output includes the raw token value.
        tokenString.append("token=").append("'").append(token).append(", expiresIn=").append(expiresIn).append(", status=").append(status);
        return tokenString.toString();
    }
}
