package com.zenlevan.components.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenlevan.components.onboarding.widgets.OnBoardingLazyColumn
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionBig
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionLittle
import com.zenlevan.components.onboarding.widgets.options.SelectionType
import com.zenlevan.core.onboarding.ObOptionWithIcon

/**
 * Renders each option as a big card with its title and image. An item counts as selected when
 * selectedItems contains it by equality, and a null list leaves every card unselected. The caller
 * owns the selection state: a click only reports the item through onItemClicked, so a highlight
 * changes only after the caller passes an updated list.
 */
@Composable
fun <TItem : ObOptionWithIcon> OnBoardingOptionBigContent(
    items: List<TItem>,
    onItemClicked: (TItem) -> Unit,
    selectedItems: List<TItem>?,
    modifier: Modifier = Modifier,
    selectionType: SelectionType = SelectionType.NONE
) {
    // The caller's modifier comes first and fillMaxSize is chained after it, so the box always
    // fills the space given to it, with the list centred inside.
    Box(modifier = modifier
        .fillMaxSize(), contentAlignment = Alignment.Center) {
        OnBoardingLazyColumn {
            // Emits one row per entry of items, in list order; no key is given, so duplicate
            // entries simply produce duplicate rows.
            items(items) { item ->
                OnBoardingOptionBig(
                    title = stringResource(id = item.titleRes),
                    image = painterResource(id = item.imgRes),
                    selected = selectedItems?.contains(item) == true,
                    selectionType = selectionType,
                ) {
                    onItemClicked(item)
                }
            }
        }
    }
}
/**
 * Follows the same selection and click rules as the big variant, but builds each row with
 * OnBoardingOptionLittle and passes the item's imgRes as its icon.
 */
@Composable
fun <TItem : ObOptionWithIcon> OnBoardingOptionLittleContent(
    items: List<TItem>,
    onItemClicked: (TItem) -> Unit,
    selectedItems: List<TItem>?,
    modifier: Modifier = Modifier,
    selectionType: SelectionType = SelectionType.NONE
) {
    Box(modifier = modifier
        .fillMaxSize(), contentAlignment = Alignment.Center) {
        OnBoardingLazyColumn {
            items(items) { item ->
                OnBoardingOptionLittle(
                    title = stringResource(id = item.titleRes),
                    selected = selectedItems?.contains(item) == true,
                    icon = painterResource(id = item.imgRes),
                    selectionType = selectionType,
                ) {
                    onItemClicked(item)
                }
            }
        }
    }
}

/**
 * Wraps selectedItem in a one-element list, so that item and any entries equal to it show as
 * selected. selectionType is not forwarded, so these cards always use the default NONE.
 */
@Composable
fun <TItem : ObOptionWithIcon> OnBoardingOptionBigContent(
    items: List<TItem>,
    onItemClicked: (TItem) -> Unit,
    selectedItem: TItem,
    modifier: Modifier = Modifier,
) {
    // Delegates to the list variant with a single selected item
    OnBoardingOptionBigContent(items, onItemClicked, listOf(selectedItem), modifier)
}

@Composable
private fun PreviewBigContent() {
    OnBoardingTheme {
        // An empty selection list previews every sample option unselected.
        OnBoardingOptionBigContent(SimpleObOptionWithIcon.entries, {}, listOf())
    }
}

/**
 * Uses CHECKBOX and marks ITEM_2 as selected, so the preview shows a little row in its selected
 * checkbox state.
 */
@Composable
private fun PreviewLittleContent() {
    OnBoardingTheme {
        OnBoardingOptionLittleContent(
            SimpleObOptionWithIcon.entries,
            {},
            listOf(SimpleObOptionWithIcon.ITEM_2),
            selectionType = SelectionType.CHECKBOX
        )
    }
}
