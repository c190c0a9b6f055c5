/*
 * Builds the onboarding "get started" screen: a header and a full-width image at the top, and a
 * panel pinned to the bottom with legal-terms text and two action buttons, faded in over the image
 * by a gradient. The passed GetStartedVersion picks the terms block: Terms when default is true,
 * otherwise ModifiedTerms, which changes with the modification. The terms-accepted flag is held in
 * StartActivityScreen and passed down to ModifiedTerms, and it decides whether the primary button
 * is enabled. The caller owns the progress flag and both click callbacks; while progress is true,
 * both buttons fade out.
 */
package com.zenlevan.ui.onboarding.start

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.onboarding.widgets.CheckBox
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.button.ButtonOutlined
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.defaultButtonHeight
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.ui.onboarding.start.test.GetStartedModification
import com.zenlevan.ui.onboarding.start.test.GetStartedVersion
import com.zenlevan.util.extention.getLanguageCode

import common.R

import java.util.Locale

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.HtmlLinkedText
import tech.torravel.fitapps_compose_material2.ui.ProgressButton
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Apart from the checkbox flag, the screen holds no state, so the caller drives loading through
 * progress and handles navigation in the two callbacks.
 */
@Composable
fun StartActivityScreen(
    progress: Boolean,
    version: GetStartedVersion,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // weight(1f) lets this Box take all of the outer Column's height; its two child Columns
        // overlap inside it, one aligned to the top and one to the bottom.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 8.dp)
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
            ) {
                Header(modifier = Modifier.statusBarsPadding())
                Image(
                    painter = painterResource(id = R.drawable.img_trainers),
                    contentDescription = null,
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                )
            }

            // This Column is declared after the image column, so it is drawn on top of the lower
            // part of the image rather than pushing the image aside.
            Column(Modifier.align(Alignment.BottomCenter)) {
                // The gradient sits just above the solid panel so the image fades out instead of
                // ending in a hard edge.
                BottomGradient()

                Column(
                    modifier = Modifier
                        .background(color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain)
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp)
                ) {
                    // The flag starts false, so in the checkbox variant the box begins unticked
                    // and the primary button starts disabled. It is created even when the default
                    // terms are shown, and there nothing reads it.
                    val isTermsAccept = rememberStateOf(false)

                    // Only the non-default branch receives the flag and its toggle; Terms shows no
                    // checkbox.
                    if (version.default) {
                        Terms(modifier = Modifier.padding(horizontal = 48.dp))
                    } else {
                        ModifiedTerms(
                            modification = version.modification,
                            checked = isTermsAccept.value,
                            onCheckboxClick = { isTermsAccept.value = !isTermsAccept.value }
                        )
                    }

                    // Version 1 requires the terms checkbox before the primary action is enabled
                    val isPrimaryButtonEnabled = version.default
                            || version.modification != GetStartedModification.VERSION_1
                            || isTermsAccept.value

                    // Worked case: with default false, VERSION_1 and the box unticked, all three
                    // terms of the enabled check are false, so the button is disabled. Ticking the
                    // box enables it. Any other modification gives true whatever the box state.
                    BottomButtons(
                        progress = progress,
                        primaryEnabled = isPrimaryButtonEnabled,
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick
                    )
                }
            }
        }
    }
}

@Composable
private fun ModifiedTerms(
    modification: GetStartedModification,
    checked: Boolean,
    onCheckboxClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The language code is appended to every link's query string, so each linked page receives the
    // app's current language.
    val context = LocalContext.current
    val language = context.getLanguageCode()

    // This one flag decides four things below: whether the checkbox is shown, which string
    // resource is used, the text alignment, and the start padding.
    val isVersion1 = modification == GetStartedModification.VERSION_1

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isVersion1) {
            CheckBox(
                checked = checked,
                onCheckboxClick = onCheckboxClick
            )
        }

        // The VERSION_1 string is formatted with three links: privacy, terms of use and
        // subscription terms. The other string gets only the privacy link, so each resource's
        // placeholders must match the number of arguments passed here.
        HtmlLinkedText(
            text = if (isVersion1) {
                stringResource(
                    R.string.get_started_legacy_text_1,
                    "https://terms.example/page/privacy-policy?language=$language",
                    "https://terms.example/page/terms-of-use?language=$language",
                    "https://terms.example/page/subscription-terms-android?language=$language"
                )
            } else {
                stringResource(
                    R.string.get_started_legacy_text_2,
                    "https://terms.example/page/privacy-policy?language=$language"
                )
            },
            textAlign = if (isVersion1) TextAlign.Start else TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = if (isVersion1) 12.dp else 0.dp)
        )
    }
}

