/*
 * Two composables draw a numeric id as white text on a half-transparent rounded badge: blue with
 * roomier padding for a workout, and red, smaller and at 10sp for an exercise. Neither holds
 * state. The caller's modifier is applied first, so anything it sets sits outside the fixed
 * padding and background.
 */
package com.zenlevan.components.product.widgets.workout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun WorkoutIdTag(workoutId: Int, modifier: Modifier = Modifier) {
    // Padding comes before background, so the 12dp margin stays transparent and the blue fill
    // covers only the text and its inner padding.
    Box(
        modifier
            .padding(12.dp)
            .background(Color.Blue.copy(alpha = .5f), shape = RoundedCornerShape(4.dp)),
        Alignment.TopStart,
    ) {
        Text(
            workoutId.toString(),
            Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            color = Color.White
        )
    }
}

@Composable
internal fun ExerciseIdTag(exerciseId: Int, modifier: Modifier = Modifier) {
    // Only top and end get outer space, so this badge sits flush against its start and bottom
    // neighbours.
    Box(
        modifier
            .padding(top = 6.dp, end = 12.dp)
            .background(Color.Red.copy(alpha = .5f), shape = RoundedCornerShape(4.dp)),
        Alignment.TopStart,
    ) {
        Text(
            exerciseId.toString(),
            Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 10.sp,
        )
    }
}
