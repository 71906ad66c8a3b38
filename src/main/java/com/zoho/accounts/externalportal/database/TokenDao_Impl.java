/*
 * Runs the SQL behind TokenDao against the IAMOAuthTokens table through a RoomDatabase. The
 * constructor builds the insert adapter, the update adapter and two shared statements once, and
 * each write method binds its arguments and runs one of them inside its own transaction, ending it
 * in finally so that a thrown exception rolls the write back. The single read, get, and
 * UserDao_Impl's token lookup both turn a cursor row into a TokenTable through readTokenTable, so
 * the column names it expects hold for both classes. String arguments pass through
 * bindStringOrNull, which binds SQL NULL for null.
 */
package com.zoho.accounts.externalportal.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl implements TokenDao {
  // Every statement runs on this database: writes open and close their transactions on it, and
  // reads go through DBUtil.query with it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TokenTable> __insertionAdapterOfTokenTable;

  private final EntityDeletionOrUpdateAdapter<TokenTable> __updateAdapterOfTokenTable;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWithZuid;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenTable = new EntityInsertionAdapter<TokenTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a row whose (ZUID, refreshToken, portalId) key already exists
        // throw instead of replacing the stored row.
        return "INSERT OR ABORT INTO `IAMOAuthTokens` (`ZUID`,`portalId`,`token`,`refreshToken`,`scopes`,`expiry`,`enhancedVersion`,`tokenType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenTable value) {
        // Placeholders 1 to 8 follow the column list of the INSERT above, so that list and
        // bindColumns change together.
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfTokenTable = new EntityDeletionOrUpdateAdapter<TokenTable>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches by the full primary key taken from the same object, so if the
        // object's refresh token differs from the stored one, no row matches and nothing changes.
        return "UPDATE OR ABORT `IAMOAuthTokens` SET `ZUID` = ?,`portalId` = ?,`token` = ?,`refreshToken` = ?,`scopes` = ?,`expiry` = ?,`enhancedVersion` = ?,`tokenType` = ? WHERE `ZUID` = ? AND `refreshToken` = ? AND `portalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenTable value) {
        // The key for placeholders 9 to 11 comes from the object itself, so the key columns set at
        // 1, 2 and 4 are rewritten with the values they already hold.
        bindColumns(stmt, value);
        bindStringOrNull(stmt, 9, value.ZUID);
        bindStringOrNull(stmt, 10, value.refreshToken);
        bindStringOrNull(stmt, 11, value.portalId);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every token row of one user in one portal, whatever its refresh token.
        final String _query = "DELETE FROM IAMOAuthTokens WHERE ZUID = ? AND portalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWithZuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by ZUID alone, so every token row of that user, in any portal, gets the given
        // token, refresh token, portalId and expiry.
        final String _query = "UPDATE IAMOAuthTokens SET token = ?, refreshToken = ?, portalId = ?, expiry = ? WHERE ZUID = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // A null argument binds SQL NULL, so bindString is never handed null.
  private static void bindStringOrNull(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Fills placeholders 1 to 8 in the table's column order; expiry and enhancedVersion are
  // primitives and are bound as longs with no null case.
  private static void bindColumns(SupportSQLiteStatement stmt, TokenTable value) {
    bindStringOrNull(stmt, 1, value.ZUID);
    bindStringOrNull(stmt, 2, value.portalId);
    bindStringOrNull(stmt, 3, value.token);
    bindStringOrNull(stmt, 4, value.refreshToken);
    bindStringOrNull(stmt, 5, value.scopes);
    stmt.bindLong(6, value.expiry);
    stmt.bindLong(7, value.enhancedVersion);
    bindStringOrNull(stmt, 8, value.tokenType);
  }

  @Override
  public TokenTable get(String ZUID) {
    final String _sql = "SELECT * FROM IAMOAuthTokens WHERE ZUID = ?";
    // One bind slot; the query is released back to Room in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (ZUID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, ZUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read: a ZUID with tokens in several portals yields whichever row
      // comes first, and no row gives null.
      if (_cursor.moveToFirst()) {
        return readTokenTable(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(TokenTable table) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns; if it throws,
    // endTransaction rolls the insert back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TokenTable table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A table that matches no row is left as it is, and no error is raised.
      __updateAdapterOfTokenTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String ZUID, String portalId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so Room can
    // reuse it even after a failed delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    bindStringOrNull(_stmt, 1, ZUID);
    bindStringOrNull(_stmt, 2, portalId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateWithZuid(String ZUID, String token, String refreshToken, String portalId, long expiry) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWithZuid.acquire();
    bindStringOrNull(_stmt, 1, token);
    bindStringOrNull(_stmt, 2, refreshToken);
    bindStringOrNull(_stmt, 3, portalId);
    // expiry is an absolute time in epoch milliseconds, the unit TokenTable compares with
    // System.currentTimeMillis.
    _stmt.bindLong(4, expiry);
    bindStringOrNull(_stmt, 5, ZUID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWithZuid.release(_stmt);
    }
  }

  // UserDao_Impl reuses this method through its package visibility. Each column index is looked up
  // by name and throws if the column is absent, so a query feeding it must select all eight
  // columns; both callers use SELECT *. A NULL string column becomes null, while expiry and
  // enhancedVersion are read as numbers.
  static TokenTable readTokenTable(Cursor _cursor) {
    final int _cursorIndexOfZUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
    final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
    final int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "scopes");
    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
    final int _cursorIndexOfEnhancedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "enhancedVersion");
    final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
    final TokenTable _item = new TokenTable();
    _item.ZUID = _cursor.isNull(_cursorIndexOfZUID) ? null : _cursor.getString(_cursorIndexOfZUID);
    _item.portalId = _cursor.isNull(_cursorIndexOfPortalId) ? null : _cursor.getString(_cursorIndexOfPortalId);
    _item.token = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
    _item.refreshToken = _cursor.isNull(_cursorIndexOfRefreshToken) ? null : _cursor.getString(_cursorIndexOfRefreshToken);
    _item.scopes = _cursor.isNull(_cursorIndexOfScopes) ? null : _cursor.getString(_cursorIndexOfScopes);
    _item.expiry = _cursor.getLong(_cursorIndexOfExpiry);
    _item.enhancedVersion = _cursor.getInt(_cursorIndexOfEnhancedVersion);
    _item.tokenType = _cursor.isNull(_cursorIndexOfTokenType) ? null : _cursor.getString(_cursorIndexOfTokenType);
    return _item;
  }
}
