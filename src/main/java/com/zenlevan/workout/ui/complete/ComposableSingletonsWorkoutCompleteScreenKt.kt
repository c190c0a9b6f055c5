/*
 * Holds three composable lambdas created once as object properties, so each is a single shared
 * instance rather than a new lambda per use. Two draw icons tinted from the LocalExtraColors theme
 * value, and the third renders WorkoutCompleteComponent in its initial state.
 */
package com.zenlevan.workout.ui.complete

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.workout.ui.complete.model.WorkoutCompleteState

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object ComposableSingletonsWorkoutCompleteScreenKt {
    /**
     * The cast requires the provided extra colors to be ExtraColorsImpl; any other implementation
     * throws ClassCastException during composition.
     */
    val lambdaBackIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_back_arrow),
            null,
            tint = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
        )
    }

    /**
     * The size is applied before the padding, so the 56dp box leaves 24dp for the drawable.
     */
    val lambdaReminderIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_reminders),
            null,
            Modifier
                .size(56.dp)
                .padding(16.dp),
            (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
        )
    }

    /**
     * The callback is a no-op, so interactions here do nothing.
     */
    val lambdaWorkoutCompleteComponent: @Composable () -> Unit = {
        WorkoutCompleteComponent(
            WorkoutCompleteState.Initial,
            { },
        )
    }
}
