/*
 * Hosts the fasting screen: it gets the Hilt view model, renders FastingScreenContent from the
 * view model's UI state and sends user actions back as FitFastingEvent values. A remembered
 * FastingScreenServiceController sits between the screen and the bound FastingService. On first
 * entry the screen initialises the view model, sets up the binder and registers the internal-flow
 * callbacks. It then collects one-shot effects and maps each one to a navigation action or a
 * service call.
 */
package com.zenlevan.fasting.ui.fasting

import android.text.format.DateFormat
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import com.zenlevan.fasting.service.FastingService
import com.zenlevan.fasting.ui.fasting.helpers.FastingScreenServiceController
import com.zenlevan.fasting.ui.fasting.model.FitFastingEffect
import com.zenlevan.fasting.ui.fasting.model.FitFastingEvent
import com.zenlevan.fasting.ui.navigation.FastingScreenActions
import com.zenlevan.fasting.utils.DisposableEffectWithLifeCycle
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_core_android.ui.service.ServiceConnector

@Composable
fun FastingScreen(
    source: String,
    showNewNavigation: Boolean,
    screenActions: FastingScreenActions,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val viewModel: FitFastingMviViewModel = hiltViewModel()
    // Passing viewModel::handleEvent lets the controller report service-driven events to the same
    // view model whose state the screen renders.
    val serviceController = rememberFastingScreenServiceController(viewModel::handleEvent)
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, this block runs once per entry into composition, so later changes to source
    // or showNewNavigation are not sent to the view model again.
    LaunchedEffect(Unit) {
        // The scope is this effect's coroutine scope, so work the view model launches in it is
        // cancelled when the screen leaves composition.
        viewModel.handleEvent(
            FitFastingEvent.OnInit(
                showNewNavigation = showNewNavigation,
                source = source,
                is24hoursFormat = DateFormat.is24HourFormat(context),
                scope = this,
                activity = context.findActivity(),
            )
        )

        serviceController.setupBinder()

        // When the internal flow completes, the fast is not started at once but deferred through
        // runWhenServiceAvailable.
        screenActions.internalFlowActions.setupCompleteCallback(this) {
            serviceController.runWhenServiceAvailable {
                serviceController.startFasting()
            }
        }

        screenActions.internalFlowActions.setupProgressCallback(this) { enabled ->
            viewModel.handleEvent(FitFastingEvent.OnInternalFlowProgressChange(enabled))
        }

        launch {
            viewModel.uiEffect.collect { effect ->
                ensureActive()
                when (effect) {
                    FitFastingEffect.Close -> screenActions.close()
                    FitFastingEffect.FinishFasting -> {
                        // navigateToFastingComplete is passed as a callback, so navigation is left
                        // to endFasting instead of happening straight away.
                        serviceController.endFasting(screenActions::navigateToFastingComplete)
                    }

                    FitFastingEffect.StartFasting -> screenActions.internalFlowActions.launchFlow()
                    FitFastingEffect.OpenHistory -> screenActions.navigateToFastingHistory()
                    FitFastingEffect.OpenReminders -> screenActions.navigateToReminderManager()
                    FitFastingEffect.OpenFastingPlans -> screenActions.navigateToFastingPlans()
                    is FitFastingEffect.OpenBodyStatus -> {
                        screenActions.navigateToBodyStatus(effect.plan, effect.fastingHours)
                    }

                    is FitFastingEffect.OpenEatingWindow -> {
                        screenActions.navigateToEatingWindow(effect.plan)
                    }

                    is FitFastingEffect.EditFastStarted -> {
                        serviceController.changeFastingStartTime(effect.currentStartTime)
                    }
                }
            }
        }
    }

    // The three lambdas go to DisposableEffectWithLifeCycle in order. The first tracks the screen
    // load once the service is available and tries to start the service. The second makes the
    // bound service force a state update. The third stops the service if needed.
    DisposableEffectWithLifeCycle(
        {
            serviceController.runWhenServiceAvailable {
                viewModel.handleEvent(FitFastingEvent.TrackScreenLoad)
            }
            serviceController.tryStartFastingService()
        },
        {
            serviceController.runWhenServiceAvailable { fastingService ->
                fastingService.forceUpdateState()
            }
        },
        {
            serviceController.stopIfNeeded()
        },
    )

    FastingScreenContent(
        state = state,
        postAction = remember { { action: FitFastingEvent -> viewModel.handleEvent(action) } },
        modifier = modifier
            .fillMaxSize()
            .wrapContentWidth(),
    )
}

@Composable
private fun rememberFastingScreenServiceController(
    onEvent: (FitFastingEvent) -> Unit,
): FastingScreenServiceController {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Remembered, so the same list backs servicePendingActionsProvider across recompositions.
    val mutableServiceConnectorListeners = remember<MutableList<(FastingService) -> Unit>> {
        mutableListOf()
    }

    // Not remembered: each recomposition builds a new Lazy, but the remembered lambdas below
    // capture the one from the first composition. Only that ServiceConnector is ever built, and
    // only when it is first read.
    val serviceConnector = lazy {
        ServiceConnector(
            serviceClass = FastingService::class,
            lifecycleOwnerProvider = { lifecycleOwner },
            context = context,
        )
    }

    // Reads the connector's service on every call instead of caching it, so each caller sees the
    // current value.
    val fastingServiceProvider = remember { { serviceConnector.value.service } }

    // Built once per composition, so later recompositions do not replace onEvent, context or the
    // providers it captured.
    val serviceController = remember {
        FastingScreenServiceController(
            context = context,
            scope = lifecycleOwner.lifecycle.coroutineScope,
            handleEvent = onEvent,
            serviceProvider = fastingServiceProvider,
            binderProvider = { serviceConnector.value },
            servicePendingActionsProvider = { mutableServiceConnectorListeners },
        )
    }

    return serviceController
}
