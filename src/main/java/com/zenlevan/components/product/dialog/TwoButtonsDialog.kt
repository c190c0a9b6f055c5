/*
 * Shows a rounded Material alert dialog with a bold title, a secondary-coloured message, optional
 * extra content, and a right-aligned row of one or two uppercase text buttons. Each button runs
 * its own callback and then onDismiss. The caller shows the dialog by composing it and hides it by
 * dropping it from composition.
 */
package com.zenlevan.components.product.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The theme's LocalExtraColors must hold an ExtraColorsImpl, or the casts below throw. Back
 * presses and outside taps call only onDismiss; a button tap calls its action first, then
 * onDismiss.
 */
@Composable
fun TwoButtonsDialog(
    title: String,
    message: String,
    positiveButtonTitle: String,
    negativeButtonTitle: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    additionalContent: @Composable (() -> Unit)? = null,
    consistOfNegativeButton: Boolean = true,
    positiveButtonColor: Color = MaterialTheme.colors.primary,
    positiveButtonEnabled: Boolean = true,
    negativeButtonColor: Color = MaterialTheme.colors.primary,
    negativeButtonEnabled : Boolean = true,
) {
    // Exposes test tags inside the dialog as resource IDs, so UI Automator tests can find them.
    val dialogModifier = modifier.semantics { testTagsAsResourceId = true }
    val shape = RoundedCornerShape(16.dp)
    // Read once here because the AlertDialog parameter needs a plain colour, not a composable
    // lambda.
    val backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain

    // FlowRow puts the buttons on a new line when both titles don't fit. Arrangement.End keeps
    // them against the right edge.
    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // When false, only the positive button is drawn. negativeButtonTitle, onNegative
                // and the negative styling are then ignored.
                if (consistOfNegativeButton) {
                    // The outer padding spaces the buttons apart. The clip comes before clickable
                    // so the ripple gets rounded corners. The inner padding enlarges the tap area
                    // around the text. A disabled button ignores taps and is drawn at half alpha,
                    // so a full-alpha primary becomes 0.5 alpha.
                    Text(
                        text = negativeButtonTitle.uppercase(),
                        modifier = Modifier
                            .padding(end = 12.dp, bottom = 8.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(enabled = negativeButtonEnabled) { onNegative(); onDismiss() }
                            .padding(12.dp, 8.dp),
                        color = if (negativeButtonEnabled) negativeButtonColor else negativeButtonColor.copy(0.5f),
                        style = MaterialTheme.typography.body2.medium()
                    )
                }
                // Comes after the negative button, so it is the rightmost one.
                Text(
                    text = positiveButtonTitle.uppercase(),
                    modifier = Modifier
                        .padding(end = 8.dp, bottom = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(enabled = positiveButtonEnabled) { onPositive(); onDismiss() }
                        .padding(12.dp, 8.dp),
                    color = if (positiveButtonEnabled) positiveButtonColor else positiveButtonColor.copy(0.5f),
                    style = MaterialTheme.typography.body2.medium()
                )
            }
        },
        modifier = dialogModifier,
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.h3.bold()
            )
        },
        text = {
            Column {
                Text(
                    text = message,
                    style = MaterialTheme.typography.body2,
                    color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
                )
                // Drawn below the message inside the same Column, so it scrolls and aligns with
                // it.
                additionalContent?.invoke()
            }
        },
        shape = shape,
        backgroundColor = backgroundColor
    )
}

@Preview
@Composable
private fun Preview() {
    // Uses the defaults, so both buttons are enabled and shown in the primary colour.
    TwoButtonsDialog(
        title = "Test title",
        message = "Test dialog message",
        positiveButtonTitle = "Positive button",
        negativeButtonTitle = "Negative button",
        onPositive = {},
        onNegative = {},
        onDismiss = {}
    )
}
