/*
 * Shows the motivation page of the workout preparation flow: a title and subtitle, a tilted
 * grayscale card summarizing the workout, and a pulsing start button. All data comes in through
 * PrepareWorkout, and all outcomes go out as PrepareEvent values through the onPostAction
 * callback. The screen reports the page load once on entry and reports the continue click. The
 * card keeps its own image-loading flag, which drives a shimmer until the preview image either
 * loads or fails.
 */
package com.zenlevan.workout.ui.prepare.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.applyCardBackground
import com.zenlevan.components.product.widgets.button.PulseButton
import com.zenlevan.components.product.widgets.workout.BodyPartGroupTag
import com.zenlevan.components.product.widgets.workout.WorkoutHeaderSmall
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.components.utils.extentions.drawContainerVerticalGradient
import com.zenlevan.components.utils.extentions.formatMinRoundedToHalfUpString
import com.zenlevan.components.utils.extentions.removePaddings
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.workout.ui.prepare.ScreenTitle
import com.zenlevan.workout.ui.prepare.model.PrepareEvent
import com.zenlevan.workout.ui.prepare.model.PrepareFlowPages
import com.zenlevan.workout.ui.prepare.model.PrepareWorkout
import common.R
import java.time.Duration
import tech.torravel.fitapps_compose_foundation.shimmer.shimmer
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
internal fun PrepareToWorkoutMotivationScreen(
    prepareWorkout: PrepareWorkout,
    onPostAction: (PrepareEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so OnPageLoaded is posted once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        onPostAction(PrepareEvent.OnPageLoaded(PrepareFlowPages.Motivation))
    }

    Column(
        modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScreenTitle(
            stringResource(R.string.prepare_workout_motivation_title),
            stringResource(R.string.prepare_workout_motivation_subtitle)
        )

        // This spacer and the one below both have weight 1f, so they split the leftover height
        // equally and centre the card between the title and the button.
        Spacer(Modifier.weight(1f))

        // The cast requires the current LocalExtraColors value to be an ExtraColorsImpl; with any
        // other implementation the cast throws.
        val extraColors = LocalExtraColors.current as ExtraColorsImpl
        // Modifier order matters here. The rotation of -3 degrees applies to the whole padded
        // card. The 35dp padding shrinks the card inside its slot. The shadow is drawn on the
        // inner rounded shape, tinted with textSecondary as its ambient colour.
        PrepareWorkoutCard(
            prepareWorkout, modifier = Modifier
                .rotate(-3f)
                .padding(35.dp)
                .shadow(
                    4.dp,
                    RoundedCornerShape(16.dp),
                    ambientColor = extraColors.textSecondary,
                )
        )

        Spacer(Modifier.weight(1f))

        PulseButton(
            {
                // Continuing is reported as an event for the Motivation page; the page itself does
                // not navigate.
                onPostAction(PrepareEvent.OnPageContinueClicked(PrepareFlowPages.Motivation))
            },
            stringResource(R.string.prepare_workout_lets_start)
        )
    }
}

@Composable
private fun PrepareWorkoutCard(
    prepareWorkout: PrepareWorkout,
    modifier: Modifier = Modifier,
) {
    // Starts as true so the shimmer shows before Coil reports any loading state.
    var isImageLoading by rememberStateOf(true)
    // Remembered so the same matrix instance survives recomposition; the effect below mutates that
    // instance in place.
    val colorMatrix: ColorMatrix = remember {
        ColorMatrix()
    }
    val context = LocalContext.current
    val cardShape = RoundedCornerShape(16.dp)
    // Grayscale filter for the preview image.
    LaunchedEffect(Unit) {
        // Saturation 0 removes all colour, so the preview renders in grayscale.
        colorMatrix.setToSaturation(0f)
    }
    Box(
        modifier
            .run {
                // The shimmer is added only while loading; otherwise the receiver is returned
                // unchanged and the chain continues without it.
                if (isImageLoading) {
                    shimmer()
                } else {
                    this
                }
            }
            .clip(cardShape)
            .applyCardBackground()
            .aspectRatio(1f, matchHeightConstraintsFirst = false)
            .width(IntrinsicSize.Max)
    ) {
        // Both success and error clear the loading flag, so a failed load stops the shimmer
        // instead of leaving it running. The gradient in backgroundGray spans 0dp to 150dp of the
        // image. The crossfade animates the image in once it arrives.
        AsyncImage(
            model = ImageRequest.Builder(context).data(prepareWorkout.previewCompact).crossfade(true).build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .drawContainerVerticalGradient(
                    (LocalExtraColors.current as ExtraColorsImpl).backgroundGray,
                    0.dp,
                    150.dp
                ),
            onLoading = {
                isImageLoading = true
            },
            onSuccess = {
                isImageLoading = false
            },
            onError = {
                isImageLoading = false
            },
            colorFilter = ColorFilter.colorMatrix(colorMatrix),
        )

        // Tag for the targeted body part.
        prepareWorkout.targetBodyPartGroupName
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // The tag is drawn only when the group name is neither null nor empty.
                BodyPartGroupTag(
                    it,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(top = 16.dp, start = 16.dp),
                )
            }

        // Workout data.
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null name renders as empty text. The text is held to a single line and starts from
            // 42sp.
            AutoSizeText(
                prepareWorkout.name.orEmpty(),
                Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Start,
                fontSize = 42.sp,
                maxLines = 1,
                style = MaterialTheme.typography.h1.semiBold().removePaddings()
            )
            val totalTime = prepareWorkout.totalTime.formatMinRoundedToHalfUpString(context)
            // The calories float is truncated by toInt, so 420.9f would show as 420.
            val calories = stringResource(R.string.units_kcal_int, prepareWorkout.calories.toInt())
            WorkoutHeaderSmall(
                totalTime,
                calories,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            )
        }
    }
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
private fun PrepareToWorkoutMotivationScreenPreview() {
    FitTheme {
        // The preview uses 7200 seconds, which is two hours, and 420 kcal. Its previewCompact is
        // null, so the card renders without a preview image.
        PrepareToWorkoutMotivationScreen(
            prepareWorkout = PrepareWorkout.empty.copy(
                name = "Cardio workout with medium load for the whole body",
                totalTime = Duration.ofSeconds(7200),
                calories = 420f,
                previewCompact = null
            ),
            onPostAction = {}
        )
    }
}
