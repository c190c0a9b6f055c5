/*
 * Renders a warning-styled text button by passing a fixed small height, medium-weight body1 text
 * and theme-derived error colours to BaseButton. A preview shows it inside FitTheme.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ButtonWarning(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Every colour is read from LocalExtraColors cast to ExtraColorsImpl, so composing this under
    // a theme that provides a different implementation throws ClassCastException. The text uses
    // accentError, while the border uses redLight at 1dp over the backgroundMain fill.
    BaseButton(
        modifier = modifier.height(smallButtonHeight),
        content = ButtonContent.Text(text = text),
        enabled = enabled,
        onClick = onClick,
        textStyle = MaterialTheme.typography.body1.medium(),
        textColor = (LocalExtraColors.current as ExtraColorsImpl).accentError,
        colors = provideDefaultButtonColors(
            contentColor = (LocalExtraColors.current as ExtraColorsImpl).redRipple,
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
        ),
        border = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsImpl).redLight)
    )
}

@Preview
@Composable
private fun Preview() {
    // FitTheme wraps the preview so the theme locals that ButtonWarning reads are provided.
    FitTheme {
        ButtonWarning(text = "Warning", onClick = {})
    }
}
