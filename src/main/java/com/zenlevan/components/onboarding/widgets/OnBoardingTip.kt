/*
 * Renders an onboarding tip card: a leading emoji, either a text glyph or a painter, beside a
 * column holding a header line, a body and an optional footnote, all on a rounded tinted
 * background. Five public overloads pass everything to one private OnBoardingTip. They differ only
 * in the emoji type, whether the body is a String or an AnnotatedString, and the line limits: the
 * Default ones fix all three limits at Int.MAX_VALUE, while the Compact ones default to 1, 2 and 1
 * lines. getHeaderText builds the header as an AnnotatedString so an optional accent can be
 * colored apart from the title. No state is held; every value comes in as a parameter or is read
 * from OnBoardingTheme.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import kotlin.text.isNullOrBlank
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * String-emoji card with no line limits, so every header, body and footnote line is kept and the
 * card grows to fit its text; emojiSize is the font size of the glyph.
 */
@Composable
fun OnBoardingTipDefault(
    emoji: String,
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    accent: String? = null,
    budge: String? = null,
    footnote: String? = null,
    emojiSize: TextUnit = 32.sp,
    accentColor: Color = OnBoardingTheme.colors.textGreen,
    budgeBackground: Color = OnBoardingTheme.colors.mainPrimary,
    background: Color = OnBoardingTheme.colors.backgroundGreen10,
) {
    // emojiImage is null so only the text glyph is drawn, and the Int.MAX_VALUE limits are fixed
    // here, so callers cannot lower them.
    OnBoardingTip(
        title = title,
        text = text,
        modifier = modifier,
        emojiText = emoji,
        emojiImage = null,
        accent = accent,
        budge = budge,
        footnote = footnote,
        emojiSize = emojiSize,
        maxHeaderLines = Int.MAX_VALUE,
        maxTextLines = Int.MAX_VALUE,
        maxFootnoteLines = Int.MAX_VALUE,
        accentColor = accentColor,
        budgeBackground = budgeBackground,
        background = background,
    )
}

/**
 * Painter variant of the unlimited card; it has no emojiSize parameter because the Image has no
 * size modifier and is laid out at the painter's own size.
 */
@Composable
fun OnBoardingTipDefault(
    emojiPainter: Painter,
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    accent: String? = null,
    budge: String? = null,
    footnote: String? = null,
    accentColor: Color = OnBoardingTheme.colors.textGreen,
    budgeBackground: Color = OnBoardingTheme.colors.mainPrimary,
    background: Color = OnBoardingTheme.colors.backgroundGreen10,
) {
    // emojiSize is not passed, so OnBoardingTip falls back to its 32.sp default, which only sizes
    // a text glyph and has no effect here.
    OnBoardingTip(
        title = title,
        text = text,
        modifier = modifier,
        emojiText = null,
        emojiImage = emojiPainter,
        accent = accent,
        budge = budge,
        footnote = footnote,
        maxHeaderLines = Int.MAX_VALUE,
        maxTextLines = Int.MAX_VALUE,
        maxFootnoteLines = Int.MAX_VALUE,
        accentColor = accentColor,
        budgeBackground = budgeBackground,
        background = background,
    )
}

/**
 * Compact card with a plain String body; by default the header is cut at 1 line, the body at 2 and
 * the footnote at 1, and callers can raise these.
 */
@Composable
fun OnBoardingTipCompact(
    emoji: String,
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    accent: String? = null,
    budge: String? = null,
    footnote: String? = null,
    emojiSize: TextUnit = 32.sp,
    maxHeaderLines: Int = 1,
    maxTextLines: Int = 2,
    maxFootnoteLines: Int = 1,
    accentColor: Color = OnBoardingTheme.colors.textGreen,
    budgeBackground: Color = OnBoardingTheme.colors.mainPrimary,
    background: Color = OnBoardingTheme.colors.backgroundGreen10,
) {
    OnBoardingTip(
        title = title,
        text = text,
        modifier = modifier,
        emojiText = emoji,
        emojiImage = null,
        accent = accent,
        budge = budge,
        footnote = footnote,
        emojiSize = emojiSize,
        maxHeaderLines = maxHeaderLines,
        maxTextLines = maxTextLines,
        maxFootnoteLines = maxFootnoteLines,
        accentColor = accentColor,
        budgeBackground = budgeBackground,
        background = background,
    )
}

/**
 * Same as the String compact overload, but the body keeps its span styles because the
 * AnnotatedString reaches the AnnotatedString branch of OnBoardingTip.
 */
