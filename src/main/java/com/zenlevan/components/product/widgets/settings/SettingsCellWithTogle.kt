/*
 * Builds a settings row whose trailing slot is a switch, by delegating everything to SettingsCell
 * and passing a FitSwitch as its end content. The switch state is hoisted: the caller owns it
 * through checkedState and onCheckedChange. Default colors are read from LocalExtraColors and cast
 * to ExtraColorsImpl, so calling this without an explicit background, subtitle color and icon tint
 * requires a provider of that type, or the cast throws.
 */
package com.zenlevan.components.product.widgets.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.FitSwitch
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The row shows whatever checkedState the caller passes, so a toggle only sticks once the caller
 * updates that value from the callback. The clickable and onClick parameters are forwarded for the
 * cell itself and are separate from the switch callback.
 */
@Composable
public fun SettingsCellWithToggle(
    title: String,
    checkedState: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    subTitle: String? = null,
    icon: Painter? = null,
    height: Dp = smallCellHeight,
    background: Color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
    titleStyle: TextStyle = MaterialTheme.typography.body1.medium(),
    subTitleStyle: TextStyle = MaterialTheme.typography.body2.medium(),
    subTitleColor: Color = (LocalExtraColors.current as ExtraColorsImpl).primary,
    subTitlePadding: PaddingValues = PaddingValues(0.dp),
    maxSubtitleLines: Int = 1,
    iconTint: Color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
    iconSize: Dp = 28.dp,
    iconBackground: Color = Color.Transparent,
    clickable: Boolean = false,
    onClick: () -> Unit = {},
) {
    // All parameters pass through unchanged; only contentEnd is filled here.
    SettingsCell(
        title = title,
        modifier = modifier,
        subTitle = subTitle,
        icon = icon,
        height = height,
        contentEnd = {
            FitSwitch(
                checked = checkedState,
                onCheckedChange = { onCheckedChange(it) }
            )
        },
        background = background,
        titleStyle = titleStyle,
        subTitleStyle = subTitleStyle,
        subTitleColor = subTitleColor,
        subTitlePadding = subTitlePadding,
        maxSubtitleLines = maxSubtitleLines,
        iconTint = iconTint,
        iconSize = iconSize,
        iconBackground = iconBackground,
        clickable = clickable,
        onClick = onClick,
    )
}

@Preview
@Composable
private fun Preview() {
    FitTheme {
        // Only the three required arguments are given, so the preview shows the theme-derived
        // defaults.
        SettingsCellWithToggle(
            title = "hm..in preview?",
            checkedState = true,
            onCheckedChange = {},
        )
    }
}
