/*
 * Lays out the share sticker's content in a ConstraintLayout scope: a title over a subtitle at the
 * top-left, then a row of three info columns for the workout's duration, exercise count and
 * calories. Constraints are rebuilt on every composition, and onHelpersChanged is called when a
 * pass changes the scope's helpers.
 */
package com.zenlevan.ui.workout.share

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.regular
import com.zenlevan.util.extention.formatMinRoundedToHalfString
import com.zenlevan.workout.domain.WorkoutComplete
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core.extention.round

internal class WorkoutShareStickerConstraintLayoutLambda(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: WorkoutShareFragment,
    private val workoutComplete: WorkoutComplete,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remember the helpers state to detect changes made during this pass
        val helpersHashCode = scope.helpersHashCode
        // Clears state from the previous composition so the references below are created anew each
        // pass.
        scope.reset()
        with(scope) {
            // create references
            val (title, subtitle, infoDuration, infoExercises, infoKcal) = createRefs()
            // The cast requires the theme to provide ExtraColorsImpl as LocalExtraColors; any
            // other implementation throws ClassCastException.
            Text(
                text = stringResource(R.string.workout_share_sticker_title),
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                style = TextStyle(
                    color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                    fontSize = 11.sp,
                    lineHeight = 13.sp,
                ).bold()
            )
            // The constraint lambda is remembered with title as its key, so it is rebuilt only
            // when that reference changes; the subtitle sits under the title and shares its start
            // edge.
            Text(
                text = stringResource(R.string.workout_share_sticker_subtitle),
                modifier = Modifier.constrainAs(
                    subtitle, remember<ConstrainScope.() -> Unit>(title) {
                        {
                            top.linkTo(title.bottom)
                            start.linkTo(title.start)
                        }
                    }
                ),
                style = TextStyle(
                    color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
                    fontSize = 10.sp,
                ).regular()
            )
            // Duration spans from the parent's start to the exercises column, and exercises and
            // kcal each link back to their neighbour; these two-way links form a horizontal chain
            // across the width.
            fragment.InfoColumn(
                value = workoutComplete.duration.formatMinRoundedToHalfString(
                    LocalContext.current
                ),
                caption = stringResource(R.string.workout_share_duration),
                modifier = Modifier.constrainAs(
                    infoDuration, remember<ConstrainScope.() -> Unit>(subtitle, infoExercises) {
                        {
                            top.linkTo(subtitle.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(infoExercises.start)
                        }
                    }
                )
            )
            fragment.InfoColumn(
                value = workoutComplete.exercisesCount.toString(),
                caption = stringResource(R.string.workout_share_exercises),
                modifier = Modifier.constrainAs(
                    infoExercises, remember<ConstrainScope.() -> Unit>(infoDuration, infoKcal) {
                        {
                            // Aligning to infoDuration.top keeps the row level even when column
                            // heights differ.
                            top.linkTo(infoDuration.top)
                            start.linkTo(infoDuration.end)
                            end.linkTo(infoKcal.start)
                        }
                    }
                )
            )
            // Calories pass through round(1) before being turned into text; the keys cover both
            // references the lambda uses, infoExercises for its start and infoDuration for its
            // top.
            fragment.InfoColumn(
                value = workoutComplete.kcal.round(1).toString(),
                caption = stringResource(R.string.workout_share_kcal),
                modifier = Modifier.constrainAs(
                    infoKcal, remember<ConstrainScope.() -> Unit>(infoExercises, infoDuration) {
                        {
                            top.linkTo(infoDuration.top)
                            start.linkTo(infoExercises.end)
                            end.linkTo(parent.end)
                        }
                    }
                )
            )
        }
        // Comparing against the value read before reset shows whether this pass changed the
        // helpers; onHelpersChanged runs only in that case.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
