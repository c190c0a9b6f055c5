/*
 * Runs a five-step feedback flow inside a nested navigation graph: an NPS rating, survey
 * categories, subcategories, a free-text message, and a thank-you step. One view model, created
 * outside the graph, is shared by every destination. Each destination reads the collected uiState
 * and sends FeedbackEvent values through handleEvent, while the callbacks move between
 * destinations themselves. The flow ends when a close callback fires or when the view model emits
 * FeedbackSent.
 */
package com.zenlevan.feature.feedback.nps.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.iconActionButtonProvider
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenlevan.components.product.widgets.feedback.FeedbackScreen
import com.zenlevan.feature.feedback.nps.FeedbackMviViewModel
import com.zenlevan.feature.feedback.nps.FeedbackRoutes
import com.zenlevan.feature.feedback.nps.state.FeedbackEffect
import com.zenlevan.feature.feedback.nps.state.FeedbackEvent
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavTransitions
import tech.torravel.fitapps_compose_core.navigation.composable
import tech.torravel.fitapps_compose_core.navigation.horizontalSlide
import tech.torravel.fitapps_compose_core.navigation.none
import tech.torravel.fitapps_compose_material2.navigation.NavigationComponent

@Composable
fun GiveUsFeedbackScreen(
    source: String,
    onClose: () -> Unit
) {
    // Because the view model is obtained outside NavigationComponent, it is not scoped to any one
    // destination, so ratings, categories and the message carry over between steps.
    val viewModel: FeedbackMviViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()

    // The collection lasts as long as this screen stays in composition. Only FeedbackSent is acted
    // on, and every other effect is ignored.
    LaunchedEffect(Unit) {
        launch {
            viewModel.uiEffect.collect { effect ->
                ensureActive()
                if (effect == FeedbackEffect.FeedbackSent) {
                    onClose()
                }
            }
        }
    }

    NavigationComponent(
        startDestination = FeedbackRoutes.Nps.route,
    ) {
        composable(FeedbackRoutes.Nps, NavTransitions.none()) {
            val navController = LocalNavController.current
            // This is keyed on Unit, so the load is tracked each time this destination enters
            // composition, not just once per flow.
            LaunchedEffect(Unit) { viewModel.trackRateNpsScreenLoad(source) }
            NpsScreen(
                rating = state.rating,
                isMale = state.userIsMale,
                onClose = onClose,
                onRatingChange = {
                    viewModel.handleEvent(FeedbackEvent.RatingChanged(it))
                },
                onSubmit = {
                    viewModel.handleEvent(FeedbackEvent.NpsRatingSubmit)
                    if (state.surveyUnavailable) {
                        // The branch reads state from the latest recomposition. When
                        // surveyUnavailable is true, both category steps are skipped.
                        FeedbackRoutes.TellUsMore.navigate(navController)
                    } else {
                        FeedbackRoutes.SurveyCategories.navigate(navController)
                    }
                }
            )
        }

        // Categories ticked here become state.selectedCategories, which the subcategory step
        // lists. Skip jumps to TellUsMore without those choices.
        composable(FeedbackRoutes.SurveyCategories, NavTransitions.horizontalSlide()) {
            val navController = LocalNavController.current
            LaunchedEffect(Unit) { viewModel.trackSurveyScreenLoad() }
            // trackSurveyCancel gets true here and false on the subcategory step, so the two close
            // points are reported differently.
            SurveyCategoriesScreen(
                categories = state.surveyCategories,
                onCategorySelect = { category, category_state ->
                    viewModel.handleEvent(
                        FeedbackEvent.CheckSurveyCategory(
                            category = category,
                            isChecked = category_state
                        )
                    )
                },
                onContinueClick = {
                    FeedbackRoutes.SurveySubcategories.navigate(navController)
                },
                onSkipClick = {
                    FeedbackRoutes.TellUsMore.navigate(navController)
                },
                onClose = {
                    viewModel.trackSurveyCancel(true)
                    onClose()
                }
            )
        }

        composable(FeedbackRoutes.SurveySubcategories, NavTransitions.horizontalSlide()) {
            val navController = LocalNavController.current
            SurveySubcategoriesScreen(
                categories = state.selectedCategories,
                onSelect = { category, subCategory, checked ->
                    viewModel.handleEvent(
                        event = FeedbackEvent.CheckSubSurveyCategory(
                            category,
                            subCategory,
                            checked
                        )
                    )
                },
                onContinueClick = {
                    viewModel.handleEvent(FeedbackEvent.TagsUpdated)
                    FeedbackRoutes.TellUsMore.navigate(navController)
                },
                onClose = {
                    viewModel.trackSurveyCancel(false)
                    onClose()
                }
            )
        }

        composable(FeedbackRoutes.TellUsMore, NavTransitions.horizontalSlide()) {
            val navController = LocalNavController.current
            LaunchedEffect(Unit) { viewModel.trackFeedbackScreenLoad() }
            // The close tint needs LocalExtraColors to provide an ExtraColorsImpl, because the
            // cast throws for any other implementation.
            FeedbackScreen(
                isConsent = state.consentReceived,
                feedbackMessage = state.message,
                actionButton = iconActionButtonProvider(
                    icon = painterResource(common.R.drawable.ic_close),
                    tint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                    action = onClose,
                ),
                consentChanged = { received ->
                    viewModel.handleEvent(FeedbackEvent.ConsentReceivedChanged(received))
                },
                onContinueClick = { message ->
                    viewModel.handleEvent(FeedbackEvent.FeedbackTextChanged(message))
                    FeedbackRoutes.ThankYou.navigate(navController = navController)
                }
            )
        }

        composable(FeedbackRoutes.ThankYou, NavTransitions.horizontalSlide()) {
            // This destination has no close-on-send logic of its own. Leaving after submit relies
            // on the FeedbackSent effect collected at the top.
            ThankYouScreen(
                isConsent = state.consentReceived,
                email = state.userEmail,
                onClose = onClose,
                onSubmitClick = { email ->
                    if (!email.isNullOrEmpty()) {
                        // Only a non-empty email is stored. Null and "" are skipped, while " " is
                        // still sent. OnSendFeedbackClicked is always sent afterwards, with or
                        // without an email.
                        viewModel.handleEvent(FeedbackEvent.FeedbackEmailChanged(email))
                    }
                    viewModel.handleEvent(FeedbackEvent.OnSendFeedbackClicked)
                }
            )
        }
    }
}
