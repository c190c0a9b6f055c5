/*
 * Draws a workout's collapsing preview header, where every piece is driven by one progress value:
 * 0 is the expanded state and 1 is the collapsed one. WorkoutPreviewToolbar lays the pieces out in
 * a ConstraintLayout and derives paddings and alphas from progress on each recomposition.
 * ButtonBack, WorkoutTip and Header each derive their own shadow, scale or inset from the same
 * value. The title is the anchor: the body part tag, the tip stick and the time and calories row
 * are all constrained to it, so moving the title moves them too. Nothing here stores progress, so
 * the caller must pass the current value every time.
 */
package com.zenlevan.ui.workout.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.BottomBorderCollapsingToolbar
import com.zenlevan.components.product.widgets.ImageCollapsingToolbarBackground
import com.zenlevan.components.product.widgets.workout.BodyPartGroupTag
import com.zenlevan.components.product.widgets.workout.WorkoutHeaderSmall
import com.zenlevan.components.product.widgets.workout.WorkoutIdTag
import com.zenlevan.components.product.widgets.workout.WorkoutTypeStick
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.util.extention.formatMinRoundedToHalfString
import com.zenlevan.workout.domain.UserWorkout
import tech.torravel.fitapps_compose_core.extensions.scale
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.utils.lerp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Expects progress in 0..1. Dp interpolation is not clamped, so a value past 1 would push
 * titleStartPadding beyond 56dp. showIds only decides whether the workout id tag is drawn.
 */
@Composable
fun WorkoutPreviewToolbar(
    progress: Float,
    showIds: Boolean,
    workout: UserWorkout,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // All eight refs are created even when idTag or bodyPartGroup end up unused; an unused ref
        // constrains nothing.
        val (bg, backButton, idTag, bodyPartGroup, tip, title, calories, bottomBorder) = createRefs()

        // This alpha rises with progress, the mirror of expandingAlpha, and is given to the
        // background image.
        val collapsingAlpha = lerp(0f, 1f, progress)
        val expandingAlpha = lerp(1f, 0f, progress) // скрываем когда свернули
        // Dp lerp is linear, so at progress 0.5 the back button sits 17dp below the status bar
        // inset, halfway between 24dp and 10dp.
        val backButtonTopPadding = lerp(24.dp, 10.dp, progress)
        // The title slides right as the toolbar collapses, clearing the back button in the
        // collapsed row; at progress 0.5 the margin is 36dp.
        val titleStartPadding = lerp(16.dp, 56.dp, progress)
        // Expanded, the title is lifted 60dp above the background's bottom, which leaves room for
        // the time and calories row beneath it.
        val titleBottomPadding = lerp(60.dp, 8.dp, progress)
        val tipStartPadding = lerp(0.dp, 40.dp, progress)

        // The background is linked on all four sides and fills its constraints, so bg.bottom is
        // the parent's bottom, which the title hangs from.
        ImageCollapsingToolbarBackground(
            preview = workout.workoutType.preview,
            alpha = collapsingAlpha,
            modifier = Modifier.constrainAs(bg) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
        )

        if (showIds) {
            // statusBarsPadding comes before constrainAs, so the 2dp top margin is measured below
            // the status bar.
            WorkoutIdTag(
                idText = workout.id,
                modifier = Modifier
                    .statusBarsPadding()
                    .constrainAs(idTag) {
                        end.linkTo(parent.end, margin = 4.dp)
                        top.linkTo(parent.top, margin = 2.dp)
                    }
            )
        }

        // The status bar inset is added first, and the interpolated backButtonTopPadding then
        // applies on top of it as the margin.
        ButtonBack(
            progress = progress,
            onBackClick = onBackClick,
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(backButton) {
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(parent.top, margin = backButtonTopPadding)
                }
        )

        // The tag is drawn only when targetBodyPartGroup is non-null. Its width is scaled from the
        // bottom-left corner as it fades out with expandingAlpha.
        workout.targetBodyPartGroup?.let { bodyPartGroupTag ->
            BodyPartGroupTag(
                text = bodyPartGroupTag.name,
                modifier = Modifier
                    .constrainAs(bodyPartGroup) {
                        start.linkTo(title.start)
                        // Bias 1 pushes the tag to the bottom of the span between the parent top
                        // and the stick's top, so it rests 16dp above the stick and follows it as
                        // the title moves.
                        linkTo(parent.top, tip.top, bottomMargin = 16.dp, bias = 1f)
                    }
                    .scale(
                        scaleX = lerp(1f, 0.5f, progress),
                        pivotFractionX = 0f,
                        pivotFractionY = 1f,
                    )
                    .alpha(expandingAlpha)
            )
        }

        // The stick is given expandingAlpha as its collapsingAlpha, so it fades out while the
        // toolbar collapses.
        WorkoutTip(
            progress = progress,
            collapsingAlpha = expandingAlpha,
            color = workout.workoutType.backgroundColor,
            modifier = Modifier
                .constrainAs(tip) {
                    // Tying the top and bottom to the title centres the stick vertically on the
                    // title at every progress.
                    start.linkTo(parent.start, tipStartPadding)
                    // Linking both the top and bottom to the title keeps the stick centred on the
                    // title as the title's height changes with the Header's top padding.
                    bottom.linkTo(title.bottom)
                    top.linkTo(title.top)
                    width = Dimension.fillToConstraints
                }
        )

              Header(
            text = workout.workoutType.name,
            progress = progress,
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start, titleStartPadding)
                end.linkTo(parent.end, margin = 16.dp)
                // The title's bottom is measured from the background's bottom, so its vertical
                // move comes only from titleBottomPadding, from 60dp down to 8dp.
                bottom.linkTo(bg.bottom, titleBottomPadding)
                width = Dimension.fillToConstraints
            },
        )

        // The time goes through formatMinRoundedToHalfString, and calories are filled into the
        // units_kcal string resource as its format argument.
        WorkoutHeaderSmall(
            workoutTime = workout.totalTime.formatMinRoundedToHalfString(LocalContext.current),
            calories = stringResource(common.R.string.units_kcal, workout.calories),
            modifier = Modifier
                .scale(
                    scaleX = lerp(1f, 0.5f, progress),
                    pivotFractionX = 0f,
                    pivotFractionY = 0f,
                )
                .alpha(expandingAlpha)
                .constrainAs(calories) {
                    start.linkTo(title.start)
                    end.linkTo(parent.end, margin = 16.dp)
                    // The row hangs 6dp below the title. Its scale pivots at the top-left corner,
                    // so it shrinks toward the title's start edge rather than drifting sideways.
                    top.linkTo(title.bottom, margin = 6.dp)
                    width = Dimension.fillToConstraints
                },
        )

        // The border gets the raw progress as its alpha input, the same value as collapsingAlpha,
        // so it strengthens in step with the background.
        BottomBorderCollapsingToolbar(
            collapsingAlpha = progress,
            modifier = Modifier.constrainAs(bottomBorder) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
        )
    }
}

