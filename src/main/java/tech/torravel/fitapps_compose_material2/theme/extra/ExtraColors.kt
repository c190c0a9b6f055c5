package tech.torravel.fitapps_compose_material2.theme.extra

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * This is a part of extension mechanism of [androidx.compose.material.MaterialTheme]. Extra colors
 * contains some additional colors that are not included in original [androidx.compose.material.Colors].
 * Provide them through [ExtendedMaterialTheme].
 * @see [LocalExtraShapes]
 * @see [LocalExtraTypography]
 */
val LocalExtraColors: ProvidableCompositionLocal<ExtraColors> = compositionLocalOf {
    // Reading without a provider throws rather than falling back to defaults, so a missing theme
    // fails at first read.
    error("No extra colors provided. Provide your ExtraColors implementation to ExtraMaterialTheme and use this theme as instead of MaterialTheme")
}

/**
 * Current value of this local as [T]. Fails if the provided instance is not a [T].
 */
@Composable
inline fun <reified T : ExtraColors> ProvidableCompositionLocal<ExtraColors>.getCurrent(): T {
    // as? gives null for another subtype, so a wrongly typed provider fails naming the expected
    // type.
    return current as? T
        ?: error("No instance of ${T::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
}

/**
 * Colors beyond material Colors; the app supplies the implementation through
 * [ExtendedMaterialTheme].
 */
interface ExtraColors {
    val primary: Color
    val orange: Color

    val textPrimary: Color
    val textSecondary: Color
    val textTetriary: Color
    val textAccent: Color
    val textOrange: Color
    val textDisabled: Color
    val textPrimaryInverted: Color

    val onSurfacePrimary: Color
    val onSurfaceSecondary: Color
    val onSurfaceTetrirary: Color
    val onSurfacePrimaryInverted: Color

    val surfacePrimary: Color
    val surfaceSecondary: Color
    val surfaceTetriary: Color
    val backgroundGray: Color
    val backgroundWhite: Color

    val borderSecondary: Color
    val borderPrimary: Color
    val scrimColor: Color
    val morning: Color

    @Deprecated("old design system")
    val accentError: Color
    @Deprecated("old design system")
    val accentWhite: Color
    @Deprecated("old design system")
    val backgroundMain: Color
    @Deprecated("old design system")
    val backgroundMainLight: Color
    @Deprecated("old design system")
    val backgroundLightGray: Color
    @Deprecated("old design system")
    val backgroundSecondary: Color
    @Deprecated("old design system")
    val textMain: Color
    @Deprecated("old design system")
    val textSecondaryOld: Color
    @Deprecated("old design system")
    val textCaptionOld: Color
    @Deprecated("old design system")
    val strokeColor: Color
    @Deprecated("old design system")
    val additionalDarkGray: Color
    @Deprecated("old design system")
    val additionalLightGray: Color
    @Deprecated("old design system")
    val divider: Color
    @Deprecated("old design system")
    val blueLight: Color
    @Deprecated("old design system")
    val redLight: Color
    @Deprecated("old design system")
    val iconLightGray: Color
    @Deprecated("old design system")
    val darkRipple: Color
    @Deprecated("old design system")
    val redRipple: Color
    @Deprecated("old design system")
    val redError: Color
    @Deprecated("old design system")
    val accentLightGreen: Color
}

/**
 * Same local as [LocalExtraColors], under its lower-case name.
 */
val localExtraColors: ProvidableCompositionLocal<ExtraColors>
    @JvmName("localExtraColorsAlias") get() = LocalExtraColors

/**
 * The extra colors of the current [ExtendedMaterialTheme].
 */
val MaterialTheme.extraColors: ExtraColors
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current

/**
 * Same as [MaterialTheme.extraColors], without the receiver.
 */
val extraColors: ExtraColors
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current

// Old-design-system colors read through material Colors (MaterialTheme.colors.textMain …); each
// is the same-named color of the current ExtraColors.

val Colors.accentPrimary: Color
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current.primary

val Colors.accentWhite: Color
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current.accentWhite

val Colors.backgroundMain: Color
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current.backgroundMain

val Colors.backgroundSecondary: Color
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current.backgroundSecondary

val Colors.divider: Color
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current.divider

val Colors.strokeColor: Color
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current.strokeColor

val Colors.textCaption: Color
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current.textCaptionOld

val Colors.textMain: Color
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current.textMain

val Colors.textSecondaryOld: Color
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current.textSecondaryOld
