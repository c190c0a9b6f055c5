/*
 * Shows a rounded information card about daily water intake, with a scrollable column of a water
 * emoji, a title supplied by the caller and a fixed description, and a fading strip and confirm
 * button laid over its bottom edge. The public composable wraps everything in FitTheme, so the
 * private pieces below can read LocalExtraColors and MaterialTheme typography from it. Only two
 * inputs travel down: the title string reaches Title, and the click callback reaches GotItButton.
 * The one piece of state is the remembered scroll position.
 */
package com.zenlevan.water_tracker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.EmojiCircleText
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.bold

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Every cast of LocalExtraColors.current to ExtraColorsImpl in this file needs the theme to
 * provide that class; any other ExtraColors value makes the cast throw ClassCastException during
 * composition.
 */
@Composable
fun WaterTrackerInfoDialogScreen(
    titleText: String,
    onGotItClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FitTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                    shape = RoundedCornerShape(16.dp)
                )
                .fillMaxWidth()
        ) {
            // The Box stacks both children in the same area, so the bottom block lies over the
            // scrolling text rather than below it.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            ) {
                // The padding comes after verticalScroll, so the 100.dp bottom gap belongs to the
                // scrolled content; it lets the last lines of the description scroll up past the
                // 48.dp gradient and the button that cover them.
                MainContent(
                    titleText = titleText,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .verticalScroll(rememberScrollState())
                        .padding(top = 16.dp, bottom = 100.dp)
                )
                // It is declared after MainContent, so it is drawn on top and always stays pinned
                // to the bottom of the Box.
                BottomContent(
                    onGotItClick = onGotItClick,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
private fun MainContent(
    titleText: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        WaterIcon(
            modifier = Modifier.padding(16.dp)
        )
        Title(
            text = titleText,
            modifier = Modifier.padding(top = 16.dp)
        )
        MainText(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                )
                .fillMaxWidth()
        )
    }
}

@Composable
private fun WaterIcon(
    modifier: Modifier = Modifier,
) {
    // The divider color fills the circle so it stands out against the card's backgroundMain.
    EmojiCircleText(
        emoji = stringResource(R.string.water_tracker_info_icon),
        fontSize = 56.sp,
        modifier = modifier,
        backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).divider
    )
}

@Composable
private fun Title(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        style = MaterialTheme.typography.h2.bold(),
        textAlign = TextAlign.Center,
        modifier = modifier,
    )
}

@Composable
private fun MainText(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.water_tracker_info_description),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
        modifier = modifier,
    )
}

@Composable
private fun BottomContent(
    onGotItClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both children fill the width, so the Start alignment has no visible effect.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Text scrolling under this strip fades into the card color instead of stopping at a hard
        // edge.
        BottomGradient(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        )
        // The background is applied before the padding, so the opaque card color covers the full
        // width and hides text behind the button, while the button itself is inset 16.dp on each
        // side.
        GotItButton(
            onGotItClick = onGotItClick,
            modifier = Modifier
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
private fun BottomGradient(
    modifier: Modifier = Modifier,
) {
    // The gradient runs top to bottom from transparent to backgroundMain, so its lower edge
    // matches the button's background and the seam is not visible.
    Box(
        modifier = modifier.background(
            Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                )
            )
        )
    )
}

@Composable
private fun GotItButton(
    onGotItClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonPrimary(
        text = stringResource(R.string.water_tracker_info_got_it),
        onClick = onGotItClick,
        modifier = modifier
    )
}


@Preview
@Composable
private fun Preview() {
    // The newline in the sample title shows how a two-line title looks when centred.
    WaterTrackerInfoDialogScreen(
        titleText = "72 oz (2130 ml)\nof water per day",
        onGotItClick = {}
    )
}
