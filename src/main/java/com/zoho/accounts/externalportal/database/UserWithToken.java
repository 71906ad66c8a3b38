/*
 * Pairs a USER row with one of its IAMOAuthTokens rows; UserDao_Impl.getUserWithToken fills both
 * fields.
 */
package com.zoho.accounts.externalportal.database;

import androidx.room.Embedded;
import androidx.room.Relation;

/**
 * A USER row together with its IAMOAuthTokens row.
 */
public class UserWithToken {

    @Embedded
    public User user;

    /**
     * getUserWithToken fills this with the first row matching both ZUID and portalId, or null.
     */
    @Relation(parentColumn = "ZUID", entityColumn = "ZUID")
    public TokenTable tokenTable;

    public User getUser() {
        return user;
    }

    public TokenTable getTokenTable() {
        return tokenTable;
    }
}