/**
 * Title and subtitle are each limited to one centered line in bold h1-based styles at 96sp and
 * 40sp. The subtitle comes from annotatedStringResource, while the title uses a plain
 * stringResource.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 4.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    AutoSizeText(
        text = stringResource(R.string.get_started_title),
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MaterialTheme.typography.h1.copy(fontSize = 96.sp).bold()
    )

    AutoSizeText(
        text = annotatedStringResource(R.string.get_started_subtitle),
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MaterialTheme.typography.h1.copy(fontSize = 40.sp).bold()
    )
}

/**
 * A 48dp strip that blends from transparent at the top into the theme background at the bottom,
 * placed directly above the bottom panel.
 */
@Composable
private fun BottomGradient(modifier: Modifier = Modifier) = Box(
    modifier = modifier
        .height(48.dp)
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    MaterialTheme.colors.background
                )
            )
        )
)

/**
 * The same progress value goes to both buttons, so they hide and reappear together.
 */
@Composable
private fun BottomButtons(
    progress: Boolean,
    primaryEnabled: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier
) = Column(modifier = modifier) {
    PrimaryButton(progress = progress, primaryEnabled = primaryEnabled, onPrimaryClick = onPrimaryClick)
    SecondaryButton(progress = progress, onSecondaryClick = onSecondaryClick)
}

/**
 * ProgressButton gets the loading state directly, while the ButtonPrimary inside it fades out
 * while progress is true. The enabled gate computed in StartActivityScreen only affects this
 * button.
 */
@Composable
private fun PrimaryButton(
    progress: Boolean,
    primaryEnabled: Boolean,
    onPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ProgressButton(
        loading = progress,
        modifier = modifier
    ) {
        Box(modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()) {
            AnimatedVisibility(
                visible = !progress,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                ButtonPrimary(
                    text = stringResource(R.string.action_get_started),
                    onClick = onPrimaryClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = primaryEnabled
                )
            }
        }
    }
}

/**
 * The Box has a fixed height of defaultButtonHeight, so the slot keeps its size after
 * AnimatedVisibility removes the faded-out button and the layout above it does not shift.
 */
@Composable
private fun SecondaryButton(
    progress: Boolean,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .padding(top = 8.dp)
            .height(defaultButtonHeight)
            .fillMaxWidth()
    ) {
        AnimatedVisibility(
            visible = !progress,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ButtonOutlined(
                text = stringResource(R.string.get_started_login).uppercase(Locale.ROOT),
                onClick = { onSecondaryClick() },
                modifier = Modifier.fillMaxSize(),
                enabled = true,
                shape = RoundedCornerShape(50),
                border = BorderStroke(2.dp, (LocalExtraColors.current as ExtraColorsImpl).primary),
                style = MaterialTheme.typography.button.copy(
                    letterSpacing = 1.12.sp
                ),
                textColor = (LocalExtraColors.current as ExtraColorsImpl).primary
            )
        }
    }
}

/**
 * Default terms variant: centered text with the privacy, terms-of-use and subscription links, and
 * no checkbox. Because version.default is true in this case, the primary button is always enabled.
 */
@Composable
private fun Terms(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val language = context.getLanguageCode()

    HtmlLinkedText(
        text = stringResource(
            R.string.get_started_legacy_text,
            "https://terms.example/page/privacy-policy?language=$language",
            "https://terms.example/page/terms-of-use?language=$language",
            "https://terms.example/page/subscription-terms-android?language=$language"
        ),
        style = MaterialTheme.typography.caption.copy(
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        ),
        modifier = modifier
    )
}

/**
 * Design-time preview only: it draws FitScaffold at full size with top and navigation-bar padding
 * over the theme background.
 */
@Preview
@Composable
private fun Preview() {
    FitScaffold(
        Modifier
            .fillMaxSize()
            .padding(top = 8.dp)
            .navigationBarsPadding()
            .background(MaterialTheme.colors.background),
        false
    ) {
    }
}
