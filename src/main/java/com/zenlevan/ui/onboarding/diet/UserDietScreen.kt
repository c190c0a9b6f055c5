/*
 * Shows a centred, auto-sized title above a scrolling list of diet options, each drawn as a large
 * option card with an image, a title and an optional subtitle. The screen holds no selection
 * state: a card looks selected when its diet is in selectedDiet, and a tap only reports that diet
 * through onSelectDiet.
 */
package com.zenlevan.ui.onboarding.diet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionBig
import com.zenlevan.onboarding.models.UserDiet

import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
internal fun UserDietScreen(
    title: String,
    subtitleEnabled: Boolean,
    isTenElements: Boolean,
    selectedDiet: List<UserDiet>,
    onSelectDiet: (option: UserDiet) -> Unit,
    modifier: Modifier = Modifier
) {
    // The list is built again only when isTenElements changes, so recompositions caused by
    // selection changes reuse the same items.
    val dietItems = remember(isTenElements) { DietItemsProvider(isTenElements).getItems() }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AutoSizeText(
            text = title,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 56.dp),
            textAlign = TextAlign.Center,
            maxLines = 4,
            style = OnBoardingTheme.typography.h1
        )

        // weight(1f) gives the list whatever height the title leaves, so the title stays put while
        // the options scroll.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp)
                .padding(top = 25.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)
        ) {
            // Items are addressed by position with no key.
            items(
                count = dietItems.size
            ) { index ->
                val diet = dietItems[index]
                val diet_title = stringResource(diet.titleRes)
                // A subtitle appears only when subtitleEnabled is true and the item has a
                // subTitleRes; otherwise null is passed.
                val subtitle = if (subtitleEnabled) {
                    diet.subTitleRes?.let { stringResource(it) }
                } else {
                    null
                }
                val painter = painterResource(diet.imgRes)
                // Membership uses equality, so selectedDiet must hold values equal to the provided
                // items for them to show as selected.
                val selected = diet in selectedDiet

                OnBoardingOptionBig(
                    title = diet_title,
                    selected = selected,
                    subtitle = subtitle,
                    image = painter,
                ) {
                    // The tapped diet is reported whether or not it is already selected, so the
                    // caller decides whether a tap adds or removes it.
                    onSelectDiet(diet)
                }
            }
        }
    }
}

@Composable
@Preview(device = Devices.PHONE)
private fun UserDietScreenPreview() {
    // The preview renders only an empty theme.
    OnBoardingTheme {
    }
}
