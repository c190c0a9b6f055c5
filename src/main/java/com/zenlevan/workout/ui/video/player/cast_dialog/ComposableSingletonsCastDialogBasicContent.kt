/*
 * Holds two reusable composable lambdas that take a String they ignore and draw a 20 dp icon
 * tinted with the primary extra color. One shows the Google Cast drawable and the other the full
 * screen drawable. Both read LocalExtraColors, so the composition must provide those colors.
 */
package com.zenlevan.workout.ui.video.player.cast_dialog

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object `ComposableSingletons$CastDialogBasicContentKt` {
    /**
     * Cast icon slot. The String argument is never read, so the icon looks the same whatever text
     * the caller passes. When shouldExecute returns false, the body is skipped with
     * skipToGroupEnd.
     */
    val `lambda$_825398609`: Function3<String, Composer, Int, Unit> = composableLambdaInstance(
        /* key = */
        -825398609,
        /* tracked = */
        false,
        /* block = */
        { _: String, composer: Composer, changed: Int ->
            if (!composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
                composer.skipToGroupEnd()
            } else {
                // Casting LocalExtraColors.current to ExtraColorsImpl throws ClassCastException if
                // a different implementation is provided. The null contentDescription leaves the
                // icon without a spoken label.
                Icon(
                    painter = painterResource(common.R.drawable.ic_google_cast),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = (LocalExtraColors.current as ExtraColorsImpl).primary,
                )
            }
        },
    ) as Function3<String, Composer, Int, Unit>

    /**
     * Full screen icon slot, built like the cast icon; only the drawable and the key differ.
     */
    val `lambda$_455626999`: Function3<String, Composer, Int, Unit> = composableLambdaInstance(
        /* key = */
        -455626999,
        /* tracked = */
        false,
        /* block = */
        { _: String, composer: Composer, changed: Int ->
            if (!composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
                composer.skipToGroupEnd()
            } else {
                Icon(
                    painter = painterResource(common.R.drawable.ic_full_screen),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = (LocalExtraColors.current as ExtraColorsImpl).primary,
                )
            }
        },
    ) as Function3<String, Composer, Int, Unit>
}
