/*
 * Holds one full palette of Compose Color values that satisfies the ExtraColors contract. Every
 * color is passed in through the constructor, and none is computed or given a default. Blank lines
 * split the properties into groups: accent colors, text, on-surface, surface and background, and
 * border, scrim and morning. After these comes a block in which each property is marked deprecated
 * as part of the old design system.
 */
package com.zenlevan.components.product

import androidx.compose.ui.graphics.Color
import tech.torravel.fitapps_compose_material2.theme.extra.ExtraColors

/**
 * Because this is a data class whose parameters have no defaults, a caller must supply every
 * property when building an instance. The generated equals, hashCode and copy cover all of these
 * properties. So two palettes with identical colors compare equal, and copy(textAccent = x)
 * returns a palette that differs only in that one color. The deprecated entries still need a
 * value, and reading them through this class raises deprecation warnings.
 */
data class ExtraColorsImpl(
    override val primary: Color,
    override val orange: Color,

    override val textPrimary: Color,
    override val textSecondary: Color,
    override val textTetriary: Color,
    override val textAccent: Color,
    override val textOrange: Color,
    override val textDisabled: Color,
    override val textPrimaryInverted: Color,

    override val onSurfacePrimary: Color,
    override val onSurfaceSecondary: Color,
    override val onSurfaceTetrirary: Color,
    override val onSurfacePrimaryInverted: Color,

    override val surfacePrimary: Color,
    override val surfaceSecondary: Color,
    override val surfaceTetriary: Color,
    override val backgroundGray: Color,
    override val backgroundWhite: Color,

    override val borderSecondary: Color,
    override val borderPrimary: Color,
    override val scrimColor: Color,
    override val morning: Color,

    @Deprecated("old design system")
    override val accentError: Color,
    @Deprecated("old design system")
    override val accentWhite: Color,
    @Deprecated("old design system")
    override val backgroundMain: Color,
    @Deprecated("old design system")
    override val backgroundMainLight: Color,
    @Deprecated("old design system")
    override val backgroundLightGray: Color,
    @Deprecated("old design system")
    override val backgroundSecondary: Color,
    @Deprecated("old design system")
    override val textMain: Color,
    @Deprecated("old design system")
    override val textSecondaryOld: Color,
    @Deprecated("old design system")
    override val textCaptionOld: Color,
    @Deprecated("old design system")
    override val strokeColor: Color,
    @Deprecated("old design system")
    override val additionalDarkGray: Color,
    @Deprecated("old design system")
    override val additionalLightGray: Color,
    @Deprecated("old design system")
    override val divider: Color,
    @Deprecated("old design system")
    override val blueLight: Color,
    @Deprecated("old design system")
    override val redLight: Color,
    @Deprecated("old design system")
    override val iconLightGray: Color,
    @Deprecated("old design system")
    override val darkRipple: Color,
    @Deprecated("old design system")
    override val redRipple: Color,
    @Deprecated("old design system")
    override val redError: Color,
    @Deprecated("old design system")
    override val accentLightGreen: Color,
) : ExtraColors
