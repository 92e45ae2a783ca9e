/*
 * Converts between epoch milliseconds and text in a few fixed patterns: dash-separated date and
 * time, dotted dates and bare times. Every method builds a new formatter with the default locale
 * and default time zone, so results follow the device's settings and no formatter instance is
 * shared between calls. The parsing methods throw ParseException when the text does not begin with
 * their pattern.
 */
package hu.peltafen.tablogreg.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun dateTimeFullToTimestamp(time: String): Long {
        val sdfDateTimeFullWithDash = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // parse reads from the start of the string, so matching text followed by extra characters
        // still parses; a null result maps to 0.
        val date = sdfDateTimeFullWithDash.parse(time)
        date?.let {
            return it.time
        } ?: return 0
    }

    @SuppressLint("SimpleDateFormat")
    fun toDateTimeFull(time: Long): String {
        val sdfDateTimeFullWithDash = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdfDateTimeFullWithDash.format(Date(time))
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun dateTimeWithDashToTimestamp(time: String): Long {
        // Minute precision: a timestamp formatted by toDateTimeWithDash and parsed back here loses
        // its seconds and milliseconds, so a time 45,300 ms past a minute comes back 45,300 ms
        // lower.
        val sdfDayTimeWithDash = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val date = sdfDayTimeWithDash.parse(time)
        date?.let {
            return it.time
        } ?: return 0
    }

    @SuppressLint("SimpleDateFormat")
    fun toDateTimeWithDash(time: Long): String {
        val sdfDayTimeWithDash = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return sdfDayTimeWithDash.format(Date(time))
    }

    @SuppressLint("SimpleDateFormat")
    fun toDashDate(time: Long): String {
        val sdfDateWithDash = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdfDateWithDash.format(Date(time))
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun dateWithDashToTimestamp(time: String): Long {
        // Yields midnight of the given day in the default time zone.
        val sdfDateWithDash = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = sdfDateWithDash.parse(time)
        date?.let {
            return it.time
        } ?: return 0
    }

    @SuppressLint("SimpleDateFormat")
    fun toTime(time: Long): String {
        val sdfTime = SimpleDateFormat("HH:mm", Locale.getDefault())
        // The Long goes straight to format, which accepts a Number as milliseconds; only hour and
        // minute are kept.
        return sdfTime.format(time)
    }

    @SuppressLint("SimpleDateFormat")
    fun toFullTime(time: Long): String {
        val sdfFullTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return sdfFullTime.format(time)
    }

    @SuppressLint("SimpleDateFormat")
    fun toDotsDate(time: Long): String {
        // Same day as toDashDate, written with dots instead of dashes.
        val sdfDateWithDots = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return sdfDateWithDots.format(Date(time))
    }
}
