/*
 * Renders an onboarding card from resource ids: a centered image, a title, a subtitle, body text
 * and a continue button, all in a rounded, scrollable column. The screen id and extra params are
 * shared by two analytics events. One event records the screen load once. The other records the
 * continue click just before the caller's callback runs. A private preview shows the card inside
 * the onboarding theme.
 */
package com.zenlevan.ui.onboarding.scoring.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.R
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingPrimaryButton
import com.zenlevan.di.entry_points.rememberFCAnalytics
import common.R as CommonR

/**
 * Every Int parameter is a resource id resolved during composition, so callers must pass drawable
 * and string ids, not literal values.
 */
@Composable
fun BaseBehaveBScreen(
    imageRes: Int,
    titleTextRes: Int,
    subTitleTextRes: Int,
    textRes: Int,
    screenId: String,
    additionalParams: Map<String, Any?>,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val analytics = rememberFCAnalytics()

    // Keyed on Unit, this effect fires only when the screen first enters composition;
    // recompositions, even with a new screenId, do not log another load.
    LaunchedEffect(Unit) {
        analytics.trackScreenLoad(
            screenId = screenId,
            params = additionalParams
        )
    }

    // The background is applied before scrolling and padding, so the rounded card stays fixed
    // while its 16dp-inset content scrolls inside it.
    Column(
        modifier = modifier
            .background(color = OnBoardingTheme.colors.backgroundWhite, shape = RoundedCornerShape(18.dp))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null content description makes the image decorative for accessibility services.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 45.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(id = titleTextRes),
            modifier = Modifier.fillMaxWidth(),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.h1
        )
        // A Spacer has no size of its own, so this top padding alone yields the 20dp gap.
        Spacer(modifier = Modifier.padding(top = 20.dp))
        Text(
            text = stringResource(subTitleTextRes),
            modifier = Modifier.fillMaxWidth(),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.h3
        )
        Spacer(modifier = Modifier.padding(top = 20.dp))
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier.fillMaxWidth(),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.h3
        )
        // The click is tracked first, so the event is sent before onContinueClick runs, whatever
        // that handler does.
        OnBoardingPrimaryButton(
            text = stringResource(id = CommonR.string.action_continue),
            onClick = {
                analytics.trackContinueClick(screenId, additionalParams)
                onContinueClick()
            },
            modifier = Modifier
                .padding(top = 40.dp, bottom = 24.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * Wrapped in OnBoardingTheme because the screen reads its colors and typography from that theme.
 */
@Preview(showBackground = true)
@Composable
private fun BaseBehaveBContentPreview() {
    OnBoardingTheme {
        BaseBehaveBScreen(
            imageRes = R.drawable.congrats,
            titleTextRes = R.string.feeder_b_title,
            subTitleTextRes = R.string.feeder_b_subtitle,
            textRes = R.string.feeder_b_description,
            screenId = "preview_screen",
            additionalParams = emptyMap(),
            onContinueClick = {}
        )
    }
}
