/*
 * Renders an onboarding screen that asks the user to agree to email, with a scrollable stack of
 * cards, a title and a subtitle above a fixed accept button and a reject link. EmailAConsentScreen
 * reports a screen-load key and then hands all layout to EmailAConsentScreenContent, so the
 * preview can render the same layout without tracking. Each EmailAConsentCards value becomes one
 * ConsentCard, in declaration order. The button calls onSureClick and the reject text calls
 * onRejectClick. The only state the screen keeps is the scroll position, which decides whether the
 * top fade shows.
 */
package com.zenlevan.ui.payment.v28_c.email_guides.email_a_consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingPrimaryButton
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.util.testania.OnBoardingScreen

import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Entry point for the flow: it takes the tracking callback alongside the two choice callbacks and
 * passes only the choice callbacks on to the content.
 */
@Composable
internal fun EmailAConsentScreen(
    trackScreenLoad: (key: String) -> Unit,
    onRejectClick: () -> Unit,
    onSureClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, the effect runs once each time this composable enters composition and not on
    // recomposition, so a single screen visit sends a single load key.
    LaunchedEffect(key1 = Unit) { trackScreenLoad(OnBoardingScreen.EMAIL_A_CONSENT.key) }

    EmailAConsentScreenContent(
        onSureClick = onSureClick,
        onRejectClick = onRejectClick,
        modifier = modifier,
    )
}

/**
 * Holds the whole layout with no side effects, which lets the preview render it directly.
 */
@Composable
internal fun EmailAConsentScreenContent(
    onSureClick: () -> Unit,
    onRejectClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxSize(),
    ) {
        // The weight of 1F gives this Box all height left over after the button and the reject
        // text, so those two stay at the bottom while only the content inside this Box scrolls.
        Box(
            modifier = Modifier
                .weight(1F)
                .fillMaxWidth(),
        ) {
            // The same scroll state drives the scrolling Column and the top-fade check below, so
            // both must read this one instance.
            val scrollState = rememberScrollState()

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .align(alignment = Alignment.TopCenter)
                    .fillMaxSize()
                    .verticalScroll(scrollState),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 6.dp, bottom = 16.dp),
                ) {
                    // values() yields constants in declaration order, so adding a constant adds a
                    // card with no other change here; each constant must supply emojiRes, titleRes
                    // and subTitleRes for ConsentCard.
                    EmailAConsentCards.values().forEach { cards ->
                        ConsentCard(
                            cardContent = cards,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }

                // This spacer and the one after the subtitle both have weight 1 and a 12dp minimum
                // height, placed before the title and after the subtitle.
                Spacer(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 12.dp)
                        .weight(weight = 1F)
                )

                AutoSizeText(
                    text = stringResource(id = common.R.string.email_a_consent_title),
                    style = OnBoardingTheme.typography.h1,
                    color = OnBoardingTheme.colors.textMain,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )

                Text(
                    text = stringResource(id = common.R.string.email_a_consent_subtitle),
                    style = OnBoardingTheme.typography.body1,
                    color = OnBoardingTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(16.dp),
                )

                Spacer(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 12.dp)
                        .weight(weight = 1f)
                )
            }

            // The top fade is only visible once the content has been scrolled
            val showTopShadow by remember(key1 = scrollState.value) {
                // The flag is true as soon as the scroll offset leaves zero. For example, an
                // offset of 0 hides the fade and an offset of 5 shows it.
                derivedStateOf { scrollState.value > 0 }
            }

            // Alpha is set to 0 instead of removing the Box, so the overlay keeps its place in the
            // layout and only its visibility changes. The gradient runs from the white background
            // at the top edge to transparent, so content scrolled upward appears to fade out under
            // the edge.
            Box(
                modifier = Modifier
                    .alpha(alpha = if (showTopShadow) 1f else 0f)
                    .align(alignment = Alignment.TopCenter)
                    .height(height = 12.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                OnBoardingTheme.colors.backgroundWhite,
                                Color.Transparent,
                            ),
                        )
                    )
            )

            // Unlike the top fade, this bottom fade has no condition and always shows. Its
            // gradient runs the other way, from transparent to white at the bottom edge.
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .height(height = 12.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                OnBoardingTheme.colors.backgroundWhite,
                            ),
                        )
                    )
            )
        }

        // Because background comes before padding in the chain, the white fill also covers the
        // 16dp side margins.
        OnBoardingPrimaryButton(
            text = stringResource(id = common.R.string.email_a_consent_button_text),
            modifier = Modifier
                .background(OnBoardingTheme.colors.backgroundWhite)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = onSureClick
        )

        // Because clickable comes after both paddings, the tap target is only the inner text area,
        // not the padded margins. The white background, set first, covers the whole padded area.
        AutoSizeText(
            text = stringResource(id = common.R.string.email_a_consent_button_tips_reject),
            style = OnBoardingTheme.typography.body2,
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            maxLines = 1,
            modifier = Modifier
                .background(OnBoardingTheme.colors.backgroundWhite)
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 12.dp)
                .clickable(onClick = onRejectClick),
        )
    }
}

/**
 * Draws one card: a 64dp image followed by a bold one-line title and a one-line subtitle, each
 * read from the enum's resource ids.
 */
@Composable
private fun ConsentCard(
    cardContent: EmailAConsentCards,
    modifier: Modifier = Modifier,
) {
    Card(
        shape = RoundedCornerShape(12.dp),
        backgroundColor = OnBoardingTheme.colors.backgroundWhite,
        elevation = 6.dp,
        modifier = modifier,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(16.dp),
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it and read only the two texts.
            Image(
                painter = painterResource(id = cardContent.emojiRes),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
            )

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(start = 12.dp, bottom = 4.dp),
            ) {
                AutoSizeText(
                    text = stringResource(id = cardContent.titleRes),
                    style = OnBoardingTheme.typography.h3.bold(),
                    color = OnBoardingTheme.colors.textMain,
                    maxLines = 1,
                )

                AutoSizeText(
                    text = stringResource(id = cardContent.subTitleRes),
                    style = OnBoardingTheme.typography.body1,
                    color = OnBoardingTheme.colors.textMain,
                    maxLines = 1,
                    modifier = Modifier.padding(top = 2.dp),
                )
            }
        }
    }
}

/**
 * The content reads its colors and typography from OnBoardingTheme, so the preview must wrap it in
 * that theme. The callbacks are no-ops.
 */
@PreviewsScreen
@Composable
private fun Preview() {
    OnBoardingTheme {
        EmailAConsentScreenContent(onSureClick = {}, onRejectClick = {})
    }
}
