/*
 * Wraps MaterialTheme so app-defined extra colors, typography and shapes reach descendants through
 * composition locals. Content color is reset to colors.onBackground, MaterialTheme is applied, and
 * then the non-null extras, high content alpha and the caller's providers are supplied around
 * content.
 */
package tech.torravel.fitapps_compose_material2.theme.extra

import androidx.compose.material.ContentAlpha
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

/**
 * Defaults come from the enclosing MaterialTheme, so a nested call changes only what it passes.
 */
@Composable
fun ExtendedMaterialTheme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = MaterialTheme.shapes,
    extraColors: ExtraColors? = null,
    extraTypography: ExtraTypography? = null,
    extraShapes: ExtraShapes? = null,
    vararg providers: ProvidedValue<*>,
    content: @Composable () -> Unit
) {
    // Reset content color if it was set up by predecessor
    CompositionLocalProvider(
        LocalContentColor provides colors.onBackground,
    ) {
        MaterialTheme(
            colors = colors,
            typography = typography,
            shapes = shapes,
        ) {
            // Null extras are skipped, so any outer value stays in effect; with none, reading that
            // local errors.
            val extraProviders = buildList<ProvidedValue<*>> {
                extraColors?.let {
                    add(LocalExtraColors provides it)
                }
                extraTypography?.let {
                    add(LocalExtraTypography provides it)
                }
                extraShapes?.let {
                    add(LocalExtraShapes provides it)
                }
            }
            // High content alpha resets any alpha inherited from an outer scope.
            CompositionLocalProvider(
                *extraProviders.toTypedArray(),
                LocalContentAlpha provides ContentAlpha.high,
                *providers,
                content = content
            )
        }
    }
}
