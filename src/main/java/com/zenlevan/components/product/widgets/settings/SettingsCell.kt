/*
 * Builds the rows of a settings list: an optional rounded icon box, a title with an optional
 * subtitle, and caller-supplied trailing content. The resource-based SettingsCell resolves its
 * string and drawable ids and passes everything on to the String/Painter overload, which does all
 * the layout. Every default colour casts LocalExtraColors.current to ExtraColorsImpl, so the
 * surrounding theme has to provide that type. The three height constants and their lower-case
 * mirrors give callers standard row minimums.
 */
package com.zenlevan.components.product.widgets.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.medium

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

val DefaultCellHeight = 56.dp

val SmallCellHeight = 48.dp

val BigCellHeight = 72.dp

/**
 * The lower-case getters return the same values under a plain JVM name, because getters of a
 * Dp-typed property otherwise get mangled names and Java cannot call them by name.
 */
val defaultCellHeight
    @JvmName("defaultCellHeight") get() = DefaultCellHeight

val smallCellHeight
    @JvmName("smallCellHeight") get() = SmallCellHeight

val bigCellHeight
    @JvmName("bigCellHeight") get() = BigCellHeight

/**
 * Takes no paddingValues, so rows built from resource ids always get the other overload's default
 * of 16dp horizontal padding. Unlike that overload, onClick is required here.
 */
@Composable
fun SettingsCell(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    @StringRes subTitleRes: Int? = null,
    @DrawableRes iconRes: Int? = null,
    fixedHeight: Boolean = true,
    height: Dp = DefaultCellHeight,
    background: Color = Color.Transparent,
    titleStyle: TextStyle = MaterialTheme.typography.body1.medium(),
    titleMaxLines: Int = 1,
    subTitleStyle: TextStyle = MaterialTheme.typography.body2,
    subTitleColor: Color = (LocalExtraColors.current as ExtraColorsImpl).primary,
    subTitlePadding: PaddingValues = PaddingValues(0.dp),
    maxSubtitleLines: Int = 1,
    iconTint: Color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
    iconSize: Dp = 28.dp,
    iconBackground: Color = Color.Transparent,
    contentEnd: @Composable RowScope.() -> Unit = {},
    clickable: Boolean = true,
    onClick: () -> Unit,
) {
    // A null subTitleRes or iconRes becomes a null subtitle or icon, so that part is left out
    // rather than drawn empty.
    SettingsCell(
        title = stringResource(id = titleRes),
        modifier = modifier,
        subTitle = subTitleRes?.let { stringResource(id = it) },
        icon = iconRes?.let { painterResource(id = iconRes) },
        fixedHeight = fixedHeight,
        height = height,
        background = background,
        titleStyle = titleStyle,
        titleMaxLines = titleMaxLines,
        subTitleStyle = subTitleStyle,
        subTitleColor = subTitleColor,
        subTitlePadding = subTitlePadding,
        maxSubtitleLines = maxSubtitleLines,
        iconTint = iconTint,
        iconSize = iconSize,
        iconBackground = iconBackground,
        contentEnd = contentEnd,
        clickable = clickable,
        onClick = onClick
    )
}

/**
 * Despite fixedHeight, height is only a minimum, applied through heightIn. A subtitle or a
 * multi-line title still makes the row taller than 56dp.
 */
@Composable
fun SettingsCell(
    title: String,
    modifier: Modifier = Modifier,
    subTitle: String? = null,
    icon: Painter? = null,
    fixedHeight: Boolean = true,
    height: Dp = DefaultCellHeight,
    paddingValues: PaddingValues = PaddingValues(horizontal = 16.dp),
    background: Color = Color.Transparent,
    titleStyle: TextStyle = MaterialTheme.typography.body1.medium(),
    titleMaxLines: Int = 1,
    subTitleStyle: TextStyle = MaterialTheme.typography.body2,
    subTitleColor: Color = (LocalExtraColors.current as ExtraColorsImpl).primary,
    subTitlePadding: PaddingValues = PaddingValues(0.dp),
    maxSubtitleLines: Int = 1,
    iconTint: Color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
    iconSize: Dp = 28.dp,
    iconBackground: Color = Color.Transparent,
    contentEnd: @Composable RowScope.() -> Unit = {},
    clickable: Boolean = true,
    onClick: () -> Unit = {},
) {
    // With clickable false, no click handler and no ripple are attached, and onClick is ignored.
    // The interaction source is remembered so the ripple state survives recomposition.
    val cellModifier = if (clickable) {
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = (LocalExtraColors.current as ExtraColorsImpl).darkRipple),
            onClick = onClick
        )
    } else {
        modifier
    }

    // clickable comes first in the chain, so the touch and ripple area covers the full width,
    // including the padding. background is applied before padding, so the colour also fills the
    // padded edges.
    Row(
        modifier = cellModifier
            .fillMaxWidth()
            .background(background)
            .heightIn(min = height)
            .padding(paddingValues),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box is 32dp with 3dp of inner padding, which leaves 26dp for the icon. Because size
        // respects incoming constraints, the default iconSize of 28dp is reduced to 26dp, and only
        // smaller sizes take effect.
        icon?.let {
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(32.dp)
                    .background(iconBackground, RoundedCornerShape(6.dp))
                    .padding(3.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = iconTint
                )
            }
        }

        // The weight is measured after the unweighted icon box and contentEnd. The text column
        // therefore takes whatever width is left, and contentEnd stays against the end edge.
        Column(modifier = Modifier.weight(1f)) {
            // Without a fixed height the title gets its own vertical padding
            Text(
                text = title,
                modifier = if (!fixedHeight) Modifier.padding(vertical = 16.dp) else Modifier,
                maxLines = titleMaxLines,
                style = titleStyle
            )

            // The subtitle passes a 6.sp minimum font size to AutoSizeText and is capped at
            // maxSubtitleLines lines.
            subTitle?.let {
                AutoSizeText(
                    text = it,
                    modifier = Modifier.padding(subTitlePadding),
                    color = subTitleColor,
                    maxLines = maxSubtitleLines,
                    style = subTitleStyle,
                    minFontSize = 6.sp
                )
            }
        }

        // contentEnd runs in RowScope, so the caller can use Row modifiers such as align or weight
        // in trailing content.
        contentEnd()
    }
}

/**
 * Uses the same textSecondaryOld tint as the cell's default iconTint, so a chevron matches the
 * leading icon colour.
 */
@Composable
fun Chevron(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right),
        contentDescription = null,
        modifier = modifier,
        tint = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
    )
}

/**
 * Shows the String overload with an icon and no subtitle, using the defaults of a 56dp minimum
 * height, a clickable row and 16dp horizontal padding.
 */
@Preview
@Composable
private fun Preview() {
    SettingsCell(
        title = "LOREM",
        icon = painterResource(id = R.drawable.ic_component_checked_true),
        onClick = {}
    )
}
