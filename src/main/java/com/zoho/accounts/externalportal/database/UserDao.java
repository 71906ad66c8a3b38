/*
 * Declares the USER table queries, and UserDao_Impl runs each one with the SQL written here.
 */
package com.zoho.accounts.externalportal.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public interface UserDao {

    /**
     * ABORT makes inserting an existing (ZUID, portalId) pair throw instead of replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(User user);

    @Query("DELETE FROM USER WHERE portalId = :portalId AND ZUID = :ZUID")
    void delete(String portalId, String ZUID);

    @Query("SELECT * FROM USER")
    List<User> getAll();

    /**
     * A portal can hold several users; only the first row comes back, or null if there is none.
     */
    @Query("SELECT * FROM USER WHERE portalId = :portalId")
    User getUser(String portalId);

    @Query("SELECT * FROM USER WHERE portalId = :portalId AND ZUID = :ZUID")
    User getUser(String portalId, String ZUID);

    /**
     * The user and its token are read in one transaction, so no write lands between the two reads.
     */
    @Transaction
    @Query("SELECT * FROM USER WHERE portalId = :portalId AND ZUID = :ZUID")
    UserWithToken getUserWithToken(String portalId, String ZUID);
}
