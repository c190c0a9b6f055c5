/*
 * Returns this style unchanged if it sets a font family, else a copy using default.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

fun TextStyle.withDefaultFontFamily(default: FontFamily): TextStyle {
    return takeIf { fontFamily != null } ?: copy(fontFamily = default)
}
