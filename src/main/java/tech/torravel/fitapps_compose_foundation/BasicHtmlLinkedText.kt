/*
 * Renders a string containing HTML anchor tags as text with the tags stripped and each link's text
 * styled and clickable. findHref reduces every <a href> tag to its inner text and records where
 * that text lands in the stripped body; the composable turns those ranges into string annotations
 * and styles. A tap is mapped through the stored TextLayoutResult to a character offset, and the
 * annotation there supplies the URL. That URL goes to onUrlClick, or to UrlUtils.openUrl when
 * onUrlClick is null.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import tech.torravel.fitapps_core_android.utils.UrlUtils

@Composable
public fun BasicHtmlLinkedText(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = TextStyle.Default,
    linkStyle: SpanStyle = SpanStyle(
        textDecoration = TextDecoration.Underline,
    ),
    onUrlClick: ((String) -> Unit)? = null,
) {

    // Parsing reruns only when text changes; body is the stripped string and links hold ranges
    // into it.
    val (body, links) = remember(text) { findHref(text) }

    val annotatedString = remember(body, links, linkStyle) {
        buildAnnotatedString {
            append(body)
            for (li in links) {
                // The tag holds the link text and the item holds the URL, which is what taps read.
                // Annotation ends are exclusive, so end = position.last covers exactly the link
                // text.
                addStringAnnotation(
                    tag = li.text,
                    annotation = li.link,
                    start = li.position.first,
                    end = li.position.last,
                )

                addStyle(
                    style = linkStyle,
                    start = li.position.first,
                    end = li.position.last
                )
            }
        }
    }

    val context = LocalContext.current
    // The clickHandler below is remembered once, so it reads the callback through this state to
    // reach the latest one.
    val onUrlClickSafe = rememberUpdatedState(onUrlClick)
    val clickHandler: (String) -> Unit = remember {
        { url ->
            if (onUrlClickSafe.value != null) {
                onUrlClickSafe.value?.invoke(url)
            } else {
                UrlUtils.openUrl(context, url)
            }
        }
    }

    // Written in onTextLayout; until the first layout it is null, so taps are ignored.
    val layoutResult = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    // The tap handler block is re-created whenever the annotated text changes
    val pointerModifier = Modifier.pointerInput(
        Unit,
        remember<suspend PointerInputScope.() -> Unit>(annotatedString) {
            {
                detectTapGestures { offset ->
                    layoutResult.value?.let { layoutResult ->
                        val position = layoutResult.getOffsetForPosition(offset)
                        // Queries only the character under the tap; outside every link no
                        // annotation is found and nothing happens.
                        annotatedString.getStringAnnotations(position, position + 1)
                            .firstOrNull()
                            ?.let {
                                clickHandler(it.item)
                            }
                    }
                }
            }
        },
    )

    BasicText(
        text = annotatedString,
        modifier = modifier
            .then(pointerModifier)
            .focusable()
            .semantics {
                // Accessibility entry point: the supplied text must be a link index, so "1" opens
                // the second link; non-numeric or out-of-range input returns false.
                setText(action = { text ->
                    val index = text.text.toIntOrNull() ?: return@setText false
                    val linkInfo = links.getOrNull(index) ?: return@setText false

                    clickHandler(linkInfo.link)
                    true
                })
            },
        style = style,
        onTextLayout = remember(onTextLayout) {
            {
                layoutResult.value = it
                onTextLayout(it)
            }
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
    )
}

/**
 * Find href from string to list of [LinkInfo]
 *
 * @return Pair of body without hrefs and found linkInfo
 */
private fun findHref(htmlString: String): Pair<String, List<LinkInfo>> {
    val pattern = Regex("<a\\s+(?:[^>]*?\\s)?href=([\"']?)(.*?)\\1(?:\\s[^>]*)?>(.*?)</a>")
    val webLinkInfo = mutableListOf<LinkInfo>()
    var txt = htmlString

    for (match in pattern.findAll(htmlString, 0)) {
        val (_, link, text) = match.destructured

        // Searches the partly stripped txt rather than the original, so the index already accounts
        // for earlier tags replaced by their shorter text.
        val indexOfHref = txt.indexOf(string = match.value, startIndex = 0, ignoreCase = false)
        check(indexOfHref != -1)

        txt = txt.replaceFirst(match.value, text, ignoreCase = false)

        webLinkInfo.add(
            LinkInfo(
                text = text,
                link = link,
                position = indexOfHref..(indexOfHref + text.length)
            )
        )
    }

    return txt to webLinkInfo
}
