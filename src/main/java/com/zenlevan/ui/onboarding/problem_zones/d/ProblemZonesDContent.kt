/*
 * Builds an onboarding screen for choosing problem zones, with a body image and per-zone overlay
 * images on one side and a scrollable list of option rows on the other. The public entry fills the
 * space it is given and hands off to a private row that splits the width evenly between the image
 * and the list. Selection state is not held here. The caller passes the selected list and receives
 * each tapped zone through onChangeSelection, then recomposes with a new list. Both the overlay
 * visibility and the option highlighting read that list.
 */
package com.zenlevan.ui.onboarding.problem_zones.d

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionCentered
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.onboarding.models.ObProblemZoneD
import tech.torravel.fitapps_compose_foundation.animations.AnimatedAlphaVisibility

@Composable
fun ProblemZonesDContent(
    data: ProblemZonesBScreenData,
    selected: List<ObProblemZoneD>,
    onChangeSelection: (ObProblemZoneD) -> Unit,
    modifier: Modifier = Modifier
) {
    // Adds fillMaxSize to the caller's modifier, so the row takes all the space its parent offers.
    ProblemZonesD(
        data = data,
        selected = selected,
        onChangeSelection = onChangeSelection,
        modifier = modifier.fillMaxSize()
    )
}


@Composable
private fun ProblemZonesD(
    data: ProblemZonesBScreenData,
    selected: List<ObProblemZoneD>,
    onChangeSelection: (ObProblemZoneD) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both children get weight 0.5f, so each takes half of what remains after the 24.dp gap; for
    // example, a 360dp width leaves 336dp, giving 168dp per side, with the list's 16.dp end
    // padding taken from its own 168dp.
    Row(
        modifier = modifier.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProblemZonesImage(
            screenData = data,
            selected = selected,
            modifier = Modifier.weight(0.5f)
        )
        ProblemZonesColumn(
            zones = data.zones,
            selected = selected,
            onChangeSelection = onChangeSelection,
            modifier = Modifier
                .weight(0.5f)
                .padding(end = 16.dp),
        )
    }
}

@Composable
private fun ProblemZonesImage(
    screenData: ProblemZonesBScreenData,
    selected: List<ObProblemZoneD>,
    modifier: Modifier = Modifier
) {
    // The base image and every overlay fill the width and align top-center, so each overlay is
    // drawn at the same position and width as the base image.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(screenData.mainImageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.TopCenter,
        )

        // Fade in the overlay of every selected zone on top of the main image
        screenData.zones.forEach {
            // Visibility is a membership check against selected, so each zone gets its own fade
            // that runs in or out over AnimationDuration when the caller's list changes.
            AnimatedAlphaVisibility(
                visible = selected.contains(it),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                durationMillis = AnimationDuration
            ) {
                Image(
                    painter = painterResource(it.imgOverlay),
                    contentDescription = null,
                    modifier = Modifier,
                    alignment = Alignment.TopCenter,
                )
            }
        }
    }
}

@Composable
private fun ProblemZonesColumn(
    zones: List<ObProblemZoneD>,
    selected: List<ObProblemZoneD>,
    onChangeSelection: (ObProblemZoneD) -> Unit,
    modifier: Modifier = Modifier,
    verticalArrangementSpace: Dp = 8.dp
) {
    // Only the option column scrolls when the rows exceed the available height; the image side
    // stays in place.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(verticalArrangementSpace),
        horizontalAlignment = Alignment.Start,
    ) {
        // A tap does not toggle anything locally; it only reports the zone, so the highlight
        // changes only once the caller supplies an updated selected list.
        zones.forEach { zone ->
            OnBoardingOptionCentered(
                title = stringResource(zone.titleRes),
                selected = selected.contains(zone),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                onSelect = { onChangeSelection(zone) },
                titleStyle = OnBoardingTheme.typography.body2.bold(),
            )
        }
    }
}

/**
 * The overlay fade length in milliseconds, passed as durationMillis.
 */
private const val AnimationDuration = 700
