/*
 * Renders the advanced settings page: a scaffold with a back-arrow top bar, whose content is a
 * rounded card holding two tappable rows for accurate step counting and the cache manager, split
 * by a divider. Each row comes from the private AdvancedSettingMenuItem, which passes taps
 * straight to the callbacks given to AdvancedSettingScreen, so navigation stays with the caller.
 * Every color is read from LocalExtraColors cast to ExtraColorsImpl, so the enclosing theme must
 * provide that type or the cast throws.
 */
package com.zenlevan.ui.settings.advanced

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.settings.Chevron
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.extentions.medium
import common.R
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun AdvancedSettingScreen(
    onCacheManagerClick: () -> Unit,
    onAccurateStepClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    FitScaffold(
        modifier = modifier.fillMaxSize(),
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        topBar = defaultTopBarProvider(
            title = stringResource(id = R.string.settings_advanced),
            closeIcon = painterResource(id = R.drawable.ic_back_arrow)
        ),
    ) {
        // Fills the scaffold content with the same secondary background as the scaffold, so the
        // area around the card matches it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary),
        ) {
            // Padding comes before clip and background, so the 16dp margin stays unpainted and
            // only the inner area gets the main background with 10dp rounded corners; swapping the
            // order would paint the margin too.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AdvancedSettingMenuItem(
                        title = stringResource(R.string.battery_accurate_step_counting),
                        onItemClick = onAccurateStepClick
                    )
                    // The 16dp start indent matches the rows' 16dp horizontal padding, so the line
                    // starts under the text rather than at the card edge.
                    Divider(
                        color = (LocalExtraColors.current as ExtraColorsImpl).divider,
                        startIndent = 16.dp
                    )
                    AdvancedSettingMenuItem(
                        title = stringResource(R.string.advanced_settings_cache_manager),
                        onItemClick = onCacheManagerClick
                    )
                }
            }
        }
    }
}

@Composable
private fun AdvancedSettingMenuItem(
    title: String,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same interaction source survives recomposition and the ripple keeps its
    // press state.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable is applied before padding, so the whole row, including its 16dp by 14dp insets, is
    // the touch and ripple target. The click handler is onItemClick wrapped by debounce.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = (LocalExtraColors.current as ExtraColorsImpl).darkRipple),
                onClick = onItemClick.debounce()
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the title all width the chevron does not use, which pushes the chevron
        // to the row's end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            style = MaterialTheme.typography.body1.medium()
        )
        Chevron()
    }
}

@PreviewsScreen
@Composable
private fun AdvancedSettingScreenPreview() {
    // No-op callbacks, because the preview only shows the layout.
    AdvancedSettingScreen({}, {})
}
