/*
 * Shows the courses settings screen: it lists courses to buy or open, and shows an empty or a
 * load-error view instead when there are none or loading failed. CoursesScreen builds a
 * CourseHelper through rememberCourseHelper, which joins a billing view model held by the activity
 * with a courses view model from the nearest store owner. It collects the courses view model's
 * progress and screen state, and sends them to the stateless CoursesScreenContent. Purchase
 * results come back through flows that show toasts, and course clicks either open a URL or start a
 * purchase.
 */
package com.zenlevan.ui.settings.courses.compose

import androidx.activity.ComponentActivity
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.ScreenErrorHandling
import com.zenlevan.di.entry_points.rememberBillingViewModelFactory
import com.zenlevan.di.entry_points.rememberCourseHelperFactory
import com.zenlevan.ui.settings.courses.CourseHelper
import com.zenlevan.ui.settings.courses.CourseItem
import com.zenlevan.ui.settings.courses.CourseScreenState
import com.zenlevan.ui.settings.courses.CourseViewModel
import common.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_core_android.utils.ToastUtils
import tech.torravel.fitapps_core_android.utils.UrlUtils

/**
 * Stateful entry point, where the helper's courses view model supplies all the state and receives
 * all the actions this screen uses.
 */
@Composable
fun CoursesScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val courseHelper = rememberCourseHelper()
    // Progress starts as false, so the full-screen spinner is hidden until the flow emits.
    val inProgress by courseHelper.coursesViewModel.progress.collectAsState(initial = false)
    val screenState by courseHelper.coursesViewModel.screenState.collectAsState()

    // The key is a constant, so this block starts once when the screen enters composition and is
    // cancelled when it leaves. setUp gets this effect's scope, so whatever it launches there
    // stops with the screen.
    LaunchedEffect(key1 = true) {
        courseHelper.setUp(this)
        courseHelper.coursesViewModel.trackCoursesScreenLoad()

        launch {
            courseHelper.coursesViewModel.purchasedSuccess.collect {
                // Throws CancellationException if the effect's scope has been cancelled, so no
                // toast is shown with the context of a screen that has left.
                currentCoroutineContext().ensureActive()
                ToastUtils.showSuccess(context, R.string.course_manager_success_toast)
            }
        }
        launch {
            courseHelper.coursesViewModel.purchasedError.collect {
                currentCoroutineContext().ensureActive()
                ToastUtils.showError(context, R.string.course_manager_error_toast)
            }
        }
    }

    // The whole click handler, tracking included, goes through debounce, and only the result is
    // passed as onCourseClick.
    CoursesScreenContent(
        screenState = screenState,
        progress = inProgress,
        onTryAgainClick = courseHelper.coursesViewModel::loadCourses,
        onCourseClick = { course: CourseItem ->
            if (course.isPurchased) {
                // A purchased course with a null accessUrl opens nothing, but the click below is
                // still tracked.
                course.accessUrl?.let { UrlUtils.openUrlInBrowser(context, it) }
            } else {
                // Any course not marked purchased starts a purchase; success or failure comes back
                // through the flows collected above.
                courseHelper.coursesViewModel.buy(course)
            }

            courseHelper.coursesViewModel.trackCoursesItemClick(course)
        }.debounce(),
        modifier = modifier
    )
}

