/*
 * Defines a small primary button in two overloads: the plain-text one wraps its string as
 * ButtonContent.Text and hands off to the content overload. The content overload calls BaseButton
 * with a fixed smallButtonHeight, the theme's button typography, and enabled and disabled colours
 * read from LocalExtraColors. A private preview shows enabled and disabled text and icon-with-text
 * buttons on two backgrounds.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Forwards every argument unchanged, so both overloads share the same defaults: maxLines 2 and
 * enabled true.
 */
@Composable
fun ButtonPrimarySmall(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    enabled: Boolean = true,
) =
    ButtonPrimarySmall(
        content = ButtonContent.Text(text),
        onClick = onClick,
        modifier = modifier,
        maxLines = maxLines,
        enabled = enabled
    )

/**
 * Each colour reads LocalExtraColors.current with an `as ExtraColorsImpl` cast, so this must be
 * composed where that local holds an ExtraColorsImpl; any other value makes the cast throw
 * ClassCastException. When disabled, the background becomes iconLightGray and the content colour
 * is accentWhite at alpha 0.5.
 */
@Composable
fun ButtonPrimarySmall(
    content: ButtonContent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    enabled: Boolean = true,
) =
    BaseButton(
        content = content,
        onClick = onClick,
        modifier = modifier
            .height(smallButtonHeight),
        enabled = enabled,
        textStyle = MaterialTheme.typography.button,
        textColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        maxLines = maxLines,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).primary,
            contentColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            disabledBackgroundColor = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite.copy(alpha = 0.5f)
        )
    )

/**
 * Both Preview annotations render the same composable, differing only in background colour and
 * name.
 */
@Preview(showBackground = true, backgroundColor = 0xffffff, name = "LightPrimarySmall")
@Preview(showBackground = true, backgroundColor = 0x000000, name = "DarkPrimarySmall")
@Composable
private fun Preview() = FitTheme {
    Column {
        Row {
            // onClick does nothing here.
            ButtonPrimarySmall("Default", onClick = { })
            // A 12 dp gap keeps the paired buttons apart horizontally; the Spacer at 71 does the
            // same vertically between the rows.
            Spacer(modifier = Modifier.width(12.dp))
            ButtonPrimarySmall("Disabled", onClick = { }, enabled = false)
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row {
            // The second row repeats the enabled and disabled pair using content with an icon
            // resource, to show icon-with-text layout in both states.
            ButtonPrimarySmall(
                content = ButtonContent.Text(
                    text = "IconText",
                    iconRes = com.zenlevan.components.ui.R.drawable.ic_shopping_cart,
                ),
                onClick = { },
            )
            Spacer(modifier = Modifier.width(12.dp))
            ButtonPrimarySmall(
                content = ButtonContent.Text(
                    text = "IconText",
                    iconRes = com.zenlevan.components.ui.R.drawable.ic_shopping_cart,
                ),
                onClick = { },
                enabled = false,
            )
        }
    }
}
