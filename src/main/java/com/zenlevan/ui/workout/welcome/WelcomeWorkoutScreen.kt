/*
 * Renders the screen shown before a first workout: a close button, an illustration chosen by
 * gender, a headline, an info card and a start button pinned to the bottom. WelcomeWorkoutScreen
 * holds no state. It takes the loading flag, the gender flag and both click callbacks from its
 * caller and passes them down: closeClicked goes to CloseIcon and startWorkoutClicked to
 * ButtonPrimary. FirstWorkoutBlockInfo builds the card from a coloured duration tile and three
 * bullet rows made by DotWithText. Every colour lookup casts LocalExtraColors to ExtraColorsImpl,
 * so the theme in scope must provide that type or the cast throws.
 */
package com.zenlevan.ui.workout.welcome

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

@Composable
internal fun WelcomeWorkoutScreen(
    loading: Boolean,
    isMale: Boolean,
    closeClicked: () -> Unit,
    startWorkoutClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // loading only sets FitScaffold's progress bar; the content below is built whatever its value.
    FitScaffold(showProgressBar = loading) {
        // The caller's modifier goes on this Box, not on FitScaffold. The Box stacks the column
        // and the button, so the button can be aligned to the bottom on its own.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(bottom = 80.dp),
            ) {
                CloseIcon(onClick = closeClicked)

                // True picks the male illustration and false the female one; there is no other
                // case.
                val drawable = if (isMale) {
                    R.drawable.img_first_workout_male
                } else {
                    R.drawable.img_first_workout_female
                }

                // A null contentDescription marks the image as decorative for accessibility
                // services.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(280.dp),
                    painter = painterResource(drawable),
                    contentDescription = null
                )

                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.workout_enjoy_first),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1.bold(),
                    color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                )

                FirstWorkoutBlockInfo()
            }
            // This is declared after the Column, so it is drawn on top wherever the two overlap.
            ButtonPrimary(
                onClick = startWorkoutClicked,
                text = stringResource(R.string.workout_start_workout),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            )
        }
    }
}

@Composable
private fun CloseIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The drawable comes from com.zenlevan.ui.R rather than common.R. The null description gives
    // screen readers no label for this button from the image.
    IconButton(
        modifier = modifier,
        onClick = onClick,
        content = {
            Image(
                painter = painterResource(id = com.zenlevan.ui.R.drawable.ic_close),
                contentDescription = null
            )
        }
    )
}

@Composable
private fun FirstWorkoutBlockInfo(
    modifier: Modifier = Modifier
) {
    // Padding comes before clip and background, so the 16.dp horizontal and 12.dp vertical margin
    // stays outside the rounded card.
    Box(
        modifier = modifier
            .padding(16.dp, vertical = 12.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Row(
            modifier = Modifier
                .padding(start = 12.dp, end = 8.dp)
                .padding(vertical = 12.dp)
        ) {
            // The tile is a fixed 72.dp square, so a long localized duration string wraps or
            // crowds inside it rather than growing it.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(72.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = MaterialTheme.colors.primary)
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.workout_4_min),
                    style = MaterialTheme.typography.h2.bold(),
                    color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                    textAlign = TextAlign.Center
                )
            }
            // weight(1f) gives the bullet column all the width left after the 72.dp tile and the
            // row padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
            ) {
                DotWithText(text = stringResource(R.string.workout_6_simple_exercises))
                DotWithText(text = stringResource(R.string.workout_no_equipment_needed))
                DotWithText(text = stringResource(R.string.workout_do_it_anywhere))
            }
        }
    }
}

/**
 * Draws a bullet glyph from resources and then the given text, both in the same style and colour.
 */
@Composable
private fun DotWithText(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.workout_heavy_dot),
            style = MaterialTheme.typography.body1.medium(),
            color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray
        )

        // The Spacer has no size of its own, so padding(start = 8.dp) makes an 8.dp gap between
        // the dot and the text.
        Spacer(modifier = Modifier.padding(start = 8.dp))

        Text(
            text = text,
            style = MaterialTheme.typography.body1.medium(),
            color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray
        )
    }
}

@PreviewsScreen
@Composable
private fun WelcomeWorkoutScreenPreview(
    @PreviewParameter(ConfigPreviewProvider::class) isMale: Boolean,
) {
    // Runs once for each Boolean the provider supplies, with loading off and empty callbacks.
    WelcomeWorkoutScreen(
        loading = false,
        isMale = isMale,
        closeClicked = {},
        startWorkoutClicked = {},
    )
}