@Composable
fun OnBoardingTipCompact(
    emoji: String,
    title: String,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    accent: String? = null,
    budge: String? = null,
    footnote: String? = null,
    emojiSize: TextUnit = 32.sp,
    maxHeaderLines: Int = 1,
    maxTextLines: Int = 2,
    maxFootnoteLines: Int = 1,
    accentColor: Color = OnBoardingTheme.colors.textGreen,
    budgeBackground: Color = OnBoardingTheme.colors.mainPrimary,
    background: Color = OnBoardingTheme.colors.backgroundGreen10,
) {
    OnBoardingTip(
        title = title,
        text = text,
        modifier = modifier,
        emojiText = emoji,
        emojiImage = null,
        accent = accent,
        budge = budge,
        footnote = footnote,
        emojiSize = emojiSize,
        maxHeaderLines = maxHeaderLines,
        maxTextLines = maxTextLines,
        maxFootnoteLines = maxFootnoteLines,
        accentColor = accentColor,
        budgeBackground = budgeBackground,
        background = background,
    )
}

/**
 * Painter emoji with an AnnotatedString body; emojiSize is accepted and forwarded, but with
 * emojiText null it styles nothing.
 */
@Composable
fun OnBoardingTipCompact(
    emoji: Painter,
    title: String,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    accent: String? = null,
    budge: String? = null,
    footnote: String? = null,
    emojiSize: TextUnit = 32.sp,
    maxHeaderLines: Int = 1,
    maxTextLines: Int = 2,
    maxFootnoteLines: Int = 1,
    accentColor: Color = OnBoardingTheme.colors.textGreen,
    budgeBackground: Color = OnBoardingTheme.colors.mainPrimary,
    background: Color = OnBoardingTheme.colors.backgroundGreen10,
) {
    OnBoardingTip(
        title = title,
        text = text,
        modifier = modifier,
        emojiText = null,
        emojiImage = emoji,
        accent = accent,
        budge = budge,
        footnote = footnote,
        emojiSize = emojiSize,
        maxHeaderLines = maxHeaderLines,
        maxTextLines = maxTextLines,
        maxFootnoteLines = maxFootnoteLines,
        accentColor = accentColor,
        budgeBackground = budgeBackground,
        background = background,
    )
}

/**
 * text is typed CharSequence so String and AnnotatedString bodies share one parameter, and every
 * public overload passes one of exactly these two types. Each overload also sets exactly one of
 * emojiText and emojiImage; if both were given, both would be drawn side by side, and if neither,
 * the 8.dp spacer would still indent the column.
 */
