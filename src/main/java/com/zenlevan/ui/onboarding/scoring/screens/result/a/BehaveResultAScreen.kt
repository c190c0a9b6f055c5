/*
 * Shows the result of the behaviour scoring step as a radar chart of six answer scores above a
 * card with the verdict's emoji, title and subtitle. BehaveResultAScreen turns the scoring map
 * into RadarPoint values, fixing each point's corner by its question key and flipping levels and
 * colours when isNegative is false. It passes them to rememberRadarChartState and
 * BehaveRadarChart, then hands behaveResult to InfoCard for the text and the background colour.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.a

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.ui.onboarding.scoring.screens.radar_chart.BehaveRadarChart
import com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base.RadarPoint
import com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base.rememberRadarChartState
import com.zenlevan.ui.onboarding.scoring.screens.result.BehaveResult
import com.zenlevan.util.testania.OnBoardingScreen

import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Five colours, one per chart level, matching levelsAmount = 5 below.
 */
val BEHAVE_RADAR_COLORS: List<Color> = listOf(
    Color(0xFF49C95F),
    Color(0xFFABD258),
    Color(0xFFFBC700),
    Color(0xFFFF8501),
    Color(0xFFFF6666),
)

@Composable
fun BehaveResultAScreen(
    isNegative: Boolean,
    scoring: Map<String, Int>,
    scoringResult: Int,
    behaveResult: BehaveResult,
    labelsTextList: List<String>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            // With isNegative false, both the colour order and the levels are flipped, so the
            // colour a level gets stays tied to the same original score.
            val colors = if (isNegative) BEHAVE_RADAR_COLORS else BEHAVE_RADAR_COLORS.reversed()
            // remember has no keys, so the points are built only on first composition, and later
            // changes to scoring or isNegative do not rebuild them.
            val radarPoints = remember {
                scoring.map { (key, value) ->
                    val normalizedValue = if (isNegative) value else 6 - value
                    RadarPoint(
                        level = normalizedValue,
                        number = when (key) {
                            OnBoardingScreen.BEHAVE_MULTITASKING_A.key -> 6
                            OnBoardingScreen.BEHAVE_ROUTINES_A.key -> 5
                            OnBoardingScreen.BEHAVE_OLD_HABITS_A.key -> 4
                            OnBoardingScreen.BEHAVE_IMPULSE_A.key -> 3
                            OnBoardingScreen.BEHAVE_CHOICE_A.key -> 2
                            OnBoardingScreen.BEHAVE_EATING_A.key -> 1
                            else -> 0
                        }
                    )
                }
            }
            // Six corners match the six question keys above, and five levels match the five
            // colours.
            val state = rememberRadarChartState(
                cornersAmount = 6,
                levelsAmount = 5,
                points = radarPoints,
                levelColors = colors
            )
            // aspectRatio sizes the chart from the full width after the 32dp top padding, and the
            // horizontal padding is applied inside that box.
            BehaveRadarChart(
                labelsTextList = labelsTextList,
                showSign = false,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
                    .aspectRatio(1.312f)
                    .padding(horizontal = 16.dp),
                radarState = state
            )
        }
        // The chain is the receiver of run, so background(...) inside extends it: the card colour
        // is drawn within the outer 16dp padding, giving 32dp at the bottom, and the extra 12dp
        // pads the content inside the colour.
        Modifier
            .padding(16.dp)
            .padding(bottom = 16.dp)
            .fillMaxWidth().run {
                InfoCard(
                    behaveResult = behaveResult,
                    modifier = background(
                        behaveResult.color(),
                        RoundedCornerShape(12.dp)
                    ).padding(12.dp)
                )
            }
    }
}

/**
 * Lays out the emoji on the left and a title and subtitle column on the right, all taken from
 * behaveResult's resources.
 */
@Composable
private fun InfoCard(behaveResult: BehaveResult, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(behaveResult.emojiRes),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // AutoSizeText fits the title into at most two lines, while the subtitle below wraps
            // freely.
            AutoSizeText(
                stringResource(behaveResult.titleRes),
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = OnBoardingTheme.typography.caption1.bold(),
            )
            Text(
                stringResource(behaveResult.subtitleRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                textAlign = TextAlign.Start,
                style = OnBoardingTheme.typography.caption1,
            )
        }
    }
}

/**
 * With isNegative true the sample scores are used unchanged, so multitasking's 5 lands on corner 6
 * at level 5 and old habits' 1 on corner 4 at level 1.
 */
@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        BehaveResultAScreen(
            isNegative = true,
            scoring = mapOf(
                OnBoardingScreen.BEHAVE_MULTITASKING_A.key to 5,
                OnBoardingScreen.BEHAVE_ROUTINES_A.key to 3,
                OnBoardingScreen.BEHAVE_OLD_HABITS_A.key to 1,
                OnBoardingScreen.BEHAVE_IMPULSE_A.key to 5,
                OnBoardingScreen.BEHAVE_CHOICE_A.key to 2,
                OnBoardingScreen.BEHAVE_EATING_A.key to 4,
            ),
            scoringResult = 3,
            behaveResult = BehaveResult.Good,
            labelsTextList = listOf(
                "Hab",
                "UV",
                "count",
                "UV",
                "Hx",
                "Fkkg"
            )
        )
    }
}
