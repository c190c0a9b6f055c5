/*
 * Reads the extra-color palette from the composition through an explicit Composer and returns its
 * secondary background.
 */
package com.zenlevan.workout.ui.music_apps

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

// Supplies the secondary background color from the app's extra colors.
internal object MusicAppsComponentLambda : (Composer, Int) -> Color {
    override fun invoke(composer: Composer, changed: Int): Color {
        // The cast fails if the palette provided for LocalExtraColors is not an ExtraColorsImpl.
        val extraColors = composer.consume(LocalExtraColors) as ExtraColorsImpl
        return extraColors.backgroundSecondary
    }
}
