/*
 * Shows a dialog that asks whether to quit or resume an interrupted workout, and states how many
 * minutes are left. The caller owns both outcomes through the onQuit and onResume callbacks, and
 * the dialog keeps no state of its own. Dismissing it by back press or an outside tap calls
 * onResume, so it acts like the resume button. The quit and resume buttons share one row, and each
 * takes half of its width.
 */
package com.zenlevan.workout.ui.video.player.interrupt

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.backgroundMain
import com.zenlevan.components.product.extraColors
import com.zenlevan.components.product.textSecondary
import com.zenlevan.components.product.widgets.button.ButtonOutlined
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.defaultButtonHeight
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.regular

import common.R

/**
 * minutesLeft is passed unchanged as the format argument of the left-time string, with no range
 * check, so 0 or a negative value appears as given.
 */
@Composable
fun InterruptDialog(
    minutesLeft: Int,
    onQuit: () -> Unit,
    onResume: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The colours and typography read from MaterialTheme below come from the theme that FitTheme
    // sets up.
    FitTheme {
        val shape = RoundedCornerShape(16.dp)
        // Setting testTagsAsResourceId exposes the Compose test tags inside the dialog as resource
        // ids for UI automation tools.
        AlertDialog(
            modifier = modifier.semantics { testTagsAsResourceId = true },
            shape = shape,
            backgroundColor = MaterialTheme.colors.backgroundMain,
            onDismissRequest = onResume,
            title = {
                Text(
                    text = stringResource(R.string.interrupt_workout_title),
                    textAlign = TextAlign.Center
                )
            },
            text = {
                Text(
                    text = annotatedStringResource(
                        id = R.string.interrupt_workout_left_time,
                        minutesLeft
                    ),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colors.textSecondary,
                    style = MaterialTheme.typography.body1.regular()
                )
            },
            buttons = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Kotlin's uppercase() is locale-invariant, so only the quit label is forced
                    // to capitals. RoundedCornerShape(50) means 50 percent corners, which gives a
                    // pill shape. The end padding sits inside the button's weighted half, which
                    // creates the 8dp gap between the two buttons.
                    ButtonOutlined(
                        text = stringResource(R.string.action_quit).uppercase(),
                        modifier = Modifier
                            .weight(1f)
                            .height(defaultButtonHeight)
                            .padding(end = 8.dp),
                        shape = RoundedCornerShape(50),
                        border = BorderStroke(1.dp, MaterialTheme.extraColors.redLight),
                        textColor = MaterialTheme.extraColors.accentError,
                        onClick = { onQuit() },
                    )
                    // Both buttons use weight 1f, so they split the row equally, each taking half
                    // of the width left after the 16dp side padding.
                    ButtonPrimary(
                        text = stringResource(R.string.action_resume),
                        modifier = Modifier
                            .weight(1f)
                            .height(defaultButtonHeight),
                        onClick = { onResume() },
                    )
                }
            },
        )
    }
}

/**
 * Renders the dialog only in the IDE preview.
 */
@Preview
@Composable
private fun InterruptDialogPreview(

) {
    // The preview uses 5 minutes and no-op callbacks.
    InterruptDialog(
        minutesLeft = 5,
        onQuit = { },
        onResume = { }
    )
}
