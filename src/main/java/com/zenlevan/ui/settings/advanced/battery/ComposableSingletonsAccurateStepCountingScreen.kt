/*
 * Shows a settings screen that reports whether the app is exempt from battery optimization and
 * lets the user ask the system for that exemption. The exemption status is read once to seed a
 * state value, and a launcher's result callback is the only place in this code that writes to it
 * afterwards. That callback re-reads the status, sends it to analytics with the source "settings",
 * stores it and shows a toast when the exemption was granted. The stored value decides the
 * button's label and whether it is enabled, and it also picks the caption below the card.
 */
package com.zenlevan.ui.settings.advanced.battery

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.analytics.trackUserEnabledIgnoreBatteryOptimization
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.button.ButtonPrimarySmall
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.di.entry_points.rememberFCAnalytics
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.utils.PowerManagerUtils
import tech.torravel.fitapps_core_android.utils.ToastUtils

/**
 * The button's request goes through the launcher, so the status is refreshed only when the system
 * screen returns a result.
 */
internal val `lambda$-585681897`: @Composable () -> Unit = {
    val context = LocalContext.current
    val analytics = rememberFCAnalytics()
    val state =
        rememberStateOf(PowerManagerUtils.isIgnoringBatteryOptimizations(context))
    // Re-checks the exemption once the system settings screen returns.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = {
                val ignoringBatteryOptimizations = PowerManagerUtils.isIgnoringBatteryOptimizations(context)
                analytics.trackUserEnabledIgnoreBatteryOptimization(ignoringBatteryOptimizations, "settings")
                state.value = ignoringBatteryOptimizations
                if (ignoringBatteryOptimizations) {
                    // The toast appears only when the exemption was granted. A refusal still
                    // updates the state and analytics but gives no message.
                    ToastUtils.showSuccess(context, R.string.battery_setting_updated_successfully)
                }
            }
        )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background((LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary)
    ) {
        // The padding comes before clip and background, so the rounded white card sits 16dp in
        // from each side and 14dp below the top instead of filling the width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 14.dp)
                .clip(RoundedCornerShape(10.dp))
                .background((LocalExtraColors.current as ExtraColorsImpl).backgroundMain),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the label take all the width the button leaves, which pushes the
            // button to the row's end.
            Text(
                text = stringResource(R.string.battery_accurate_step_counting),
                modifier = Modifier
                    .weight(1.0f)
                    .padding(horizontal = 16.dp),
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                style = MaterialTheme.typography.body1.medium(),
            )
            // The button is disabled once the exemption holds, so a request can only be made while
            // the app is still optimized.
            ButtonPrimarySmall(
                text = stringResource(if (state.value) R.string.battery_fixed else R.string.battery_fix_it),
                onClick = { PowerManagerUtils.requestIgnoreBatteryOptimizations(context, launcher) },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                enabled = !state.value,
            )
        }
        // The caption swaps between two explanations depending on the current exemption state.
        Text(
            text = if (state.value) {
                stringResource(R.string.battery_to_turn_off_accurate_counting)
            } else {
                // Line breaks in the resource are removed, so this text shows as a single
                // paragraph.
                stringResource(R.string.battery_turn_off_optimization).replace("\n", "")
            },
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
            style = MaterialTheme.typography.caption,
        )
    }
}
