/*
 * Draws the interrupt dialog's title as a stateless composable lambda: a localized string in bold
 * h2 typography, centred across the full width below 16dp of top padding.
 */
package com.zenlevan.workout.ui.video.player.interrupt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenlevan.components.utils.extentions.bold

import common.R

/**
 * The lambda is a val on an object, so it is built once, on first access, and every caller shares
 * that instance; it takes no parameters, so its text and look come only from resources and the
 * current theme.
 */
object ComposableSingletonsInterruptDialogKt {
    // Title of the interrupt dialog
    internal val `lambda$-414579209`: @Composable () -> Unit = {
        val text: String = stringResource(R.string.video_player_interrupt_dialog_title)
        val modifier: Modifier = Modifier.fillMaxWidth()
            .padding(top = 16.dp)
        val style = MaterialTheme.typography.h2.bold()
        val textAlign: TextAlign = TextAlign.Center

        Text(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            style = style
        )
    }
}
