/*
 * Holds a composable lambda that stacks two settings input cells with a 16 dp spacer, one given
 * only a title and one also a preset value.
 */
package com.zenlevan.components.product.widgets.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsSettingsCellInput {
    val settingsCellInputContent: @Composable () -> Unit = @Composable {
        // No value is passed, so this cell keeps the parameter's default.
        SettingsCellInput(title = "Title 1")

        Spacer(Modifier.height(16.dp))

        SettingsCellInput(
            title = "Title 2",
            value = "175.0",
        )
    }
}
