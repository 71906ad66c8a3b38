package com.zoho.accounts.externalportal.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;

/**
 * A signed-in user of a portal. One row per (ZUID, portalId); the row points at its PORTAL row.
 */
@Entity(tableName = "USER", primaryKeys = {"ZUID", "portalId"},
        indices = {@Index(value = {"portalId", "ZUID"}, unique = true)},
        foreignKeys = @ForeignKey(entity = Portal.class, parentColumns = "portalId", childColumns = "portalId"))
public class User {

    @NonNull
    @ColumnInfo(name = "ZUID")
    public String ZUID;

    @NonNull
    @ColumnInfo(name = "portalId")
    public String portalId;

    @ColumnInfo(name = "EMAIL")
    public String email;

    @ColumnInfo(name = "DISPLAYNAME")
    public String displayName;

    @ColumnInfo(name = "FIRSTNAME")
    public String firstName;

    @ColumnInfo(name = "LASTNAME")
    public String lastName;

    @ColumnInfo(name = "CLIENT_SECRET")
    private String clientSecret;

    /**
     * Not a USER column: the client id is stored in the user's PORTAL row.
     */
    @Ignore
    public String clientId;

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
