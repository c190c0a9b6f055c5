/*
 * Keeps workout settings and one-off flags as booleans in a Preferences DataStore owned by the
 * BaseDataStoreManager superclass. Each property pairs the shared dataStore with a key from the
 * companion object and a default value, using the library's value helper.
 */
package com.zenlevan.workout.data.local

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.value

class WorkoutSettingPrefsManager(context: Context) : BaseDataStoreManager(context) {

    /**
     * Store name the base manager reads through this override; it holds the same string as
     * PREFS_FILENAME below.
     */
    override val fileName: String = "prefs_zenlevan_workout_settings"

    /**
     * The six options from here through rep counting default to true, so they read as switched on
     * until a false value is stored.
     */
    val isRepetitionExerciseAutomatic = dataStore.value(PREF_REPETITION_EXERCISE_AUTOMATIC, true)

    val isTimedExerciseAutomatic = dataStore.value(PREF_TIMED_EXERCISE_AUTOMATIC, true)

    val isInstructionEnabled = dataStore.value(PREF_IS_INSTRUCTION_ENABLED, true)

    val isTipsEnabled = dataStore.value(PREF_IS_TIPS_ENABLED, true)

    val isMotivationEnabled = dataStore.value(PREF_IS_MOTIVATION_ENABLED, true)

    val isRepCountingEnabled = dataStore.value(PREF_IS_REP_COUNTING_ENABLED, true)

    /**
     * The remaining four flags default to false, so they read as not yet set until something
     * stores true.
     */
    val isAudioSettingChanged = dataStore.value(PREF_IS_AUDIO_SETTING_CHANGED, false)

    val isRateUsTriggeredWorkoutCompleted = dataStore.value(PREF_IS_RATE_US_TRIGGERED_WORKOUT_COMPLETED, false)

    val workoutDataLoaded = dataStore.value(PREF_WORKOUT_DATA_LOADED, false)

    val quickReportBadgeVisible = dataStore.value(PREF_QUICK_REPORT_BADGE_VISIBLE, false)

    companion object {

        private const val PREFS_FILENAME = "prefs_zenlevan_workout_settings"
        // Each key's string is its stored name in the DataStore, so renaming one leaves any value
        // already saved under the old name unread.
        private val PREF_REPETITION_EXERCISE_AUTOMATIC = booleanPreferencesKey("PREF_REPETITION_EXERCISE_AUTOMATIC")
        private val PREF_TIMED_EXERCISE_AUTOMATIC = booleanPreferencesKey("PREF_TIMED_EXERCISE_AUTOMATIC")
        private val PREF_IS_INSTRUCTION_ENABLED = booleanPreferencesKey("PREF_IS_INSTRUCTION_ENABLED")
        private val PREF_IS_TIPS_ENABLED = booleanPreferencesKey("PREF_IS_TIPS_ENABLED")
        private val PREF_IS_MOTIVATION_ENABLED = booleanPreferencesKey("PREF_IS_MOTIVATION_ENABLED")
        private val PREF_IS_REP_COUNTING_ENABLED = booleanPreferencesKey("PREF_IS_REP_COUNTING_ENABLED")
        private val PREF_IS_AUDIO_SETTING_CHANGED = booleanPreferencesKey("PREF_IS_AUDIO_SETTING_CHANGED")
        private val PREF_IS_RATE_US_TRIGGERED_WORKOUT_COMPLETED = booleanPreferencesKey("PREF_IS_RATE_US_TRIGGERED_WORKOUT_COMPLETED")
        private val PREF_WORKOUT_DATA_LOADED = booleanPreferencesKey("PREF_WORKOUT_DATA_LOADED")
        private val PREF_QUICK_REPORT_BADGE_VISIBLE = booleanPreferencesKey("PREF_QUICK_REPORT_BADGE_VISIBLE")

    }

}
