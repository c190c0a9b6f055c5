/*
 * Implements the shared state. Each call site computes its own auto-sized style, publishes it into
 * a snapshot map under a per-call-site id, and returns the style with the smallest font size among
 * all published entries. Entries are added and removed through a DisposableEffect, so the shared
 * style follows the set of texts currently in composition.
 */
package tech.torravel.fitapps_compose_foundation.auto_size

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import java.util.UUID

internal class MultiTextAutoSizeStateImpl(
    private val originTextStyle: TextStyle,
    private val minFontSize: TextUnit = 10.sp,
) : MultiTextAutoSizeState {

    private val states: SnapshotStateMap<String, TextStyle> = mutableStateMapOf()

    /**
     * Reads the snapshot map, so the value recomputes when entries change, and it falls back to
     * the base style when the map is empty. Sizes are compared by raw value only.
     */
    private val combinedTextStyle by derivedStateOf {
        states.values.minByOrNull { textStyle -> textStyle.fontSize.value } ?: originTextStyle
    }

    @Composable
    override fun rememberAutoSizeTextStyle(
        text: String,
        maxLines: Int,
        constraints: Constraints,
        scaleLineHeight: Boolean
    ): TextStyle {
        val newTextStyle = rememberAutoSizedTextStyle(
            text = text,
            textStyle = originTextStyle,
            minFontSize = minFontSize,
            maxLines = maxLines,
            constraints = constraints,
            scaleLineHeight = scaleLineHeight
        )

        // Entries are keyed per call site, so callers with equal text keep separate entries and
        // disposing one leaves the others.
        val entryKey = remember { UUID.randomUUID().toString() }
        val effect: DisposableEffectScope.() -> DisposableEffectResult = remember(this, text, newTextStyle) {
            {
                states[entryKey] = newTextStyle
                onDispose {
                    states.remove(entryKey)
                }
            }
        }
        // Keyed on text, so a text change disposes the old entry and then writes a new one under
        // the same id.
        DisposableEffect(text, effect)

        // The effect runs after composition, so a new caller's style joins the map only
        // afterwards, and readers recompose when the minimum changes.
        return combinedTextStyle
    }

}
