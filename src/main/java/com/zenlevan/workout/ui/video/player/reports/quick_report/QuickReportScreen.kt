/*
 * Shows a quick-report screen that passes the user's choices as events to a Hilt-provided MVI view
 * model and reacts to the model's one-shot effects. QuickReportScreen owns the side effects:
 * binding to a running VideoPlayerService, handling back, sending the load event once, and
 * collecting effects. QuickReportScreenContent has no state of its own; it draws the scaffold and
 * the report list and posts each selection through its callback. On back, the player controller is
 * asked to resume, then the back event is posted, then onBack navigates away.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.utils.extentions.setPortraitOrientationIfNeeded
import com.zenlevan.components.utils.rememberSavableStateOf
import com.zenlevan.workout.service.VideoPlayerService
import com.zenlevan.workout.ui.video.navigation.report_data.QuickReportSharedData
import com.zenlevan.workout.ui.video.player.reports.base.ReportContent
import com.zenlevan.workout.ui.video.player.reports.quick_report.model.QuickReportEffect
import com.zenlevan.workout.ui.video.player.reports.quick_report.model.QuickReportEvent
import com.zenlevan.workout.ui.video.player.reports.quick_report.model.QuickReportState
import common.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder
import tech.torravel.fitapps_core_android.utils.ToastUtils

@Composable
fun QuickReportScreen(
    sharedData: QuickReportSharedData,
    onBack: () -> Unit,
    navigateToFeedback: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val model: QuickReportMviViewModel = hiltViewModel()
    val uiState = model.uiState.collectAsState()
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    // Holds the bound service; it is null until onServiceConnected runs and again after disconnect
    // or dispose, so every use goes through safe calls.
    val videoPlayerService = remember { mutableStateOf<VideoPlayerService?>(null) }
    val serviceContext = LocalContext.current
    // The key is a constant, so the binding is made once when the screen enters composition and
    // released only when it leaves.
    DisposableEffect(true) {
        val serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                // The cast is checked at runtime against LocalServiceBinder only, because the type
                // argument is erased; a binder of another type throws here.
                @Suppress("UNCHECKED_CAST")
                videoPlayerService.value = (binder as LocalServiceBinder<VideoPlayerService>).service
            }

            override fun onServiceDisconnected(name: ComponentName) {
                videoPlayerService.value = null
            }
        }
        // Binds without auto-create, so only an already running service is connected
        serviceContext.bindService(
            Intent(serviceContext, VideoPlayerService::class.java),
            serviceConnection,
            Context.BIND_IMPORTANT
        )
        // Unbinding and clearing the reference together keeps the back handler from calling a
        // service this screen no longer holds.
        onDispose {
            serviceContext.unbindService(serviceConnection)
            videoPlayerService.value = null
        }
    }

    BackHandler {
        // The player is asked to resume, unless the user paused it, before the event is posted and
        // navigation leaves the screen.
        videoPlayerService.value?.workoutVideoController?.resumeIfUserNotPaused()
        model.handleEvent(QuickReportEvent.OnBackClicked(sharedData))
        onBack()
    }

    // Guards ScreenLoaded so it is sent only once even if the effect below starts again while this
    // flag keeps its value.
    val screenLoadEventSent = rememberSavableStateOf(false)
    LaunchedEffect(Unit) {
        if (!screenLoadEventSent.value) {
            model.handleEvent(QuickReportEvent.ScreenLoaded(sharedData))
            screenLoadEventSent.value = true
        }
        // Unlike the load event, this orientation check runs every time the effect starts.
        context.setPortraitOrientationIfNeeded(configuration.orientation)
        // A child coroutine collects effects alongside the rest of the effect; it is cancelled
        // with the effect when the screen leaves composition.
        launch {
            model.uiEffect.collect { effect ->
                currentCoroutineContext().ensureActive()
                when (effect) {
                    is QuickReportEffect.OnQuickReportClicked -> {
                        val item = effect.item
                        // OTHER leads to free-text feedback; any other item shows a success toast
                        // and closes through onBack.
                        if (item == QuickReportItem.OTHER) {
                            navigateToFeedback()
                        } else {
                            ToastUtils.showSuccess(context, R.string.quick_report_feedback_toast)
                            onBack()
                        }
                    }
                }
            }
        }
    }

    // The content reads the current state snapshot, so a new uiState value recomposes it, and it
    // posts events straight to the model.
    QuickReportScreenContent(
        uiState = uiState.value,
        sharedData = sharedData,
        postAction = model::handleEvent,
        modifier = modifier
    )
}

@Composable
internal fun QuickReportScreenContent(
    uiState: QuickReportState,
    sharedData: QuickReportSharedData,
    postAction: (QuickReportEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // uiState.loading drives the full-screen progress; the top bar has an empty title and a close
    // icon.
    FitScaffold(
        modifier = modifier
            .fillMaxSize(),
        fullScreenProgress = uiState.loading,
        topBar = defaultTopBarProvider("", painterResource(R.drawable.ic_close), true),
        backgroundColorProvider = {
            (LocalExtraColors.current as ExtraColorsImpl).backgroundGray
        }
    ) {
        // The list always shows every QuickReportItem entry rather than uiState.items. The cast on
        // selection depends on ReportContent returning the same item objects it was given.
        ReportContent(
            title = stringResource(R.string.quick_report_title),
            subTitle = stringResource(R.string.quick_report_subtitle),
            data = sharedData,
            items = QuickReportItem.entries.toList(),
            onItemSelected = { item ->
                postAction(QuickReportEvent.OnReportItemClicked(item as QuickReportItem, sharedData))
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
        )
    }
}

/**
 * Renders the content with empty, non-loading state and only exerciseId set; postAction ignores
 * events.
 */
@Preview
@Composable
private fun RefineWorkoutScreenPreview() {
    FitTheme {
        QuickReportScreenContent(
            uiState = QuickReportState(items = emptyList(), loading = false),
            sharedData = QuickReportSharedData(
                workoutId = null,
                workoutTypeId = null,
                workoutTypeInternalName = null,
                exerciseId = "exerciseId",
                workoutProgress = null
            ),
            postAction = { },
            modifier = Modifier.fillMaxSize()
        )
    }
}
