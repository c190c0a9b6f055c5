/*
 * Hosts the subscription-management screen: it gets a Hilt-provided view model, renders its
 * collected state through ManageSubscriptionContent and passes user events back to handleEvent. On
 * first composition it sends OnInit, while a separate effect collects one-off effects, either
 * popping the fragment back stack or opening the store subscription URL.
 */
package com.zenlevan.ui.settings.manage_subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.ui.settings.manage_subscription.model.ManageSubscriptionEffect
import com.zenlevan.ui.settings.manage_subscription.model.ManageSubscriptionEvent
import com.zenlevan.util.extention.openUrl
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.utils.rememberFragmentNavController

@Composable
fun ManageSubscriptionScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val navController = rememberFragmentNavController()
    val viewModel: ManageSubscriptionViewModel = hiltViewModel()

    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so OnInit is sent once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(ManageSubscriptionEvent.OnInit)
    }

    LaunchedEffect(Unit) {
        launch {
            // Collection runs while the screen stays composed; ensureActive drops an effect that
            // arrives after the effect scope is cancelled.
            viewModel.uiEffect.collect { effect ->
                currentCoroutineContext().ensureActive()
                when (effect) {
                    ManageSubscriptionEffect.NavigateBack -> navController.popBackStack()
                    is ManageSubscriptionEffect.OpenUrl -> context.openUrl(effect.storeSubscriptionUrl)
                }
            }
        }
    }

    ManageSubscriptionContent(modifier = modifier, uiState = uiState, onEvent = viewModel::handleEvent)
}
