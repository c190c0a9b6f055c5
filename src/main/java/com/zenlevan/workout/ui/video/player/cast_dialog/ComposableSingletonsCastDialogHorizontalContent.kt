/*
 * Holds one reusable composable lambda, created once under a fixed key, that draws
 * CastDialogHorizontalContent with a close handler that does nothing. When shouldExecute returns
 * false, it skips to the group end instead.
 */
package com.zenlevan.workout.ui.video.player.cast_dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CastDialogHorizontalContentKt` {
    val `lambda$1647542461`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */
        1647542461,
        /* tracked = */
        false,
        /* block = */
        { composer: Composer, changed: Int ->
            if (!composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 1)) {
                composer.skipToGroupEnd()
            } else {
                CastDialogHorizontalContent(
                    onClose = {

                    },
                )
            }
        },
    ) as Function2<Composer, Int, Unit>
}
