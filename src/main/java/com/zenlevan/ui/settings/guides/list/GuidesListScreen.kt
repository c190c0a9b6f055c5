/*
 * Shows the settings list of guides and opens a guide's PDF when one is picked. A helper built
 * from the guides view model and an activity-scoped billing view model supplies the guide items
 * and a progress flag, both collected as Compose state. A one-time effect sets the helper up,
 * collects the view model's open-guide events to launch the PDF screen, and logs the screen load.
 * Clicks are debounced, ask the view model to open the item and log an analytics event, so opening
 * the PDF goes through the collected event flow rather than the click itself.
 */
package com.zenlevan.ui.settings.guides.list

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.utils.rememberActivity
import com.zenlevan.di.entry_points.rememberBillingViewModelFactory
import com.zenlevan.di.entry_points.rememberFCAnalytics
import com.zenlevan.di.entry_points.rememberGuideHelperFactory
import com.zenlevan.ui.settings.guides.list.components.GuideItem
import com.zenlevan.ui.settings.guides.list.components.GuideList
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.findActivity

@Composable
internal fun GuidesListScreen(modifier: Modifier = Modifier) {
    val analytics = rememberFCAnalytics()
    // The screen name is passed to the helper factory together with the lifecycle and both view
    // models.
    val helper = rememberGuideHelper("guides_manager")

    val guideItems by helper.guidesViewModel.guideItems.collectAsState()
    // Progress is collected with an initial value of false, so the full-screen progress stays
    // hidden until the flow first emits.
    val isProgressState = helper.progress.collectAsState(initial = false)
    val isProgress = isProgressState.value

    // The constant key makes this effect start once when the screen enters composition. Leaving
    // composition cancels it, along with the child collector launched inside it.
    LaunchedEffect(true) {
        // setUp gets the effect's own scope, so whatever it starts ends with this screen; it runs
        // before the open-guide collector is launched.
        helper.setUp(this)

        // Opens the PDF for every guide the view model asks to show
        launch {
            helper.guidesViewModel.openGuide.collect {
                // Checks for cancellation before each launch, so no PDF screen is started once the
                // effect's scope has been cancelled.
                currentCoroutineContext().ensureActive()
                helper.launchPdfActivity(it)
            }
        }

        trackScreenLoad(analytics)
    }

    // The debounced wrapper limits how often rapid taps reach the view model and analytics.
    val onItemClick = { item: GuideItem ->
        helper.guidesViewModel.openGuide(item)
        trackGuideItemClick(analytics, item)
    }.debounce()

    GuidesListContent(
        progress = isProgress,
        guides = guideItems,
        onItemClick = onItemClick,
        modifier = modifier,
    )
}

@Composable
internal fun rememberGuideHelper(screenName: String): GuidesHelper {
    val activity = rememberActivity()
    // The factory may be null, and then the activity's default view model factory is used below.
    val billingViewModelFactory: ViewModelProvider.Factory? = rememberBillingViewModelFactory()

    // The billing view model is scoped to the hosting activity
    val context = LocalContext.current
    // The activity lookup runs once per composition. The cast throws if the hosting activity is
    // not a ComponentActivity.
    val componentActivity = remember { context.findActivity() as ComponentActivity }
    val billingViewModel: BillingViewModel = viewModel(
        viewModelStoreOwner = componentActivity,
        factory = billingViewModelFactory ?: componentActivity.defaultViewModelProviderFactory,
    )

    val guidesViewModel = hiltViewModel<GuidesListViewModel>()
    val guideHelperFactory = rememberGuideHelperFactory()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // The helper is rebuilt only when the lifecycle or the screen name changes.
    return remember(lifecycle, screenName) {
        guideHelperFactory.create(lifecycle, activity, screenName, guidesViewModel, billingViewModel)
    }
}

private fun trackGuideItemClick(
    analytics: FCAnalytics,
    guide: GuideItem
) {
    // The guide's internal name and its purchase flag are sent as event parameters.
    analytics.trackEvent(
        event = "settings_guides__item__click",
        "guide_id" to guide.internalName,
        "is_purchased" to guide.isPurchased
    )
}

private fun trackScreenLoad(analytics: FCAnalytics) {
    analytics.trackEvent(
        event = "settings_guides__screen__load",
        "version" to "DEFAULT"
    )
}

@Composable
private fun GuidesListContent(
    progress: Boolean,
    guides: List<GuideItem>,
    onItemClick: (GuideItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val topBarProvider = defaultTopBarProvider(stringResource(common.R.string.settings_guides))
    FitScaffold(
        modifier = modifier.fillMaxSize(),
        fullScreenProgress = progress,
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        topBar = topBarProvider,
    ) {
        GuideList(guides, onItemClick)
    }
}

@Preview
@Composable
private fun Preview() {
    // Renders four sample items in the NotDownloaded state with progress off, so the list itself
    // is visible in the preview.
    GuidesListContent(
        progress = false,
        guides = List(4) { id ->
            GuideItem(
                id,
                null,
                "guide_$id",
                false,
                "Test Guide $id",
                "",
                "product_$id",
                GuideItem.State.NotDownloaded,
                "",
            )
        },
        onItemClick = { }
    )
}
