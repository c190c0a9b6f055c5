/*
 * Exposes the extra palette's colors as extension properties on Material's Colors, so callers can
 * write MaterialTheme.colors.textMain and similar. Each getter reads LocalExtraColors.current,
 * casts it to ExtraColorsImpl and returns one of its fields. The receiver Colors is never read, so
 * the result depends only on the nearest provided extra palette. These getters can only run inside
 * composition. The cast throws ClassCastException if the provided value is not an ExtraColorsImpl.
 */
package com.zenlevan.components.product

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The suggested replacement reads Material's own primary color rather than the extra palette, so
 * the replaced call can give a different color when the two palettes differ.
 */
@Deprecated(
    "Use MaterialTheme.primary instead",
    ReplaceWith("MaterialTheme.colors.primary", "androidx.compose.material.MaterialTheme")
)
val Colors.accentPrimary
    /**
     * Reading the CompositionLocal here makes the caller recompose when a different extra palette
     * is provided. ReadOnlyComposable fits because the getter only reads and emits nothing.
     */
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).primary

@Deprecated("old design system")
val Colors.accentError
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).accentError

@Deprecated("old design system")
val Colors.accentWhite
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).accentWhite

@Deprecated("old design system")
val Colors.backgroundMain
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain

@Deprecated("old design system")
val Colors.backgroundLightGray
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).backgroundLightGray

@Deprecated("old design system")
val Colors.backgroundSecondary
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary

@Deprecated("old design system")
val Colors.textMain
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).textMain

@Deprecated("old design system")
val Colors.textSecondaryOld
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld

@Deprecated("old design system")
val Colors.textCaption
    /**
     * The public name and the backing field differ here: this returns textCaptionOld.
     */
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld

@Deprecated("old design system")
val Colors.strokeColor
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).strokeColor

@Deprecated("old design system")
val Colors.additionalLightGray
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).additionalLightGray

@Deprecated("old design system")
val Colors.additionalDarkGray
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray

@Deprecated("old design system")
val Colors.divider
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).divider

@Deprecated("old design system")
val Colors.blueLight
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).blueLight

@Deprecated("old design system")
val Colors.redLight
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).redLight

@Deprecated("old design system")
val Colors.lightGray
    /**
     * This returns iconLightGray; the public name drops the icon prefix.
     */
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray

@Deprecated("old design system")
val Colors.darkRipple
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).darkRipple

@Deprecated("old design system")
val Colors.redRipple
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).redRipple

@Deprecated("old design system")
val Colors.redError
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).redError

/**
 * Each getter names its ExtraColorsImpl field directly, so adding a property here needs a matching
 * field on that class.
 */
@Deprecated("old design system")
val Colors.accentLightGreen
    @Composable
    @ReadOnlyComposable
    get() = (LocalExtraColors.current as ExtraColorsImpl).accentLightGreen
