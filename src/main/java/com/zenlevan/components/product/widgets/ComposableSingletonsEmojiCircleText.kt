/*
 * Keeps one composable lambda that draws EmojiCircleText with a 56 sp emoji on the theme's divider
 * color.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object `ComposableSingletons$EmojiCircleTextKt` {
    /**
     * The cast throws at runtime if LocalExtraColors provides anything other than ExtraColorsImpl.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda$69275898`: @Composable () -> Unit =
        {
            EmojiCircleText(
                emoji = "\uD83C\uDFC6",
                fontSize = 56.sp,
                backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).divider,
            )
        }
}
