/*
 * Shows a title above insights content built from the view model's state, and turns one-shot
 * effects into calls to the weight dialog callbacks. InsightsScreen owns the view model, the
 * context and the optional activity-recognition permission. InsightsScreenContent only takes state
 * and callbacks, which lets the preview drive it. On first composition the screen sends a load
 * event, then either a permission-required event or a pedometer data load, and collects effects in
 * a child coroutine. The content first chooses by state.basic, then by state.loading, to show an
 * info message, a skeleton or the card list.
 */
package com.zenlevan.insight.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.Skeleton
import com.zenlevan.components.product.widgets.button.ButtonSecondarySmall
import com.zenlevan.components.utils.extentions.drawContainerVerticalGradient
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.core.utils.PedometerUtil
import com.zenlevan.insight.ui.cards.PedometerStepsGraphCard
import com.zenlevan.insight.ui.cards.WeightChangesGraphCard
import com.zenlevan.insight.ui.cards.WorkoutDurationGraphCard
import com.zenlevan.insight.ui.model.InsightsEffect
import com.zenlevan.insight.ui.model.InsightsEvent
import com.zenlevan.insight.ui.model.InsightsState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.permissions.PermissionState
import tech.torravel.fitapps_compose_core.permissions.rememberPermissionState
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
internal fun InsightsScreen(
    openTargetWeightDialog: () -> Unit,
    openCurrentWeightDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model and its flows.
    val viewModel: InsightsMviViewModel = viewModel()

    val context: Context = LocalContext.current

    // collectAsState recomposes this screen each time uiState emits a new InsightsState.
    val state: InsightsState by viewModel.uiState.collectAsState()

    // The permission state exists only when PedometerUtil says a step-counter request is required.
    // A null here means no request is needed, and the startup effect then loads step data
    // directly.
    val activityPermissionState: PermissionState? = if (PedometerUtil.isStepCounterRequestRequired(context)) rememberPermissionState(
        permission = Manifest.permission.ACTIVITY_RECOGNITION,
    ) else null

    // Keyed on Unit, this block runs once each time the screen enters composition. A permission
    // granted later does not re-run it.
    LaunchedEffect(Unit) {
        // The load event is posted before the permission branch, so the view model receives it
        // first.
        viewModel.handleEvent(InsightsEvent.SendScreenLoadEvent)

        if (activityPermissionState != null && !activityPermissionState.hasPermission) {
            // The pedometer load is skipped on this path, so step data is not requested until
            // permission is resolved elsewhere.
            viewModel.handleEvent(InsightsEvent.ActivityPermissionRequired)
        } else {
            viewModel.handleEvent(InsightsEvent.LoadPedometerGraphData)
        }

        // Effects are collected in a child coroutine so the collect call does not suspend the
        // parent block. The collection is cancelled together with the LaunchedEffect when the
        // screen leaves composition.
        launch {
            viewModel.uiEffect.collect { effect: InsightsEffect ->
                currentCoroutineContext().ensureActive()
                // ShowLogWeightDialog is the only effect handled here, and its type selects which
                // of the two callbacks runs.
                when (effect) {
                    is InsightsEffect.ShowLogWeightDialog -> when (effect.type) {
                        InsightsEffect.LogWeightType.TARGET_WEIGHT -> openTargetWeightDialog()
                        InsightsEffect.LogWeightType.CURRENT_WEIGHT -> openCurrentWeightDialog()
                    }
                }
            }
        }
    }

    // Only ON_DESTROY from the lifecycle owner posts UserLeaveInsightsTab. Every other lifecycle
    // event is ignored.
    LifecycleEffect { event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> viewModel.handleEvent(InsightsEvent.UserLeaveInsightsTab)
            else -> Unit
        }
    }

    FitScaffold(
        modifier = modifier,
        false,
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundGray },
    ) {
        // statusBarsPadding comes after the fixed padding, so the status bar inset is added inside
        // the 30dp top padding rather than replacing it.
        Text(
            text = stringResource(id = common.R.string.bottom_navigation_progress),
            style = MaterialTheme.typography.h3.semiBold(),
            modifier = Modifier
                .padding(start = 16.dp, top = 30.dp, bottom = 8.dp)
                .statusBarsPadding(),
        )
        InsightsScreenContent(
            state = state,
            openAppSetting = {
                context.openAppSettings()
            },
            postAction = { event -> viewModel.handleEvent(event) },
        )
    }
}

/**
 * Opens the system app-details settings for this app's own package. For example, a packageName of
 * a.b gives the data URI "package:a.b".
 */
private fun Context.openAppSettings() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the receiver Context is not an
        // Activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        data = Uri.parse("package:$packageName")
        startActivity(this)
    }
}

