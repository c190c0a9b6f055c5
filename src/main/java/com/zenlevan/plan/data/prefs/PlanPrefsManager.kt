/*
 * Exposes the plan feature's saved settings as typed values over a single preferences DataStore
 * file. Each property pairs a key from the companion object with a default value, a mapper, or
 * both. With the mappers, dates and date-times are stored as longs, and the plan settings are
 * stored as a JSON string. Because the class is declared @Singleton, Hilt injects one shared
 * instance, so every caller reads and writes through the same values.
 */
package com.zenlevan.plan.data.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenlevan.core.serialization.JsonSerializationMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.JsonElement
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.value

@Singleton
class PlanPrefsManager @Inject constructor(@ApplicationContext context: Context) : BaseDataStoreManager(context) {

    // Set before any value below touches the data store
    override val fileName = FILE_NAME

    /**
     * Defaults to LocalDate.MIN, so a date that was never stored sorts before any real date when
     * compared.
     */
    val planProgressUpdateDate = dataStore.value(
        defaultValue = LocalDate.MIN,
        mapper = DataStoreMapper.localDateToLong(),
        key = PREF_PLAN_PROGRESS_DATE_UPDATE
    )

    val showPlanComplete = dataStore.value(key = PREF_SHOW_PLAN_COMPLETE, defaultValue = false)

    /**
     * Unlike the flags below, this value has no defaultValue argument; the mapper stores the day
     * as a long.
     */
    val dayOfSwipeAnalyticEventSending = dataStore.value(
        key = PREF_DAY_OF_SWIPE_ANALYTIC_EVENT_SENDING,
        mapper = DataStoreMapper.localDateToLong()
    )

    /**
     * The key's string is PREF_CACHE_CLEARED_DATE_TIME, not the constant's name; changing that
     * string would stop earlier saved values from being read.
     */
    val cacheWorkoutClearedDateTime = dataStore.value(
        key = PREF_WORKOUT_CACHE_CLEARED_DATE_TIME,
        mapper = DataStoreMapper.localDateTimeToLong()
    )

    val hasCompletedWorkout = dataStore.value(
        key = PREF_HAS_COMPLETED_WORKOUT,
        defaultValue = false
    )

    val showWelcomeFlow = dataStore.value(PREF_SHOW_WELCOME_WORKOUT, defaultValue = false)

    val skipUpsellGuide = dataStore.value(key = PREF_SKIP_UPSELL_GUIDE, defaultValue = false)

    val userTrainingGoalId = dataStore.value(key = PREFS_USER_TRAINING_GOAL_ID)

    /**
     * Kept under a string key; the mapper turns it into a JsonElement, which leaves the shape of
     * the settings to the callers.
     */
    val userPlanSettings = dataStore.value(
        key = PREFS_USER_PLAN_SETTINGS,
        mapper = JsonSerializationMapper(JsonElement::class)
    )


    companion object {
        private const val FILE_NAME = "plan_preferences"

        // These key strings are what is written to disk, so renaming one orphans its saved value;
        // their mixed casing has to stay as it is.
        private val PREF_PLAN_PROGRESS_DATE_UPDATE = longPreferencesKey("PREF_PLAN_PROGRESS_DATE_UPDATE")
        private val PREF_SHOW_PLAN_COMPLETE = booleanPreferencesKey("pref_show_plan_complete_flow")

        private val PREF_DAY_OF_SWIPE_ANALYTIC_EVENT_SENDING =
            longPreferencesKey("PREF_DAY_OF_SWIPE_ANALYTIC_EVENT_SENDING")

        private val PREF_WORKOUT_CACHE_CLEARED_DATE_TIME = longPreferencesKey("PREF_CACHE_CLEARED_DATE_TIME")

        private val PREF_HAS_COMPLETED_WORKOUT = booleanPreferencesKey("pref_has_completed_workout")
        private val PREF_SHOW_WELCOME_WORKOUT = booleanPreferencesKey("pref_show_welcome_workout")
        private val PREF_SKIP_UPSELL_GUIDE = booleanPreferencesKey("pref_skip_upsell_guide")

        private val PREFS_USER_TRAINING_GOAL_ID = intPreferencesKey("prefs_user_training_goal_id")
        private val PREFS_USER_PLAN_SETTINGS = stringPreferencesKey("prefs_user_plan_settings")
    }
}
