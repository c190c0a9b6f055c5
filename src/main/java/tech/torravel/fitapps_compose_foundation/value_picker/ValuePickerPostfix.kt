/*
 * Bundles a picker postfix's text, its text style and a start padding that defaults to 8 dp.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public data class ValuePickerPostfix(
    val text: String,
    val textStyle: TextStyle,
    val startPadding: Dp = 8.dp,
)
