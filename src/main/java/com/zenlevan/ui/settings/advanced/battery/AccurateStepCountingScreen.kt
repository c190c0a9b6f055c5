/*
 * Builds a full-screen accurate step counting settings page: a scaffold with a back-arrow top bar,
 * a string-resource title and the secondary extra background colour.
 */
package com.zenlevan.ui.settings.advanced.battery

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun AccurateStepCountingScreen(modifier: Modifier = Modifier) {
    FitScaffold(
        modifier = modifier.fillMaxSize(),
        backgroundColorProvider = {
            MaterialTheme.colors.let {
                (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
            }
        },
        topBar = defaultTopBarProvider(
            title = stringResource(R.string.battery_accurate_step_counting),
            closeIcon = painterResource(R.drawable.ic_back_arrow),
        ),
        content = `lambda$-585681897`
    )
}
