/*
 * Hosts the subscription management Compose screen in a Hilt entry-point fragment, wrapping it in
 * FitTheme and letting it fill the available space.
 */
package com.zenlevan.ui.settings.manage_subscription

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenlevan.components.product.FitTheme
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.base.ComposeFragment

@AndroidEntryPoint
class ManageSubscriptionFragment : Hilt_ManageSubscriptionFragment() {
    @Composable
    override fun ScreenContent() {
        FitTheme {
            // fillMaxSize lets the screen take all the space the fragment's view is given.
            ManageSubscriptionScreen(Modifier.fillMaxSize())
        }
    }
}
