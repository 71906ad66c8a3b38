/*
 * Concrete Room database over three linked tables. Rows in USER reference PORTAL by portalId, and
 * rows in IAMOAuthTokens reference USER by the pair (ZUID, portalId). createOpenHelper supplies
 * the callbacks that Room runs when the database file is created, opened or migrated, and it
 * checks the schema on disk against the expected one. Each DAO accessor lazily creates one shared
 * instance, using double-checked locking on this. clearAllTables empties all three tables in one
 * transaction, then checkpoints and vacuums the file.
 */
package com.zoho.accounts.externalportal.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so the unlocked first read in the accessor sees an instance that another thread has
  // fully published.
  private volatile PortalDao _portalDao;

  private volatile TokenDao _tokenDao;

  private volatile UserDao _userDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Schema version is 3. RoomOpenHelper checks the hash strings passed after this delegate
    // against the value stored in room_master_table to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `PORTAL` (`portalId` TEXT NOT NULL, `clientId` TEXT, PRIMARY KEY(`portalId`))");
        // This table references USER before USER is created. SQLite checks foreign key targets
        // only when rows are written, so the creation order still works. The three-column primary
        // key lets one user hold several rows per portal if their refresh tokens differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IAMOAuthTokens` (`ZUID` TEXT NOT NULL, `portalId` TEXT NOT NULL, `token` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `scopes` TEXT, `expiry` INTEGER NOT NULL, `enhancedVersion` INTEGER NOT NULL, `tokenType` TEXT, PRIMARY KEY(`ZUID`, `refreshToken`, `portalId`), FOREIGN KEY(`ZUID`, `portalId`) REFERENCES `USER`(`ZUID`, `portalId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `USER` (`ZUID` TEXT NOT NULL, `portalId` TEXT NOT NULL, `EMAIL` TEXT, `DISPLAYNAME` TEXT, `FIRSTNAME` TEXT, `LASTNAME` TEXT, `CLIENT_SECRET` TEXT, PRIMARY KEY(`ZUID`, `portalId`), FOREIGN KEY(`portalId`) REFERENCES `PORTAL`(`portalId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The unique index puts portalId first, so SQLite can use it for lookups that filter on
        // portalId alone.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash that the open helper compares against on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05523dc905ed389bb25b5080952f8028')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PORTAL`");
        db.execSQL("DROP TABLE IF EXISTS `IAMOAuthTokens`");
        db.execSQL("DROP TABLE IF EXISTS `USER`");
        // After a destructive migration has dropped every table, this lets registered callbacks
        // react.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open connection in the base class before the tracker and callbacks use it.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking that the InvalidationTracker from createInvalidationTracker
        // uses to notify observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any Room full-text-search sync triggers before a migration changes the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table is checked the same way: build the expected TableInfo, read the real one from
        // SQLite, and return a failure showing both at the first mismatch. The integer argument of
        // a column is its 1-based position in the primary key, or 0 if it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsPortal = new HashMap<String, TableInfo.Column>(2);
        _columnsPortal.put("portalId", new TableInfo.Column("portalId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortal.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortal = new TableInfo("PORTAL", _columnsPortal, _foreignKeysPortal, _indicesPortal);
        final TableInfo _existingPortal = TableInfo.read(db, "PORTAL");
        if (!_infoPortal.equals(_existingPortal)) {
          return new RoomOpenHelper.ValidationResult(false, "PORTAL(com.zoho.accounts.externalportal.database.Portal).\n"
                  + " Expected:\n" + _infoPortal + "\n"
                  + " Found:\n" + _existingPortal);
        }
        final HashMap<String, TableInfo.Column> _columnsIAMOAuthTokens = new HashMap<String, TableInfo.Column>(8);
        // Positions ZUID 1, refreshToken 2 and portalId 3 match PRIMARY KEY(ZUID, refreshToken,
        // portalId), not the order in which the columns are declared.
        _columnsIAMOAuthTokens.put("ZUID", new TableInfo.Column("ZUID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIAMOAuthTokens.put("portalId", new TableInfo.Column("portalId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIAMOAuthTokens.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIAMOAuthTokens.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIAMOAuthTokens.put("scopes", new TableInfo.Column("scopes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIAMOAuthTokens.put("expiry", new TableInfo.Column("expiry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIAMOAuthTokens.put("enhancedVersion", new TableInfo.Column("enhancedVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIAMOAuthTokens.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIAMOAuthTokens = new HashSet<TableInfo.ForeignKey>(1);
        // The first list holds the child columns and the second holds the parent columns. (ZUID,
        // portalId) here points at the same pair in USER.
        _foreignKeysIAMOAuthTokens.add(new TableInfo.ForeignKey("USER", "NO ACTION", "NO ACTION", Arrays.asList("ZUID", "portalId"), Arrays.asList("ZUID", "portalId")));
        final HashSet<TableInfo.Index> _indicesIAMOAuthTokens = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIAMOAuthTokens = new TableInfo("IAMOAuthTokens", _columnsIAMOAuthTokens, _foreignKeysIAMOAuthTokens, _indicesIAMOAuthTokens);
        final TableInfo _existingIAMOAuthTokens = TableInfo.read(db, "IAMOAuthTokens");
        if (!_infoIAMOAuthTokens.equals(_existingIAMOAuthTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "IAMOAuthTokens(com.zoho.accounts.externalportal.database.TokenTable).\n"
                  + " Expected:\n" + _infoIAMOAuthTokens + "\n"
                  + " Found:\n" + _existingIAMOAuthTokens);
        }
        final HashMap<String, TableInfo.Column> _columnsUSER = new HashMap<String, TableInfo.Column>(7);
        _columnsUSER.put("ZUID", new TableInfo.Column("ZUID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("portalId", new TableInfo.Column("portalId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("DISPLAYNAME", new TableInfo.Column("DISPLAYNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("FIRSTNAME", new TableInfo.Column("FIRSTNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("LASTNAME", new TableInfo.Column("LASTNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("CLIENT_SECRET", new TableInfo.Column("CLIENT_SECRET", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUSER = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUSER.add(new TableInfo.ForeignKey("PORTAL", "NO ACTION", "NO ACTION", Arrays.asList("portalId"), Arrays.asList("portalId")));
        final HashSet<TableInfo.Index> _indicesUSER = new HashSet<TableInfo.Index>(1);
        // true marks the index as unique. Both columns are ascending, in the same order as the
        // CREATE UNIQUE INDEX statement.
        _indicesUSER.add(new TableInfo.Index("index_USER_portalId_ZUID", true, Arrays.asList("portalId", "ZUID"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUSER = new TableInfo("USER", _columnsUSER, _foreignKeysUSER, _indicesUSER);
        final TableInfo _existingUSER = TableInfo.read(db, "USER");
        if (!_infoUSER.equals(_existingUSER)) {
          return new RoomOpenHelper.ValidationResult(false, "USER(com.zoho.accounts.externalportal.database.User).\n"
                  + " Expected:\n" + _infoUSER + "\n"
                  + " Found:\n" + _existingUSER);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05523dc905ed389bb25b5080952f8028", "a795d42491563d499cf73456c1dd9a04");
    // Wraps the callback in a helper built by the configured factory, using the context and
    // database name from the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no full-text shadow tables and no views, so both maps are empty. The tracker
    // watches the three tables by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PORTAL","IAMOAuthTokens","USER");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign keys are checked at commit, when every table is empty, so the delete order is free.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `PORTAL`");
      _db.execSQL("DELETE FROM `IAMOAuthTokens`");
      _db.execSQL("DELETE FROM `USER`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended, so the write-ahead log is flushed into the main
      // file. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this call is nested in a caller's open
      // transaction, the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the converters it needs; here all three DAOs report their own lists.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PortalDao.class, PortalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this method and
    // getAutoMigrations both return empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public PortalDao portalDao() {
    // Once the field is set, callers take this path without locking. The re-check inside
    // synchronized stops two threads from each building an instance.
    if (_portalDao != null) {
      return _portalDao;
    } else {
      synchronized(this) {
        if(_portalDao == null) {
          _portalDao = new PortalDao_Impl(this);
        }
        return _portalDao;
      }
    }
  }

  @Override
  public TokenDao tokenDao() {
    // Same double-checked lazy creation as portalDao.
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Same double-checked lazy creation as portalDao.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
