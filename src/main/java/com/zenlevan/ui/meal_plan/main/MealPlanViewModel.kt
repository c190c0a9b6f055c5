/*
 * Backs the meal-plan screen: it exposes whether settings were opened and the currently active
 * diet, keeps a motion progress value in saved state, and starts a diet sync once when created.
 * Analytics go through the tracker in two places: a screen-load event built from loaded analytic
 * data, and a swipe event sent only while the swiped-today state is false. The rate-us review is
 * handed straight to the helper.
 */
package com.zenlevan.ui.meal_plan.main

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.zenlevan.analytics.MealPlanAnalyticData
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.interactors.meal_plan.GetMealPlanAnalyticDataInteractor
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelper
import com.zenlevan.prefs.meal_plan.interactors.GetMealPlanOpenedInteractor
import com.zenlevan.prefs.meal_plan.interactors.IsMealPlanSwipedTodayFlowInteraction
import com.zenlevan.prefs.meal_plan.interactors.SetMealPlanOpenedInteractor
import com.zenlevan.prefs.meal_plan.interactors.SetMealPlanSwipedDateInteraction
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.interactor.GetDietsFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Diet

class MealPlanViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val analyticsTracker: FCAnalytics,
    private val rateUsHelper: RateUsHelper,
    getDietsFlowInteractor: GetDietsFlowInteractor,
    getMealPlanOpenedInteractor: GetMealPlanOpenedInteractor,
    private val setMealPlanOpenedInteractor: SetMealPlanOpenedInteractor,
    private val getMealPlanAnalyticDataInteractor: GetMealPlanAnalyticDataInteractor,
    isMealPlanSwipedTodayFlowInteraction: IsMealPlanSwipedTodayFlowInteraction,
    private val setMealPlanSwipedDateInteraction: SetMealPlanSwipedDateInteraction,
    private val syncDietsInteractor: SyncDietsInteractor,
) : BaseViewModel() {

    /**
     * The interactor's flow is exposed unchanged, so each collector subscribes to it directly.
     */
    val settingsOpened: Flow<Boolean> = getMealPlanOpenedInteractor()

    // First active diet of each emitted list; lists without one are skipped
    val selectedDiet: SharedFlow<Diet> = getDietsFlowInteractor().mapNotNull { diets ->
        diets.find { it.isActive }
    }.shareIn(scope, SharingStarted.Lazily, 1)

    /**
     * Started eagerly with false so trackSwipeEvent can read a current value synchronously; until
     * the stored state emits, a swipe counts as the first of the day.
     */
    private val isTodaySwiped: StateFlow<Boolean> = isMealPlanSwipedTodayFlowInteraction()
        .stateIn(scope, SharingStarted.Eagerly, false)

    init {
        // Runs once per ViewModel instance, at construction.
        runCoroutine{
            syncDietsInteractor()
        }
    }

    var motionProgress: Float
        get() {
            // Read from SavedStateHandle so it survives recreation; 0f when nothing has been
            // stored yet.
            return savedStateHandle[MOTION_PROGRESS] ?: 0f
        }
        set(value) {
            savedStateHandle[MOTION_PROGRESS] = value
        }

    fun settingsOpened() {
        runCoroutine {
            setMealPlanOpenedInteractor(true)
        }
    }

    fun loadAndLaunchRateUsReview(activity: Activity) {
        rateUsHelper.loadAndLaunchReview(activity)
    }

    fun loadAnalyticData() {
        runCoroutine {
            val analyticDada = getMealPlanAnalyticDataInteractor()
            trackScreenLoad(analyticDada)
        }
    }

    // Only the first swipe of the day is tracked
    fun trackSwipeEvent(currentPosition: Int, newPosition: Int) {
        if (!isTodaySwiped.value) {
            todaySwiped()
            analyticsTracker.trackEvent(
                event = "meal_plan__day__swipe",
                params = *arrayOf(
                    "direction" to if (newPosition < currentPosition) "history" else "future"
                )
            )
        }
    }

    private fun todaySwiped() {
        runCoroutine {
            // Records the current local date, which the swiped-today flow is expected to reflect
            // so later swipes today skip tracking.
            setMealPlanSwipedDateInteraction(LocalDate.now())
        }
    }

    private fun trackScreenLoad(analyticDada: MealPlanAnalyticData) {
        val params = analyticDada.params
        // User properties are set from the same params before the event is sent.
        analyticsTracker.setUserProperties(params)

        analyticsTracker.trackEvent(
            event = "meal_plan__screen__load",
            params = *arrayOf(
                "version" to "DEFAULT",
                *params.toList().toTypedArray()
            ),
        )
    }

    companion object {
        /**
         * Key under which motionProgress is stored in SavedStateHandle.
         */
        private const val MOTION_PROGRESS = "motion_progress"
    }
}
