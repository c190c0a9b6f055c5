/*
 * Helpers for tagged and styled Compose text. Two lookups pass the annotation found at a character
 * offset to a callback and stop at the first tag that matches. The replace function swaps the
 * first occurrence of a substring for another styled string. It rebuilds span and paragraph style
 * ranges so they keep covering the same untouched text, shifts those after the match by the length
 * difference, and drops those that lay wholly inside it.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle

/**
 * Tries each tag in argument order and, for the first tag with an annotation at offset, runs only
 * that tag's action with the first annotation's item; if no tag matches, nothing runs.
 */
fun AnnotatedString.getStringAnnotations(
    offset: Int,
    vararg tagActions: Pair<String, (String) -> Unit>,
) = tagActions.forEach { (tag, action) ->
    getStringAnnotations(tag = tag, start = offset, end = offset).firstOrNull()
        ?.let { range ->
            action(range.item)
            // Returns from the whole function, not just from this tag's iteration, so later tags
            // are never checked once one has matched.
            return@getStringAnnotations
        }
}

/**
 * Same lookup as above, but one shared action receives the item of whichever tag matches first.
 */
fun AnnotatedString.getStringAnnotations(
    offset: Int,
    tags: Array<String>,
    action: (String) -> Unit,
) = tags.forEach { tag ->
    getStringAnnotations(tag = tag, start = offset, end = offset).firstOrNull()
        ?.let { range ->
            action(range.item)
            return@getStringAnnotations
        }
}

// Replaces the first occurrence of oldValue and moves the existing styles around the inserted text
fun AnnotatedString.replace(oldValue: String, newValue: AnnotatedString): AnnotatedString {
    // With no match, the receiver itself is returned and its styles stay untouched.
    val matchIndex = this.indexOf(oldValue)
    if (matchIndex == -1) return this

    // Only the spliced characters are kept from this, through toString below; all style ranges are
    // rebuilt separately.
    val replacedString = this.replaceRange(
        startIndex = matchIndex,
        endIndex = matchIndex + oldValue.length,
        replacement = newValue,
    )

    // Positions the matched text occupies in the receiver, e.g. matchIndex 4 and an oldValue of
    // length 3 give 4..6.
    val replacedSubsequence = matchIndex..<matchIndex + oldValue.length
    // Sorts each receiver span by how it sits against the match: kept, cut at matchIndex, split
    // around the new text, moved to start after it, or shifted whole. A span lying wholly inside
    // the match fits no branch and is dropped.
    val replacedSpanStyles = mutableListOf<AnnotatedString.Range<SpanStyle>>()
        .apply {
            this@replace.spanStyles.forEach { style ->
                when {
                    style.end < matchIndex -> {
                        add(style)
                    }

                    (style.start < matchIndex) && (style.end in replacedSubsequence) ->
                        add(
                            AnnotatedString.Range(
                                item = style.item,
                                start = style.start,
                                end = matchIndex,
                            )
                        )

                    (style.start < matchIndex) && (style.end > replacedSubsequence.last) -> {
                        // E.g. a span 2..10 over a match at 4 of length 3, replaced by 5
                        // characters, becomes 2..4 before and 9..12 after the inserted text.
                        add(
                            AnnotatedString.Range(
                                item = style.item,
                                start = style.start,
                                end = matchIndex,
                            )
                        )
                        add(
                            AnnotatedString.Range(
                                item = style.item,
                                start = matchIndex + newValue.length,
                                end = (style.end - oldValue.length) + newValue.length,
                            )
                        )
                    }

                    (style.start in replacedSubsequence) && (style.end > replacedSubsequence.last) -> {
                        // A span starting inside the match loses its replaced part and now starts
                        // right after the inserted text.
                        add(
                            AnnotatedString.Range(
                                item = style.item,
                                start = matchIndex + newValue.length,
                                end = (style.end - oldValue.length) + newValue.length,
                            )
                        )
                    }

                    // Spans after the match shift by newValue.length - oldValue.length, e.g. 8..10
                    // with old length 3 and new length 5 becomes 10..12.
                    style.start > replacedSubsequence.last -> add(
                        AnnotatedString.Range(
                            item = style.item,
                            start = (style.start - oldValue.length) + newValue.length,
                            end = (style.end - oldValue.length) + newValue.length,
                        )
                    )
                }
            }

            // Styles carried by newValue are offset by matchIndex so they land on the inserted
            // text; they are added after the receiver's own styles.
            newValue.spanStyles.forEach { style ->
                add(
                    AnnotatedString.Range(
                        item = style.item,
                        start = style.start + matchIndex,
                        end = style.end + matchIndex
                    )
                )
            }
        }

    // Paragraph styles follow the same five cases as span styles above, so any change to those
    // rules must be made in both places to keep them consistent.
    val replacedParagraphStyles = mutableListOf<AnnotatedString.Range<ParagraphStyle>>()
        .apply {
            this@replace.paragraphStyles.forEach { style ->
                when {
                    style.end < matchIndex -> {
                        add(style)
                    }

                    (style.start < matchIndex) && (style.end in replacedSubsequence) ->
                        add(
                            AnnotatedString.Range(
                                item = style.item,
                                start = style.start,
                                end = matchIndex,
                            )
                        )

                    (style.start < matchIndex) && (style.end > replacedSubsequence.last) -> {
                        add(
                            AnnotatedString.Range(
                                item = style.item,
                                start = style.start,
                                end = matchIndex,
                            )
                        )
                        add(
                            AnnotatedString.Range(
                                item = style.item,
                                start = matchIndex + newValue.length,
                                end = (style.end - oldValue.length) + newValue.length,
                            )
                        )
                    }

                    (style.start in replacedSubsequence) && (style.end > replacedSubsequence.last) -> {
                        add(
                            AnnotatedString.Range(
                                item = style.item,
                                start = matchIndex + newValue.length,
                                end = (style.end - oldValue.length) + newValue.length,
                            )
                        )
                    }

                    style.start > replacedSubsequence.last -> add(
                        AnnotatedString.Range(
                            item = style.item,
                            start = (style.start - oldValue.length) + newValue.length,
                            end = (style.end - oldValue.length) + newValue.length,
                        )
                    )
                }
            }

            newValue.paragraphStyles.forEach { style ->
                add(
                    AnnotatedString.Range(
                        item = style.item,
                        start = style.start + matchIndex,
                        end = style.end + matchIndex
                    )
                )
            }
        }

    return AnnotatedString(
        text = replacedString.toString(),
        spanStyles = replacedSpanStyles,
        paragraphStyles = replacedParagraphStyles,
    )
}