@Composable
private fun OnBoardingTip(
    title: String,
    text: CharSequence,
    modifier: Modifier = Modifier,
    emojiText: String? = null,
    emojiImage: Painter? = null,
    accent: String? = null,
    budge: String? = null,
    footnote: String? = null,
    emojiSize: TextUnit = 32.sp,
    maxHeaderLines: Int = Int.MAX_VALUE,
    maxTextLines: Int = Int.MAX_VALUE,
    maxFootnoteLines: Int = Int.MAX_VALUE,
    accentColor: Color = OnBoardingTheme.colors.textGreen,
    budgeBackground: Color = OnBoardingTheme.colors.mainPrimary,
    background: Color = OnBoardingTheme.colors.backgroundGreen10,
) {
    // The caller's modifier goes on this outer Box, so external size and padding apply outside the
    // rounded background rather than inside it.
    Box(
        modifier = modifier,
    ) {
        // Background comes before padding, so the 12.dp rounded fill covers the padding area and
        // the content sits 12.dp inside its edge; swapping the two would shrink the tinted area to
        // the bare content.
        Row(
            modifier = Modifier
                .background(background, RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .padding(12.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The glyph is aligned Top, so next to a tall body it stays in the top-left corner
            // instead of moving to the middle.
            if (emojiText != null) {
                Text(
                    text = emojiText,
                    modifier = Modifier.align(Alignment.Top),
                    fontSize = emojiSize,
                )
            }

            if (emojiImage != null) {
                Image(
                    painter = emojiImage,
                    modifier = Modifier.align(Alignment.Top),
                    contentDescription = null,
                )
            }

            // Fixed 8.dp gap between the emoji and the text column.
            Spacer(modifier = Modifier.width(8.dp))

            // CenterVertically overrides the Row's Top alignment for this column only: when the
            // emoji is taller than the text, for example a one-line tip beside a large image, the
            // text is centered against it.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title has weight(1f), so the Row measures the budge at its natural width
                // first and the title gets whatever width is left.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The header is always an AnnotatedString from getHeaderText; its line limit
                    // is 1 for compact cards by default and Int.MAX_VALUE for default ones.
                    AutoSizeText(
                        text = getHeaderText(title, accent, accentColor),
                        modifier = Modifier.weight(1f),
                        maxLines = maxHeaderLines,
                        style = OnBoardingTheme.typography.caption1.bold(),
                        minFontSize = 4.sp,
                    )
                    // A null, empty or blank budge draws nothing, so the title gets the whole row
                    // width.
                    if (!budge.isNullOrBlank()) {
                        // padding(start = 4.dp) comes before background, so the gap from the title
                        // stays transparent, while the 8.dp horizontal padding after it lies
                        // inside the rounded pill.
                        Text(
                            text = budge,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .background(budgeBackground, RoundedCornerShape(12.dp))
                                .padding(horizontal = 8.dp),
                            color = OnBoardingTheme.colors.textWhite,
                            style = OnBoardingTheme.typography.caption2.bold(),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(4.dp))

                // The smart cast keeps the spans of an AnnotatedString. The else branch casts to
                // String, which holds because the overloads pass only these two types; any other
                // CharSequence would throw ClassCastException there.
                if (text is AnnotatedString) {
                    AutoSizeText(
                        text = text,
                        color = OnBoardingTheme.colors.textMain,
                        style = OnBoardingTheme.typography.caption1,
                        maxLines = maxTextLines,
                        minFontSize = 4.sp,
                    )
                } else {
                    AutoSizeText(
                        text = text as String,
                        color = OnBoardingTheme.colors.textMain,
                        style = OnBoardingTheme.typography.caption1,
                        maxLines = maxTextLines,
                        minFontSize = 4.sp,
                    )
                }

                // The 8.dp spacer sits inside this check, so a card without a footnote ends right
                // after the body with no trailing gap.
                if (!footnote.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    AutoSizeText(
                        text = footnote,
                        color = OnBoardingTheme.colors.textSecondary,
                        style = OnBoardingTheme.typography.caption2,
                        maxLines = maxFootnoteLines,
                        minFontSize = 4.sp,
                    )
                }
            }
        }
    }
}

// Title prefixed by the accent (if any) drawn in the accent color.
@Composable
private fun getHeaderText(title: String, accent: String?, accentColor: Color): AnnotatedString {
    // For example, accent "⚠️" and title "useful advice" give "⚠️ useful advice": the accent span
    // is in accentColor and the title span is in textMain.
    val builder = AnnotatedString.Builder()
    // A blank accent is skipped entirely, separator included, so accent "  " with title "Tip"
    // yields just "Tip" with no leading space.
    if (!accent.isNullOrBlank()) {
        val accentStyle = SpanStyle(color = accentColor)
        builder.append(AnnotatedString(accent, accentStyle))
        // The separating space is appended with no SpanStyle, so its color comes from the style
        // the caller renders the string with.
        builder.append(' ')
    }

    val titleStyle = SpanStyle(color = OnBoardingTheme.colors.textMain)
    // The title gets an explicit textMain span, so its color does not depend on the style of the
    // text that renders it.
    builder.append(AnnotatedString(title, titleStyle))

    return builder.toAnnotatedString()
}

/**
 * Stacks five variants with 16.dp gaps: compact with a footnote, compact with budge and accent, a
 * long title with an empty body, a short title, and a Default card with the same body for
 * comparison.
 */
@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        Column {

            OnBoardingTipCompact(
                emoji = "\uD83C\uDF6A",
                title = "⚠️ Key health considerations for your age group",
                text = "At your age, the important thing is something about the importance of heart & bones heath and thousands of more little text for example"
                        + "\n " + "And one more sentence",
                footnote = "And this footnote might be a usefull advice to the questionnaire",
            )

            Spacer(modifier = Modifier.height(16.dp))

            OnBoardingTipCompact(
                emoji = "\uD83C\uDF6A",
                budge = "AI",
                title = "⚠️ Key health considerations for your age group",
                text = "At your age, the important thing is something about the importance of heart & bones heath and thousands of more little text for example"
                        + "\n " + "And one more sentence",
                accent = "⚠️",
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The body is empty, yet its AutoSizeText is still composed, because only a blank
            // budge, accent or footnote is skipped.
            OnBoardingTipCompact(
                emoji = "\uD83C\uDF6A",
                budge = "AI",
                title = "⚠️ Done! Your app will tell you which foods to choose and what to avoid. ✨good choice",
                text = "",
                accent = "⚠️",
            )

            Spacer(modifier = Modifier.height(16.dp))

            OnBoardingTipCompact(
                emoji = "\uD83C\uDF6A",
                budge = "AI",
                title = "useful advice",
                text = "At your age, the important thing is something about the importance of heart & bones heath and thousands of more little text for example",
                accent = "⚠️",
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Same content as the card above but using the Default overload, so the body is not
            // cut at 2 lines.
            OnBoardingTipDefault(
                emoji = "\uD83C\uDF6A",
                budge = "AI",
                title = "useful advice",
                text = "At your age, the important thing is something about the importance of heart & bones heath and thousands of more little text for example",
                accent = "⚠️",
            )
        }
    }
}
