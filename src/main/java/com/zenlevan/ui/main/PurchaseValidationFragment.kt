package com.zenlevan.ui.main

import androidx.compose.runtime.Composable
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_core.base.ComposeFragment

/**
 * Draws its screen through Compose by overriding ScreenContent inside the app theme.
 */
class PurchaseValidationFragment : ComposeFragment() {
    @Composable
    override fun ScreenContent() {
        FitTheme { }
    }
}
