/*
 * Draws the selectable option cards of the onboarding screens as Compose rows. Each public variant
 * builds an optional trailing slot (image, tinted icon, emoji or nothing) and forwards to the
 * private OnBoardingOption, which owns the layout, the animated colors, the border and the click
 * handling. No selection state is kept here: the caller passes selected, receives the toggled
 * value through onSelect, and must recompose with the new value before the colors and border
 * change. OptionBig and OptionLittle only rename onClick and image onto the Big and Little
 * variants.
 */
package com.zenlevan.components.onboarding.widgets.options

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.appcompat.widget.AppCompatTextView
import com.zenlevan.components.R
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * A text-only card with no selection indicator and no trailing slot. It is the only variant that
 * forwards titleStyle. Because the trailing side falls back to a 24dp spacer while the leading
 * spacer is 16dp, the centered text sits in a column whose middle is 4dp left of the card's
 * middle.
 */
@Composable
fun OnBoardingOptionCentered(
    title: String,
    selected: Boolean,
    onSelect: (selected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle? = OnBoardingTheme.typography.h3.bold(),
    subtitle: String? = null
) {
    OnBoardingOption(
        title = title,
        selected = selected,
        subtitle = subtitle,
        selectionType = SelectionType.NONE,
        centeredText = true,
        onSelect = onSelect,
        modifier = modifier,
        subtitleAutoSize = true,
        trailingContent = null,
        titleStyle = titleStyle
    )
}

/**
 * A card whose optional image fills the full 72dp row height, minus its side padding.
 * isSubtitleAutoSize picks between the auto-sized subtitle and the fixed 12sp ellipsized one.
 */
@Composable
fun OnBoardingOptionBig(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    selectionType: SelectionType = SelectionType.NONE,
    image: Painter? = null,
    isSubtitleAutoSize: Boolean = true,
    onSelect: (selected: Boolean) -> Unit,
) {
    // The slot is built only when an image is given. With null, OnBoardingOption draws a 24dp
    // spacer in its place, so cards with and without images keep the same right inset for their
    // text.
    val trailingContent:@Composable() (() -> Unit)? = if (image != null) {
        {
            Image(
                modifier = Modifier
                    .padding(start = 8.dp, end = 12.dp)
                    .fillMaxHeight(),
                painter = image,
                contentDescription = null
            )
        }
    } else null
    OnBoardingOption(
        title = title,
        subtitle = subtitle,
        selected = selected,
        selectionType = selectionType,
        centeredText = false,
        onSelect = onSelect,
        modifier = modifier,
        trailingContent = trailingContent,
        subtitleAutoSize = isSubtitleAutoSize
    )
}

/**
 * A card with an optional 32dp icon whose tint follows the selection, so the icon keeps the same
 * color as the title.
 */
@Composable
fun OnBoardingOptionLittle(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    selectionType: SelectionType = SelectionType.NONE,
    icon: Painter? = null,
    onSelect: (selected: Boolean) -> Unit,
) {
    val trailingContent:@Composable() (() -> Unit)? = if (icon != null) {
        {
            // This animation sits inside the slot lambda, so it only runs while the slot is
            // composed. It uses the same two theme colors as the title in OnBoardingOption, so
            // icon and title change color together.
            val iconColor by animateColorAsState(
                targetValue = if (selected) OnBoardingTheme.colors.textWhite
                else OnBoardingTheme.colors.textMain
            )
            Icon(
                modifier = Modifier
                    .padding(start = 16.dp, end = 24.dp)
                    .size(32.dp),
                painter = icon,
                contentDescription = null,
                tint = iconColor,
            )
        }
    } else null
    OnBoardingOption(
        title = title,
        subtitle = subtitle,
        selected = selected,
        selectionType = selectionType,
        centeredText = false,
        onSelect = onSelect,
        modifier = modifier,
        trailingContent = trailingContent
    )
}

/**
 * Same layout as OnBoardingOptionLittle, but the painter is drawn as an Image with no tint, so it
 * keeps its own colors whether or not the card is selected.
 */
@Composable
fun OnBoardingOptionImageEmoji(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    selectionType: SelectionType = SelectionType.NONE,
    emoji: Painter? = null,
    onSelect: (selected: Boolean) -> Unit,
) {
    val trailingContent:@Composable() (() -> Unit)? = if (emoji != null) {
        {
            Image(
                modifier = Modifier
                    .padding(start = 16.dp, end = 24.dp)
                    .size(32.dp),
                painter = emoji,
                contentDescription = null
            )
        }
    } else null
    OnBoardingOption(
        title = title,
        subtitle = subtitle,
        selected = selected,
        selectionType = selectionType,
        centeredText = false,
        onSelect = onSelect,
        modifier = modifier,
        trailingContent = trailingContent
    )
}

/**
 * Renders the emoji string through a platform AppCompatTextView hosted in AndroidView rather than
 * as a painter. An empty string, the default, yields no trailing slot.
 */
@Deprecated("Use com.zenlevan.components.onboarding.widgets.OnBoardingOptionImageEmoji")
@Composable
fun OnBoardingOptionEmoji(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    selectionType: SelectionType = SelectionType.NONE,
    emoji: String = "",
    onSelect: (selected: Boolean) -> Unit,
) {
    val trailingContent:@Composable() (() -> Unit)? = if (emoji.isNotEmpty()) {
        @Composable {
            // The factory lambda is remembered per emoji value. AndroidView still creates the view
            // only once, so a later change of emoji reaches the existing view through update, not
            // through the factory.
            val emojiTextFactory = remember(key1 = emoji) {
                { context: Context ->
                    AppCompatTextView(context).apply {
                        setText(emoji)
                        // TextView.setTextSize(float) is in sp, so this gives 20sp inside a 32dp
                        // box.
                        textSize = 20f
                        gravity = Gravity.CENTER
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                    }
                }
            }

            // update runs on every recomposition and pushes the current emoji into the view that
            // was created earlier.
            AndroidView(
                modifier = Modifier
                    .padding(start = 16.dp, end = 24.dp)
                    .size(32.dp),
                factory = emojiTextFactory,
                update = { it.setText(emoji) }
            )
        }
    } else {
        null
    }

    OnBoardingOption(
        title = title,
        subtitle = subtitle,
        selected = selected,
        selectionType = selectionType,
        centeredText = false,
        onSelect = onSelect,
        modifier = modifier,
        trailingContent = trailingContent
    )
}

/**
 * The big option with the image slot of the debug option screens: onClick receives the new
 * selection.
 */
@Composable
fun OptionBig(
    title: String,
    selected: Boolean,
    onClick: (selected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    selectionType: SelectionType = SelectionType.NONE,
    image: Painter? = null,
) = OnBoardingOptionBig(
    title = title,
    selected = selected,
    modifier = modifier,
    subtitle = subtitle,
    selectionType = selectionType,
    image = image,
    onSelect = onClick,
)

/**
 * The little option with the image slot of the debug option screens, drawn as its tinted icon.
 */
@Composable
fun OptionLittle(
    title: String,
    selected: Boolean,
    onClick: (selected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    selectionType: SelectionType = SelectionType.NONE,
    image: Painter? = null,
) = OnBoardingOptionLittle(
    title = title,
    selected = selected,
    modifier = modifier,
    subtitle = subtitle,
    selectionType = selectionType,
    icon = image,
    onSelect = onClick,
)

/**
 * Shared body of every variant. It is a fixed 72dp row: a 16dp start gap, an optional indicator
 * with a 10dp gap, a weighted text column, then the trailing slot or a 24dp spacer.
 */
@Composable
private fun OnBoardingOption(
    title: String,
    selected: Boolean,
    subtitle: String?,
    selectionType: SelectionType,
    centeredText: Boolean,
    onSelect: (selected: Boolean) -> Unit,
    trailingContent: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle? = OnBoardingTheme.typography.h3.bold(),
    subtitleAutoSize: Boolean = true
) {
    val colors = OnBoardingTheme.colors
    // All three colors animate from selected alone. For example, flipping selected from false to
    // true fades the background from mainWhite to mainOrange while title and subtitle fade to
    // textWhite.
    val backgroundColor by animateColorAsState(
        if (selected) colors.mainOrange else colors.mainWhite
    )
    val titleColor by animateColorAsState(
        if (selected) colors.textWhite else colors.textMain
    )
    val subtitleColor by animateColorAsState(
        if (selected) colors.textWhite else colors.textSecondary
    )

    val roundedCorners = RoundedCornerShape(12.dp)
    // The click always reports the inverse of the current state: tapping an unselected card calls
    // onSelect(true). The lambda is remembered per onSelect and selected pair, so it never reports
    // a stale value. The background is drawn with the same shape as the clip, so its corners match
    // the border.
    var columnModifier = modifier
        .fillMaxWidth()
        .height(72.dp)
        .background(color = backgroundColor, shape = roundedCorners)
        .clip(roundedCorners)
        .clickableNoRipple(
            onClick = remember(onSelect, selected) { { onSelect(!selected) } }
        )
        .semantics(mergeDescendants = false) {
            // Exposes the selection state to accessibility services. mergeDescendants is false, so
            // the title and subtitle stay separate nodes.
            this.selected = selected
        }

    // Only unselected cards get the 2dp stroke. A selected card is marked by its filled background
    // alone.
    if (!selected) {
        columnModifier = columnModifier.border(
            width = 2.dp, color = colors.stroke, shape = roundedCorners
        )
    }

    Row(
        modifier = columnModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(Modifier.width(16.dp))
        // Only CHECKBOX draws a leading indicator, and NONE draws nothing. A new SelectionType
        // value needs a branch here and a decision about the gap below.
        when (selectionType) {
            SelectionType.NONE -> {}
            SelectionType.CHECKBOX -> CheckBox(selected)
        }
        // The 10dp gap is added only when an indicator was drawn, so NONE cards start their text
        // right after the 16dp spacer.
        if (selectionType != SelectionType.NONE) {
            Spacer(modifier = Modifier.width(10.dp))
        }

        // weight(1f) gives the text all width left over after the leading spacers and the trailing
        // slot.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val centeredTextAlign = if (centeredText) TextAlign.Center else TextAlign.Start
            // The title may wrap to two lines only when there is no subtitle; with a subtitle each
            // text gets one line so both fit the 72dp height. A null titleStyle falls back to the
            // same h3 bold as the default.
            AutoSizeText(
                title,
                color = titleColor,
                textAlign = centeredTextAlign,
                maxLines = if (subtitle == null) 2 else 1,
                minFontSize = 4.sp,
                style = titleStyle ?: OnBoardingTheme.typography.h3.bold(),
                modifier = Modifier
                    .fillMaxWidth()
            )

            if (subtitle != null) {
                // In the auto-size branch the size comes from AutoSizeText. In the plain branch
                // the explicit 12sp fontSize overrides the body1 style's size and long text is cut
                // with an ellipsis.
                if (subtitleAutoSize) {
                    AutoSizeText(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = subtitle,
                        color = subtitleColor,
                        textAlign = centeredTextAlign,
                        maxLines = 1,
                        minFontSize = 4.sp,
                        style = OnBoardingTheme.typography.body1.medium()
                    )
                } else {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = subtitle,
                        fontSize = 12.sp,
                        color = subtitleColor,
                        textAlign = centeredTextAlign,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = OnBoardingTheme.typography.body1.medium()
                    )
                }
            }
        }

        // With no slot, the 24dp spacer keeps the text off the right edge.
        if (trailingContent != null) {
            trailingContent()
        } else {
            Spacer(Modifier.width(24.dp))
        }
    }
}

/**
 * Previews the Big variant, unselected and with an image. It is wrapped in OnBoardingTheme so the
 * theme colors and typography used by the card resolve.
 */
@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {

        OnBoardingOptionBig(
            title = "Online Training",
            subtitle = "Using website and app",
            selected = false,
            onSelect = {},
            image = painterResource(id = R.drawable.ic_onboarding_20),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
