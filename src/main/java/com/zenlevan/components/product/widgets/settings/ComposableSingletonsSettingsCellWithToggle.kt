package com.zenlevan.components.product.widgets.settings

import androidx.compose.runtime.Composable

val ComposableSingletonsSettingsCellWithToggle = ComposableSingletonsSettingsCellWithToggle()

@Suppress("ktlint:standard:property-naming")
class ComposableSingletonsSettingsCellWithToggle {
    // Fixed sample: the switch always stays checked, since onCheckedChange ignores the new value.
    val toggleContent: @Composable () -> Unit = @Composable {
        val heightSize = bigCellHeight
        SettingsCellWithToggle(
            label = "Title",
            trailing = "10:00 PM",
            height = heightSize,
            checked = true,
            onCheckedChange = {},
        )
    }
}
