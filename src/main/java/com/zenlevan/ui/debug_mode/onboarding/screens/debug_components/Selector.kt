/*
 * Renders a title above a set of caller-drawn options and tells each option whether it equals the
 * current selection. It holds no state and handles no input, so any change of selection must come
 * from itemContent and the caller.
 */
package com.zenlevan.ui.debug_mode.onboarding.screens.debug_components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold

@Composable
fun <T> Selector(
    title: String,
    items: List<T>,
    selectedItem: T,
    itemContent: @Composable (item: T, selected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    horizontal: Boolean = true
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            title,
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.body1.bold()
        )
        // When horizontal is true, the options sit in a Row separated by 8 dp widths; otherwise
        // they sit in a nested Column separated by 8 dp heights.
        if (horizontal) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)) {
                // Selection uses equality, so equal duplicates all appear selected. A spacer
                // follows every item, including the last: three items yield three spacers and a
                // trailing gap.
                items.forEach { itemContent(it, it == selectedItem); Spacer(Modifier.width(8.dp)) }
            }
        } else {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)) {
                items.forEach { itemContent(it, it == selectedItem); Spacer(Modifier.height(8.dp)) }
            }
        }
    }
}
