/*
 * Runs the goal reminder onboarding flow. The screen gets a view model, turns its state into UI
 * and its one-shot effects into navigation calls, and reports that the screen has loaded.
 * Stateless content shows the current page with AnimatedContent. Leaving Idle fades the new page
 * in, and any later page change slides it in. A step progress bar appears once the page is
 * anything other than Idle. Helpers build the training level label and the shared page header.
 */
package com.zenlevan.ui.onboarding.goal_reminder

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.ui.onboarding.goal_reminder.model.GoalReminderEffect
import com.zenlevan.ui.onboarding.goal_reminder.model.GoalReminderEvent
import com.zenlevan.ui.onboarding.goal_reminder.model.GoalReminderState
import com.zenlevan.ui.onboarding.goal_reminder.model.Page
import com.zenlevan.ui.onboarding.goal_reminder.pages.PlanPreviewPage
import com.zenlevan.ui.onboarding.goal_reminder.pages.ProfileSummeryPage
import com.zenlevan.ui.onboarding.goal_reminder.pages.WelcomeWorkoutPage
import com.zenlevan.user.model.FitnessLevel
import com.zenlevan.workout.domain.WelcomeWorkout

import common.R

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun GoalReminderScreen(
    navigateToWelcomeWorkout: (WelcomeWorkout) -> Unit,
    navigateToMyPlan: () -> Unit,
    modifier: Modifier = Modifier
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the same view
    // model and its state survive recomposition and configuration changes.
    val viewModel: GoalReminderViewModel = viewModel()
    // Every new value of uiState recomposes the screen with the latest GoalReminderState.
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the effect collector starts once when the screen enters composition and is
    // not restarted on recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        launch {
            // Each effect is handled once and routed to the matching navigation callback.
            // OpenWelcomeWorkout carries the workout to open, and OpenMyPlan carries nothing.
            viewModel.uiEffect.collect { effect ->
                ensureActive()
                when (effect) {
                    is GoalReminderEffect.OpenWelcomeWorkout -> {
                        navigateToWelcomeWorkout(effect.welcomeWorkout)
                    }

                    GoalReminderEffect.OpenMyPlan -> {
                        navigateToMyPlan()
                    }
                }
            }
        }
    }

    // Keyed on Unit, so the load event is not tied to any changing value here.
    SideKeyEffect(Unit) {
        viewModel.handleEvent(GoalReminderEvent.OnScreenLoaded)
    }

    // Swallows the system back press on this screen
    BackHandler(onBack = {})

    // Passing handleEvent as a function reference keeps the content stateless. Every page sends
    // its events straight to the view model.
    GoalReminderScreenContent(
        state = state,
        onNewEvent = viewModel::handleEvent,
        modifier = modifier,
    )
}

@Composable
private fun GoalReminderScreenContent(
    state: GoalReminderState,
    onNewEvent: (GoalReminderEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // While state.loading is true, the scaffold shows its full-screen progress.
    FitScaffold(
        fullScreenProgress = state.loading,
    ) {
        Column(modifier = modifier) {
            // Idle gets no progress bar and also renders no page body below.
            if (state.page != Page.Idle) {
                PageProgress(page = state.page)
            }

            AnimatedContent(
                targetState = state.page,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = {
                    if (initialState == Page.Idle) {
                        // Used only when moving away from Idle. The first real page fades in on a
                        // soft spring instead of sliding.
                        val pageSpec = spring<Float>(
                            stiffness = Spring.StiffnessMediumLow,
                        )
                        ContentTransform(
                            targetContentEnter = fadeIn(animationSpec = pageSpec),
                            initialContentExit = fadeOut(animationSpec = pageSpec),
                            sizeTransform = null,
                        )
                    } else {
                        // Every other page change slides both pages toward the start side, so the
                        // next page comes in from the end. A null sizeTransform stops the
                        // container from animating its size between pages.
                        ContentTransform(
                            targetContentEnter = slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start),
                            initialContentExit = slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start),
                            sizeTransform = null,
                        )
                    }
                },
                label = "Change page animation"
            ) { page ->
                when (page) {
                    Page.Idle -> {}

                    // The training level is turned into display text, and focus zones are passed
                    // as their enum names.
                    Page.ProfileSummery -> ProfileSummeryPage(
                        userName = state.userName,
                        goal = state.goal,
                        targetWeight = state.targetWeight,
                        units = state.units,
                        trainingLevel = getTrainingLevelValue(state.trainingLevel),
                        focusZones = state.focusZones.map { it.name },
                        sameGoalsUsersImageId = state.genderImagesConfig.sameGoalUsersImageId,
                        onNewEvent = onNewEvent
                    )

                    Page.PlanPreview -> PlanPreviewPage(
                        data = state.goal,
                        planImageId = state.genderImagesConfig.planExampleImageId,
                        onNewEvent = onNewEvent
                    )

                    Page.WelcomeWorkout -> {
                        WelcomeWorkoutPage(
                            welcomeWorkoutImageId = state.genderImagesConfig.welcomeWorkoutImageId,
                            workoutDuration = state.welcomeWorkoutDuration,
                            onNewEvent = onNewEvent
                        )
                    }
                }
            }
        }
    }
}

/**
 * A null level stays null. BEGINNER uses onboarding-specific wording instead of its own titleRes,
 * and every other level uses its titleRes.
 */
@Composable
internal fun getTrainingLevelValue(level: FitnessLevel?): String? = when (level) {
    null -> null
    FitnessLevel.BEGINNER -> stringResource(R.string.goal_reminder_fitness_level_basic)
    else -> stringResource(id = level.titleRes)
}

/**
 * Draws the title in bold h1 at 42sp. The description, when present, sits 4dp below it in body1
 * with the secondary text color.
 */
@Composable
fun PageHeader(
    title: String,
    description: AnnotatedString? = null,
) {
    Text(
        text = title,
        style = MaterialTheme.typography.h1.bold(),
        fontSize = 42.sp
    )

    if (description != null) {
        Text(
            text = description,
            modifier = Modifier.padding(top = 4.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
            style = MaterialTheme.typography.body1
        )
    }

}

@Composable
private fun PageProgress(
    page: Page,
) {
    Box(
        modifier = Modifier.height(36.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Progress is the page's enum ordinal. The step count is the number of Page values minus
        // one, so Idle, which never shows the bar, is left out. For example, four pages give three
        // steps. Reordering the enum changes which step each page fills.
        StepProgressIndicator(
            progress = page.ordinal,
            numberOfSteps = Page.values().size - 1,
            progressColor = MaterialTheme.colors.primary,
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).surfaceTetriary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }
}
