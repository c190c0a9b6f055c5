/*
 * Base receiver that turns time, date and timezone broadcasts into one onDayChanged call per
 * calendar-day change. Subclasses register it with getIntentFilter and implement onDayChanged.
 */
package tech.torravel.fitapps_step_tracker.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import java.time.LocalDate

abstract class DateTimeChangedReceiver : BroadcastReceiver() {

    /**
     * Holds the date seen at construction, so a broadcast on that same day triggers nothing.
     */
    private var lastProcessedDate = LocalDate.now()

    abstract fun onDayChanged()

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_DATE_CHANGED,
            -> handleDateTimeChanged()
        }
    }

    private fun handleDateTimeChanged() {
        if (lastProcessedDate.isNotToday()) {
            onDayChanged()
            // Set after the callback, so later broadcasts on the same new day are ignored.
            lastProcessedDate = LocalDate.now()
        }
    }

    private fun LocalDate.isNotToday(): Boolean = this != LocalDate.now()

    companion object {

        fun getIntentFilter() = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
    }
}
