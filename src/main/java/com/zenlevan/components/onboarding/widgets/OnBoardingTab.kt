/*
 * Draws a selectable onboarding tab: a rounded box, 52dp tall, whose background and text colors
 * animate between the theme's selected and unselected colors. The two public versions differ only
 * in width and line count. The resizable one keeps its width within a minimum and maximum and
 * limits the title to one line. The fixed one uses an exact width and allows two lines. Both pass
 * their settings to the private composable, which builds the modifier chain. Selection state
 * belongs to the caller: a tap only reports the requested new value through onSelect.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun OnBoardingTabResizable(
    title: String,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    minWidth: Dp = 64.dp,
    maxWidth: Dp = 312.dp,
) {
    // The caller's modifier comes first, and the width limits are chained after it.
    OnBoardingTab(
        title = title,
        selected = selected,
        maxLines = 1,
        onSelect = onSelect,
        modifier = modifier.widthIn(
            min = minWidth,
            max = maxWidth,
        ),
    )
}

@Composable
fun OnBoardingTabFixed(
    title: String,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = 98.dp,
) {
    // An exact width with two lines lets longer titles wrap instead of growing the tab.
    OnBoardingTab(
        title = title,
        selected = selected,
        maxLines = 2,
        onSelect = onSelect,
        modifier = modifier.width(
            width = width,
        ),
    )
}

@Composable
private fun OnBoardingTab(
    title: String,
    selected: Boolean,
    maxLines: Int,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The animation targets the new color each time selected changes, so toggling fades the fill
    // instead of switching it at once.
    val color by animateColorAsState(
        targetValue = if (selected) OnBoardingTheme.colors.mainOrange
        else OnBoardingTheme.colors.mainWhite,
    )
    val textColor by animateColorAsState(
        targetValue = if (selected) OnBoardingTheme.colors.textWhite
        else OnBoardingTheme.colors.textMain,
    )
    val shape = RoundedCornerShape(9.dp)

    // Calling clip before background makes the fill follow the 9dp rounded corners. The click
    // sends !selected, so onSelect gets the state the user asks for, not the current one.
    val baseModifier = modifier
        .height(52.dp)
        .clip(shape)
        .background(color)
        .clickableNoRipple { onSelect(!selected) }

    // Only unselected tabs get the 2dp stroke. It comes after background in the chain, so it draws
    // over the fill.
    val outlinedModifier = if (!selected) {
        baseModifier.border(
            width = 2.dp,
            color = OnBoardingTheme.colors.stroke,
            shape = shape,
        )
    } else {
        baseModifier
    }

    // Padding comes last, so it insets only the text, while height, clip, background and border
    // cover the whole box. Semantics reports the selected state to accessibility services.
    val finalModifier = outlinedModifier
        .semantics(mergeDescendants = false) { this.selected = selected }
        .padding(horizontal = 16.dp, vertical = 4.dp)

    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center,
    ) {
        AutoSizeText(
            text = title,
            textAlign = TextAlign.Center,
            maxLines = maxLines,
            color = textColor,
            textStyle = OnBoardingTheme.typography.body2.bold()
        )
    }
}
