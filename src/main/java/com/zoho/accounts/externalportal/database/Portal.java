/*
 * Room entity for one row of the PORTAL table: a required portalId primary key paired with an
 * optional clientId, read and written through public fields or setters.
 */
package com.zoho.accounts.externalportal.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "PORTAL")
public class Portal {

    @NonNull
    @PrimaryKey
    public String portalId;

    @ColumnInfo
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
