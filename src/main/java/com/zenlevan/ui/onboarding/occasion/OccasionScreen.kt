/*
 * Renders an onboarding step where the user picks an occasion: a centered title, an optional
 * subtitle, then a scrollable column with one large option per Occasion entry. The screen keeps no
 * selection state of its own. The caller passes selectedOccasion in and receives picks through
 * onSelectOccasion, so the highlight moves only after the caller feeds the new value back.
 */
package com.zenlevan.ui.onboarding.occasion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionBig
import com.zenlevan.onboarding.models.Occasion
import common.R
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun OccasionScreen(
    title: String,
    subtitleEnabled: Boolean,
    emojiEnabled: Boolean,
    selectedOccasion: Occasion?,
    onSelectOccasion: (Occasion) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps this list across recompositions. Its order follows the enum's declaration
    // order, which is also the order the options appear on screen.
    val occasions = remember { Occasion.values().toList() }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AutoSizeText(
            text = title,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 56.dp),
            textAlign = TextAlign.Center,
            maxLines = 4,
            style = OnBoardingTheme.typography.h2,
        )

        if (subtitleEnabled) {
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.ob_occasion_subtitle),
                style = OnBoardingTheme.typography.body2,
                textAlign = TextAlign.Center,
            )
        }

        // weight(1f) gives this column whatever height the title and subtitle leave over. Only the
        // option list scrolls; the header stays in place.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // An option shows as selected only when it equals selectedOccasion, so a null
            // selection highlights none. Images are loaded only when emojiEnabled is true.
            occasions.forEach { occasion ->
                OnBoardingOptionBig(
                    title = stringResource(occasion.titleRes),
                    selected = selectedOccasion == occasion,
                    image = if (emojiEnabled) painterResource(occasion.imgRes) else null,
                ) {
                    // Only a true value reports a pick. A false value from the option is ignored,
                    // so the current choice stays as it is.
                    if (it) onSelectOccasion(occasion)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OccasionScreenPreview() {
    // The screen reads OnBoardingTheme typography, so the preview has to be wrapped in that theme.
    OnBoardingTheme {
        OccasionScreen(
            title = "Title",
            subtitleEnabled = true,
            emojiEnabled = true,
            selectedOccasion = null,
            onSelectOccasion = {},
        )
    }
}
