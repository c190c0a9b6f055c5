/*
 * Drives a paged onboarding flow as an MVI view model. Screen events arrive in handleEvent, which
 * changes GoalReminderState, posts a GoalReminderEffect for navigation, or sends an analytics
 * event. On load, a coroutine gathers the user, plan settings, training goals and body parts, then
 * writes them into state in one change that opens the ProfileSummery page. Continue clicks move to
 * the page with the next enum ordinal. The welcome workout id is derived from the gender held in
 * state, so it is only meaningful once loading has filled that field.
 */
package com.zenlevan.ui.onboarding.goal_reminder

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.ui.onboarding.goal_reminder.model.GenderImagesConfig
import com.zenlevan.ui.onboarding.goal_reminder.model.GoalReminderEffect
import com.zenlevan.ui.onboarding.goal_reminder.model.GoalReminderEvent
import com.zenlevan.ui.onboarding.goal_reminder.model.GoalReminderState
import com.zenlevan.ui.onboarding.goal_reminder.model.Page
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutId
import com.zenlevan.user.interactors.GetUserInteractor
import com.zenlevan.user.model.FitnessLevel
import com.zenlevan.user.model.Units
import com.zenlevan.core.models.Gender
import com.zenlevan.plan.domain.interactors.training_goal.GetTrainingGoalsInteractor
import com.zenlevan.workout.domain.interactors.workout.GetAllBodyPartsInteractor
import com.zenlevan.workout.domain.interactors.workout.GetWelcomeUserWorkoutInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.mvi.MviViewModel

/**
 * Starts from GoalReminderState.Initial; every later state is a copy of it made in changeState.
 */
