/*
 * Stores fasting state in a private SharedPreferences file: the current fast's start time, the
 * last completed fasting date, and the current and best streaks. Dates are saved as ISO text
 * through toString and parsed back, so an absent or empty value reads as null. Start-time changes
 * can also be observed through a flow built by the factory.
 */
package tech.jalmelio.fitapps_fasting_core.data.local.prefs

import android.content.Context
import androidx.core.content.edit
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

class FastingPreferences(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    private val flowFactory: PrefsFlowFactory by lazy {
        PrefsFlowFactory(prefs)
    }

    // Emits the current start time, then every change pushed by the factory's listener
    val fastingStartTimeFlow: Flow<LocalDateTime?> =
        flowFactory.createFlow(PREF_FAST_START_TIME) { getFastStartTime() }

    /**
     * An absent key yields the "" default, which takeIf turns into null; malformed text makes
     * parse throw.
     */
    fun getFastStartTime(): LocalDateTime? =
        prefs.getString(PREF_FAST_START_TIME, "")
            ?.takeIf(String::isNotEmpty)
            ?.let(LocalDateTime::parse)

    /**
     * Null is written through putString, which removes the key, so the getter then returns null.
     */
    fun setFastStartTime(value: LocalDateTime?) {
        prefs.edit { putString(PREF_FAST_START_TIME, value?.toString()) }
    }

    fun getLastCompletedFastingDate(): LocalDate? =
        prefs.getString(PREF_LAST_COMPLETED_FASTING_DATE, "")
            ?.takeIf(String::isNotEmpty)
            ?.let(LocalDate::parse)

    fun setLastCompletedFastingDate(value: LocalDate?) {
        prefs.edit { putString(PREF_LAST_COMPLETED_FASTING_DATE, value?.toString()) }
    }

    /**
     * Returns 0 when no streak has been stored.
     */
    fun getCurrentFastingStreak(): Int =
        prefs.getInt(PREF_CURRENT_FASTING_STREAK, 0)

    fun setCurrentFastingStreak(value: Int) {
        prefs.edit { putInt(PREF_CURRENT_FASTING_STREAK, value) }
    }

    fun getBestFastingStreak(): Int =
        prefs.getInt(PREF_BEST_FASTING_STREAK, 0)

    fun setBestFastingStreak(value: Int) {
        prefs.edit { putInt(PREF_BEST_FASTING_STREAK, value) }
    }

    /**
     * Wipes every key in the file, then clears the flow factory.
     */
    fun clear(): Unit = prefs.edit { clear() }.also { flowFactory.clear() }

    companion object {
        private const val PREFS_FILENAME = "prefs_calories_fasting"

        private const val PREF_FAST_START_TIME = "pref_start_time"
        private const val PREF_LAST_COMPLETED_FASTING_DATE = "pref_last_completed_fasting_date"

        private const val PREF_CURRENT_FASTING_STREAK = "pref_current_fasting_streak"
        private const val PREF_BEST_FASTING_STREAK = "pref_best_fasting_streak"
    }
}
