package tech.torravel.fitapps_compose_foundation.auto_size

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

/**
 * Fits a style for one text within the given constraints; one instance serves several texts.
 */
interface MultiTextAutoSizeState {

    @Composable
    fun rememberAutoSizeTextStyle(
        text: String,
        maxLines: Int,
        constraints: Constraints,
        scaleLineHeight: Boolean,
    ): TextStyle

}