@HiltViewModel
class GoalReminderViewModel @Inject constructor(
    private val getUserInteractor: GetUserInteractor,
    private val getTrainingGoalsInteractor: GetTrainingGoalsInteractor,
    private val planModuleConnector: PlanModuleConnector,
    private val getAllBodyPartsInteractor: GetAllBodyPartsInteractor,
    private val getWelcomeUserWorkoutInteractor: GetWelcomeUserWorkoutInteractor,
    private val analyticsTracker: FCAnalytics,
) : MviViewModel<GoalReminderState, GoalReminderEvent, GoalReminderEffect>(
    initialUiState = GoalReminderState.Initial
) {
    /**
     * The three page-loaded events only send analytics tagged with version "A"; the welcome
     * workout one also sends set_id, computed from the gender currently in state.
     */
    override fun ModificationScope.handleEvent() {
        val modificationScope = this
        when (modificationScope.event) {
            is GoalReminderEvent.OnScreenLoaded ->
                onScreenLoaded(modificationScope)

            is GoalReminderEvent.OnProfileSummeryContinueClicked -> {
                // Both continue clicks advance the page in the same way; only the tracked event
                // name tells them apart.
                goToNextPage(modificationScope)
                analyticsTracker.trackEvent("goal_summary__continue__click")
            }

            is GoalReminderEvent.OnPlanPreviewContinueClicked -> {
                goToNextPage(modificationScope)
                analyticsTracker.trackEvent("goal_plan__continue__click")
            }

            is GoalReminderEvent.OnStartWorkoutClicked ->
                onStartWorkoutClicked(modificationScope)

            is GoalReminderEvent.OnMyPlanClicked -> {
                // Posts a one-off effect and leaves state unchanged; the screen observing effects
                // performs the navigation.
                modificationScope.postUiEffect(
                    effect = GoalReminderEffect.OpenMyPlan
                )
                analyticsTracker.trackEvent("goal_workout__plan__click")
            }

            is GoalReminderEvent.OnProfileSummeryPageLoaded ->
                analyticsTracker.trackEvent(
                    event = "goal_summary__screen__load",
                    params = arrayOf(
                        "version" to "A"
                    )
                )

            is GoalReminderEvent.OnPlanPreviewPageLoaded ->
                analyticsTracker.trackEvent(
                    event = "goal_plan__screen__load",
                    params = arrayOf(
                        "version" to "A"
                    )
                )

            is GoalReminderEvent.OnWelcomeWorkoutPageLoaded ->
                analyticsTracker.trackEvent(
                    event = "goal_workout__screen__load",
                    params = arrayOf(
                        "version" to "A",
                        "set_id" to getWelcomeWorkoutId(),
                    )
                )
        }
    }

    /**
     * Copies the base class progress flag into the loading field of state.
     */
    override fun ModificationScope.doOnProgressChanged(
        progress: Boolean
    ) {
        changeState {
            copy(loading = progress)
        }
    }

    /**
     * The workout is fetched inside a coroutine with progress enabled, and the open effect is
     * posted only after the fetch returns.
     */
    private fun onStartWorkoutClicked(modificationScope: ModificationScope) {
        with(modificationScope) { runCoroutine(
            withProgress = true
        ) {
            val mScope = this
            // The id is read when the coroutine runs, so it reflects the gender in state at that
            // moment.
            val workout = getWelcomeUserWorkoutInteractor.invoke(getWelcomeWorkoutId())
            mScope.postUiEffect(
                effect = GoalReminderEffect.OpenWelcomeWorkout(welcomeWorkout = workout)
            )
        } }

        // Sent at click time outside the coroutine, so it does not wait for the workout fetch or
        // depend on its result.
        analyticsTracker.trackEvent(
            event = "goal_workout__start__click",
            params = arrayOf(
                "set_id" to getWelcomeWorkoutId(),
            )
        )
    }

    /**
     * Before onScreenLoaded has filled state, this uses whatever gender GoalReminderState.Initial
     * holds.
     */
    private fun getWelcomeWorkoutId() = WelcomeWorkoutId.getForGender(gender = uiState.value.gender).workoutId

    private fun goToNextPage(modificationScope: ModificationScope) {
        modificationScope.changeState {
            // A page at ordinal 0 moves to ordinal 1; on the last page no value matches, so
            // firstOrNull gives null and the state is returned unchanged.
            val currentPageOrdinal = page.ordinal
            // Stay on the current page when it is already the last one
            val newPage = Page.values().firstOrNull { page ->
                page.ordinal == currentPageOrdinal + 1
            } ?: return@changeState this
            copy(
                page = newPage
            )
        }
    }

    private fun onScreenLoaded(modificationScope: ModificationScope) {
        // Launched directly on scope rather than through runCoroutine, so loading is not toggled.
        // If the user or plan settings are null, it returns without touching state, leaving the
        // page as it was.
        scope.launch {
            val user = getUserInteractor.invoke()
                ?: return@launch
            val userPlanSettings = planModuleConnector.getUserPlanSettings()
                ?: return@launch
            val goals = getTrainingGoalsInteractor.invoke().trainingGoalData
            val bodyParts = getAllBodyPartsInteractor.invoke()
            // A null gender gets the Female images, while the stored gender falls back to OTHER.
            val imageConfig = if (user.gender == Gender.MALE) {
                GenderImagesConfig.Male
            } else {
                GenderImagesConfig.Female
            }
            // A goal id or level key with no match leaves goal or trainingLevel null. Body part
            // names with no match are dropped, and a null list gives empty focus zones.
            // Units.valueOf throws if no Units constant has the same name.
            modificationScope.changeState {
                copy(
                    page = Page.ProfileSummery,
                    userName = user.name,
                    gender = user.gender ?: Gender.OTHER,
                    goal = goals.firstOrNull { it.id == userPlanSettings.goalId },
                    genderImagesConfig = imageConfig,
                    units = Units.valueOf(user.units.name),
                    targetWeight = userPlanSettings.weightTrackerTask.target,
                    trainingLevel = FitnessLevel.values()
                        .firstOrNull { it.key == userPlanSettings.trainingTask.level },
                    focusZones = userPlanSettings.trainingTask.bodyParts
                        ?.mapNotNull { bodyPartName ->
                            bodyParts.firstOrNull { bodyPart ->
                                bodyPart.internalName == bodyPartName
                            }
                        }
                        .orEmpty()
                )
            }
        }
    }
}
