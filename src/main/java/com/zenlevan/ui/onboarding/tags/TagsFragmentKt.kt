/*
 * Lays out the tag choices as a centred, wrapping grid of selectable tabs inside a vertically
 * scrolling box. The caller supplies the tags, the current selection and a click callback. Each
 * tab only reports its toggle through that callback, so the highlighted state changes only when
 * the caller passes an updated selection.
 */
@file:JvmName("TagsFragmentKt")

package com.zenlevan.ui.onboarding.tags

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingTabResizable
import com.zenlevan.components.product.widgets.FlowRow
import com.zenlevan.onboarding.models.Tags

/**
 * Renders every tag with two preselected and a click handler that does nothing.
 */
@Composable
private fun Preview() {
    OnBoardingTheme {
        TagsFragmentContent(
            items = Tags.values().toMutableList(),
            selectedItems = listOf(Tags.BETTER_SHAPE, Tags.FAT_BURN),
            onItemClicked = { _, _ -> }
        )
    }
}

@Composable
internal fun TagsFragmentContent(
    items: List<Tags>,
    selectedItems: List<Tags>?,
    onItemClicked: (isSelected: Boolean, item: Tags) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes after verticalScroll, so it is applied inside the scrolled content and scrolls
    // with it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        FlowRow(
            horizontalGap = 16.dp,
            verticalGap = 16.dp,
            alignment = Alignment.CenterHorizontally
        ) {
            items.forEach { item ->
                key(item) {
                    OnBoardingTabResizable(
                        title = stringResource(item.titleRes),
                        selected = selectedItems?.contains(item) ?: false,
                        onSelect = remember(onItemClicked, item.ordinal) {
                            { isSelected -> onItemClicked(isSelected, item) }
                        }
                    )
                }
            }
        }
    }
}
