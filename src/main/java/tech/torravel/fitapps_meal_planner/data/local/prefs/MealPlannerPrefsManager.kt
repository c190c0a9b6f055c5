/*
 * Keeps the meal planner's settings in one private SharedPreferences file and exposes each key as
 * a property whose reads and writes go through a preferences delegator. Three keys are also
 * offered as flows built by a shared PrefsFlowFactory, so observers see the same values that the
 * properties write. clear wipes the file and then the factory, and tryMigrateFilterData rewrites
 * the stored cookbook filter from an older JSON shape into the current FilterData. A single cached
 * instance comes from the companion's getInstance.
 */
package tech.torravel.fitapps_meal_planner.data.local.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.delegator.PreferencesDelegator
import tech.torravel.fitapps_core_android.delegator.PreferencesNullableDelegator
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory
import tech.torravel.fitapps_meal_planner.domain.model.Meal
import tech.torravel.fitapps_meal_planner.domain.model.filter.CaloriePerServing
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookTime
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData

/**
 * The private constructor means callers go through getInstance.
 */
class MealPlannerPrefsManager private constructor(context: Context) {

    /**
     * Must stay above the other properties, because the delegators and the flow factory read it
     * while the object is being built.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(
        PREFS_FILENAME,
        Context.MODE_PRIVATE
    )

    /**
     * Although lazy, it is created during construction, since the flow initializers below call
     * createFlow at that point.
     */
    private val flowFactory: PrefsFlowFactory by lazy {
        PrefsFlowFactory(prefs)
    }

    internal var lastSyncDietsDate: LocalDateTime?
            by PreferencesNullableDelegator(prefs, PREF_LAST_SYNC_DIETS_DATE, LocalDateTime::class)

    /**
     * Reads as 1 when the key has never been written.
     */
    internal var activeMealPlanId: Int
            by PreferencesDelegator(prefs, PREF_ACTIVE_MEAL_PLAN_ID, Int::class, 1)

    // Emits the current value first, then every change of the key
    internal var activeMealPlanIdFlow: Flow<Int> = flowFactory
        .createFlow(PREF_ACTIVE_MEAL_PLAN_ID) { activeMealPlanId }
        .distinctUntilChanged()

    /**
     * Pair::class carries no type arguments, so the cast only satisfies the compiler, and the
     * String element types are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    internal var mealPlanRange: Pair<String, String>?
            by PreferencesNullableDelegator(
                prefs,
                PREF_MEAL_PLAN_RANGE,
                Pair::class as KClass<Pair<String, String>>
            )

    /**
     * Emits null while no range is stored; Pair compares by value, so rewriting the same two
     * strings emits nothing new.
     */
    internal var mealPlanRangeFlow: Flow<Pair<String, String>?> = flowFactory
        .createFlow(PREF_MEAL_PLAN_RANGE) { mealPlanRange }
        .distinctUntilChanged()

    /**
     * Falls back to a default FilterData() when nothing is stored.
     */
    internal var cookbookFilter: FilterData
            by PreferencesDelegator(prefs, PREF_COOKBOOK_FILTER, FilterData::class, FilterData())

    internal var recipesWave: Int?
            by PreferencesNullableDelegator(prefs, PREF_RECIPES_WAVE, Int::class)

    internal var recipesWaveFlow: Flow<Int?> = flowFactory
        .createFlow(PREF_RECIPES_WAVE) { recipesWave }
        .distinctUntilChanged()

    internal var lastSyncCalorieGoalDate: LocalDateTime?
            by PreferencesNullableDelegator(prefs, PREF_LAST_SYNC_CALORIE_GOAL_DATE, LocalDateTime::class)

    internal var calorieGoal: Int?
            by PreferencesNullableDelegator(prefs, PREF_CALORIE_GOAL, Int::class)

    internal var lastSyncUserAllergenDate: LocalDateTime?
            by PreferencesNullableDelegator(prefs, PREF_LAST_SYNC_USER_ALLERGEN_DATE, LocalDateTime::class)

    @Suppress("UNCHECKED_CAST")
    internal var userAllergens: List<String>?
            by PreferencesNullableDelegator(
                prefs,
                PREF_USER_ALLERGENS,
                List::class as KClass<List<String>>
            )

    /**
     * Removes every key in this file, including the active plan id, which then reads as its
     * default 1.
     */
    internal fun clear() {
        prefs.edit {
            clear()
        }
        flowFactory.clear()
    }

