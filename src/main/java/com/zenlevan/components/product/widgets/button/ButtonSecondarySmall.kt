/*
 * Renders a small secondary-style button. It takes its text, background and border colours from
 * the current extra colour set, wraps the text and optional icon into button content, and passes
 * everything to BaseButton at a fixed small height. Two previews show it in night and day UI
 * modes.
 */
package com.zenlevan.components.product.widgets.button

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ButtonSecondarySmall(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    allCaps: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    iconTint: Color? = null,
    iconPadding: Dp? = null
) {
    val textStyle = MaterialTheme.typography.body1.medium()
    // The current extra colours must be an ExtraColorsImpl; any other implementation makes this
    // cast throw ClassCastException.
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    val textColor = extraColors.textSecondaryOld
    val backgroundColor = extraColors.accentWhite
    val borderColor = extraColors.strokeColor

    // The same text colour goes into the button colours and is also passed to BaseButton
    // separately.
    val colors = provideDefaultButtonColors(textColor, backgroundColor)
    val border = BorderStroke(1.dp, borderColor)
    val content = ButtonContent.Text(
        text,
        allCaps,
        iconRes,
        iconTint,
        iconPadding
    )
    // The height is added to the end of the caller's modifier chain, so the caller's other
    // modifiers still apply.
    BaseButton(
        content,
        onClick,
        colors,
        modifier.height(smallButtonHeight),
        enabled,
        textStyle,
        textColor,
        border = border
    )
}

@Preview(
    name = "Enabled DARK",
    uiMode = UI_MODE_NIGHT_YES,
    showBackground = true
)
@Preview(
    name = "Enabled LIGHT",
    uiMode = UI_MODE_NIGHT_NO,
    showBackground = true
)
@Composable
private fun Preview() {
    FitTheme {
        ButtonSecondarySmall(text = "Button", onClick = { }, enabled = true)
    }
}
