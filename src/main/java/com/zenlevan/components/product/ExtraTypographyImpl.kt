/*
 * Bundles three additional TextStyle values as the app's implementation of the ExtraTypography
 * interface.
 */
package com.zenlevan.components.product

import androidx.compose.ui.text.TextStyle
import tech.torravel.fitapps_compose_material2.theme.extra.ExtraTypography

data class ExtraTypographyImpl(
    val body3: TextStyle,
    val caption2: TextStyle,
    val picker: TextStyle
) : ExtraTypography
