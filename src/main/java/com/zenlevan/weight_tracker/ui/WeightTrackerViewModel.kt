/*
 * Builds the weight card state for one date and raises one-shot events that open the weight or
 * target weight picker. The interactor's user flow feeds a state holding the latest user,
 * currentWeight mapped through WeightFlow, and a combine with the last tracked weight time that
 * picks a WeightCardState in getWeightCardState. The first tracked weight is stored in kilograms,
 * seeded in init or in getFirstLoggedWeight, and converted to the user's units for display. Date
 * and isToday come from the assisted Factory.
 */
package com.zenlevan.weight_tracker.ui

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.ComparisonType
import com.zenlevan.core.extensions.compareWithAccuracy
import com.zenlevan.core.extensions.isToday
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.UserUtils
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.model.User
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnector
import com.zenlevan.weight_tracker.environment.WeightTrackerEnvironment
import com.zenlevan.weight_tracker.ui.card.WeightCardState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

class WeightTrackerViewModel @AssistedInject constructor(
    @Assisted val date: LocalDate,
    @Assisted val isToday: Boolean,
    getUserFlowInteractor: GetUserFlowInteractor,
    private val connector: WeightTrackerModuleConnector,
    private val environment: WeightTrackerEnvironment,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    /**
     * Kept raw because the card combine uses it directly and so never sees the User() placeholder.
     */
    private val _userFlow = getUserFlowInteractor()
    /**
     * Starts at once with a default User(), so early value reads return that placeholder.
     */
    private val _user = _userFlow.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = User()
    )

    val currentWeight = WeightFlow(_user)
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val _lastLoggedWeightDate = connector.getLastTrackedWeightTime()
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Emits once both flows have a value; until a first collector starts it, it reports
     * NotLoggedShortTimeAgo.
     */
    val weightCardState = combine(
        flow = _userFlow,
        flow2 = _lastLoggedWeightDate
    ) { user, lastWeightLoggedTime ->
        if (user == null) {
            if (isToday) {
                WeightCardState.NotLoggedShortTimeAgo()
            } else {
                WeightCardState.FutureDays()
            }
        } else {
            // Only the calendar date of the last tracked time is used.
            val lastLoggedDate = lastWeightLoggedTime?.toLocalDate()
            getWeightCardState(user, lastLoggedDate, isToday) ?: run {
                // Fallback when no state could be built for the user.
                if (isToday) {
                    WeightCardState.NotLoggedShortTimeAgo()
                } else {
                    WeightCardState.FutureDays()
                }
            }
        }
    }.stateIn(scope, SharingStarted.Lazily, WeightCardState.NotLoggedShortTimeAgo())

    /**
     * No replay or buffer: with no collector an event is lost, so only a listening screen gets it.
     */
    private val _openWeightPicker = MutableSharedFlow<Unit>()
    val openWeightPicker = _openWeightPicker.asSharedFlow()

    private val _openTargetWeightPicker = MutableSharedFlow<Unit>()
    val openTargetWeightPicker = _openTargetWeightPicker.asSharedFlow()

    /**
     * Cached first weight in kilograms, checked before storage in getFirstLoggedWeight.
     */
    private val _firstTrackedWeight = connector.getFirstTrackedWeightFlow()
        .stateIn(scope, SharingStarted.Eagerly, null)

    init {
        runCoroutine {
            // Seeds the first tracked weight only when storage holds none, from the weight and
            // units in state at this moment.
            val firstTrackedWeight = connector.getFirstTrackedWeight()

            if (firstTrackedWeight == null) {
                val weight = currentWeight.value
                // Without units the weight cannot be converted, so nothing is written.
                val units = _user.value?.units ?: return@runCoroutine

                if (weight != null) {
                    // Storage is metric, so the weight is converted from the user's units first.
                    val weightInKg = UserUtils.convertWeight(
                        value = weight,
                        fromUnits = units,
                        toUnits = Units.METRIC
                    )
                    connector.setFirstTrackedWeight(weightInKg)
                    connector.setLastTrackedWeightTime(LocalDateTime.now())
                }
            }
        }
    }

    fun openWeightTracker() {
        runCoroutine {
            if (environment.getTargetWeightPlanSettings() == null) {
                // No target weight set yet, so the target weight picker is opened first.
                _openTargetWeightPicker.emit(Unit)
            } else {
                _openWeightPicker.emit(Unit)
            }
        }
    }

    /**
     * Only reports the click to analytics; it opens nothing.
     */
    fun onFutureCardClick() {
        analyticsTracker.trackEvent(
            "weight_tracker__future__click",
            mapOf("source" to "weight_card")
        )
    }

    /**
     * Future days always get FutureDays; today needs both a last logged date and a target, else
     * NotLoggedShortTimeAgo; a log today compares weight to target; an older log is judged by its
     * age.
     */
    private suspend fun getWeightCardState(
        user: User,
        logLoggedDate: LocalDate?,
        isToday: Boolean
    ): WeightCardState? {
        val currentWeight = user.weightOrDefault

        val targetWeight = environment.getTargetWeightPlanSettings()

        // Called before branching, so even a future-day card can seed the stored first weight.
        val firstLoggedWeight = getFirstLoggedWeight(user)

        if (isToday) {
            if (logLoggedDate != null && targetWeight != null) {
                return if (logLoggedDate.isToday()) {
                    // EQUAL is tested first, so a weight compareWithAccuracy judges equal counts
                    // as maintaining; every logged branch needs a first weight, else
                    // NotLoggedShortTimeAgo.
                    when {
                        currentWeight.compareWithAccuracy(
                            targetWeight,
                            comparison = ComparisonType.EQUAL
                        ) && firstLoggedWeight != null -> WeightCardState.LoggedMaintainWeight(
                            currentWeight = currentWeight,
                            targetWeight = targetWeight,
                            units = user.units
                        )

                        currentWeight.compareWithAccuracy(targetWeight, comparison = ComparisonType.GREATER)
                                && firstLoggedWeight != null -> WeightCardState.LoggedLoseWeight(
                            currentWeight = currentWeight,
                            targetWeight = targetWeight,
                            firstLoggedWeight = firstLoggedWeight,
                            units = user.units
                        )

                        currentWeight.compareWithAccuracy(targetWeight, comparison = ComparisonType.LESS)
                                && firstLoggedWeight != null -> WeightCardState.LoggedGainMuscles(
                            currentWeight = currentWeight,
                            targetWeight = targetWeight,
                            firstLoggedWeight = firstLoggedWeight,
                            units = user.units
                        )

                        else -> WeightCardState.NotLoggedShortTimeAgo()
                    }
                } else {
                    // Window includes its boundary: a last log 7 days before date gives
                    // NotLoggedShortTimeAgo, 8 days gives NotLoggedLongTimeAgo; a null user weight
                    // always gives the long variant.
                    if (user.weight != null &&
                        logLoggedDate >= date.minusDays(WEEK_DAYS_AMOUNT)
                    ) {
                        WeightCardState.NotLoggedShortTimeAgo()
                    } else {
                        WeightCardState.NotLoggedLongTimeAgo(logLoggedDate)
                    }
                }
            } else {
                return WeightCardState.NotLoggedShortTimeAgo()
            }
        } else {
            // targetWeight may be null here; only the today branch requires it.
            return WeightCardState.FutureDays(
                currentWeight = user.weightOrDefault,
                targetWeight = targetWeight,
                units = user.units,
            )
        }
    }

    /**
     * Prefers the cached first weight. Otherwise it seeds storage from the user's kg weight when
     * nothing is stored yet, and rereads it. Returns null when neither holds a value.
     */
    private suspend fun getFirstLoggedWeight(user: User): Double? {
        val firstTrackedWeight = if (_firstTrackedWeight.value != null) {
            _firstTrackedWeight.value
        } else {
            val weight = user.weightKg

            // Writes only into empty storage, so an existing first weight is kept.
            if (weight != null && connector.getFirstTrackedWeight() == null) {
                connector.setFirstTrackedWeight(weight)
                connector.setLastTrackedWeightTime(LocalDateTime.now())
            }

            // Rereads storage: the value just written, the one already there, or null.
            connector.getFirstTrackedWeight()
        }
        if (firstTrackedWeight != null) {
            // Converted from metric so it matches currentWeight in the user's units.
            return UserUtils.convertWeight(
                value = firstTrackedWeight,
                fromUnits = Units.METRIC,
                toUnits = user.units
            )
        }

        return null
    }


    @AssistedFactory
    interface Factory {
        fun create(date: LocalDate, isToday: Boolean): WeightTrackerViewModel
    }

    /**
     * Lets code outside Hilt injection fetch the assisted factory from the singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WeightTrackerViewModelFactoryEntryPoint {
        val weightTrackerAssistedFactory: WeightTrackerViewModel.Factory
    }

    companion object {
        /**
         * Days counted back from date for the short-time-ago window.
         */
        private const val WEEK_DAYS_AMOUNT = 7L
    }
}
