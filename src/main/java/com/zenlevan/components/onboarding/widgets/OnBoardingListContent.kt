/*
 * Centers one lazy column in the whole space it is given. Each list element is drawn by the
 * caller's itemContent lambda, and the elements keep the order of the list.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
inline fun <TItem> OnBoardingListContent(
    items: List<TItem>,
    modifier: Modifier = Modifier,
    crossinline itemContent: @Composable LazyItemScope.(TItem) -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        OnBoardingLazyColumn {
            // itemContent has to be crossinline because it runs inside the items lambda, which is
            // a separate lambda. A non-local return out of that lambda is not allowed.
            items(items) { item ->
                itemContent(item)
            }
        }
    }
}
