/*
 * Stores app log entries and network traffic amounts in two SQLite tables through the LogDbHelper
 * base, using one instance per process obtained from get(). logEvent and logTraffic each insert
 * one row, stamped with the current time, inside a transaction. getLog turns the newest 5000 log
 * rows into text. The traffic getters sum the DATA column, either over all rows or filtered by
 * direction. Read errors are swallowed and yield an empty string or 0.
 */
package hu.peltafen.tablogreg.model.log

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import hu.peltafen.tablogreg.util.TimeUtils

/**
 * Save events and traffic to the sqlite database
 */
class LogDbHandler : LogDbHelper() {

    companion object {

        /**
         * Created lazily on the first get() and then kept for the life of the process.
         */
        private var INSTANCE: LogDbHandler? = null

        /**
         * Synchronized, so two threads calling get() at once cannot create two instances.
         */
        @Synchronized
        fun get(): LogDbHandler {
            if (INSTANCE == null) INSTANCE = LogDbHandler()
            return INSTANCE!!
        }
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // A new database gets both tables in one step.
        db?.execSQL(CREATE_LOG_TABLE)
        db?.execSQL(CREATE_TRAFFIC_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Only an upgrade that lands on version 2 creates the traffic table; any other upgrade
        // leaves the schema as it is.
        if (newVersion == 2) {
            db?.execSQL(CREATE_TRAFFIC_TABLE)
        }
    }

    override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        super.onDowngrade(db, oldVersion, newVersion)
    }

    fun logEvent(tag: String, description: String) {
        // The outer try also catches a failure to open the writable database, so logging never
        // throws to the caller.
        try {
            with(writableDatabase) {
                try {
                    beginTransaction()
                    val v = ContentValues().apply {
                        put(TAG, tag)
                        put(TIMESTAMP, System.currentTimeMillis())
                        put(DESCRIPTION, description)
                    }
                    insert(LOG_TABLE_NAME, null, v)
                    // Without this mark, endTransaction rolls the insert back, so a failed insert
                    // leaves no row.
                    setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                endTransaction()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLog(): String {
        val logBuilder = StringBuilder()
        var cursor: Cursor? = null
        with(readableDatabase) {
            try {
                cursor = query(LOG_TABLE_NAME, null, null, null,
                        null, null, "$TIMESTAMP DESC", "5000")
                cursor?.let {
                    if (it.moveToFirst()) {
                        do {
                            val time = TimeUtils.toDateTimeFull(it.getLong(it.getColumnIndex(TIMESTAMP)))
                            val tag = it.getString(it.getColumnIndex(TAG))
                            val description = it.getString(it.getColumnIndex(DESCRIPTION))
                            // Each row becomes one line such as "<time> - <tag> - <description>
                            // \n".
                            logBuilder.append("$time - $tag - $description \n")
                        } while (it.moveToNext())
                    }
                }
            } catch (ex: Exception) {
            }
        }

        // Closed after the database block so the cursor is released even when reading stopped
        // partway through an exception.
        cursor?.close()

        return logBuilder.toString()
    }

    /**
     * Unlike logEvent, there is no outer try, so a failure to open the writable database reaches
     * the caller.
     */
    fun logTraffic(data: Long, direction: TrafficDirection, description: String) {
        with(writableDatabase) {
            try {
                beginTransaction()
                val v = ContentValues().apply {
                    put(DATA, data)
                    put(TIMESTAMP, System.currentTimeMillis())
                    // The direction is stored by its enum name, which is the value the direction
                    // getters filter on.
                    put(DIRECTION, direction.name)
                    put(DESCRIPTION, description)
                }
                insert(TRAFFIC_TABLE_NAME, null, v)
                setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            endTransaction()
        }
    }

    /**
     * Sums DATA over every row of the traffic table; start and end are not part of the query.
     */
    fun getTotalTraffic(start: Long, end: Long): Long {
        var value: Long = 0
        var cursor: Cursor? = null
        with(readableDatabase) {
            try {
                cursor = query(TRAFFIC_TABLE_NAME, arrayOf("SUM($DATA)"), null, null,
                        null, null, null)
                cursor?.let {
                    // The aggregate returns a single row, read as a Long from column 0; if the
                    // query throws, value stays 0.
                    if (it.moveToFirst()) value = it.getLong(0)
                }
            } catch (ex: Exception) {
            }
        }

        cursor?.close()

        return value
    }

    fun getUpwardTraffic(start: Long, end: Long): Long {
        var value: Long = 0
        var cursor: Cursor? = null
        with(readableDatabase) {
            try {
                // Counts only rows whose direction equals UPWARD's name; start and end are not
                // used.
                cursor = query(TRAFFIC_TABLE_NAME, arrayOf("SUM($DATA)"), "$DIRECTION=?",
                        arrayOf(TrafficDirection.UPWARD.name), null, null, null)
                cursor?.let {
                    if (it.moveToFirst()) value = it.getLong(0)
                }
            } catch (ignored: Exception) {
            }
        }

        cursor?.close()

        return value
    }

    fun getDownwardTraffic(start: Long, end: Long): Long {
        var value: Long = 0
        var cursor: Cursor? = null
        with(readableDatabase) {
            try {
                // Same as the upward sum, but for rows stored with DOWNWARD's name.
                cursor = query(TRAFFIC_TABLE_NAME, arrayOf("SUM($DATA)"), "$DIRECTION=?",
                        arrayOf(TrafficDirection.DOWNWARD.name), null, null, null)
                cursor?.let {
                    if (it.moveToFirst()) value = it.getLong(0)
                }
            } catch (ignored: Exception) {
            }
        }

        cursor?.close()

        return value
    }
}
