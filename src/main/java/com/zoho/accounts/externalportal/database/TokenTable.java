/*
 * Holds one OAuth token row, keyed by user, refresh token and portal and tied through its foreign
 * key to a USER row, and answers expiry questions against the device clock.
 */
package com.zoho.accounts.externalportal.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;

/**
 * OAuth tokens of a user in a portal. expiry is the absolute expiry time in epoch milliseconds.
 */
@Entity(tableName = "IAMOAuthTokens", primaryKeys = {"ZUID", "refreshToken", "portalId"},
        foreignKeys = @ForeignKey(entity = User.class, parentColumns = {"ZUID", "portalId"}, childColumns = {"ZUID", "portalId"}))
public class TokenTable {

    @NonNull
    public String ZUID;

    @NonNull
    public String portalId;

    @NonNull
    public String token;

    @NonNull
    public String refreshToken;

    public String scopes;

    public long expiry;

    public int enhancedVersion;

    public String tokenType;

    public String getAuthToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    // Example: expiry 1,000,000 with the clock at 999,400 gives 600 ms left; at 1,000,600 it gives
    // -600.
    public long getMillisRemaining() {
        // Negative once expired.
        return expiry - System.currentTimeMillis();
    }

    // At exactly the expiry time this is still false, while getMillisRemaining returns 0.
    public boolean hasExpired() {
        return expiry < System.currentTimeMillis();
    }
}
