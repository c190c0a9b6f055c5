/*
 * Renders the opening page of the prepare-to-workout flow and reports to the caller only through
 * the single onPostAction callback. It posts a page-loaded event once when it enters composition,
 * and a continue event for the same Welcome page when the button is pressed, so the caller handles
 * navigation.
 */
package com.zenlevan.workout.ui.prepare.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.PulseButton
import com.zenlevan.core.models.Gender
import com.zenlevan.workout.R
import com.zenlevan.workout.ui.prepare.ScreenTitle
import com.zenlevan.workout.ui.prepare.model.PrepareEvent
import com.zenlevan.workout.ui.prepare.model.PrepareFlowPages

// 欢迎页（准备流程开场）。
@Composable
internal fun PrepareWelcomeScreen(
    onPostAction: (PrepareEvent) -> Unit,
    userName: String?,
    modifier: Modifier = Modifier,
    userGender: Gender? = Gender.FEMALE,
) {
    // Keyed on Unit, this runs once per entry into composition, so recompositions from a new name
    // or gender do not post the load event again.
    LaunchedEffect(Unit) { onPostAction(PrepareEvent.OnPageLoaded(PrepareFlowPages.Welcome)) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null name falls back to the greeting that has no name in it.
        val hiText = if (userName != null) {
            stringResource(common.R.string.prepare_workout_hi_name, userName)
        } else {
            stringResource(common.R.string.prepare_workout_hi_there)
        }
        // The newline puts the greeting and the welcome line on separate title lines.
        ScreenTitle(
            titleText = "${hiText}\n${stringResource(common.R.string.prepare_workout_welcome)}",
            subtitleText = stringResource(common.R.string.prepare_workout_get_ready),
        )

        // This spacer and the one after the image have equal weight, so they share the leftover
        // height and keep the image centred between title and button.
        Spacer(modifier = Modifier.weight(1f))

        // Only MALE picks the male image; FEMALE, null and any other gender show the female one.
        Image(
            painterResource(
                if (userGender == Gender.MALE) R.drawable.img_welcome_male else R.drawable.img_welcome_female
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 14.dp)
                .aspectRatio(1f),
        )

        Spacer(modifier = Modifier.weight(1f))

        // The button sends no navigation itself; it posts a continue event tagged Welcome and the
        // caller decides what happens next.
        PulseButton(
            onClick = { onPostAction(PrepareEvent.OnPageContinueClicked(PrepareFlowPages.Welcome)) },
            buttonText = stringResource(common.R.string.prepare_workout_lets_go),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PrepareWelcomeScreenPreview() {
    FitTheme {
    }
}
