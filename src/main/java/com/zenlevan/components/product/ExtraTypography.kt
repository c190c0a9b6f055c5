/*
 * Extension properties that read the extra text styles from the theme's LocalExtraTypography,
 * either via MaterialTheme.extraTypography or as TextStyle.body3, caption2 and picker, so they can
 * only be read inside composition.
 */
package com.zenlevan.components.product

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * The cast throws ClassCastException if the provided value is not an ExtraTypographyImpl.
 */
val MaterialTheme.extraTypography: ExtraTypographyImpl
    @ReadOnlyComposable
    @Composable
    get() = LocalExtraTypography.current as ExtraTypographyImpl

/**
 * The receiver TextStyle is not used; the result always comes from the current theme.
 */
val TextStyle.body3: TextStyle
    @ReadOnlyComposable
    @Composable
    get() = MaterialTheme.extraTypography.body3

val TextStyle.caption2: TextStyle
    @ReadOnlyComposable
    @Composable
    get() = MaterialTheme.extraTypography.caption2

val TextStyle.picker: TextStyle
    @ReadOnlyComposable
    @Composable
    get() = MaterialTheme.extraTypography.picker
