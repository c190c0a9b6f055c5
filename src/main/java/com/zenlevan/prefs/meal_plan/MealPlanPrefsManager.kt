/*
 * Hilt-injected singleton, built with the application context, that keeps two meal-plan
 * preferences in one DataStore file: whether the meal plan was opened and a swipe date. The
 * interactors read them as flows through updates() and write them with set, so every reader and
 * writer shares this single stored state.
 */
package com.zenlevan.prefs.meal_plan

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.DataStoreValue
import tech.torravel.fitapps_core_android.data_store.value

@Singleton
class MealPlanPrefsManager @Inject constructor(
    @ApplicationContext
    context: Context,
) : BaseDataStoreManager(context) {

    /**
     * Readers get false until a value has been set.
     */
    val mealPlanOpened: DataStoreNonNullValue<Boolean, Boolean> = dataStore
        .value(
            key = PREF_MEAL_PLAN_OPENED,
            defaultValue = false
        )

    /**
     * Stores a LocalDate as a Long through the mapper. With no default given, the setter
     * interactor can also pass null.
     */
    val mealPlanSwipeDate: DataStoreValue<Long, LocalDate> = dataStore.value(
        key = PREF_MEAL_PLAN_SWIPE_DAY,
        mapper = DataStoreMapper.localDateToLong(),
    )

    override val fileName: String = FILE_NAME

    companion object {
        private const val FILE_NAME = "meal_plan_preferences"
        private val PREF_MEAL_PLAN_OPENED: Preferences.Key<Boolean> = booleanPreferencesKey(name = "PREF_MEAL_PLAN_OPENED")
        /**
         * The stored key name differs from the constant's name. Renaming either string key would
         * orphan values already saved under the old name.
         */
        private val PREF_MEAL_PLAN_SWIPE_DAY: Preferences.Key<Long> = longPreferencesKey(name = "MEAL_PLAN_SWIPE_DAY")
    }
}
