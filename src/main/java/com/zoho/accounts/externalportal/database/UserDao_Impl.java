/*
 * Carries out UserDao's queries on the USER table. The write methods bind their arguments into a
 * statement prepared once in the constructor and run it in a transaction of its own. The read
 * methods bind into a pooled RoomSQLiteQuery, read the result through querySingleUser or a loop,
 * and map each row with readUser. getUserWithToken wraps getUser and getTokenTable in a single
 * transaction, and getTokenTable reuses TokenDao_Impl.readTokenTable for the token row.
 */
package com.zoho.accounts.externalportal.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the placeholder numbers that bind uses; CLIENT_SECRET is seventh
        // and is read through its getter because the field is private.
        return "INSERT OR ABORT INTO `USER` (`ZUID`,`portalId`,`EMAIL`,`DISPLAYNAME`,`FIRSTNAME`,`LASTNAME`,`CLIENT_SECRET`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        bindStringOrNull(stmt, 1, value.ZUID);
        bindStringOrNull(stmt, 2, value.portalId);
        bindStringOrNull(stmt, 3, value.email);
        bindStringOrNull(stmt, 4, value.displayName);
        bindStringOrNull(stmt, 5, value.firstName);
        bindStringOrNull(stmt, 6, value.lastName);
        bindStringOrNull(stmt, 7, value.getClientSecret());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // portalId is placeholder 1 and ZUID is 2, the reverse of TokenDao_Impl's delete, and
        // delete binds them in this order.
        final String _query = "DELETE FROM USER WHERE portalId = ? AND ZUID = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static void bindStringOrNull(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Does the same null check as bindStringOrNull, for the query kind used by the reads.
  private static void bindArg(RoomSQLiteQuery statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void insert(User user) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back and
    // the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String portalId, String ZUID) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (portalId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, portalId);
    }
    if (ZUID == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, ZUID);
    }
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
  public List<User> getAll() {
    final String _sql = "SELECT * FROM USER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front; an empty table returns an empty list rather than null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readUser(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getUser(String portalId) {
    final String _sql = "SELECT * FROM USER WHERE portalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindArg(_statement, 1, portalId);
    // querySingleUser takes over the statement from here and releases it.
    return querySingleUser(_statement);
  }

  @Override
  public User getUser(String portalId, String ZUID) {
    final String _sql = "SELECT * FROM USER WHERE portalId = ? AND ZUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    bindArg(_statement, 1, portalId);
    bindArg(_statement, 2, ZUID);
    return querySingleUser(_statement);
  }

  @Override
  public UserWithToken getUserWithToken(String portalId, String ZUID) {
    // The user and its token row are read in one transaction.
    __db.beginTransaction();
    try {
      final UserWithToken _result;
      // The user and the token are looked up on this thread inside the open transaction; a missing
      // user gives null rather than a pair with an empty user.
      final User _user = getUser(portalId, ZUID);
      if (_user != null) {
        _result = new UserWithToken();
        _result.user = _user;
        // The token is looked up by both the ZUID and the portalId of the user found; with no
        // token row, tokenTable stays null while user is set.
        _result.tokenTable = getTokenTable(_user.ZUID, _user.portalId);
      } else {
        _result = null;
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first matching row only, although one user may hold several token rows that differ
  // by refresh token.
  private TokenTable getTokenTable(String ZUID, String portalId) {
    final String _sql = "SELECT * FROM IAMOAuthTokens WHERE ZUID = ? AND portalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    bindArg(_statement, 1, ZUID);
    bindArg(_statement, 2, portalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return TokenDao_Impl.readTokenTable(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Shared by both getUser overloads: it reads the first row only and, in finally, closes the
  // cursor and releases the statement on the null path as well.
  private User querySingleUser(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return readUser(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks each column up by name, so SELECT * in any column order works and a missing column
  // throws; clientSecret goes in through its setter because the field is private.
  private static User readUser(Cursor _cursor) {
    final int _cursorIndexOfZUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
    final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRSTNAME");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LASTNAME");
    final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "CLIENT_SECRET");
    final User _item = new User();
    _item.ZUID = _cursor.isNull(_cursorIndexOfZUID) ? null : _cursor.getString(_cursorIndexOfZUID);
    _item.portalId = _cursor.isNull(_cursorIndexOfPortalId) ? null : _cursor.getString(_cursorIndexOfPortalId);
    _item.email = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
    _item.displayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
    _item.firstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
    _item.lastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
    _item.setClientSecret(_cursor.isNull(_cursorIndexOfClientSecret) ? null : _cursor.getString(_cursorIndexOfClientSecret));
    return _item;
  }
}
