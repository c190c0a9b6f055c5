/*
 * Shows the quick report feedback form inside a themed scaffold with a gray background. A load
 * event is logged once when the screen enters composition. On submit, the entered text is logged,
 * the caller's callback runs, and then a success toast appears.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report.feedback

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.backgroundGray
import com.zenlevan.components.product.widgets.feedback.FeedbackScreen
import common.R
import tech.torravel.fitapps_core_android.utils.ToastUtils

@Composable
fun QuickReportFeedbackScreen(
    onSubmitClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // hiltViewModel ties the instance to the nearest ViewModelStoreOwner, so recomposition reuses
    // the same view model.
    val viewModel = hiltViewModel<QuickReportFeedbackViewModel>()

    // Keyed on Unit, so the load event fires once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.trackScreenLoad()
    }

    FitScaffold(
        modifier = modifier.fillMaxSize(),
        backgroundColorProvider = { MaterialTheme.colors.backgroundGray }
    ) {
        FitTheme {
            // The consent row is hidden and its value fixed to false, so the consent callback is a
            // no-op. The empty-message check is left to FeedbackScreen, and the form starts blank.
            FeedbackScreen(
                isConsent = false,
                feedbackMessage = "",
                consentChanged = { },
                onContinueClick = { feedbackText ->
                    viewModel.trackSubmitAction(feedbackText)
                    onSubmitClick()
                    ToastUtils.showSuccess(
                        context = context,
                        textResId = R.string.quick_report_feedback_toast
                    )
                },
                shouldShowIsConsent = false,
                shouldCheckEmptyMessage = true,
                subtitleStingId = R.string.quick_report_feedback_subtitle,
                buttonStingId = R.string.refine_workout_action_submit
            )
        }
    }
}

/**
 * Passes a no-op submit callback so the screen renders without navigation.
 */
@Preview
@Composable
private fun RefineFeedbackScreenPreview() {
    FitTheme {
        QuickReportFeedbackScreen({})
    }
}
