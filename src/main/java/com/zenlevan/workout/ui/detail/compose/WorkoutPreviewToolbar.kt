/*
 * Draws a workout preview header that changes shape as a progress value moves between 0 and 1. A
 * ConstraintLayout stacks a workout image, an optional id tag, a back button, a body part tag, a
 * coloured tip stick, the title, a calories and time line and a bottom border.
 * WorkoutPreviewToolbar turns progress into dimming, alpha and dp margins, and passes progress on
 * to the private ButtonBack, WorkoutTip and Header helpers, which work out their own shadow, scale
 * and padding from it. No state is kept between recompositions, so every size comes from the
 * current progress and workout.
 */
package com.zenlevan.workout.ui.detail.compose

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
import com.zenlevan.components.utils.extentions.formatMinRoundedToHalfString
import com.zenlevan.workout.domain.UserWorkout
import tech.torravel.fitapps_compose_core.extensions.scale
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.utils.lerp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The Dp values below come from the Compose lerp, which is only exact inside 0..1. A progress
 * outside that range extrapolates them, so the margins can go past their end values.
 */
@Composable
fun WorkoutPreviewToolbar(
    progress: Float,
    showIds: Boolean,
    workout: UserWorkout,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        // All references are created together before any child is placed, so a constraint can
        // point at a child declared later. The body part tag links to titleRef and tipRef this
        // way.
        val (
            background,
            backButtonRef,
            idTagRef,
            bodyPartTagRef,
            tipRef,
            titleRef,
            caloriesRef,
            bottomBorderRef
        ) = createRefs()

        val backgroundProgress = 0f.lerp(1f, progress)
        val alpha = 1f.lerp(0f, progress)
        // lerp gives 24dp at progress 0 and 10dp at progress 1. At 0.5 the back button sits 17dp
        // below the status bar padding.
        val marginTop = lerp(24.dp, 10.dp, progress)
        // The title start moves from 16dp to 56dp, which is 36dp at 0.5. The back button keeps a
        // fixed 16dp start, so this shift makes room for the title beside it.
        val marginTitleStart = lerp(16.dp, 56.dp, progress)
        // Falls from 60dp to 8dp. The large early gap leaves space under the title for the
        // calories and time line, which is placed 6dp below the title.
        val marginTitleBottom = lerp(60.dp, 8.dp, progress)
        val marginTipStart = lerp(0.dp, 40.dp, progress)

        // Declared first so that every later child is placed, and drawn, on top of the image. A
        // null preview is passed as an empty string rather than skipped.
        ImageCollapsingToolbarBackground(
            model = workout.workoutType.preview.orEmpty(),
            dimming = backgroundProgress,
            modifier = Modifier
                .constrainAs(background) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        )

        // The id tag is added only when showIds is true. Nothing else links to idTagRef, so
        // leaving it out does not move any other child.
        if (showIds) {
            WorkoutIdTag(
                workoutId = workout.id,
                modifier = Modifier
                    .statusBarsPadding()
                    .constrainAs(idTagRef) {
                        top.linkTo(parent.top, margin = 2.dp)
                        end.linkTo(parent.end, margin = 4.dp)
                    }
            )
        }

        // statusBarsPadding is applied before the constraint margin, so marginTop is measured
        // below the status bar inset.
        ButtonBack(
            progress = progress,
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(backButtonRef) {
                    top.linkTo(parent.top, margin = marginTop)
                    start.linkTo(parent.start, margin = 16.dp)
                },
            onBackClick = onBackClick
        )

        // When the workout has no target body part group, this tag is not composed at all.
        workout.targetBodyPartGroup?.let { targetBodyPartGroup ->
            BodyPartGroupTag(
                modifier = Modifier
                    .constrainAs(bodyPartTagRef) {
                        start.linkTo(titleRef.start)
                        // With bias 1f, the tag is pushed to the bottom of the range between the
                        // parent top and the tip top. This keeps it 16dp above the tip, whatever
                        // the toolbar height.
                        linkTo(
                            top = parent.top,
                            bottom = tipRef.top,
                            bottomMargin = 16.dp,
                            bias = 1f
                        )
                    }
                    .scale(
                        scaleX = 1f.lerp(0.5f, progress),
                        pivotFractionY = 1f,
                        pivotFractionX = 0f
                    )
                    .alpha(alpha),
                name = targetBodyPartGroup.name
            )
        }

        WorkoutTip(
            modifier = Modifier
                .constrainAs(tipRef) {
                    // Linking both the top and the bottom to the title centres the tip vertically
                    // on the title. Its start slides from 0dp to 40dp as progress rises.
                    start.linkTo(parent.start, margin = marginTipStart)
                    bottom.linkTo(titleRef.bottom)
                    top.linkTo(titleRef.top)
                    width = Dimension.fillToConstraints
                },
            progress = progress,
            alpha = alpha,
            color = workout.workoutType.backgroundColor
        )

        // The title is anchored to the bottom of the background, and the tip and body part tag are
        // chained to it. Changing its margins therefore moves those children as well.
        Header(
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start, margin = marginTitleStart)
                end.linkTo(parent.end, margin = 16.dp)
                bottom.linkTo(background.bottom, margin = marginTitleBottom)
                width = Dimension.fillToConstraints
            },
            text = workout.workoutType.name,
            progress = progress
        )

        // The total time is formatted with the current Context from the composition, so the text
        // follows the active locale and resources.
        val minTimeString = workout.totalTime.formatMinRoundedToHalfString(LocalContext.current)
        // The calories are inserted into the units_kcal string resource. The line is pinned 6dp
        // under the title's bottom and shares the title's start edge.
        WorkoutHeaderSmall(
            modifier = Modifier
                .scale(
                    scaleX = 1f.lerp(0.5f, progress),
                    pivotFractionY = 0f,
                    pivotFractionX = 0f
                )
                .alpha(alpha)
                .constrainAs(caloriesRef) {
                    start.linkTo(titleRef.start)
                    end.linkTo(parent.end, margin = 16.dp)
                    top.linkTo(titleRef.bottom, margin = 6.dp)
                    width = Dimension.fillToConstraints
                },
            formattedCalories = stringResource(common.R.string.units_kcal, workout.calories),
            formattedTotalTime = minTimeString
        )


        // Pinned to the parent bottom across the full width. It gets progress directly rather than
        // the derived alpha.
        BottomBorderCollapsingToolbar(
            modifier = Modifier
                .constrainAs(bottomBorderRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
            progress = progress
        )
    }
}

