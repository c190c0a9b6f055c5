/*
 * Holds a composable lambda rendering one checked toggle cell at bigCellHeight, titled with a time
 * subtitle.
 */
package com.zenlevan.components.product.widgets.settings

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsSettingsCellWithToggle {
    val toggleContent: @Composable () -> Unit = @Composable {
        val heightSize = bigCellHeight
        SettingsCellWithToggle(
            title = "Title",
            subTitle = "10:00 PM",
            height = heightSize,
            checkedState = true,
            onCheckedChange = {},
        )
    }
}
