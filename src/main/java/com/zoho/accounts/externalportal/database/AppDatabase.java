package com.zoho.accounts.externalportal.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The SDK's database (iam-client-portal-oauthlib.db): PORTAL, USER and IAMOAuthTokens.
 * AppDatabase_Impl is its generated implementation.
 */
@Database(entities = {Portal.class, TokenTable.class, User.class}, version = 3, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract PortalDao portalDao();

    public abstract TokenDao tokenDao();

    public abstract UserDao userDao();
}
