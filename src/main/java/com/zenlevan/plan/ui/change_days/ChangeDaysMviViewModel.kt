/*
 * Backs the screen where the user picks weekly training days, keeping the current selection and
 * the selection loaded at startup in one state. Construction sends OnInit, which loads the saved
 * days into both lists. Each day tap toggles that day in the current selection. Save writes the
 * selection, resyncs the workout schedule and then asks the screen to go back. isButtonEnable
 * compares the two lists to decide whether Save can be pressed.
 */
package com.zenlevan.plan.ui.change_days

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateTrainingDaysInteractor
import com.zenlevan.plan.environment.PlanModuleEnvironment
import com.zenlevan.plan.ui.change_days.model.ChangeDaysEffect
import com.zenlevan.plan.ui.change_days.model.ChangeDaysEvent
import com.zenlevan.plan.ui.change_days.model.ChangeDaysState
import java.time.DayOfWeek
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import tech.torravel.fitapps_arch.mvi.MviStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError

internal class ChangeDaysMviViewModel @Inject constructor(
    private val updateTrainingDaysInteractor: UpdateTrainingDaysInteractor,
    private val getUserPlanSettingsInteractor: GetUserPlanSettingsInteractor,
    private val planModuleEnvironment: PlanModuleEnvironment,
    private val analyticsTracker: FCAnalytics,
    @Named("ViewModelDispatcher") dispatcher: CoroutineDispatcher,
    logger: MviStateLogger
) : MviViewModel<ChangeDaysState, ChangeDaysEvent, ChangeDaysEffect>(
    ChangeDaysState.Initial,
    dispatcher,
    logger
) {
    init {
        // Each ViewModel instance loads its settings exactly once, when it is constructed.
        handleEvent(ChangeDaysEvent.OnInit)
    }

    override fun ModificationScope.doOnProgressChanged(progress: Boolean) {
        // The loading flag follows the progress of blocks started with withProgress = true, which
        // here are the load and the save.
        changeState { copy(loading = progress) }
    }

    override fun ModificationScope.doOnError(appError: AppError) {
        // Errors are sent as one-shot effects, so they are not kept in the state.
        postUiEffect(ChangeDaysEffect.Error(appError))
    }

    override fun ModificationScope.handleEvent() {
        when (val event = event) {
            ChangeDaysEvent.OnInit -> {
                analyticsTracker.trackEvent(
                    "training_days__screen__load",
                    "version" to "DEFAULT"
                )
                handleInit()
            }
            is ChangeDaysEvent.OnDayChanged -> handleOnDayChanged(event.day)
            ChangeDaysEvent.OnSaveClicked -> handleOnSaveClicked()
        }
    }

    fun isButtonEnable(selectedDays: List<DayOfWeek>): Boolean {
        // Sorting the ordinals makes toggle order irrelevant: removing MONDAY and adding it back
        // turns [MON, WED, FRI] into [WED, FRI, MON], which sorts to the same [0, 2, 4], so the
        // button stays disabled.
        val currentSelectedSorted = selectedDays.map { it.ordinal }.sorted()
        val initialSelectedSorted = uiState.value.initialSelectedDays.map { it.ordinal }.sorted()

        // Between three and five training days per week are allowed
        return currentSelectedSorted != initialSelectedSorted &&
            selectedDays.size in 3..5
    }

    /**
     * Saved days are stored as DayOfWeek ordinals, the same format the save writes, so [0, 2, 4]
     * loads as MONDAY, WEDNESDAY, FRIDAY. If the settings, task or days are null, both lists are
     * empty. The two lists start out equal, so Save stays disabled until the user changes
     * something.
     */
    private fun ModificationScope.handleInit() = runCoroutine(
        withProgress = true,
        block = { _ ->
            val scope = this
            val settings = getUserPlanSettingsInteractor.invoke()
            val initialDays =
                settings?.trainingTask?.days?.map { DayOfWeek.entries[it] } ?: emptyList()
            scope.changeState {
                copy(
                    selectedDays = initialDays,
                    initialSelectedDays = initialDays
                )
            }
        }
    )

    private fun ModificationScope.handleOnDayChanged(dayOfWeek: DayOfWeek) =
        runCoroutine(
            block = { _ ->
                val scope = this
                val currentSelected = scope.uiState.selectedDays
                val newSelectedDays = if (currentSelected.contains(dayOfWeek)) {
                    // Toggling means a day is either present once or absent, so the list never
                    // holds duplicates.
                    currentSelected - dayOfWeek
                } else {
                    currentSelected + dayOfWeek
                }
                scope.changeState { copy(selectedDays = newSelectedDays) }
            }
        )

    /**
     * The steps run in order: the schedule sync runs after the days are updated, and going back is
     * posted only after both have finished.
     */
    private fun ModificationScope.handleOnSaveClicked() = runCoroutine(
        withProgress = true,
        block = { _ ->
            val scope = this
            val currentSelected = scope.uiState.selectedDays

            updateTrainingDaysInteractor.invoke(currentSelected.map { it.ordinal }.sorted())

            planModuleEnvironment.syncWorkoutSchedule()

            scope.postUiEffect(ChangeDaysEffect.OnGoBack)
        }
    )
}
