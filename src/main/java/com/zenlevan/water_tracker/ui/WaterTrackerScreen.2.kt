package com.zenlevan.water_tracker.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.water_tracker.R
import tech.torravel.fitapps_compose_material2.theme.extra.textSecondaryOld

// Bottom row of the toolbar: the date label centred in it, and the "today" label
// that fades in and out at its end.

@Composable
private fun ToolbarBottomPart(
    dateRange: String,
    todayVisible: Boolean,
    onTodayClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        TextDate(
            text = dateRange,
            modifier = Modifier.align(Alignment.Center)
        )
        // Padding comes before clickable, so the 16dp inset is not part of the touch area. The
        // click sits on the AnimatedVisibility modifier, so it is only present while the label is
        // shown or fading out.
        TextToday(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(horizontal = 16.dp)
                .clickable { onTodayClick() },
            visible = todayVisible,
        )
    }
}

/**
 * This body has no restart scope of its own; it reruns only when its caller recomposes.
 */
@Composable
@NonRestartableComposable
private fun TextDate(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        color = MaterialTheme.colors.textSecondaryOld,
        style = MaterialTheme.typography.body2,
        modifier = modifier,
    )
}

@Composable
private fun TextToday(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Text(
            text = stringResource(R.string.generic_today),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.body2,
        )
    }
}
