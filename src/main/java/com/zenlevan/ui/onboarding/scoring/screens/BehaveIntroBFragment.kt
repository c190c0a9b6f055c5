/*
 * Shows an onboarding intro screen with a picture, a bold centred title and a centred body text,
 * stacked in a column that scrolls vertically. The fragment gives its screen id. Its ScreenContent
 * enables the Continue button once and then draws the private screen composable. The preview draws
 * the same composable inside OnBoardingTheme.
 */
package com.zenlevan.ui.onboarding.scoring.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.util.testania.OnBoardingScreen

import common.R

import dagger.hilt.android.AndroidEntryPoint

import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@AndroidEntryPoint
class BehaveIntroBFragment : Hilt_BehaveIntroBFragment() {
    override val screenId: OnBoardingScreen = OnBoardingScreen.BEHAVE_INTRO_B

    @Composable
    override fun ScreenContent() {
        // Nothing to answer on this screen, so Continue is enabled right away
        LaunchedEffect(key1 = Unit) {
            // Because the key is Unit, this call runs once when ScreenContent enters composition
            // and is not repeated on recomposition.
            updateContinueButtonEnable(true)
        }

        BehaveIntroBScreen()
    }
}

@Composable
private fun BehaveIntroBScreen(
    modifier: Modifier = Modifier,
) {
    // verticalScroll lets the content grow past the screen height, so on small screens or with
    // large fonts the body text can be scrolled into view.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative: a null contentDescription makes accessibility services skip it.
        // FillWidth scales it, keeping its aspect ratio, to the width left after 35 dp of padding
        // on each side.
        Image(
            painter = painterResource(id = R.drawable.img_behavior_intro_b),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 32.dp)
                .padding(horizontal = 35.dp),
            contentScale = ContentScale.FillWidth
        )
        // maxLines = 3 caps the title at three lines.
        AutoSizeText(
            text = stringResource(R.string.behave_intro_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 52.dp),
            style = OnBoardingTheme.typography.h1.bold(),
            textAlign = TextAlign.Center,
            maxLines = 3,
        )
        // The body has no maxLines, so it wraps freely. The bottom 16 dp keeps it off the edge
        // when scrolled to the end.
        Text(
            text = stringResource(R.string.behave_intro_body),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp, bottom = 16.dp),
            style = OnBoardingTheme.typography.h3,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        BehaveIntroBScreen()
    }
}
