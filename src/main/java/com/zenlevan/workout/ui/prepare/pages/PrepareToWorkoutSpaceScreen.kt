/*
 * Renders the space-preparation page of a workout prep flow as a full-size box with a title at the
 * top and an illustration and primary button both anchored to the bottom. It talks to its caller
 * only through onPostAction, tagging every event with the Space page: a load event when the page
 * enters composition and a continue event on each button click.
 */
package com.zenlevan.workout.ui.prepare.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.drawContainerVerticalGradient
import com.zenlevan.core.models.Gender
import com.zenlevan.workout.R
import com.zenlevan.workout.ui.prepare.ScreenTitle
import com.zenlevan.workout.ui.prepare.model.PrepareEvent
import com.zenlevan.workout.ui.prepare.model.PrepareFlowPages
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors

@Composable
fun PrepareToWorkoutSpaceScreen(
    onPostAction: (PrepareEvent) -> Unit,
    modifier: Modifier = Modifier,
    userGender: Gender? = Gender.FEMALE
) {
    // The Unit key never changes, so this fires once per entry into composition rather than on
    // every recomposition; leaving and re-entering composition sends it again.
    LaunchedEffect(Unit) {
        onPostAction(PrepareEvent.OnPageLoaded(PrepareFlowPages.Space))
    }

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        ScreenTitle(
            stringResource(common.R.string.prepare_workout_prepare_space),
            stringResource(common.R.string.prepare_workout_enough_room),
            modifier = Modifier
                .align(Alignment.TopCenter)
        )

        Image(
            painter = painterResource(
                if (userGender == Gender.MALE) {
                    R.drawable.img_space_male
                } else {
                    R.drawable.img_space_female
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .drawContainerVerticalGradient(
                    (MaterialTheme.extraColors as ExtraColorsImpl).backgroundGray,
                    0.dp,
                    70.dp
                )
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.FillWidth
        )

        // Declared after the Image with the same bottom alignment, so it draws on top of the
        // illustration; padding after fillMaxWidth insets the button 16dp from the box edges.
        ButtonPrimary(
            stringResource(common.R.string.prepare_workout_i_am_ready),
            {
                onPostAction(PrepareEvent.OnPageContinueClicked(PrepareFlowPages.Space))
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(16.dp)
        )
    }
}


@Composable
private fun PrepareSpaceScreenPreview() {
    FitTheme {
        // Leaves userGender at its FEMALE default, so the preview shows the female illustration.
        PrepareToWorkoutSpaceScreen(
            onPostAction = { }
        )
    }
}
