/*
 * Keeps the log database's name, version and table schemas as constants for subclasses. The
 * SQLiteOpenHelper it extends opens log.db with TabLogRegApp.app as the context and calls the
 * subclass's create and upgrade hooks.
 */
package hu.peltafen.tablogreg.model.log

import android.database.sqlite.SQLiteOpenHelper
import hu.peltafen.tablogreg.TabLogRegApp

/**
 * The log database: events (tag, time, description) and traffic (bytes, time, direction,
 * description). LogDbHandler creates and upgrades the tables.
 */
abstract class LogDbHelper : SQLiteOpenHelper(TabLogRegApp.app, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        const val DATABASE_NAME = "log.db"
        /**
         * Raising this makes SQLiteOpenHelper call onUpgrade on databases created with a lower
         * version.
         */
        const val DATABASE_VERSION = 2

        const val LOG_TABLE_NAME = "log"
        const val TRAFFIC_TABLE_NAME = "traffic"

        const val ID = "_id"
        const val TAG = "tag"
        const val TIMESTAMP = "timestamp"
        const val DESCRIPTION = "description"
        const val DATA = "data"
        const val DIRECTION = "direction"

        /**
         * AUTOINCREMENT never reuses the id of a deleted row; timestamps are stored as integers.
         */
        const val CREATE_LOG_TABLE = "CREATE TABLE $LOG_TABLE_NAME ($ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$TAG TEXT, $TIMESTAMP INTEGER, $DESCRIPTION TEXT)"
        const val CREATE_TRAFFIC_TABLE = "CREATE TABLE $TRAFFIC_TABLE_NAME ($ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$DATA INTEGER, $TIMESTAMP INTEGER, $DIRECTION TEXT, $DESCRIPTION TEXT)"
    }
}
