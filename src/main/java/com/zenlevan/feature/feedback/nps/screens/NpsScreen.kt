/*
 * Shows a stateless NPS-style rating screen: the caller owns the rating and receives each tapped
 * score through onRatingChange, so the selection only changes when the caller passes the new value
 * back in. NpsScreen forwards its arguments to NpsScreenContent, which builds a scaffold with a
 * close action, a title that includes the app name read from a theme attribute, a male or female
 * illustration, a ten-step score bar and a continue button. FeedbackScoreBar fills every circle up
 * to and including the current rating. The preview renders the content with a rating of 5.
 */
package com.zenlevan.feature.feedback.nps.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.iconActionButtonProvider
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.feature.feedback.R.drawable as FeedbackDrawables
import common.R.drawable as CommonDrawables
import common.R.string as CommonStrings

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.getAttribute
import tech.torravel.fitapps_nps.R as NpsR

/**
 * Public entry point that passes every argument unchanged to NpsScreenContent by name, so the
 * parameter order here can differ from the content function's without effect.
 */
@Composable
fun NpsScreen(
    rating: Int,
    isMale: Boolean,
    onClose: () -> Unit,
    onRatingChange: (Int) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NpsScreenContent(
        isMale = isMale,
        rating = rating,
        onRatingChange = onRatingChange,
        onClose = onClose,
        onSubmit = onSubmit,
        modifier = modifier,
    )
}

@Composable
internal fun NpsScreenContent(
    isMale: Boolean,
    rating: Int,
    onRatingChange: (Int) -> Unit,
    onClose: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar has an empty header, no home button and a close icon wired to onClose. Each cast
    // of LocalExtraColors to ExtraColorsImpl in this file requires the theme to provide that
    // implementation, or Kotlin throws ClassCastException.
    FitScaffold(
        modifier = modifier,
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        topBar = {
            TopBar(
                header = "",
                homeButton = null,
                actionButton = iconActionButtonProvider(
                    painterResource(CommonDrawables.ic_close),
                    tint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                    action = onClose,
                )
            )
        },
    ) {
        val context = LocalContext.current

        // Falls back to 0 when the theme doesn't define an app name
        val appNameResId = remember {
            context.getAttribute(NpsR.attr.nps_appName)?.resourceId ?: 0
        }
        // An id of 0 is not a valid resource, so it becomes an empty name instead of being passed
        // to stringResource.
        val appName = if (appNameResId == 0) "" else stringResource(appNameResId)

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title format string receives the app name as its only argument, which is empty
            // when the theme defines none.
            Text(
                text = stringResource(NpsR.string.nps_dialog_title, appName),
                style = MaterialTheme.typography.h2.bold(),
            )

            // weight(1f) gives the illustration whatever height the title, score bar and button
            // leave over, so those keep their natural size. FillWidth then scales the image to the
            // column width, and a null description marks it as decorative.
            Image(
                modifier = Modifier.weight(1f),
                painter = painterResource(
                    id = if (isMale) FeedbackDrawables.img_nps_man
                    else FeedbackDrawables.img_nps_woman
                ),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )

            FeedbackScoreBar(
                rating = rating,
                onRatingChange = onRatingChange,
                modifier = Modifier.padding(top = 24.dp),
            )

            // The score bar only reports values from 1 to 10, so a rating of 0 means nothing has
            // been chosen yet and the button stays disabled.
            ButtonPrimary(
                text = stringResource(CommonStrings.action_continue),
                onClick = onSubmit,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                enabled = rating > 0
            )
        }
    }
}

/**
 * Draws the two end labels above a row of ten evenly spaced numbered circles. Tapping a circle
 * only calls onRatingChange and keeps no state of its own.
 */
@Composable
private fun FeedbackScoreBar(
    rating: Int,
    onRatingChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(NpsR.string.nps_dialog_not_likely),
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                style = MaterialTheme.typography.body2.medium(),
            )

            Text(
                text = stringResource(NpsR.string.nps_dialog_extremely_likely),
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                style = MaterialTheme.typography.body2.medium(),
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // it runs from 0 to 9, so the circles are numbered 1 to 10.
            repeat(10) {
                val number = it + 1
                // Selection is cumulative: a rating of 5 fills circles 1 to 5, a rating of 0 fills
                // none, and any value above 10 fills all ten.
                val isRatingSelected = rating >= number

                // Each circle calls animateColorAsState at its own fixed position in the loop, so
                // it keeps separate animation state and fades between the filled and empty colours
                // whenever its selection flips.
                val backgroundColor by animateColorAsState(
                    targetValue = if (isRatingSelected) (LocalExtraColors.current as ExtraColorsImpl).orange else (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
                    label = "backgroundColor"
                )
                val contentColor by animateColorAsState(
                    targetValue = if (isRatingSelected) (LocalExtraColors.current as ExtraColorsImpl).accentWhite else (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
                    label = "contentColor"
                )

                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .background(
                            color = backgroundColor,
                            shape = CircleShape
                        )
                        .let { mod ->
                            if (!isRatingSelected) {
                                // Only unselected circles get the outline, because selected ones
                                // already stand out with their orange fill.
                                mod.border(1.dp, (LocalExtraColors.current as ExtraColorsImpl).strokeColor, CircleShape)
                            } else {
                                mod
                            }
                        }
                        .clickableNoRipple {
                            // The tap reports the circle's own number and not a toggle, so tapping
                            // the circle that is already selected sends the same value again.
                            onRatingChange(number)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = number.toString(),
                        color = contentColor,
                        style = MaterialTheme.typography.body2.bold()
                    )
                }
            }
        }
    }
}

@Composable
@PreviewLightDark
private fun NpsPreview() {
    // The preview uses rating 5 to show the half-filled bar with the continue button enabled, and
    // passes no-op callbacks so taps change nothing.
    FitTheme {
        NpsScreenContent(
            isMale = true,
            rating = 5,
            onRatingChange = {},
            onClose = {},
            onSubmit = {},
        )
    }
}
