/*
 * Builds the rounded header card for the email-a-guide paywall screen, choosing its layout from an
 * UnlockC28Config.EmailModification value. EmailAGuideHeaderContent picks the male or female image
 * resource, then shows the image alone, the image above a divider and price row (HeaderPriceV1),
 * or a price column layered with the image (HeaderPriceV2). Both price variants reuse the same two
 * string resources and the TextFree badge. A preview renders every modification stacked, with
 * isMale set to true.
 */
package com.zenlevan.ui.payment.v28_c.email_guides.email_a_guide

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.domain.model.testania.screen_config.UnlockC28Config

import common.R

@Composable
fun EmailAGuideHeaderContent(
    modification: UnlockC28Config.EmailModification,
    isMale: Boolean,
    modifier: Modifier = Modifier
) {
    // Despite its name, imgResMale holds whichever image was chosen; for example, isMale false
    // yields imgResFemale.
    val imgResMale = modification.let {
        if (isMale) it.imgResMale else it.imgResFemale
    }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.background(OnBoardingTheme.colors.backgroundLight, RoundedCornerShape(12.dp))
    ) {
        // ALL_NO_PRICE and ONE_GUIDE_NO_PRICE share a branch and render identically here; only the
        // two WITH_PRICE cases add price text.
        when (modification) {
            UnlockC28Config.EmailModification.ALL_WITH_PRICE -> {
                HeaderContentImage(painterResource(imgResMale))
                HeaderPriceV1()
            }
            UnlockC28Config.EmailModification.ONE_GUIDE_WITH_PRICE -> {
                // Box draws its children in declaration order, so the image is layered after the
                // price column, which fillMaxWidth(.5f) confines to the left half; both start at
                // the top-start corner.
                Box(Modifier.fillMaxWidth()) {
                    HeaderPriceV2(Modifier.fillMaxWidth(.5f))
                    HeaderContentImage(painterResource(imgResMale))
                }
            }

            UnlockC28Config.EmailModification.ALL_NO_PRICE,
            UnlockC28Config.EmailModification.ONE_GUIDE_NO_PRICE -> {
                HeaderContentImage(painterResource(imgResMale))
            }
        }
    }
}

@Composable
private fun HeaderContentImage(
    painter: Painter,
    modifier: Modifier = Modifier
) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.fillMaxWidth()
    )
}

@Composable
private fun HeaderPriceV2(modifier: Modifier = Modifier) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.padding(start = 20.dp)
    ) {
        // This 20dp top padding, together with the column's 20dp start padding, insets the badge
        // and text from the card's top-left corner over the image.
        TextFree(Modifier.padding(top = 20.dp))

        Text(
            style = OnBoardingTheme.typography.body1.bold(),
            text = annotatedStringResource(R.string.email_a_guide_evidence_get_single_guide),
            modifier = Modifier.padding(top = 12.dp)
        )

        Text(
            style = OnBoardingTheme.typography.body2.medium(),
            color = OnBoardingTheme.colors.textSecondary,
            text = annotatedStringResource(R.string.email_a_guide_evidence_full_price_single_guide),
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

@Composable
private fun HeaderPriceV1(modifier: Modifier = Modifier) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        // The divider separates the image above from the price row and is inset 16dp on each side,
        // so it does not touch the card edges.
        Divider(Modifier.padding(horizontal = 16.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 14.dp)
                .fillMaxWidth(),
        ) {
            // weight(1f) gives the text column the width left over after TextFree is measured,
            // which keeps the badge at the row's end even when the strings are long.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    style = OnBoardingTheme.typography.body1.medium(),
                    text = annotatedStringResource(R.string.email_a_guide_evidence_get_single_guide)
                )

                Text(
                    style = OnBoardingTheme.typography.body2.medium(),
                    color = OnBoardingTheme.colors.textSecondary,
                    text = annotatedStringResource(R.string.email_a_guide_evidence_full_price_single_guide)
                )
            }

            TextFree()
        }
    }
}

@Composable
private fun TextFree(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        // Kotlin's uppercase() applies locale-invariant rules. The background is applied before
        // the padding, so the red rounded pill also covers the 8dp by 4dp padding around the text.
        Text(
            text = stringResource(R.string.paywall_free).uppercase(),
            color = OnBoardingTheme.colors.textWhite,
            style = OnBoardingTheme.typography.caption1.bold(),
            modifier = Modifier
                .background(OnBoardingTheme.colors.mainError, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp)
        )
    }
}

@Preview
@Composable
private fun PreviewHeaderContent() {
    OnBoardingTheme {
        Column {
            // values() walks the modifications in declaration order, so the preview shows each
            // layout once; only the male image is previewed.
            UnlockC28Config.EmailModification.values().forEach { modification ->
                EmailAGuideHeaderContent(modification = modification, isMale = true)
            }
        }
    }
}
