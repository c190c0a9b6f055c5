/*
 * Computes a TextStyle whose font size shrinks until the text fits the given constraints and line
 * limit, and remembers the result. The String and BoxWithConstraintsScope overloads only wrap the
 * text as an AnnotatedString or take the scope's constraints, and all of them end in the
 * AnnotatedString overload with explicit constraints. That overload measures with a TextMeasurer,
 * first in 1sp steps and then in 0.1sp steps, and can scale the line height along with the font
 * size.
 */
package tech.torravel.fitapps_compose_foundation.auto_size

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times

@Deprecated("use rememberAutoSizedTextStyle() with passing constraints explisitly")
@Composable
fun BoxWithConstraintsScope.rememberAutoSizedTextStyle(
    text: String,
    textStyle: TextStyle,
    maxLines: Int,
    minFontSize: TextUnit = 10.sp,
): TextStyle {
    // Forwards to the AnnotatedString overload on the same scope, which supplies the scope's
    // constraints.
    return rememberAutoSizedTextStyle(remember(text) { AnnotatedString(text) }, textStyle, maxLines, minFontSize)
}

@Deprecated("use rememberAutoSizedTextStyle() with passing constraints explisitly")
@Composable
fun BoxWithConstraintsScope.rememberAutoSizedTextStyle(
    text: AnnotatedString,
    textStyle: TextStyle,
    maxLines: Int,
    minFontSize: TextUnit = 10.sp,
    scaleLineHeight: Boolean = true,
): TextStyle {
    return rememberAutoSizedTextStyle(
        text = text,
        textStyle = textStyle,
        maxLines = maxLines,
        constraints = constraints,
        minFontSize = minFontSize,
        scaleLineHeight = scaleLineHeight
    )
}

@Composable
fun rememberAutoSizedTextStyle(
    text: String,
    textStyle: TextStyle,
    maxLines: Int,
    constraints: Constraints,
    minFontSize: TextUnit = 10.sp,
    scaleLineHeight: Boolean = true
): TextStyle {
    // The AnnotatedString is remembered per text, so an unchanged String keeps the same key for
    // the remember block below and does not trigger a new measurement.
    return rememberAutoSizedTextStyle(
        text = remember(text) { AnnotatedString(text) },
        textStyle = textStyle,
        maxLines = maxLines,
        constraints = constraints,
        minFontSize = minFontSize,
        scaleLineHeight = scaleLineHeight
    )
}

@Composable
fun rememberAutoSizedTextStyle(
    text: AnnotatedString,
    textStyle: TextStyle,
    maxLines: Int,
    constraints: Constraints,
    minFontSize: TextUnit = 10.sp,
    scaleLineHeight: Boolean = true,
): TextStyle {
    // The floor never exceeds the starting size, and if either size is unspecified the floor
    // equals the starting size, so no shrinking happens.
    val minTextSize = when {
        minFontSize.isUnspecified || textStyle.fontSize.isUnspecified -> textStyle.fontSize
        minFontSize >= textStyle.fontSize -> textStyle.fontSize
        else -> minFontSize
    }

    val textMeasurer = rememberTextMeasurer()
    return remember(scaleLineHeight, text, minTextSize, maxLines, textStyle, constraints) {
        var targetStyle = textStyle
        var prevTextStyle: TextStyle = targetStyle

        fun shouldShrink(): Boolean {
            return textMeasurer.measure(
                text = text,
                style = targetStyle,
                maxLines = maxLines,
                constraints = constraints
            ).hasVisualOverflow
        }

        // Each step copies the original style rather than the previous result, and the floor is
        // checked before the step is taken, so the final size can land just under the floor.
        fun findAndSetOptimalFontSize(step: TextUnit) {
            while (shouldShrink()) {
                if (minTextSize.isUnspecified || targetStyle.fontSize <= minTextSize) break

                prevTextStyle = targetStyle

                targetStyle = textStyle.copy(
                    fontSize = (targetStyle.fontSize.value - step.value).sp
                )
            }
        }

        findAndSetOptimalFontSize(1.sp)

        // For example, starting at 20sp, overflow at 20, 19 and 18 and a fit at 17 leaves prev at
        // 18. The search then restarts at 18 and steps down by 0.1sp to the first size that fits,
        // such as 17.6.
        if (prevTextStyle.fontSize != targetStyle.fontSize) {
            targetStyle = prevTextStyle
            findAndSetOptimalFontSize(0.1.sp)
        }

        if (scaleLineHeight && targetStyle.fontSize != textStyle.fontSize) {
            targetStyle = targetStyle.copy(
                lineHeight = if (textStyle.lineHeight.isUnspecified) {
                    textStyle.lineHeight
                } else {
                    // For a 20sp style with a 24sp line height shrunk to 15sp, the multiplier is
                    // 0.75 and the line height becomes 18sp.
                    val lineHeightMultiplier = targetStyle.fontSize.value / textStyle.fontSize.value
                    lineHeightMultiplier * textStyle.lineHeight
                }
            )
        }
        return@remember targetStyle
    }
}
