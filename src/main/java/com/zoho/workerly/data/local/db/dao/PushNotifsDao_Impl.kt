/*
 * Stores push-notification entities in the AppPushNotifications table and reads them back through
 * Room's statement-level API. Writes (batch insert, clearing the table, updating one status
 * column) run as blocking calls inside a write transaction. The read returns LiveData that Room's
 * invalidation tracker re-queries after each write to that table. Both directions go through one
 * shared converter: it serialises the entity's feed list into the feedObj text column and parses
 * it back when reading.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.zoho.workerly.data.local.db.converters.PushNotifConverters
import com.zoho.workerly.data.model.db.PushNotifsEntity

class PushNotifsDao_Impl
    constructor(
        private val __db: RoomDatabase,
    ) : PushNotifsDao() {
        // One converter instance is shared by the insert binding and the query mapping, so a feed
        // list is always written and read in the same text form.
        private val __pushNotifConverters: PushNotifConverters = PushNotifConverters()

        private val __insertAdapterOfPushNotifsEntity: EntityInsertAdapter<PushNotifsEntity> =
            object : EntityInsertAdapter<PushNotifsEntity>() {
                // nullif(?, 0) binds an id of 0 as NULL, so an entity with id 0 is written with a
                // NULL id, while an id of 7 is written as 7. Under OR REPLACE, a row that clashes
                // on a unique or key column is deleted and replaced rather than making the insert
                // fail.
                override fun createQuery(): String = "INSERT OR REPLACE INTO `AppPushNotifications` (`id`,`viewKey`,`fdk`,`apTempsActivity`,`apTimesheetActivity`,`time`,`iisNew`,`feedType`,`apaOwner`,`feedObj`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: PushNotifsEntity,
                ) {
                    // Bind positions are 1-based and must match the column order in createQuery;
                    // adding or reordering a column means shifting every index below.
                    statement.bindLong(1, entity.id.toLong())
                    val _tmpViewKey: String? = entity.viewKey
                    // Each nullable string column uses this pattern: a null property becomes SQL
                    // NULL, and any other value is bound as text.
                    if (_tmpViewKey == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpViewKey)
                    }
                    val _tmpFdk: String? = entity.fdk
                    if (_tmpFdk == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpFdk)
                    }
                    val _tmpApTempsActivity: String? = entity.apTempsActivity
                    if (_tmpApTempsActivity == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpApTempsActivity)
                    }
                    val _tmpApTimesheetActivity: String? = entity.apTimesheetActivity
                    if (_tmpApTimesheetActivity == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpApTimesheetActivity)
                    }
                    val _tmpTime: String? = entity.time
                    if (_tmpTime == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpTime)
                    }
                    val _tmpIisNew: String? = entity.iisNew
                    if (_tmpIisNew == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpIisNew)
                    }
                    val _tmpFeedType: String? = entity.feedType
                    if (_tmpFeedType == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpFeedType)
                    }
                    val _tmpApaOwner: String? = entity.apaOwner
                    if (_tmpApaOwner == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpApaOwner)
                    }
                    val _tmpListOfFeed = entity.listOfFeed
                    // The feed list is stored as converted text in the feedObj column; a null list
                    // stays NULL and never reaches the converter.
                    val _tmp: String? = if (_tmpListOfFeed == null) null else __pushNotifConverters.pushNotifFeedsToString(_tmpListOfFeed)
                    if (_tmp == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _tmp)
                    }
                }
            }

        override fun insertListOfFeeds(feeds: List<PushNotifsEntity>) {
            // The arguments mark the call as read-write and transactional, so the whole list is
            // inserted atomically: if one row fails, none are kept. The calling thread blocks
            // until the insert finishes.
            return performBlocking(__db, false, true) { _connection ->
                __insertAdapterOfPushNotifsEntity.insert(_connection, feeds)
            }
        }

        override fun getFeedsList(): LiveData<List<PushNotifsEntity>> {
            // time is text, so casting makes the sort numeric: "100" comes before "99" here,
            // although a plain text sort in descending order would put "99" first. Text with no
            // leading number casts to 0, and NULL times sort last.
            val _sql: String = "select * from AppPushNotifications order by cast(time as integer) desc"
            // The query reruns whenever AppPushNotifications is written, and active observers
            // receive the fresh list. The deleteTable and updateRow methods below therefore also
            // trigger re-emission.
            return __db
                .invalidationTracker
                .createLiveData(
                    tableNames = arrayOf("AppPushNotifications"),
                    inTransaction = false,
                ) { _connection ->
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        // Column positions are looked up by name once per query run, not per row;
                        // a missing column throws before any row is read.
                        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfViewKey: Int = getColumnIndexOrThrow(_stmt, "viewKey")
                        val _columnIndexOfFdk: Int = getColumnIndexOrThrow(_stmt, "fdk")
                        val _columnIndexOfApTempsActivity: Int = getColumnIndexOrThrow(_stmt, "apTempsActivity")
                        val _columnIndexOfApTimesheetActivity: Int = getColumnIndexOrThrow(_stmt, "apTimesheetActivity")
                        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                        val _columnIndexOfIisNew: Int = getColumnIndexOrThrow(_stmt, "iisNew")
                        val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
                        val _columnIndexOfApaOwner: Int = getColumnIndexOrThrow(_stmt, "apaOwner")
                        // The entity's listOfFeed property is read from the column named feedObj.
                        val _columnIndexOfListOfFeed: Int = getColumnIndexOrThrow(_stmt, "feedObj")
                        val _result: MutableList<PushNotifsEntity> = mutableListOf()
                        // Each step advances one row; an empty table returns an empty list rather
                        // than null.
                        while (_stmt.step()) {
                            val _item: PushNotifsEntity
                            // id is read as a 64-bit integer and narrowed to Int for the entity
                            // constructor.
                            val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                            val _tmpViewKey: String?
                            if (_stmt.isNull(_columnIndexOfViewKey)) {
                                _tmpViewKey = null
                            } else {
                                _tmpViewKey = _stmt.getText(_columnIndexOfViewKey)
                            }
                            val _tmpFdk: String?
                            if (_stmt.isNull(_columnIndexOfFdk)) {
                                _tmpFdk = null
                            } else {
                                _tmpFdk = _stmt.getText(_columnIndexOfFdk)
                            }
                            val _tmpApTempsActivity: String?
                            if (_stmt.isNull(_columnIndexOfApTempsActivity)) {
                                _tmpApTempsActivity = null
                            } else {
                                _tmpApTempsActivity = _stmt.getText(_columnIndexOfApTempsActivity)
                            }
                            val _tmpApTimesheetActivity: String?
                            if (_stmt.isNull(_columnIndexOfApTimesheetActivity)) {
                                _tmpApTimesheetActivity = null
                            } else {
                                _tmpApTimesheetActivity = _stmt.getText(_columnIndexOfApTimesheetActivity)
                            }
                            val _tmpTime: String?
                            if (_stmt.isNull(_columnIndexOfTime)) {
                                _tmpTime = null
                            } else {
                                _tmpTime = _stmt.getText(_columnIndexOfTime)
                            }
                            val _tmpIisNew: String?
                            if (_stmt.isNull(_columnIndexOfIisNew)) {
                                _tmpIisNew = null
                            } else {
                                _tmpIisNew = _stmt.getText(_columnIndexOfIisNew)
                            }
                            val _tmpFeedType: String?
                            if (_stmt.isNull(_columnIndexOfFeedType)) {
                                _tmpFeedType = null
                            } else {
                                _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
                            }
                            val _tmpApaOwner: String?
                            if (_stmt.isNull(_columnIndexOfApaOwner)) {
                                _tmpApaOwner = null
                            } else {
                                _tmpApaOwner = _stmt.getText(_columnIndexOfApaOwner)
                            }
                            val _tmpString: String?
                            if (_stmt.isNull(_columnIndexOfListOfFeed)) {
                                _tmpString = null
                            } else {
                                _tmpString = _stmt.getText(_columnIndexOfListOfFeed)
                            }
                            val _tmpListOfFeed =
                                if (_tmpString == null) null else __pushNotifConverters.stringToPushNotifFeeds(_tmpString)
                            _item =
                                PushNotifsEntity(
                                    _tmpId,
                                    _tmpViewKey,
                                    _tmpFdk,
                                    _tmpApTempsActivity,
                                    _tmpApTimesheetActivity,
                                    _tmpTime,
                                    _tmpIisNew,
                                    _tmpFeedType,
                                    _tmpApaOwner,
                                    _tmpListOfFeed,
                                )
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        // Runs even if a getter or the converter throws, so the prepared statement
                        // is always released.
                        _stmt.close()
                    }
                }
        }

        override fun deleteTable() {
            val _sql: String = "DELETE FROM AppPushNotifications"
            // Removes every row in one write transaction; LiveData from getFeedsList then emits an
            // empty list.
            return performBlocking(__db, false, true) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }

        override fun updateRow(
            newStatus: String?,
            time: String?,
        ) {
            // Every row whose time equals the argument is updated, not just one. With a null time
            // the condition becomes time = NULL, which SQL never treats as true, so no row
            // changes.
            val _sql: String = "update AppPushNotifications set iisNew=? where time =?"
            return performBlocking(__db, false, true) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Parameters are bound by position: newStatus fills the first ? and time the
                    // second.
                    var _argIndex: Int = 1
                    if (newStatus == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, newStatus)
                    }
                    _argIndex = 2
                    if (time == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, time)
                    }
                    // A single step executes the update; an UPDATE yields no result rows to read.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }

        companion object {
            fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
        }
    }
