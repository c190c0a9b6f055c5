package com.zenlevan.ui.onboarding.sleep

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingLazyColumn
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionCentered
import com.zenlevan.onboarding.models.Sleep

@Composable
private fun SleepFragmentContent(
    items: List<Sleep>,
    selectedItem: Sleep?,
    onItemClicked: (Sleep) -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize lets the Box center the column in all the space the caller gives it, not just
    // the column's own size.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        OnBoardingLazyColumn() {
            // No key is given, so options are tracked by position; reordering the list reuses
            // state by index rather than by item.
            items(items.size) { index ->
                val item = items[index]
                val title = stringResource(item.titleRes)
                // A null selectedItem leaves every option unselected. Matching uses equality, so
                // any item equal to selectedItem is highlighted.
                val isSelected = selectedItem == item
                OnBoardingOptionCentered(
                    text = title,
                    isSelected = isSelected,
                    // Only a check (not an uncheck) selects the option
                    onCheckedChange = { isChecked ->
                        if (isChecked) onItemClicked(item)
                    }
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    OnBoardingTheme {
        // Shows every Sleep entry with nothing selected.
        SleepFragmentContent(
            items = Sleep.entries,
            selectedItem = null,
            onItemClicked = {}
        )
    }
}
