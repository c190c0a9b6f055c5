/*
 * Adds a header extension to LazyGridScope that wraps the caller's content in a single spanning
 * grid item.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

fun LazyGridScope.header(
    content: @Composable LazyGridItemScope.() -> Unit,
) {
    // maxCurrentLineSpan is the room left on the current line, so with 3 columns after 2 items the
    // header spans just 1.
    item(
        span = {
            GridItemSpan(
                currentLineSpan = maxCurrentLineSpan
            )
        },
        content = content
    )
}
