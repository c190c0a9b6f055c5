/*
 * Hosts a multi-page flow that prepares the user for a workout. The outer composable gets the view
 * model for the given workout id, collects its state, sends back presses to goBackToPlan and
 * listens for one-off effects, closing the flow on CloseFlow. The content composable holds no
 * state of its own. It shows the page named by state.currentPage inside an animated holder, works
 * out toolbar progress from that page's position in pagesInFlow, and passes user events, including
 * skip, to the view model's handleEvent.
 */
package com.zenlevan.workout.ui.prepare

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.pages.AnimatedPageHolder
import com.zenlevan.workout.ui.prepare.model.PrepareEffect
import com.zenlevan.workout.ui.prepare.model.PrepareEvent
import com.zenlevan.workout.ui.prepare.model.PrepareFlowPages
import com.zenlevan.workout.ui.prepare.model.PrepareState
import com.zenlevan.workout.ui.prepare.pages.PrepareToWorkoutEquipmentScreen
import com.zenlevan.workout.ui.prepare.pages.PrepareToWorkoutMotivationScreen
import com.zenlevan.workout.ui.prepare.pages.PrepareToWorkoutSpaceScreen
import com.zenlevan.workout.ui.prepare.pages.PrepareWelcomeScreen

import kotlinx.coroutines.launch

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun PrepareUserToWorkoutScreen(
    workoutId: Int,
    closeFlow: () -> Unit,
    goBackToPlan: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The view model is created for this workout id, and its uiState drives every page, the
    // loading flag and the toolbar below.
    val viewModel = PrepareToWorkoutMviViewModel.inject(workoutId)
    val uiState by viewModel.uiState.collectAsState()

    // A back press leaves the whole flow for the plan rather than stepping back through the pages.
    BackHandler {
        goBackToPlan()
    }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves, not restarted on each recomposition.
    LaunchedEffect(Unit) {
        launch {
            viewModel.uiEffect.collect { effect ->
                when (effect) {
                    is PrepareEffect.CloseFlow -> closeFlow()
                }
            }
        }
    }

    FitTheme {
        // Remembering the bound handleEvent reference keeps the same lambda instance across
        // recompositions while the view model stays the same.
        PrepareUserToWorkoutScreenContent(
            state = uiState,
            onPostAction = remember(viewModel) { viewModel::handleEvent },
            modifier = modifier
                .background((LocalExtraColors.current as ExtraColorsImpl).backgroundGray)
                .statusBarsPadding()
        )
    }
}

@Composable
fun PrepareUserToWorkoutScreenContent(
    state: PrepareState,
    onPostAction: (PrepareEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The toolbar step is 1-based: a current page at index 2 of four pages shows step 3 of 4, and
    // a page missing from pagesInFlow gives indexOf -1, so step 0. Skip sends the current page so
    // the handler knows which page was skipped.
    AnimatedPageHolder(
        loading = state.loading,
        targetState = state.currentPage,
        initialState = PrepareFlowPages.Empty,
        modifier = modifier.fillMaxSize(),
        toolbar = {
            PrepareUserToWorkoutToolbar(
                currentProgress = state.pagesInFlow.indexOf(state.currentPage) + 1,
                numberOfSteps = state.pagesInFlow.size,
                onSkipClick = {
                    onPostAction.invoke(
                        PrepareEvent.OnSkipClicked(state.currentPage)
                    )
                },
            )
        },
        content = { targetScreen ->
            when (targetScreen) {

                // Empty is also the holder's initial state, so nothing is drawn before the first
                // real page arrives.
                PrepareFlowPages.Empty -> { /*Empty*/
                }

                PrepareFlowPages.Welcome -> PrepareWelcomeScreen(
                    onPostAction = onPostAction,
                    userName = state.userName,
                    userGender = state.userGender
                )

                PrepareFlowPages.Equipment -> PrepareToWorkoutEquipmentScreen(
                    onPostAction = onPostAction,
                    equipment = state.prepareWorkout.equipment
                )

                PrepareFlowPages.Space -> PrepareToWorkoutSpaceScreen(
                    onPostAction = onPostAction,
                    userGender = state.userGender
                )

                // Motivation receives the whole prepareWorkout, while Equipment takes only its
                // equipment field.
                PrepareFlowPages.Motivation -> PrepareToWorkoutMotivationScreen(
                    prepareWorkout = state.prepareWorkout,
                    onPostAction = onPostAction
                )
            }
        }
    )
}