/**
 * Shows a close icon inside a circle, with a shadow that depends on progress.
 */
@Composable
private fun ButtonBack(
    progress: Float,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The extra colours must be an ExtraColorsImpl, or the cast throws. The shadow is applied
    // before clip so it is drawn outside the circle. Clipping before the background makes the fill
    // and the click ripple circular, and padding comes last so the 4dp sits inside the clickable
    // circle.
    Icon(
        modifier = modifier
            .shadow(
                elevation = 12.dp,
                shape = CircleShape,
                ambientColor = DefaultShadowColor.copy(alpha = 0.2f.lerp(0f, progress)),
                spotColor = DefaultShadowColor.copy(alpha = 0.2f.lerp(0f, progress))
            )
            .clip(CircleShape)
            .background((LocalExtraColors.current as ExtraColorsImpl).backgroundMain)
            .clickable { onBackClick() }
            .padding(4.dp),
        painter = painterResource(common.R.drawable.ic_close),
        contentDescription = null,
        tint = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
    )
}

/**
 * color is an ARGB Int that is wrapped with Color(Int). The stick is scaled from its bottom end
 * corner, with both pivot fractions set to 1.
 */
@Composable
private fun WorkoutTip(
    progress: Float,
    alpha: Float,
    color: Int,
    modifier: Modifier = Modifier,
) {
    val scaleX = 1f.lerp(0.5f, progress)
    WorkoutTypeStick(
        modifier = modifier
            .scale(
                scaleX = scaleX,
                pivotFractionY = 1f,
                pivotFractionX = 1f
            )
            .alpha(alpha),
        color = Color(color)
    )
}

@Composable
private fun Header(
    text: String,
    progress: Float,
    modifier: Modifier = Modifier
) {
    // The status bar top inset is read in pixels at the current density and converted to dp. Top
    // padding then grows from 0 to that height, which is the full inset at progress 1 and half of
    // it at 0.5.
    val statusBarTop = lerp(0.dp, WindowInsets.statusBars.getTop(LocalDensity.current).toDp(), progress)

    // The pivot is at the vertical centre of the start edge, so the scaled title stays on its
    // start edge.
    val scale = 1f.lerp(0.6f, progress)
    Text(
        modifier = modifier
            .padding(top = statusBarTop)
            .scale(
                scaleX = scale,
                pivotFractionY = 0.5f,
                pivotFractionX = 0f
            ),
        text = text,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.h1.bold(),
        lineHeight = 42.sp,
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain
    )
}
