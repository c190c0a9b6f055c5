/*
 * Adds extra palette colors to the Material 2 theme. They are read from the LocalExtraColors
 * composition local rather than from Colors fields. Each Colors extension below delegates to
 * MaterialTheme.extraColors, which casts the current local value to ExtraColorsImpl. So every
 * getter must run during composition under a provider that supplies an ExtraColorsImpl.
 */
package com.zenlevan.components.product

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Casts the current LocalExtraColors value with an unchecked-at-compile-time `as`. If the provided
 * object is some other type, this throws ClassCastException at the first color read, not when the
 * provider is set up.
 */
val MaterialTheme.extraColors: ExtraColorsImpl
    /**
     * ReadOnlyComposable fits because the getter only reads a composition local and emits no
     * groups, so calls stay cheap.
     */
    @Composable
    @ReadOnlyComposable
    get() =
        LocalExtraColors.current as ExtraColorsImpl

/**
 * The Colors receiver is never read. Any Colors instance returns the same value, taken from the
 * extra colors in the current composition.
 */
val Colors.orange: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.orange

val Colors.backgroundWhite: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.backgroundWhite

val Colors.backgroundMainLight: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.backgroundMainLight

val Colors.backgroundGray: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.backgroundGray

val Colors.textPrimary: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.textPrimary

val Colors.textSecondary: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.textSecondary

/**
 * The property name matches the ExtraColorsImpl member it forwards to, so renaming one requires
 * renaming the other.
 */
val Colors.textTetriary: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.textTetriary

val Colors.textPrimaryInverted: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.textPrimaryInverted

val Colors.textAccent: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.textAccent

val Colors.surfacePrimary: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.surfacePrimary

val Colors.surfaceSecondary: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.surfaceSecondary

val Colors.surfaceTetriary: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.surfaceTetriary

val Colors.onSurfacePrimary: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.onSurfacePrimary

val Colors.onSurfaceSecondary: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.onSurfaceSecondary

val Colors.onSurfaceTetrirary: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.onSurfaceTetrirary

val Colors.borderPrimary: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.borderPrimary
val Colors.borderSecondary: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.borderSecondary

/**
 * Like every getter here, this resolves at the call site's composition position, so a nested
 * provider overrides it for its subtree.
 */
val Colors.scrimColor: Color
    @Composable
    @ReadOnlyComposable
    get() =
        MaterialTheme.extraColors.scrimColor
