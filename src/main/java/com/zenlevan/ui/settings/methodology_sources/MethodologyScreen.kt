/*
 * Draws a full-size settings page that lists every MethodologyItems entry as a tappable cell, one
 * per entry. Tapping a cell opens that entry's source address through openUrl on the current
 * context. The scaffold supplies a top bar titled with the methodology sources string and the
 * secondary background colour. The cells use the main background colour, so they stand out against
 * the page.
 */
package com.zenlevan.ui.settings.methodology_sources

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.settings.CommonSettingsBlock
import com.zenlevan.components.product.widgets.settings.SettingsCell
import com.zenlevan.util.extention.openUrl

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun MethodologyScreen(modifier: Modifier = Modifier) {
    // The context is read here during composition because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // remember keeps the same entries list across recompositions, so it is not fetched again.
    val data = remember { MethodologyItems.entries }

    // Both colour lookups cast LocalExtraColors to ExtraColorsImpl, so the surrounding theme must
    // provide that type.
    FitScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = defaultTopBarProvider(stringResource(R.string.settings_methodology_sources)),
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary }
    ) {
        // With verticalScroll, a list taller than the screen can be scrolled instead of being cut
        // off.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // titleMaxLines is set to Int.MAX_VALUE so long topic titles wrap in full rather than
            // being truncated.
            CommonSettingsBlock(items = data) { item ->
                SettingsCell(
                    titleRes = item.titleRes,
                    titleStyle = MaterialTheme.typography.body1,
                    background = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                    titleMaxLines = Int.MAX_VALUE,
                    onClick = { context.openUrl(url = item.source) }
                )
            }
        }
    }
}

/**
 * Preview renders the screen with its default modifier.
 */
@Preview
@Composable
private fun Preview() {
    MethodologyScreen()
}
