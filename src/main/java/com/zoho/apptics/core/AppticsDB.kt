/*
 * Keeps every Apptics record in one SQLite table, rows, where each row has an autoincrement rowId,
 * a kind string and its entity stored as JSON text. The read and write helpers are @Synchronized
 * on this instance, so calls from different threads run one at a time. withTransaction serializes
 * whole suspend blocks through a separate coroutine Mutex. Each DAO field is built with this
 * instance when the object is constructed.
 */
package com.zoho.apptics.core

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zoho.apptics.core.device.DeviceDaoImpl
import com.zoho.apptics.core.engage.EngagementDaoImpl
import com.zoho.apptics.core.exceptions.ANRDao
import com.zoho.apptics.core.exceptions.CrashDao
import com.zoho.apptics.core.exceptions.NonFatalDao
import com.zoho.apptics.core.feedback.AttachmentDao
import com.zoho.apptics.core.feedback.FeedbackDao
import com.zoho.apptics.core.user.JwtDao
import com.zoho.apptics.core.user.UserDao
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * The Apptics store: one SQLite table of rows, each of a kind (device, user, jwt, engagement,
 * crash, nonfatal, anr, feedback, attachment) holding its entity as JSON. The DAOs read and write
 * their kind.
 */
class AppticsDB internal constructor(context: Context) :
    SQLiteOpenHelper(context, "apptics_core.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // There is no column per entity field: kind picks out the records and data holds the whole
        // JSON, so adding a field to an entity needs no schema change.
        db.execSQL("CREATE TABLE rows (rowId INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT NOT NULL, data TEXT NOT NULL)")
    }

    /**
     * The schema version is 1 and this body is empty, so nothing is migrated.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Returns the new rowId from SQLiteDatabase.insert, or -1 if the insert failed.
     */
    @Synchronized
    internal fun insertRow(kind: String, data: JSONObject): Long =
        writableDatabase.insert("rows", null, ContentValues().apply {
            put("kind", kind)
            put("data", data.toString())
        })

    /**
     * Replaces the whole data JSON of one row and leaves its kind as it was. Returns the number of
     * rows changed, which is 0 when no row has that id.
     */
    @Synchronized
    internal fun updateRow(rowId: Int, data: JSONObject): Int =
        writableDatabase.update("rows", ContentValues().apply { put("data", data.toString()) },
            "rowId = ?", arrayOf(rowId.toString()))

    /**
     * Deletes one id per statement and sums the counts, so absent or repeated ids add 0; e.g. ids
     * [3, 3, 9] with only row 3 present give 1.
     */
    @Synchronized
    internal fun deleteRows(rowIds: Collection<Int>): Int =
        rowIds.sumOf { writableDatabase.delete("rows", "rowId = ?", arrayOf(it.toString())) }

    /**
     * Returns how many rows of that kind were removed, 0 when there were none.
     */
    @Synchronized
    internal fun deleteKind(kind: String): Int =
        writableDatabase.delete("rows", "kind = ?", arrayOf(kind))

    /**
     * The rows of a kind in insertion order, as (rowId, JSON).
     */
    @Synchronized
    internal fun rows(kind: String): List<Pair<Int, JSONObject>> =
        readableDatabase.query("rows", arrayOf("rowId", "data"), "kind = ?", arrayOf(kind),
            null, null, "rowId").use { cursor ->
            val list = ArrayList<Pair<Int, JSONObject>>()
            // Column 0 is rowId and column 1 is data, in the order of the projection; text that is
            // not valid JSON makes the JSONObject constructor throw.
            while (cursor.moveToNext()) list.add(cursor.getInt(0) to JSONObject(cursor.getString(1)))
            list
        }

    @Synchronized
    fun clearAllTables() {
        // A null where-clause deletes every row of every kind; AUTOINCREMENT keeps SQLite from
        // reusing the old ids afterwards.
        writableDatabase.delete("rows", null, null)
    }

    private val transactionLock = Mutex()

    /**
     * Runs the block with no other transaction in between.
     */
    suspend fun <R> withTransaction(block: suspend () -> R): R = transactionLock.withLock { block() }

    /**
     * These are built in declaration order during construction, after transactionLock, and each
     * DAO gets this instance.
     */
    val deviceDao = DeviceDaoImpl(this)
    val userDao = UserDao(this)
    val jwtDao = JwtDao(this)
    val engagementDao = EngagementDaoImpl(this)
    val crashDao = CrashDao(this)
    val nonFatalDao = NonFatalDao(this)
    val feedbackDao = FeedbackDao(this)
    val attachmentDao = AttachmentDao(this)
    private val anrDao = ANRDao(this)

    /**
     * ANR access goes only through this getter because the field is private.
     */
    fun getANRDao(): ANRDao = anrDao
}
