/*
 * Shows a full-width panel with a centred title, a grey description, a primary button and an
 * outlined skip button, stacked from the top. The panel keeps no state of its own. Each button
 * only calls the lambda its caller supplied, so any follow-up action is left to the caller.
 */
package com.zenlevan.pedometer.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.additionalDarkGray
import com.zenlevan.components.product.strokeColor
import com.zenlevan.components.product.textMain
import com.zenlevan.components.product.widgets.button.ButtonOutlined
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.extentions.bold

import common.R

import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * The caller's modifier is applied first and is then extended with fillMaxWidth and the clip, so
 * those two cannot be overridden from outside.
 */
@Composable
fun BatteryOptimizationScreen(
    onUpdateSettingClick: () -> Unit,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FitTheme {
        // Only the top corners are rounded to 12dp and the bottom edge stays square; the clip also
        // trims any background the caller set on the modifier.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Every child uses 16dp side padding. Top gaps alternate 32, 12, 32, 12, and only the
            // last button adds the 32dp bottom padding that closes the panel.
            AutoSizeText(
                text = stringResource(id = R.string.battery_turn_on_accurate),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 32.dp),
                color = MaterialTheme.colors.textMain,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2.bold()
            )

            AutoSizeText(
                text = stringResource(id = R.string.battery_turn_off_optimization),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp),
                color = MaterialTheme.colors.additionalDarkGray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            ButtonPrimary(
                text = stringResource(id = R.string.battery_update_setting),
                onClick = onUpdateSettingClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 32.dp)
            )

            // uppercase() is Kotlin's locale-invariant conversion, applied to the already
            // localized label. RoundedCornerShape(50) is a percentage, so the corners form a pill
            // whatever the button's height.
            ButtonOutlined(
                text = stringResource(id = R.string.action_skip).uppercase(),
                onClick = onSkipClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 32.dp),
                shape = RoundedCornerShape(50),
                border = BorderStroke(1.dp, MaterialTheme.colors.strokeColor),
                contentPadding = PaddingValues(14.dp)
            )
        }
    }
}

/**
 * The preview passes no-op lambdas, so taps in it do nothing.
 */
@PreviewsScreen
@Composable
private fun BatteryOptimizationScreenPreview() {
    BatteryOptimizationScreen(onUpdateSettingClick = {}, onSkipClick = {})
}
