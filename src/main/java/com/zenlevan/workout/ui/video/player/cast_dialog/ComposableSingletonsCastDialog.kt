/*
 * Holds two reusable composable lambdas that draw CastDialog with an empty dismiss handler, cast
 * marked as available and a fixed workout type name. One uses portrait orientation and the other
 * landscape. Each is created once under its own integer key, so every composition gets the same
 * instance.
 */
package com.zenlevan.workout.ui.video.player.cast_dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CastDialogKt` {
    /**
     * Portrait variant. The body runs only when shouldExecute reports that it must; otherwise
     * skipToGroupEnd keeps this group's earlier output and nothing is redrawn.
     */
    val `lambda$767377542`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */
        767377542,
        /* tracked = */
        false,
        /* block = */
        { composer: Composer, changed: Int ->
            if (!composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 1)) {
                composer.skipToGroupEnd()
            } else {
                CastDialog(
                    onDismiss = {

                    },
                    isCastAvailable = true,
                    workoutTypeInternalName = "workoutTypeInternalName",
                    orientationState = OrientationState.PORTRAIT,
                )
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Matches the portrait lambda except for LANDSCAPE orientation and its own key, which keeps
     * the two groups apart.
     */
    val `lambda$_684312424`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */
        -684312424,
        /* tracked = */
        false,
        /* block = */
        { composer: Composer, changed: Int ->
            if (!composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 1)) {
                composer.skipToGroupEnd()
            } else {
                CastDialog(
                    onDismiss = {

                    },
                    isCastAvailable = true,
                    workoutTypeInternalName = "workoutTypeInternalName",
                    orientationState = OrientationState.LANDSCAPE,
                )
            }
        },
    ) as Function2<Composer, Int, Unit>
}
