/*
 * Finds the first occurrence of a substring in a separately passed text and hands its start and
 * end to an action, used here to style that range in the builder; absent text does nothing.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

fun AnnotatedString.Builder.withTextRange(
    text: CharSequence,
    innerText: String,
    action: (Int, Int) -> Unit,
) {

    val startIndex = text.indexOf(innerText)
    if (startIndex < 0) return

    // end index is exclusive
    action(startIndex, startIndex + innerText.length)

}

fun AnnotatedString.Builder.setSpanStyle(
    text: CharSequence,
    targetText: String,
    style: SpanStyle
) {

    withTextRange(text, targetText) { start, end ->
        addStyle(style = style, start = start, end = end)
    }

}
