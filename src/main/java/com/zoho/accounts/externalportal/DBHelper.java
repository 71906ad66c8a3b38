/*
 * Owns a single Room database of portals, users and OAuth tokens, and wraps its DAOs in thin
 * insert, query and update methods. getInstance builds the database once, allows queries on the
 * main thread, registers two hand-written schema migrations (1 to 2 and 2 to 3), and falls back to
 * destructive recreation for any other version gap. USER rows reference PORTAL, and token rows
 * reference USER by (ZUID, portalId). Because of this, addUser creates a missing portal first and
 * deleteUser removes tokens before the user. migrationPrefToDb copies one account from shared
 * preferences into the tables and records the outcome in a preference flag.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zoho.accounts.externalportal.database.AppDatabase;
import com.zoho.accounts.externalportal.database.Portal;
import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.database.User;
import com.zoho.accounts.externalportal.database.UserWithToken;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class DBHelper {

    /**
     * Assigned only by createDb from getInstance; the instance methods use it directly, so
     * getInstance must have been called first.
     */
    private static AppDatabase mDb;
    private static final Object LOCK = new Object();
    private static DBHelper sInstance;
    /**
     * Rebuilds USER and IAMOAuthTokens with the same columns and keys, but without the ON
     * UPDATE/ON DELETE CASCADE clauses that migration 1 to 2 created. SQLite cannot change
     * constraints in place, so each table is copied into a _new table, the old one is dropped and
     * the copy is renamed.
     */
    private static final Migration MIGRATION_2_TO_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Foreign key enforcement is switched off around the copy, drop and rename steps and
            // switched back on at the end.
            database.execSQL("PRAGMA foreign_keys=OFF");
            database.execSQL("CREATE TABLE `USER_new` (`ZUID` TEXT NOT NULL DEFAULT 'zohouserZuid', " +
                    "`portalId` TEXT NOT NULL, " +
                    "`EMAIL` TEXT, `DISPLAYNAME` TEXT, " +
                    "`FIRSTNAME` TEXT, " +
                    "`LASTNAME` TEXT, " +
                    "`CLIENT_SECRET` TEXT, " +
                    "PRIMARY KEY(`ZUID`,`portalId`), " +
                    "FOREIGN KEY(`portalId`) REFERENCES `PORTAL`(`portalId`))");
            // SELECT * copies columns by position, so the new table must list its columns in the
            // same order as the old USER table.
            database.execSQL("INSERT INTO `USER_new` SELECT * FROM `USER`");
            database.execSQL("DROP TABLE `USER`");
            database.execSQL("ALTER TABLE `USER_new` RENAME TO `USER`");
            // Dropping the old table also dropped its index, so the index is recreated on the
            // renamed table.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");
            database.execSQL("CREATE TABLE `IAMOAuthTokens_new` (" +
                    "`ZUID` TEXT NOT NULL, " +
                    "`portalId` TEXT NOT NULL, " +
                    "`token` TEXT NOT NULL, " +
                    "`refreshToken` TEXT NOT NULL, " +
                    "`scopes` TEXT, " +
                    "`expiry` INTEGER NOT NULL, `enhancedVersion` INTEGER NOT NULL, `tokenType` TEXT, PRIMARY KEY(`ZUID`, `refreshToken`, `portalId`), " +
                    "FOREIGN KEY(`ZUID`,`portalId`) REFERENCES `USER`(`ZUID`,`portalId`))");
            database.execSQL("INSERT INTO `IAMOAuthTokens_new` SELECT * FROM `IAMOAuthTokens`");
            database.execSQL("DROP TABLE `IAMOAuthTokens`");
            database.execSQL("ALTER TABLE `IAMOAuthTokens_new` RENAME TO `IAMOAuthTokens`");
            database.execSQL("PRAGMA foreign_keys=ON");
        }
    };

    private static void createDb(Context context) {
        // The application context keeps the database from holding an Activity. Destructive
        // fallback means any on-disk version without a migration path loses all stored portals,
        // users and tokens.
        mDb = Room.databaseBuilder(context.getApplicationContext(),
                AppDatabase.class, "iam-client-portal-oauthlib.db").allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addMigrations(migration1To2(context), MIGRATION_2_TO_3)
                .build();
    }

    /**
     * Only the first caller's context is used to build the database; contexts passed on later
     * calls are ignored.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    createDb(context);
                    sInstance = new DBHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Sorts comma-separated scopes with a case-sensitive TreeSet, then lower-cases the result.
     * Example: "b,A,a" sorts to A, a, b, giving "A,a,b" and then "a,a,b". Exact duplicates are
     * dropped before lower-casing, but entries that differ only in case both remain. A single
     * scope with no comma skips the sort and is only lower-cased.
     */
    static String getOrderedScopes(String scopes) {
        if (scopes != null && scopes.contains(",")) {
            StringBuilder stringBuilder = new StringBuilder();
            TreeSet<String> sortedSet = new TreeSet<>();
            sortedSet.addAll(Arrays.asList(scopes.split(",")));
            Iterator<String> iterator = sortedSet.iterator();
            while (iterator.hasNext()) {
                // Every scope gets a leading comma; substring(1) then removes the first one.
                stringBuilder.append(",");
                String eachScope = iterator.next();
                stringBuilder.append(eachScope);
            }
            scopes = stringBuilder.toString().substring(1);
        }
        return scopes.toLowerCase();
    }

    /**
     * Built per call rather than held in a static field because the migration needs a Context to
     * write its preference flag.
     */
    private static Migration migration1To2(Context context){
        return new Migration(1, 2) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                // Splits the old APPUSER table into USER (portal id and client secret) and PORTAL
                // (portal id and client id). It then rekeys IAMOAuthTokens by ZUID as well.
                database.execSQL("CREATE TABLE `USER` (`ZUID` TEXT NOT NULL DEFAULT 'zohouserZuid', " +
                        "`portalId` TEXT  NOT NULL, " +
                        "`EMAIL` TEXT, " +
                        "`DISPLAYNAME` TEXT,  " +
                        "`FIRSTNAME` TEXT, " +
                        "`LASTNAME` TEXT," +
                        "`CLIENT_SECRET` TEXT,  PRIMARY KEY(`ZUID`,`portalId`)," +
                        "FOREIGN KEY(`portalId`) REFERENCES `PORTAL`(`portalId`) ON UPDATE CASCADE ON DELETE CASCADE)");
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");
                // Only CLIENT_SECRET and portalId are copied, so ZUID takes its column default,
                // the same default later given to the token table's new ZUID column.
                database.execSQL("INSERT INTO `USER` (`CLIENT_SECRET`, `portalId`) SELECT `clientSecret`, `portalId` FROM `APPUSER`;");
                database.execSQL("CREATE TABLE IF NOT EXISTS `PORTAL` (`portalId` TEXT NOT NULL, `clientId` TEXT, PRIMARY KEY(`portalId`)) ");
                database.execSQL("INSERT INTO `PORTAL` (`portalId`, `clientId`) SELECT `portalId`, `clientId` FROM `APPUSER`;");
                database.execSQL("DROP TABLE APPUSER;");

                database.execSQL("ALTER TABLE `IAMOAuthTokens` ADD COLUMN `ZUID` TEXT NOT NULL DEFAULT 'zohouserZuid'");
                database.execSQL("CREATE TABLE IF NOT EXISTS `IAMOAuthTokens2` (`ZUID` TEXT NOT NULL," +
                        "`portalId` TEXT NOT NULL, " +
                        "`token` TEXT NOT NULL, " +
                        "`refreshToken` TEXT NOT NULL, " +
                        "`scopes` TEXT, " +
                        "`expiry` INTEGER NOT NULL, " +
                        "`enhancedVersion` INTEGER NOT NULL, " +
                        "`tokenType` TEXT, " +
                        "PRIMARY KEY(`ZUID`,`refreshToken`,`portalId`), " +
                        "FOREIGN KEY(`ZUID`,`portalId`) REFERENCES `USER`(`ZUID`,`portalId`) ON UPDATE CASCADE ON DELETE CASCADE)");
                // ORDER BY expiry DESC LIMIT 1 keeps only the single token with the latest expiry
                // across the whole table; the other rows go when the old table is dropped.
                database.execSQL("INSERT INTO `IAMOAuthTokens2`(ZUID, portalId, token, refreshToken," +
                        "scopes, expiry, enhancedVersion," +
                        "tokenType) SELECT ZUID, portalId, token, refreshToken," +
                        "scopes, expiry, enhancedVersion," +
                        "tokenType FROM IAMOAuthTokens order by expiry Desc limit 1");
                database.execSQL("DROP TABLE IAMOAuthTokens;");
                database.execSQL("ALTER TABLE IAMOAuthTokens2 RENAME TO IAMOAuthTokens;");
                // Records in shared preferences that this migration has run.
                new NewSharedPref(context).setBooleanIntoStoredPref("migration_3_4", true);
            }
        };
    }

    void addPortal(Portal portal) {
        mDb.portalDao().insert(portal);
    }

    void addToken(TokenTable token) {
        mDb.tokenDao().insert(token);
    }

    void addUser(User user) {
        // USER rows reference PORTAL, so the portal row (holding the client id) is added first
        // when it is missing.
        if (getPortal(user.portalId) == null) {
            Portal portal = new Portal();
            portal.setPortalId(user.portalId);
            portal.setClientId(user.clientId);
            addPortal(portal);
        }
        mDb.userDao().insert(user);
    }

    void deleteUser(String portalId, String zuid) {
        // Tokens go first because their rows reference the user. Note the argument order:
        // tokenDao.delete takes (zuid, portalId), userDao.delete takes (portalId, zuid).
        mDb.tokenDao().delete(zuid, portalId);
        mDb.userDao().delete(portalId, zuid);
    }

    List<User> getAllUsersList() {
        return mDb.userDao().getAll();
    }

    Portal getPortal(String portalId) {
        return mDb.portalDao().get(portalId);
    }

    TokenTable getToken(String token) {
        return mDb.tokenDao().get(token);
    }

    User getUser(String portalId) {
        return mDb.userDao().getUser(portalId);
    }

    User getUser(String portalId, String zuid) {
        return mDb.userDao().getUser(portalId, zuid);
    }

    UserWithToken getUserWithToken(String portalId, String zuid) {
        return mDb.userDao().getUserWithToken(portalId, zuid);
    }

    /**
     * Writes a portal, a user with the default ZUID, and a token parsed from the preference stored
     * under "com.zoho.accounts.data." plus the portal id. On any exception it sets
     * migration_finished to false and returns null.
     */
    User migrationPrefToDb(Context context, IAMClientSDK iamClientSDK) {
        try {
            Portal portal = new Portal();
            portal.setPortalId(iamClientSDK.getPortalID());
            portal.setClientId(iamClientSDK.getClientID());
            mDb.portalDao().insert(portal);

            User user = new User();
            user.ZUID = "zohouserZuid";
            user.portalId = iamClientSDK.getPortalID();
            user.setClientSecret(iamClientSDK.getClientSecret());
            mDb.userDao().insert(user);

            IAMOAuth2Token authToken = new IAMOAuth2Token(new NewSharedPref(context).getFromStoredPref("com.zoho.accounts.data." + iamClientSDK.getPortalID(), null));
            TokenTable token = new TokenTable();
            token.token = authToken.getAuthToken();
            token.ZUID = "zohouserZuid";
            token.refreshToken = authToken.getRefreshToken();
            token.scopes = authToken.getScopes();
            token.expiry = authToken.getValidUpto();
            token.portalId = iamClientSDK.getPortalID();
            token.tokenType = authToken.getType();
            mDb.tokenDao().insert(token);
            // Set to true only after all three inserts have succeeded.
            new NewSharedPref(context).setBooleanIntoStoredPref("migration_finished", true);
            return user;
        } catch (Exception e) {
            new NewSharedPref(context).setBooleanIntoStoredPref("migration_finished", false);
            return null;
        }
    }

    /**
     * Precondition: a user with a token row must exist for (portalId, zuid). A null from
     * getUserWithToken or getTokenTable makes this throw.
     */
    public void updateEnhancedVersion(String portalId, String zuid, int enhancedVersion) {
        UserWithToken userWithToken = mDb.userDao().getUserWithToken(portalId, zuid);
        TokenTable tokenTable = userWithToken.getTokenTable();
        tokenTable.enhancedVersion = enhancedVersion;
        mDb.tokenDao().update(userWithToken.getTokenTable());
    }

    void updateToken(String portalId, String zuid, String scopes, String authToken, long expiry) {
        // Only the access token and its expiry change; the stored refresh token is kept.
        mDb.tokenDao().updateWithZuid(zuid, authToken, getUserWithToken(portalId, zuid).getTokenTable().refreshToken, portalId, expiry);

    }

    void updateUserScopes(String portalId, String scopes, String zuid) {
        UserWithToken userWithToken = getUserWithToken(portalId, zuid);
        TokenTable token = userWithToken.getTokenTable();
        // Unlike updateEnhancedVersion, a user without a token row is skipped. Scopes are
        // normalised by getOrderedScopes, so the same set in any order is stored as the same text.
        if (token != null) {
            token.scopes = getOrderedScopes(scopes);
            mDb.tokenDao().update(token);
        }
    }
}
