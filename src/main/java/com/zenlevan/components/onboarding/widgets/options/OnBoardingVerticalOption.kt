/*
 * Renders a fixed-height onboarding choice card whose background and text colors animate between
 * two theme colors, depending on the selected flag. The public overload adds an optional subtitle
 * to the title as a second line. It also turns an optional image into a slot drawn above the
 * title, then hands off to the private overload that lays out the card. The card keeps no
 * selection state of its own: a tap reports the negated current value through onSelect, so the
 * caller must pass that value back as selected for the card to change.
 */
package com.zenlevan.components.onboarding.widgets.options

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.R
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun OnBoardingVerticalOption(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    selectionType: SelectionType = SelectionType.NONE,
    image: Painter? = null,
    onSelect: (Boolean) -> Unit
) {
    // The subtitle is joined with a newline, so title "A" and subtitle "B" become the single
    // string "A\nB". This fits the two-line limit applied to the text below.
    OnBoardingVerticalOption(
        title = if (subtitle != null) "$title\n$subtitle" else title,
        selected = selected,
        modifier = modifier,
        selectionType = selectionType,
        onSelect = onSelect,
        trailingContent = if (image != null) {
            {
                // The 12dp top padding plus the 32dp size take 44dp of the card's 124dp height.
                Image(
                    painter = image,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .size(size = 32.dp)
                )
            }
        } else {
            null
        }
    )
}

@Composable
private fun OnBoardingVerticalOption(
    title: String,
    selected: Boolean,
    selectionType: SelectionType,
    onSelect: (Boolean) -> Unit,
    trailingContent: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier
) {

    // Both colors are State objects read through .value inside drawing and text, so a change of
    // selected redraws the card through each animation frame.
    val backgroundColor = animateColorAsState(if (selected) OnBoardingTheme.colors.mainOrange else OnBoardingTheme.colors.mainWhite)
    val textColor = animateColorAsState(if (selected) OnBoardingTheme.colors.textWhite else OnBoardingTheme.colors.textMain)
    val backgroundShape = RoundedCornerShape(size = 12.dp)
    // The background is painted in drawBehind with the same 12dp radius as backgroundShape, so the
    // clip and the border follow the painted edge. The stroke border is added only while
    // unselected; a selected card shows just its fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height = 124.dp)
            .drawBehind {
                drawRoundRect(
                    color = backgroundColor.value,
                    cornerRadius = CornerRadius(12.dp.toPx(), 12.dp.toPx())
                )
            }
            .clip(shape = backgroundShape)
            .clickableNoRipple { onSelect(!selected) }
            .then(if (!selected) Modifier.border(2.dp, color = OnBoardingTheme.colors.stroke, backgroundShape) else Modifier)
            ,
        contentAlignment = Alignment.Center

    ) {
        // The when covers both SelectionType values. NONE draws nothing, while CHECKBOX places
        // CheckBox in the top-start corner with an 8dp inset. Because Box stacks its children, it
        // overlaps the Column.
        when (selectionType) {
            SelectionType.NONE -> {}
            SelectionType.CHECKBOX -> CheckBox(
                checked = selected,
                modifier = Modifier
                    .padding(all = 8.dp)
                    .align(Alignment.TopStart),
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // invoke() returns Unit, which is never null, so the 24dp Spacer appears only when
            // trailingContent is null.
            trailingContent?.invoke() ?: Spacer(modifier = Modifier.size(24.dp))
            // weight(1f) gives this box the height left after the top slot: 124 - 24 = 100dp
            // without an image, 124 - 44 = 80dp with one. The 8dp and 12dp vertical padding comes
            // out of that space.
            Box(modifier = Modifier
                .padding(top = 8.dp, bottom = 12.dp)
                .weight(weight = 1f)
                .fillMaxWidth(),
                contentAlignment = Alignment.Center ,
            ) {
                // The title is limited to two lines with a 4sp minimum text size, inside the width
                // and height left by the weighted box.
                AutoSizeText(
                    text = title,
                    style = OnBoardingTheme.typography.body1.bold(),
                    color = textColor.value,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    minTextSize = 4.sp,
                    modifier = Modifier.fillMaxWidth()
                )
            }

        }
    }
}

/**
 * Shows a selected card with no extras next to a selected card with a checkbox and an image.
 */
@Composable
@PreviewsScreen
private fun Preview() {
    OnBoardingTheme {
        Column {
            OnBoardingVerticalOption(
                title = "Hello there",
                selected = true,
                onSelect = {}
            )
            OnBoardingVerticalOption(
                title = "Hello there",
                selected = true,
                selectionType = SelectionType.CHECKBOX,
                image = painterResource(id = R.drawable.ic_launcher_background),
                onSelect = {}
            )
        }
    }
}
