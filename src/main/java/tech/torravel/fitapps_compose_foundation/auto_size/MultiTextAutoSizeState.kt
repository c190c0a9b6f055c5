/*
 * Declares a shared auto-size state that several texts can query so that all of them render with
 * one common style. Also provides a factory that remembers the state, keyed on the base style and
 * the minimum size.
 */
package tech.torravel.fitapps_compose_foundation.auto_size

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

interface MultiTextAutoSizeState {

    /**
     * Each call measures one text against its own line limit and constraints. It returns the style
     * shared by all current callers.
     */
    @Composable
    fun rememberAutoSizeTextStyle(
        text: String,
        maxLines: Int,
        constraints: Constraints,
        scaleLineHeight: Boolean,
    ): TextStyle

}

/**
 * Creates a [MultiTextAutoSizeState] and remembers it across compositions.
 *
 * @param textStyle The user's [TextStyle] provided to the text composables.
 */
@Composable
fun rememberMultiTextAutoSizeState(
    textStyle: TextStyle,
    minTextSize: TextUnit = 10.sp,
): MultiTextAutoSizeState =
    remember(textStyle, minTextSize) { MultiTextAutoSizeStateImpl(textStyle, minTextSize) }

@Composable
fun MultiTextAutoSizeState.rememberAutoSizeTextStyle(
    text: String,
    minTextSize: TextUnit,
    maxLines: Int = 1,
    softWrap: Boolean = true,
): TextStyle =
    rememberAutoSizeTextStyle(
        text = text,
        minTextSize = minTextSize,
        maxLines = maxLines,
        softWrap = softWrap
    )
