package com.zoho.accounts.externalportal;

import org.json.JSONObject;

/**
 * Result of {@link NetworkingUtil#requestUrlConnection}: the parsed JSON body (never null), whether
 * the call succeeded, and the error code when it did not.
 */
class IAMNetworkResponse {

    private final boolean success;
    private final JSONObject response;
    private final IAMErrorCodes iamErrorCodes;

    IAMNetworkResponse(boolean success, JSONObject response, IAMErrorCodes iamErrorCodes) {
        this.success = success;
        this.response = response;
        this.iamErrorCodes = iamErrorCodes;
    }

    boolean isSuccess() {
        return success;
    }

    JSONObject getResponse() {
        return response;
    }

    IAMErrorCodes getIamErrorCodes() {
        return iamErrorCodes;
    }
}
