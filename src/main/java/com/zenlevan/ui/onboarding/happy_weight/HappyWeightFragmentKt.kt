/*
 * Renders a centered, scrolling list of onboarding options, one per HappyWeightYears value, each
 * built from that value's title and emoji string resources. Selection is owned by the caller, so a
 * row looks selected only after the caller recomposes with a new selectedItem; a null selectedItem
 * selects none.
 */
package com.zenlevan.ui.onboarding.happy_weight

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingLazyColumn
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionEmoji
import com.zenlevan.onboarding.models.HappyWeightYears

@Composable
internal fun HappyWeightFragmentContent(
    items: List<HappyWeightYears>,
    selectedItem: HappyWeightYears?,
    onItemClicked: (HappyWeightYears) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        OnBoardingLazyColumn(Modifier.align(Alignment.Center)) {
            items(items) { year ->
                OnBoardingOptionEmoji(
                    title = stringResource(id = year.titleRes),
                    selected = selectedItem == year,
                    emoji = stringResource(id = year.emojiRes),
                ) {
                    // The option reports a Boolean, and only true is forwarded, so a false
                    // callback never tells the caller to clear its selection.
                    if (it) onItemClicked(year)
                }
            }
        }
    }
}


@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
    }
}
