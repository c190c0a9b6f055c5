/*
 * Wraps content in ExtendedMaterialTheme built from the Fit color and typography factories. The
 * extra colors are created first because each later factory takes them as input. The content then
 * runs inside a Box whose semantics expose test tags as resource ids.
 */
package com.zenlevan.components.product

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import tech.torravel.fitapps_compose_material2.theme.extra.ExtendedMaterialTheme

@Composable
fun FitTheme(content: @Composable () -> Unit) {
    val extraColors: ExtraColorsImpl = createFitColors()
    val materialColors: Colors = createFitMaterialColors(extraColors)
    // remember has no keys, so both typography objects keep the colors from the first composition;
    // a later change in extraColors on recomposition does not rebuild them.
    val typography: Typography = remember { createFitTypography(extraColors) }
    val extraTypography: ExtraTypographyImpl = remember { createFitExtraTypography(extraColors) }
    // Both Material and extra colors and typographies go to the theme, so
    // MaterialTheme.extraTypography and the standard slots resolve inside content.
    ExtendedMaterialTheme(colors = materialColors, typography = typography, extraColors = extraColors, extraTypography = extraTypography) {
        // Expose test tags as resource ids for UI tests
        Box(Modifier.semantics { testTagsAsResourceId = true }) {
            content()
        }
    }
}
