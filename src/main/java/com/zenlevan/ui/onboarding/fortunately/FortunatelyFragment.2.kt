package com.zenlevan.ui.onboarding.fortunately

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme

import common.R

/**
 * Stateless screen body: the caller supplies the image and a pre-styled subtitle, so coloured
 * spans inside the subtitle are kept as given.
 */
@Composable
internal fun FortunatelyContent(painter: Painter, subtitle: AnnotatedString, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        // Scrolls so the full-width image and both texts stay reachable when they are taller than
        // the screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Decorative image, so it has no content description; FillWidth scales it to the
            // column width and its height follows the aspect ratio.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp),
                painter = painter,
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
            )
            // Padding comes before fillMaxWidth, so the text spans the full width minus 16dp on
            // each side.
            Text(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.ob_fortunately_title),
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.h2,
            )
            Text(
                modifier = Modifier
                    .padding(
                        vertical = 20.dp,
                        horizontal = 16.dp,
                    )
                    .fillMaxWidth(),
                text = subtitle,
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.body1,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        FortunatelyContent(
            painter = painterResource(id = R.drawable.img_wow_man),
            subtitle = buildAnnotatedString {
                // The trailing space keeps the plain text apart from the coloured percentage
                // appended after it.
                append(stringResource(id = R.string.ob_fortunately_next_phase_subtitle) + " ")
                withStyle(
                    style = SpanStyle(color = OnBoardingTheme.colors.green),
                ) {
                    append("87%")
                }
            },
        )
    }
}
