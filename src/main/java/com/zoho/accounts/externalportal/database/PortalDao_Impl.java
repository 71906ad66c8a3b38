/*
 * Implements PortalDao over a RoomDatabase. insert binds a Portal's fields into an INSERT OR ABORT
 * statement and runs it inside a transaction. get binds the id into a SELECT, reads the first row
 * of the cursor and copies its columns into a new Portal. The constructor also prepares an update
 * adapter and a delete statement keyed by portalId, all tied to the same database.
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
public final class PortalDao_Impl implements PortalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Portal> __insertionAdapterOfPortal;

  private final EntityDeletionOrUpdateAdapter<Portal> __updateAdapterOfPortal;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PortalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortal = new EntityInsertionAdapter<Portal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PORTAL` (`portalId`,`clientId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Portal value) {
        // Values are bound by position in the order of the query's placeholders. A null field is
        // bound as SQL NULL explicitly rather than passed to bindString.
        if (value.portalId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.portalId);
        }
        if (value.clientId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.clientId);
        }
      }
    };
    // The update statement binds the key twice: the first two placeholders set the new values and
    // the third selects the row.
    this.__updateAdapterOfPortal = new EntityDeletionOrUpdateAdapter<Portal>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PORTAL` SET `portalId` = ?,`clientId` = ? WHERE `portalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Portal value) {
        if (value.portalId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.portalId);
        }
        if (value.clientId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.clientId);
        }
        // The WHERE key is taken from the same object, so the row updated is the one whose
        // portalId equals the object's current portalId.
        if (value.portalId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.portalId);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PORTAL WHERE portalId = ?";
        return _query;
      }
    };
  }

  // Portal has only String columns, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(Portal portal) {
    // Rejects the call when it is made from within a suspending transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    // If insert throws, for example on a duplicate portalId, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortal.insert(portal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Portal get(String portalId) {
    final String _sql = "SELECT * FROM PORTAL WHERE portalId = ?";
    // Takes a pooled query with one argument slot; the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (portalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, portalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name throws if the result lacks either column.
      final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final Portal _result;
      // portalId is the primary key, so at most one row matches. With no row, the result is null.
      if (_cursor.moveToFirst()) {
        _result = new Portal();
        if (_cursor.isNull(_cursorIndexOfPortalId)) {
          _result.portalId = null;
        } else {
          _result.portalId = _cursor.getString(_cursorIndexOfPortalId);
        }
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _result.clientId = null;
        } else {
          _result.clientId = _cursor.getString(_cursorIndexOfClientId);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
