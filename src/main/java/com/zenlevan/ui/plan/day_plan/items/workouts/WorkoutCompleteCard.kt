/*
 * Renders a finished workout as a card: the workout type's color stick, type name, duration,
 * rounded calories and emoji, with an optional id tag. The public card picks one of two layouts
 * from emojiFirst and passes preformatted strings to a private content column. That column draws
 * the color stick only when shouldShowWorkoutTag is true, and sets the subtitle indent to match.
 * The previews draw both layouts from stub data.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.EmojiBox
import com.zenlevan.components.product.widgets.applyCardBackground
import com.zenlevan.components.product.widgets.workout.WorkoutIdTag
import com.zenlevan.components.product.widgets.workout.WorkoutCompleteSubtitle
import com.zenlevan.components.product.widgets.workout.WorkoutTypeStick
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.formatMinRoundedToHalfUpString
import com.zenlevan.components.utils.extentions.removePaddings
import com.zenlevan.workout.domain.CompletedWorkout
import common.R
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import kotlin.math.roundToInt

/**
 * Calories go through roundToInt, so 123.5 becomes 124 and 123.4 becomes 123. A NaN calorie value
 * makes roundToInt throw an IllegalArgumentException.
 */
@Composable
fun WorkoutCompleteCard(
    workout: CompletedWorkout,
    showId: Boolean,
    modifier: Modifier = Modifier,
    emojiFirst: Boolean = false
) {
    // The Box lets the id tag sit on top of the row instead of taking up space in it.
    Box(
        modifier = modifier
            .applyCardBackground()
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Both layouts use the same fixed 92dp height, with children centered vertically inside
        // it.
        Row(
            modifier = Modifier.height(92.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In this layout the stick and emoji come before the content, so the content is told
            // not to draw its own stick. Otherwise the stick would appear twice. The content has
            // no weight here, so it keeps its natural width.
            if (emojiFirst) {
                WorkoutTypeStick(
                    Color(workout.workoutType.backgroundColor),
                )
                EmojiBox(emoji = workout.emojy)
                WorkoutCompleteContent(
                    workoutTypeName = workout.workoutType.name,
                    calories = workout.calories.roundToInt(),
                    totalTime = workout.totalTime.formatMinRoundedToHalfUpString(LocalContext.current),
                    shouldShowWorkoutTag = false,
                    workout = workout,
                )
            } else {
                // Weight 1f makes the content fill the free width, which pushes the emoji to the
                // far end of the row. The stick is drawn inside the content.
                WorkoutCompleteContent(
                    modifier = Modifier.weight(weight = 1f),
                    workoutTypeName = workout.workoutType.name,
                    calories = workout.calories.roundToInt(),
                    totalTime = workout.totalTime.formatMinRoundedToHalfUpString(LocalContext.current),
                    shouldShowWorkoutTag = true,
                    workout = workout,
                )
                EmojiBox(modifier = Modifier.padding(end = 16.dp), emoji = workout.emojy)
            }
        }

        // The tag is placed after the row in the Box, so it is drawn above the row's content at
        // the top-end corner.
        if (showId) {
            WorkoutIdTag(
                workoutId = workout.id,
                modifier = Modifier.align(alignment = Alignment.TopEnd)
            )
        }
    }
}

/**
 * Takes values that are already formatted. The workout itself is needed only for the stick color.
 */
@Composable
private fun WorkoutCompleteContent(
    workoutTypeName: String,
    calories: Int,
    totalTime: String,
    shouldShowWorkoutTag: Boolean,
    workout: CompletedWorkout,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (shouldShowWorkoutTag) {
                WorkoutTypeStick(
                    Color(workout.workoutType.backgroundColor),
                )
            }
            // The type name is limited to a single line. It uses the bold h2 style with its
            // paddings removed.
            AutoSizeText(
                modifier = Modifier.padding(start = 12.dp),
                text = workoutTypeName,
                maxLines = 1,
                style = MaterialTheme.typography.h2.bold().removePaddings(),
            )
        }
        // The start indent is 20dp when this column draws the stick and 12dp when it does not. The
        // calorie Int is formatted through the units_kcal_int string resource.
        WorkoutCompleteSubtitle(
            modifier = Modifier.padding(
                start = if (shouldShowWorkoutTag) 20.dp else 12.dp,
                top = 12.dp,
                bottom = 4.dp
            ),
            formattedTotalTime = totalTime,
            formattedCalories = stringResource(id = R.string.units_kcal_int, calories),
        )
    }
}

/**
 * Shows the default layout above the emoji-first one, both with the id tag turned on.
 */
@Preview
@Composable
private fun Preview() {
    FitTheme {
        Column {
            Spacer(modifier = Modifier.height(16.dp))
            WorkoutCompleteCard(
                workout = CompletedWorkout.STUB,
                showId = true
            )
            WorkoutCompleteCard(
                workout = CompletedWorkout.STUB,
                showId = true,
                emojiFirst = true
            )
        }
    }
}
