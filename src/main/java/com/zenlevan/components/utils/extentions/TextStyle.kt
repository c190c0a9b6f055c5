package com.zenlevan.components.utils.extentions

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle

@Stable
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)

@Stable
fun TextStyle.semiBold(): TextStyle = copy(fontWeight = FontWeight.SemiBold)

@Stable
fun TextStyle.medium(): TextStyle = copy(fontWeight = FontWeight.Medium)

@Stable
fun TextStyle.regular(): TextStyle = copy(fontWeight = FontWeight.Normal)

@Stable
fun TextStyle.withColor(color: Color): TextStyle = copy(color = color)

/** Drops the font padding above and below the text, so the text box is as tall as its lines. */
@Stable
fun TextStyle.removePaddings(): TextStyle = copy(
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
)