/**
 * Stateless layout driven only by its parameters, so the previews below can render each state
 * without view models.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun CoursesScreenContent(
    screenState: CourseScreenState,
    progress: Boolean,
    onTryAgainClick: () -> Unit,
    onCourseClick: (CourseItem) -> Unit,
    modifier: Modifier = Modifier
) {
    FitScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = defaultTopBarProvider(
            title = stringResource(R.string.settings_courses)
        ),
        fullScreenProgress = progress,
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary }
    ) {
        // The transition follows screenState, and the Crossfade below animates between its target
        // states.
        val transition = updateTransition(targetState = screenState, label = "list_transition")

        // Keying on the state's class means a fade runs only when the state kind changes. For
        // example, a new CoursesList with different courses keeps the same key and updates in
        // place, while CoursesList to LoadError crossfades.
        transition.Crossfade(
            contentKey = { it.javaClass }
        ) { traineesState ->
            when (traineesState) {
                is CourseScreenState.LoadError -> ScreenErrorHandling(
                    emojiPensiveFace = stringResource(R.string.emoji_pensive_face),
                    errorNoDataLoaded = stringResource(R.string.error_no_data_loaded),
                    errorCheckNetwork = stringResource(R.string.error_check_network),
                    actionTryAgain = stringResource(R.string.action_try_again),
                    onTryAgainClick = onTryAgainClick,
                    modifier = Modifier.fillMaxSize()
                )

                is CourseScreenState.CoursesList -> CoursesList(
                    courses = traineesState.courses,
                    onCourseClick = onCourseClick,
                    modifier = Modifier.fillMaxSize()
                )

                is CourseScreenState.EmptyCourses -> EmptyCourses(
                    emoji = stringResource(R.string.emoji_eyes),
                    title = stringResource(R.string.course_manager_error_title),
                    subtitle = stringResource(R.string.course_manager_error_subtitle),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                )
            }
        }
    }
}

/**
 * Builds the helper from two view models with different scopes, and keeps it for as long as the
 * lifecycle stays the same.
 */
@Composable
private fun rememberCourseHelper(): CourseHelper {
    val viewModelFactory = rememberBillingViewModelFactory()

    // The billing view model is scoped to the hosting activity
    val context = LocalContext.current
    val activity = remember { context.findActivity() as ComponentActivity }
    // The billing view model lives in the activity's store, so screens in the same activity share
    // one instance. If the injected factory is null, the activity's default factory is used.
    val billingViewModel: BillingViewModel = viewModel(
        viewModelStoreOwner = activity,
        factory = viewModelFactory ?: activity.defaultViewModelProviderFactory
    )

    // Throws IllegalStateException with this message when no store owner is provided.
    val viewStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    // Scoped to the nearest store owner rather than the activity, so it can be cleared separately
    // from the billing view model.
    val coursesViewModel: CourseViewModel = hiltViewModel(viewModelStoreOwner = viewStoreOwner)

    val courseHelperFactory = rememberCourseHelperFactory()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Only the lifecycle is a key, so the helper is rebuilt only when the lifecycle changes. Until
    // then it keeps the view models it was created with.
    return remember(lifecycle) {
        courseHelperFactory.create(
            lifecycle = lifecycle,
            coursesViewModel = coursesViewModel,
            billingViewModel = billingViewModel
        )
    }
}

@Preview
@Composable
private fun PreviewNotEmpty() {
    // One unpurchased course with no access URL; the copy below changes it into a purchased second
    // item.
    val courseItem = CourseItem(
        id = 0,
        productId = "0",
        isPurchased = false,
        preview = "",
        name = "Fasting Course",
        accessUrl = null,
        priceText = "154.99"
    )

    // Shows the list state with both a purchased and an unpurchased item.
    CoursesScreenContent(
        screenState = CourseScreenState.CoursesList(
            courses = listOf(
                courseItem,
                courseItem.copy(
                    id = 1,
                    productId = "1",
                    isPurchased = true,
                    name = "Sleep Course"
                )
            )
        ),
        progress = false,
        onTryAgainClick = {},
        onCourseClick = {}
    )
}

/**
 * Renders the empty state, which has no list and no retry action.
 */
@Preview
@Composable
private fun PreviewEmpty() {
    CoursesScreenContent(
        screenState = CourseScreenState.EmptyCourses,
        progress = false,
        onTryAgainClick = {},
        onCourseClick = {}
    )
}

/**
 * Renders the load-error view, whose retry callback does nothing here.
 */
@Preview
@Composable
private fun PreviewError() {
    CoursesScreenContent(
        screenState = CourseScreenState.LoadError,
        progress = false,
        onTryAgainClick = {},
        onCourseClick = {}
    )
}
