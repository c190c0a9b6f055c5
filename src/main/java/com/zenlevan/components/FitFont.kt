/*
 * Groups the bundled Roboto regular, medium and bold font resources into one Compose font family,
 * with regular at the default normal weight.
 */
package com.zenlevan.components

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object FitFont {
    val fitFontFamily = FontFamily(
        Font(R.font.roboto_regular),
        Font(R.font.roboto_medium, FontWeight.Medium),
        Font(R.font.roboto_bold, FontWeight.Bold)
    )
}
