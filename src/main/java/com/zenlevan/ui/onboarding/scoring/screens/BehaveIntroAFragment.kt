/*
 * Shows an onboarding intro screen with a radar chart and a centered body text below it. The
 * fragment reads a modification from the view model's testania flow and falls back to GRAPH_V1. It
 * turns that modification's label resource ids into strings and passes them to the
 * BehaveIntroAScreen composable. The continue button is enabled when the content first composes,
 * so the user gives no input here.
 */
package com.zenlevan.ui.onboarding.scoring.screens

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.domain.model.testania.screen_config.BehaveIntroAConfig
import com.zenlevan.ui.onboarding.scoring.screens.radar_chart.BehaveRadarChart
import com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base.rememberRadarChartState
import com.zenlevan.util.testania.OnBoardingScreen

import common.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BehaveIntroAFragment : Hilt_BehaveIntroAFragment() {

    override val screenId: OnBoardingScreen = OnBoardingScreen.BEHAVE_INTRO_A

    @StringRes
    override val titleRes: Int = R.string.behave_intro_title

    /**
     * Computed once, on first read; if the flow or its screen data is null at that moment,
     * GRAPH_V1 stays for the fragment's lifetime.
     */
    private val config: BehaveIntroAConfig.Modification by lazy {
        onBoardingViewModel.testaniaFlow?.getScreenData(screenId)
            ?.run { getActualScreenConfig<BehaveIntroAConfig>() }
            ?.modification
            ?: BehaveIntroAConfig.Modification.GRAPH_V1
    }

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current

        // Keyed on Unit, so it runs once when the content enters composition and not on each
        // recomposition.
        LaunchedEffect(Unit) { updateContinueButtonEnable(true) }

        // Resolved once while this composition lives; the chosen modification decides how many
        // labels there are.
        val labels = remember {
            config.labelsResList.map { context.getString(it) }
        }
        BehaveIntroAScreen(labels)
    }
}

@Preview
@Composable
private fun Preview() = OnBoardingTheme {
    BehaveIntroAScreen(
        listOf(
            "Inflammatory",
            "Movement",
            "Nutrition",
            "Nutrition",
            "Supplements",
        )
    )
}

/**
 * Takes ready-made strings rather than resource ids; with(OnBoardingTheme) brings typography into
 * scope for the text style.
 */
@Composable
internal fun BehaveIntroAScreen(labels: List<String>, modifier: Modifier = Modifier) = with(OnBoardingTheme) {
    // Vertical scroll keeps the body text reachable on screens too short for chart plus text.
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters: top padding sits outside the aspect box, while horizontal
        // padding shrinks the drawing inside it, so at 360dp width the box is about 274dp tall and
        // the chart gets 328dp of width.
        BehaveRadarChart(
            labelsTextList = labels,
            showSign = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .aspectRatio(1.312f)
                .padding(horizontal = 16.dp),
            radarState = rememberRadarChartState(6, levelsAmount = 5),
        )
        Text(
            text = stringResource(R.string.behave_intro_body),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = typography.h3,
        )
    }
}
