/*
 * Holds one reusable composable lambda, created once under a fixed key, that draws
 * CastDialogVerticalContent. When shouldExecute returns false, it calls skipToGroupEnd and keeps
 * the earlier output.
 */
package com.zenlevan.workout.ui.video.player.cast_dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$CastDialogVerticalContentKt` {
    val `lambda$_34258865`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */
        -34258865,
        /* tracked = */
        false,
        /* block = */
        { composer: Composer, changed: Int ->
            if (!composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 1)) {
                composer.skipToGroupEnd()
            } else {
                // Padding comes before fillMaxWidth, so the element spans the full available width
                // with its content inset 16 dp on each side and 24 dp from the bottom.
                CastDialogVerticalContent(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp)
                        .fillMaxWidth(),
                )
            }
        },
    ) as Function2<Composer, Int, Unit>
}