@Composable
private fun ButtonBack(
    progress: Float,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The shadow alpha falls from 0.2 to 0 with progress, so the button loses its shadow once the
    // toolbar has collapsed.
    val shadowAlpha = lerp(
        start = 0.2f, stop = 0f, amount = progress,
    )

    val extraColors = LocalExtraColors.current as ExtraColorsImpl

    // Order matters here. The shadow comes before clip so the clip does not cut it off. Clip comes
    // before background and clickable so the fill and ripple are circular. Padding comes last, so
    // the icon sits 4dp inside the circle and the padded ring still takes taps.
    Icon(
        painter = painterResource(common.R.drawable.ic_close),
        contentDescription = null,
        modifier = modifier
            .shadow(
                elevation = 12.dp,
                shape = CircleShape,
                ambientColor = DefaultShadowColor.copy(alpha = shadowAlpha),
                spotColor = DefaultShadowColor.copy(alpha = shadowAlpha),
            )
            .clip(CircleShape)
            .background(extraColors.backgroundMain)
            .clickable { onBackClick() }
            .padding(4.dp),
        tint = extraColors.textSecondaryOld,
    )
}

@Composable
private fun WorkoutTip(
    progress: Float,
    collapsingAlpha: Float,
    color: Int,
    modifier: Modifier = Modifier
) {
    // Width goes from 1 to 0.5 with progress, and the pivot is at the bottom-right corner, so the
    // stick shrinks toward its right end.
    val scale = lerp(
        start = 1f,
        stop = 0.5f,
        amount = progress,
    )

    // The Int colour of the workout type is read as packed ARGB by Color(Int).
    WorkoutTypeStick(
        color = Color(color),
        modifier = modifier
            .scale(
                scaleX = scale,
                pivotFractionX = 1f,
                pivotFractionY = 1f,
            )
            .alpha(
                alpha = collapsingAlpha,
            )
    )
}

@Composable
private fun Header(text: String, progress: Float, modifier: Modifier = Modifier) {
    // The inset is read in pixels for the current density and converted to Dp. The top padding
    // grows from 0 to the full status bar height as the toolbar collapses.
    val padding = lerp(
        start = 0.dp,
        stop = WindowInsets.statusBars
            .getTop(LocalDensity.current)
            .toDp(),
        fraction = progress,
    )

    // Scaling to 0.6 around the left-centre point keeps the text's start edge on titleStartPadding
    // while it shrinks.
    val scale = lerp(
        start = 1f,
        stop = 0.6f,
        amount = progress,
    )

    val textStyle = MaterialTheme.typography.h1.bold()

    // lineHeight is fixed at 42sp, overriding whatever line height h1 defines.
    Text(
        text = text,
        modifier = modifier
            .padding(top = padding)
            .scale(
                scaleX = scale,
                pivotFractionX = 0f,
                pivotFractionY = 0.5f,
            ),
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
        lineHeight = 42.sp,
        overflow = TextOverflow.Ellipsis,
        style = textStyle,
    )
}