@Composable
private fun InsightsScreenContent(
    state: InsightsState,
    openAppSetting: () -> Unit,
    postAction: (InsightsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // ScreenLoaded is separate from SendScreenLoadEvent and is posted once when this content first
    // composes. In the preview it goes to a no-op.
    LaunchedEffect(key1 = Unit) {
        postAction(InsightsEvent.ScreenLoaded)
    }

    // AnimatedContent animates only when state.basic changes. The lambda branches on basicState,
    // which can be the outgoing value during a transition, not on state.basic.
    AnimatedContent(
        targetState = state.basic,
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
        label = "Insights Basic State",
    ) { basicState ->

        when (basicState) {
            is InsightsState.BasicState.Info -> InsightsBasicInfo(
                info = basicState,
                postAction = postAction,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
            )

            // state.loading is checked only in the InsightsReady branch. An Info state is shown
            // whatever the loading flag is.
            InsightsState.BasicState.InsightsReady -> if (state.loading) {
                BasicSkeleton(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                )
            } else {
                Insights(
                    state = state,
                    openAppSetting = openAppSetting,
                    postAction = postAction,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                        .drawContainerVerticalGradient(
                            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundGray,
                            topGradientHeight = 8.dp,
                            bottomGradientHeight = 0.dp,
                        )
                        .fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Shows two identical placeholder graphs in a vertical scroll. aspectRatio is width over height,
 * so on a 360dp-wide screen each skeleton is about 360 / 0.906 ≈ 397dp tall.
 */
@Composable
fun BasicSkeleton(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        Skeleton(
            painter = painterResource(id = common.R.drawable.img_insights_graph_skeleton),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 0.9060773f),
        )
        // The top padding is applied before aspectRatio, so the 16dp gap sits outside the sized
        // box and the graph keeps its ratio.
        Skeleton(
            painter = painterResource(id = common.R.drawable.img_insights_graph_skeleton),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .aspectRatio(ratio = 0.9060773f),
        )
    }
}

@Composable
private fun InsightsBasicInfo(
    info: InsightsState.BasicState.Info,
    postAction: (InsightsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arrangement.Center centres the items vertically only within the height the caller's modifier
    // gives, which is fillMaxSize from InsightsScreenContent.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = info.type.emojiRes),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        Text(
            text = stringResource(id = info.type.titleRes),
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            style = MaterialTheme.typography.h2.medium(),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp),
        )
        Text(
            text = stringResource(id = info.type.subTitleRes),
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 4.dp),
        )
        // The retry button appears only for the Error info type. Other info types show the emoji,
        // title and subtitle alone.
        if (info.type == InsightsState.InfoType.Error) {
            ButtonSecondarySmall(
                text = stringResource(common.R.string.action_try_again),
                onClick = { postAction(InsightsEvent.Retry) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 56.dp)
                    .padding(top = 16.dp),
                iconRes = com.zenlevan.components.R.drawable.ic_retry,
                iconTint = (LocalExtraColors.current as ExtraColorsImpl).onSurfaceSecondary,
                iconPadding = 8.dp,
            )
        }
    }
}

@Composable
private fun Insights(
    state: InsightsState,
    openAppSetting: () -> Unit,
    postAction: (InsightsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller applies the horizontal padding and gradient, so this list only adds 8dp of
    // vertical content padding.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // These values are read once in the LazyListScope builder, and the item lambdas capture
        // them.
        val insights: List<InsightsState.Insights> = state.insights
        val shouldShowAnimation: Boolean = state.shouldShowAnimation

        // The weight card is always the first item, whatever the insights list contains.
        item {
            WeightChangesGraphCard(
                modifier = Modifier.fillMaxWidth(),
                weightData = state.weightData,
                postAction = postAction,
            )
        }

        // One card is emitted for each insight in list order. WorkoutDurationGraph is the only
        // case the when handles.
        items(insights) { insightItem: InsightsState.Insights ->
            when (insightItem) {
                is InsightsState.Insights.WorkoutDurationGraph -> {
                    WorkoutDurationGraphCard(
                        modifier = Modifier.fillMaxWidth(),
                        data = insightItem,
                        withAnim = shouldShowAnimation,
                    )
                }
            }
        }

        // This card is emitted once after all insight items, and also when the list is empty.
        item {
            // The 16dp bottom padding separates the last card from the end of the list.
            PedometerStepsGraphCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                stepData = state.stepData,
                withAnim = shouldShowAnimation,
                openAppSetting = openAppSetting,
            )
        }
    }
}

@Composable
@Preview(
    device = "id:pixel_6",
)
/**
 * PreviewProvider supplies the states, and one preview is rendered per state. The callbacks are
 * no-ops, so the preview shows layout only.
 */
private fun Preview(
    @PreviewParameter(provider = PreviewProvider::class)
    state: InsightsState,
) {
    FitTheme {
        InsightsScreenContent(
            state = state,
            openAppSetting = {},
            postAction = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
