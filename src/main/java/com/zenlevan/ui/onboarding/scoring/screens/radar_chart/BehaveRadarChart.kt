/*
 * Draws a radar chart framed by six text labels and can dim the whole arrangement under a centered
 * question-mark image. BehaveRadarChart stacks two layers in a Box. The lower layer places four
 * side labels by bias alignment and a centered Column of top label, chart and bottom label. The
 * upper layer is the optional sign. The chart's points, corner count, level count and level colors
 * are all read from a RadarChartState, and every label is drawn through TextRadarLabel.
 */
package com.zenlevan.ui.onboarding.scoring.screens.radar_chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base.RadarChart
import com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base.RadarChartState
import com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base.rememberRadarChartState

import common.R

import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * labelsTextList must hold at least six entries, because indices 0 to 5 are read directly and a
 * shorter list throws IndexOutOfBoundsException. Index 0 is the top label, 1 left-top, 2
 * left-bottom, 3 right-top, 4 right-bottom and 5 bottom.
 */
@Composable
fun BehaveRadarChart(
    labelsTextList: List<String>,
    showSign: Boolean,
    modifier: Modifier = Modifier,
    radarState: RadarChartState = rememberRadarChartState()
) {
    // Children of this Box draw in order, so the sign declared after the label-and-chart layer is
    // painted on top of it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // With showSign set, alpha 0.3 fades labels and chart together, while the sign stays
        // outside this Box and remains opaque. Each side label is capped at a quarter of the width
        // and then centered in that slot by wrapContentWidth. Its vertical bias of ±0.35 places it
        // (H−h)/2·(1+bias) from the top; with H=400 and h=40 that is 180·0.65=117 for the upper
        // labels and 243 for the lower ones.
        Box(
            modifier = if (showSign) Modifier
                .fillMaxSize()
                .alpha(0.3f)
            else Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            //labels

            /** Left-top label */
            TextRadarLabel(
                text = labelsTextList[1],
                modifier = Modifier
                    .align(BiasAlignment(-1f, -0.35f))
                    .fillMaxWidth(0.25f)
                    .wrapContentWidth(),
            )

            /** Left-bottom label */
            TextRadarLabel(
                text = labelsTextList[2],

                modifier = Modifier
                    .align(BiasAlignment(-1f, 0.35f))
                    .fillMaxWidth(0.25f)
                    .wrapContentWidth(),
            )

            /** Middle labels */
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                /** Middle-top label */
                TextRadarLabel(
                    text = labelsTextList[0],
                    modifier = Modifier
                        .widthIn(max = 112.dp)
                        .wrapContentWidth(),
                )
                // At 60% width the square chart spans 20% to 80% of the row, so each 25%
                // side-label slot reaches 5% into the chart's horizontal span.
                RadarChart(
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .aspectRatio(1f),
                    points = radarState.points,
                    cornersAmount = radarState.cornersAmount,
                    levelsAmount = radarState.levelsAmount,
                    levelColors = radarState.levelColors,
                    baseLineColor = OnBoardingTheme.colors.mainGray
                )
                /** Middle-bottom label */
                TextRadarLabel(
                    text = labelsTextList[5],
                    modifier = Modifier
                        .widthIn(max = 112.dp)
                        .wrapContentWidth(),
                )
            }

            /** Right-top label */
            TextRadarLabel(
                text = labelsTextList[3],
                modifier = Modifier
                    .align(BiasAlignment(1f, -0.35f))
                    .fillMaxWidth(0.25f)
                    .wrapContentWidth(),
            )

            /** Right-bottom label */
            TextRadarLabel(
                text = labelsTextList[4],
                modifier = Modifier
                    .align(BiasAlignment(1f, 0.35f))
                    .fillMaxWidth(0.25f)
                    .wrapContentWidth(),
            )
        }
        // The sign is a square at 20% of the outer width, aligned to the center of the full Box
        // rather than of the chart.
        if (showSign) {
            Image(
                painter = painterResource(id = R.drawable.img_question_sign),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.2f)
                    .aspectRatio(1f)
                    .align(Alignment.Center)
            )
        }
    }

}

/**
 * Radar chart label
 */
@Composable
private fun TextRadarLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Each label is limited to two lines, centered, with automatic hyphenation and the theme's
    // body2 style passed through medium().
    AutoSizeText(
        modifier = modifier,
        text = text,
        color = OnBoardingTheme.colors.textMain,
        textAlign = TextAlign.Center,
        maxLines = 2,
        style = OnBoardingTheme.typography.body2.copy(hyphens = Hyphens.Auto).medium(),

    )
}

/**
 * This preview renders the chart inside the onboarding theme so it can be viewed without running
 * the app.
 */
@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Six labels are supplied to satisfy the index reads, and showSign is false, so
            // nothing is faded. The explicit state of six corners and five levels replaces the
            // remembered default.
            BehaveRadarChart(
                showSign = false,
                modifier = Modifier.padding(16.dp),
                labelsTextList = listOf("1", "2", "3", "4", "5", "6"),
                radarState = RadarChartState(cornersAmount = 6, levelsAmount = 5)
            )
        }
    }
}
