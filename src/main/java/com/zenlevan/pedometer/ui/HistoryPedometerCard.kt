/*
 * Renders a compact history card that shows one day's step count against its step goal. For today
 * it reads live steps from the shared PedometerCardViewModel flow; for any other day it displays
 * the DailySteps passed in. The count is animated, formatted into a subtitle, and compared with
 * the goal to pick a PedometerState. All of this is handed to the private component, which only
 * draws: ShoeWinComponent once the goal is met, otherwise a circular progress bar, each beside the
 * title and subtitle.
 */
package com.zenlevan.pedometer.ui

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.pedometer.PedometerCardViewModel
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

@Composable
fun HistoryPedometerCard(
    isToday: Boolean,
    stepDataHistory: DailySteps,
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so cards under
    // the same owner share one live step flow.
    val viewModel = viewModel<PedometerCardViewModel>()
    val stepData by viewModel.dailySteps.collectAsState()

    // For today a null flow value or a null nonStableValue falls back to a default DailySteps, so
    // the card still renders before data arrives; stepDataHistory is ignored in that case.
    val stepDataToShow: DailySteps = if (isToday) stepData?.nonStableValue ?: DailySteps() else stepDataHistory

    // On first composition the value starts at the target, so only later changes animate; a jump
    // from 1200 to 1500 steps counts up in the subtitle over 700 ms.
    val currentStepsAnimated by animateIntAsState(
        targetValue = stepDataToShow.steps,
        animationSpec = tween(700)
    )

    // The subtitle shows the animated count next to the unanimated goal.
    val stringSubtitle =
        annotatedStringResource(
            id = common.R.string.pedometer_of_steps_walked,
            currentStepsAnimated.toString(),
            stepDataToShow.stepGoal.toString()
        )

    // Uses the real count, not the animated one, so the state switches at once; reaching the goal
    // exactly, such as 8000 of 8000, already counts as over goal.
    val pedometerState = if (stepDataToShow.steps >= stepDataToShow.stepGoal
    ) {
        PedometerState.HistoryOverGoal
    } else {
        PedometerState.History
    }

    HistoryPedometerCardComponent(
        titleText = stringResource(common.R.string.unit_steps),
        subtitleString = stringSubtitle,
        stepData = stepDataToShow,
        pedometerState = pedometerState,
    )
}

@Composable
private fun HistoryPedometerCardComponent(
    titleText: String,
    subtitleString: AnnotatedString,
    stepData: DailySteps,
    pedometerState: PedometerState,
    modifier: Modifier = Modifier
) {
    // Each color lookup casts the provided extra colors to ExtraColorsImpl, so the theme must
    // supply that type or the cast throws.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(88.dp)
            .clip(RoundedCornerShape(18.dp))
            .background((LocalExtraColors.current as ExtraColorsImpl).backgroundLightGray)
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (pedometerState == PedometerState.HistoryOverGoal) {
                ShoeWinComponent(pedometerState = pedometerState)
            } else {
                // Reached only in the History state, so the progress bar always gets isHistory set
                // and the dark gray indicator.
                PedometerCircularProgressBar(
                    pedometerState = pedometerState,
                    stepData = stepData,
                    indicatorColor = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                    isHistory = true
                )
            }

            Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                Text(
                    style = MaterialTheme.typography.h2.bold(),
                    color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                    text = titleText
                )
                Text(
                    style = MaterialTheme.typography.body2.medium(),
                    color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                    text = subtitleString
                )
            }
        }
    }
}

@PreviewsScreen
@Composable
private fun PedometerCardComponentPreview() {
    FitTheme {
    }
}
