/*
 * Room data-access interface for IAMOAuthTokens, where reads and bulk updates are keyed by ZUID
 * alone. The primary key also includes refreshToken and portalId, so a ZUID can own several rows,
 * and get then returns only the first row found.
 */
package com.zoho.accounts.externalportal.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface TokenDao {
    @Query("SELECT * FROM IAMOAuthTokens WHERE ZUID = :ZUID")
    public TokenTable get(String ZUID);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(TokenTable table);

    @Update
    public void update(TokenTable table);

    @Query("DELETE FROM IAMOAuthTokens WHERE ZUID = :ZUID AND portalId = :portalId")
    public void delete(String ZUID, String portalId);

    /**
     * Rewrites every row of the ZUID. A new portalId must still match a USER row, because foreign
     * keys are enforced on open.
     */
    @Query("UPDATE IAMOAuthTokens SET token = :token, refreshToken = :refreshToken, portalId = :portalId, expiry = :expiry WHERE ZUID = :ZUID")
    void updateWithZuid(String ZUID, String token, String refreshToken, String portalId, long expiry);
}
