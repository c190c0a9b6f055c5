/*
 * Shows a list of option rows centred on the screen, where at most one row appears selected. Each
 * row takes its title and optional subtitle from string resources. The caller owns the selection:
 * it passes in selectedItem and updates it from onItemClicked.
 */
package com.zenlevan.components.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.onboarding.widgets.OnBoardingLazyColumn
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionCentered
import com.zenlevan.core.onboarding.ObOptionCentered

@Composable
fun <TItem : ObOptionCentered> OnBoardingSingleOptionCenterContent(
    items: List<TItem>,
    selectedItem: TItem?,
    onItemClicked: (TItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        OnBoardingLazyColumn {
            items(
                items = items,
                key = null,
            ) { item ->
                OnBoardingOptionCentered(
                    title = stringResource(item.titleRes),
                    selected = selectedItem == item,
                    onSelect = remember(onItemClicked, item) { { selected: Boolean ->
                        if (selected) onItemClicked(item)
                    }},
                    subtitle = item.subtitleRes?.let { subtitleRes ->
                        stringResource(subtitleRes)
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview runs inside the theme so the colour and text-style values are present.
    OnBoardingTheme {
        OnBoardingSingleOptionCenterContent(
            items = listOf(
                SimpleObOption.ITEM_1,
                SimpleObOption.ITEM_2,
            ),
            selectedItem = SimpleObOption.ITEM_2,
            onItemClicked = { },
        )
    }
}
