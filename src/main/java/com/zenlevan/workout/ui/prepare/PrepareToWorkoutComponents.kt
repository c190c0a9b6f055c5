/*
 * Compose pieces for a workout-preparation screen: a centered title and subtitle header, and a
 * toolbar row that pairs a step progress bar with a skip button. The toolbar places ButtonSkip at
 * the end and passes its onSkipClick straight through. None of these functions keeps state, so
 * callers pass the current progress and callbacks on every recomposition.
 */
package com.zenlevan.workout.ui.prepare

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.pages.PageProgress
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.components.utils.extentions.regular

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.localExtraColors

@Composable
fun ScreenTitle(
    titleText: String,
    subtitleText: String,
    modifier: Modifier = Modifier
) {
    // The theme must provide an ExtraColorsImpl; any other implementation makes this cast throw
    // ClassCastException during composition.
    val extraColors = localExtraColors.current as ExtraColorsImpl
    val titleStyle = MaterialTheme.typography.h1.bold()
    val subtitleStyle = MaterialTheme.typography.body1.regular()

    // The 16dp horizontal padding here adds to each Text's own 16dp, so the text sits 32dp in from
    // each edge of the column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = titleText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            color = extraColors.textPrimary,
            textAlign = TextAlign.Center,
            style = titleStyle
        )
        // The 8dp top padding separates the subtitle from the title, which has 16dp above it.
        Text(
            text = subtitleText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            color = extraColors.textSecondary,
            textAlign = TextAlign.Center,
            style = subtitleStyle
        )
    }
}

@Composable
fun PrepareUserToWorkoutToolbar(
    currentProgress: Int,
    numberOfSteps: Int,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val extraColors = localExtraColors.current as ExtraColorsImpl
    Row(
        modifier = modifier
            .background(extraColors.backgroundGray)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the bar all the row width the skip button does not measure for itself.
        // The getProgress lambda reads the currentProgress captured at this composition, so a new
        // value only appears after the caller recomposes.
        PageProgress(
            progressColor = MaterialTheme.colors.primary,
            numberOfSteps = numberOfSteps,
            getProgress = { currentProgress },
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp)
        )
        ButtonSkip(onSkipClick)
    }
}

@Composable
fun ButtonSkip(
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping before clickable keeps the ripple inside the pill shape, since 50 percent corners
    // round the short sides fully.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onSkipClick),
        contentAlignment = Alignment.Center
    ) {
        // The padding sits inside the clickable Box, so it enlarges the tappable area beyond the
        // text itself.
        Text(
            text = stringResource(R.string.action_skip),
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.h3.medium()
        )
    }
}
