/*
 * Renders a static welcome page shown before a first workout. It has a close button, an
 * illustration picked by gender, a headline, an info card with a duration badge and three bullet
 * lines, and a primary start button pinned to the bottom. WelcomeWorkoutScreen is the public entry
 * point and builds the page from the private CloseIcon, FirstWorkoutBlockInfo and DotWithText
 * helpers. It passes both click lambdas through unchanged, so all navigation is left to the
 * caller. No state is held here; every color is read by casting LocalExtraColors.current to
 * ExtraColorsImpl, so the surrounding theme must provide that class or the cast throws.
 */
package com.zenlevan.workout.ui.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The caller's modifier is applied only to the outer Box; every inner element starts from a fresh
 * Modifier, so outside sizing or padding never reaches the column or the button directly.
 */
@Composable
fun WelcomeWorkoutScreen(
    loading: Boolean,
    isMale: Boolean,
    closeClicked: () -> Unit,
    startWorkoutClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The loading flag is handed straight to FitScaffold as fullScreenProgress; the content below
    // is composed whether it is true or false.
    FitScaffold(
        fullScreenProgress = loading
    ) {
        // A Box is used so the start button can be layered over the column and aligned to the
        // bottom edge on its own.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background((LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary)
        ) {
            // The 80dp bottom padding reserves space for the start button, which overlays this
            // column in the same Box. The column does not scroll, so its content must fit the
            // remaining height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(bottom = 80.dp)
            ) {
                CloseIcon(
                    closeClicked = closeClicked,
                )
                // When isMale is true the male illustration is shown, otherwise the female one.
                // With a null contentDescription, accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(
                        id = if (isMale) {
                            R.drawable.img_first_workout_male
                        } else {
                            R.drawable.img_first_workout_female
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(280.dp)
                )
                Text(
                    text = stringResource(id = R.string.workout_enjoy_first),
                    color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1.bold(),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )
                FirstWorkoutBlockInfo()
            }
            // The button is declared after the Column, so it draws on top. BottomCenter alignment
            // keeps it at the bottom of the Box however tall the column is.
            ButtonPrimary(
                text = stringResource(id = R.string.workout_start_workout),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                onClick = startWorkoutClicked,
            )
        }
    }
}

/**
 * IconButton provides the click handling and touch target around a 24dp close glyph tinted light
 * gray.
 */
@Composable
private fun CloseIcon(
    closeClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = closeClicked,
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(
                id = R.drawable.ic_close_24dp,
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = (LocalExtraColors.current as ExtraColorsImpl).additionalLightGray,
            ),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(24.dp)
        )
    }
}

@Composable
private fun FirstWorkoutBlockInfo(
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. Padding comes before clip and background, so the 16dp and 12dp
    // margins stay outside the rounded white card. Moving padding after background would paint the
    // margins white.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clip(RoundedCornerShape(18.dp))
            .background((LocalExtraColors.current as ExtraColorsImpl).accentWhite)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Row(
            modifier = Modifier
                .padding(start = 12.dp, end = 8.dp)
                .padding(vertical = 12.dp)
        ) {
            // A 72dp rounded square filled with the theme's primary color, holding the duration
            // text centered in the accent white color.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(72.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colors.primary)
            ) {
                Text(
                    text = stringResource(id = R.string.workout_4_min),
                    color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2.bold(),
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
            // weight(1f) gives this column all the row width left after the 72dp badge and
            // padding, so long bullet texts wrap instead of pushing past the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
            ) {
                DotWithText(text = stringResource(id = R.string.workout_6_simple_exercises))
                DotWithText(text = stringResource(id = R.string.workout_no_equipment_needed))
                DotWithText(text = stringResource(id = R.string.workout_do_it_anywhere))
            }
        }
    }
}

/**
 * Draws one bullet line: a dot glyph taken from resources, then the given text, both in the same
 * dark gray medium body style.
 */
@Composable
private fun DotWithText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.workout_heavy_dot),
            color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
            style = MaterialTheme.typography.body1.medium()
        )
        // An empty Spacer with 8dp start padding measures 8dp wide, which makes the gap between
        // the dot and the text.
        Spacer(modifier = Modifier.padding(start = 8.dp))
        Text(
            text = text,
            color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
            style = MaterialTheme.typography.body1.medium()
        )
    }
}

/**
 * The provider supplies isMale values, and one preview is drawn for each, covering both
 * illustrations. loading is fixed to false.
 */
@PreviewsScreen
@Composable
private fun WelcomeWorkoutScreenPreview(
    @PreviewParameter(
        provider = ConfigPreviewProvider::class
    ) isMale: Boolean
) {
    WelcomeWorkoutScreen(
        loading = false,
        isMale = isMale,
        closeClicked = {},
        startWorkoutClicked = {}
    )
}
