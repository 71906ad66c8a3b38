/*
 * Maps each row of the PORTAL table to a Room entity: a required portal id, which is the primary
 * key, and an optional client id.
 */
package com.zoho.accounts.externalframework.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "PORTAL")
public class Portal {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "portalId")
    public String portalId;

    @ColumnInfo(name = "clientId")
    public String clientId;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPortalId(String portalId) {
        this.portalId = portalId;
    }
}
