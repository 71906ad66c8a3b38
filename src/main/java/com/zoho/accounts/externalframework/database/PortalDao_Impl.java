/*
 * Implements the portal DAO over a RoomDatabase. insert binds a Portal into a prepared INSERT OR
 * ABORT statement inside a transaction. get runs a one-argument SELECT and maps the first cursor
 * row back into a new Portal. Both methods assert that the thread is not in a suspending
 * transaction before touching the database. Both free their statement or cursor in finally blocks,
 * so an exception does not leak them.
 */
package com.zoho.accounts.externalframework.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
public final class PortalDao_Impl implements PortalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Portal> __insertionAdapterOfPortal;

  private final EntityDeletionOrUpdateAdapter<Portal> __updateAdapterOfPortal;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PortalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds portalId to placeholder 1 and clientId to placeholder 2, matching the column list in
    // the query. A null field is bound as SQL NULL, because bindString does not accept null.
    this.__insertionAdapterOfPortal = new EntityInsertionAdapter<Portal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `PORTAL` (`portalId`,`clientId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Portal entity) {
        if (entity.portalId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.portalId);
        }
        if (entity.clientId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.clientId);
        }
      }
    };
    // The WHERE placeholder 3 reuses portalId, so an update finds the row by the same id that it
    // writes into column 1.
    this.__updateAdapterOfPortal = new EntityDeletionOrUpdateAdapter<Portal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `PORTAL` SET `portalId` = ?,`clientId` = ? WHERE `portalId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Portal entity) {
        if (entity.portalId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.portalId);
        }
        if (entity.clientId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.clientId);
        }
        if (entity.portalId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.portalId);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PORTAL WHERE portalId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Portal portal) {
    // Throws if this thread is inside a suspending transaction, where a blocking call like this is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A portalId that already exists makes ABORT throw here. setTransactionSuccessful is then
      // skipped, and endTransaction rolls the transaction back.
      __insertionAdapterOfPortal.insert(portal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Portal get(final String portalId) {
    final String _sql = "SELECT * FROM PORTAL WHERE portalId = ?";
    // Borrows a pooled query with one argument slot; the release in finally hands it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (portalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, portalId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *.
      final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final Portal _result;
      // portalId is the primary key, so at most one row can match. An unknown id leaves the cursor
      // empty, and the method returns null.
      if (_cursor.moveToFirst()) {
        final Portal _tmpResult = new Portal();
        if (_cursor.isNull(_cursorIndexOfPortalId)) {
          _tmpResult.portalId = null;
        } else {
          _tmpResult.portalId = _cursor.getString(_cursorIndexOfPortalId);
        }
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpResult.clientId = null;
        } else {
          _tmpResult.clientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result = _tmpResult;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs even when mapping throws, so neither the cursor nor the pooled query is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  // Both columns are plain strings, so this DAO needs no type converters. The database reads this
  // list through getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
