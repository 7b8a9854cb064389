package com.jalnevik.brirolio.utils

import android.os.Build
import com.jalnevik.brirolio.ColaApplication
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    const val UTC_ZONE_ID = "UTC"
    const val DATE_PATTERN = "yyyy-MM-dd"
    
    /**
     * Formats a timestamp into a string using the specified date and time pattern.
     * @param timeMillis The timestamp in milliseconds.
     * @param format The date and time format pattern (e.g., "yyyy-MM-dd HH:mm:ss").
     * @param zone The [TimeZone] for formatting the timestamp. Defaults to the system's default TimeZone.
     * @return A formatted [String] representing the date and time in the specified format.
     */
    @JvmStatic
    fun formatTime(timeMillis: Long, format: String, zone: TimeZone = TimeZone.getDefault()): String {
        // The locale comes from the app's resource configuration, not Locale.getDefault(), so
        // month and day names follow the app's resources.
        val resources = ColaApplication.instance.resources
        val configuration = resources.configuration
        val locale: Locale = configuration.locale
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe.
        return SimpleDateFormat(format, locale).apply {
            timeZone = zone
        }.format(Date(timeMillis))
    }

    /**
     * Add or subtract days from a given timestamp.
     *
     * @param baseTimeInMillis The base timestamp in milliseconds.
     * @param interval The number of days to add (can be negative for subtraction).
     * @return A new timestamp with the specified number of days added or subtracted.
     */
    @JvmStatic
    fun addDays(baseTimeInMillis: Long, interval: Int): Long {
        // Calendar works in the device's default zone. Across a daylight-saving change a day keeps
        // the wall-clock time, so it can span 23 or 25 hours.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = baseTimeInMillis
        calendar.add(Calendar.DAY_OF_MONTH, interval)
        return calendar.timeInMillis
    }

    /**
     * Add months to a given timestamp.
     *
     * @param baseTimeInMillis The base timestamp in milliseconds.
     * @param interval The number of months to add.
     * @return A new timestamp with the specified number of months added.
     */
    @JvmStatic
    fun addMonths(baseTimeInMillis: Long, interval: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = baseTimeInMillis
        // A day missing in the target month is clamped to its last day, so the 31st plus one month
        // lands on the last day of a shorter month.
        calendar.add(Calendar.MONTH, interval)
        return calendar.timeInMillis
    }

    /**
     * Subtract months from a given timestamp.
     *
     * @param baseTimeInMillis The base timestamp in milliseconds.
     * @param interval The number of months to subtract.
     * @return A new timestamp with the specified number of months subtracted.
     */
    @JvmStatic
    fun subtractMonths(baseTimeInMillis: Long, interval: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = baseTimeInMillis
        // The same clamping applies, and a negative interval moves forward instead.
        calendar.add(Calendar.MONTH, -interval)
        return calendar.timeInMillis
    }

    /**
     * Gets the time of the end of the day (23:59:59) of the given timestamp
     *
     * @param timeInMillis The timestamp in milliseconds.
     * @return The timestamp at the end of the day.
     */
    @JvmStatic
    fun endOfDay(timeInMillis: Long): Long {
        // The result is 23:59:59.999 in the default zone.
        return Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
    }

    /**
     * Gets the time of the start of the day (00:00:00) of the given timestamp
     *
     * @param timeInMillis The timestamp in milliseconds.
     * @return The timestamp at the start of the day.
     */
    @JvmStatic
    fun startOfDay(timeInMillis: Long): Long {
        return Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    /**
     * Determines if two timestamps correspond to the same day.
     *
     * @param timestamp1 The first timestamp (in milliseconds).
     * @param timestamp2 The second timestamp (in milliseconds).
     * @return `true` if both timestamps are on the same day, `false` otherwise.
     */
    @JvmStatic
    fun isSameDay(timestamp1: Long?, timestamp2: Long?): Boolean {
        // A null on either side, including both, counts as a different day.
        if (timestamp1 == null || timestamp2 == null) {
            return false
        }

        // Both branches compare calendar days in the device's default zone, not UTC.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Convert timestamps to LocalDate for comparison
            val date1 = Instant.ofEpochMilli(timestamp1)
                .atZone(ZoneId.systemDefault()).toLocalDate()
            val date2 = Instant.ofEpochMilli(timestamp2)
                .atZone(ZoneId.systemDefault()).toLocalDate()
            date1.isEqual(date2)
        } else {
            // Use SimpleDateFormat for API < 26
            val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the Long is
            // formatted without wrapping it in a Date.
            format.format(timestamp1) == format.format(timestamp2)
        }
    }

    /**
     * Converts the date of the provided timestamp to a UTC timestamp representing the start of that day (00:00).
     *
     * @param timeMillis The timestamp (in milliseconds) from which to extract the date components (year, month, day).
     * @return The timestamp (in milliseconds) corresponding to the start of the UTC day for the given date.
     */
    @JvmStatic
    fun toUtcDayStart(timeMillis: Long): Long {
        // Year, month and day are read in the local zone and then anchored at UTC midnight. A
        // local time just after midnight east of UTC keeps its local day, even though that instant
        // still falls on the previous UTC day.
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = timeMillis
        }

        // Extract Year, Month (0-based), and Day
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) // Calendar month is 0-based
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // LocalDateTime does NOT need offset to be provided Here. it only builds the date/time fields
            LocalDateTime.of(year, month + 1, day, 0, 0)
                // Set the intended zone context (UTC)
                .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                // Convert to an Instant (which anchors it to the epoch)
                .toInstant()
                // Get the final epoch millisecond
                .toEpochMilli()
        } else {
            // Calendar for APIs < 26 (using a fixed TimeZone)
            Calendar.getInstance(TimeZone.getTimeZone(UTC_ZONE_ID)).apply {
                // Without clear(), set(year, month, day) would keep the current time of day and
                // milliseconds.
                clear() // Clear all fields to ensure 00:00:00 is correct for the time part
                set(year, month, day) // Set the date components (Calendar month is 0-based)
            }.timeInMillis // Returns the epoch millisecond at 00:00 UTC
        }
    }

    /**
     * Gets the **current UTC day's start time** (00:00:00 UTC) in epoch milliseconds.
     */
    @JvmStatic
    fun currentUtcDayStart(): Long {
        // Set the time to 00:00:00 in UTC
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone(UTC_ZONE_ID)).apply {
            // Set the time to the start of the current day (00:00:00.000)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // This is the UTC calendar day, which can differ from the local day near midnight.
        return utcCalendar.timeInMillis
    }
}