    /**
     * Skips the old fields nameQuery and isFavorite when they are missing, but requires every
     * other field; a missing field, an unknown enum name or a value with no matching default fails
     * the whole parse.
     */
    internal fun tryMigrateFilterData() {
        cookbookFilter = try {
            val gson = Gson()
            // This return leaves the function without assigning, so an absent key keeps the
            // current cookbookFilter.
            val json = prefs.getString(PREF_COOKBOOK_FILTER, null) ?: return
            val jsonObject = gson.fromJson(json, JsonObject::class.java)
            FilterData(
                nameQuery = if (jsonObject.has("nameQuery")) jsonObject.get("nameQuery")?.asString else null,
                isFavorite = if (jsonObject.has("isFavorite")) jsonObject.get("isFavorite")?.asBoolean else null,
                isPlanOnly = jsonObject.get("isPlanOnly").asBoolean,
                mealTypes = jsonObject.get("mealTypes").asJsonArray.map { Meal.valueOf(it.asString) },
                cookTimes = jsonObject.get("cookTimes").asJsonArray.map {
                    // Maps old enum names to the default CookTime with that start, for example
                    // "FROM_10_TO_20" becomes the entry whose startValue is 10; first throws if no
                    // entry matches.
                    when (val key = it.asString) {
                        "FROM_5_TO_10" -> CookTime.defaultTimes.first { it.startValue == 5 }
                        "FROM_10_TO_20" -> CookTime.defaultTimes.first { it.startValue == 10 }
                        "FROM_20_TO_30" -> CookTime.defaultTimes.first { it.startValue == 20 }
                        "FROM_30_TO_45" -> CookTime.defaultTimes.first { it.startValue == 30 }
                        "FROM_45_TO_60" -> CookTime.defaultTimes.first { it.startValue == 45 }
                        "MORE_60" -> CookTime.defaultTimes.first { it.startValue == 60 }
                        else -> throw IllegalArgumentException("unknown cookTime enum $key")
                    }
                },
                cookLevels = jsonObject.get("cookLevels").asJsonArray.map { CookLevel.valueOf(it.asString) },
                calories = jsonObject.get("calories").asJsonArray.map {
                    // Calorie names are matched by the upper bound instead, for example
                    // "FROM_200_TO_400" becomes the entry whose endValue is 400.
                    when (val key = it.asString) {
                        "UNDER_200" -> CaloriePerServing.defaultCalories.first { it.endValue == 200 }
                        "FROM_200_TO_400" -> CaloriePerServing.defaultCalories.first { it.endValue == 400 }
                        "FROM_400TO_600" -> CaloriePerServing.defaultCalories.first { it.endValue == 600 }
                        "FROM_600_TO_800" -> CaloriePerServing.defaultCalories.first { it.endValue == 800 }
                        else -> throw IllegalArgumentException("unknown caloriePerServing $key")
                    }
                },
                allergens = jsonObject.get("allergens").asJsonArray.map { it.asString },
            )
        } catch (e: Exception) {
            // On any failure the error is logged and the filter is reset to an empty FilterData(),
            // which is then stored.
            GlobalExceptionLogger.logException(e)
            FilterData()
        }
    }

    companion object {
        private var instance: MealPlannerPrefsManager? = null

        /**
         * The first call builds and caches the instance, and later calls return it and ignore the
         * context they pass.
         */
        fun getInstance(context: Context): MealPlannerPrefsManager = instance ?: MealPlannerPrefsManager(context).also {
            instance = it
        }

        private const val PREFS_FILENAME = "prefs_meal_planner"
        private const val PREF_LAST_SYNC_DIETS_DATE = "pref_last_sync_diets_date"
        private const val PREF_MEAL_PLAN_RANGE = "pref_meal_plan_range"
        private const val PREF_COOKBOOK_FILTER = "pref_cookbook_filter"
        private const val PREF_RECIPES_WAVE = "pref_recipes_wave"
        private const val PREF_LAST_SYNC_CALORIE_GOAL_DATE = "pref_last_sync_calorie_goal_date"
        private const val PREF_CALORIE_GOAL = "pref_calorie_goal"
        private const val PREF_LAST_SYNC_USER_ALLERGEN_DATE = "pref_last_sync_user_allergen_date"
        private const val PREF_USER_ALLERGENS = "pref_user_allergies"
        private const val PREF_ACTIVE_MEAL_PLAN_ID = "pref_active_meal_plan_id"
    }
}
