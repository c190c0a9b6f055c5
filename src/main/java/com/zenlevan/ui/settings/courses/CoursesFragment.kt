/*
 * Shows the user's courses as a Compose screen, opening a bought course's link in the browser and
 * starting a purchase for any other course. A CourseHelper built from the injected factory joins
 * this fragment's lifecycle with the course and billing view models. ScreenContent reads progress
 * and screen state from the course view model, sets the helper up once, turns purchase success and
 * error events into toasts, and sends analytics for screen loads and item taps.
 */
package com.zenlevan.ui.settings.courses

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zenlevan.di.billing.BillingViewModelEntryPoint
import com.zenlevan.ui.settings.courses.compose.CoursesScreenContent
import common.R
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import com.zenlevan.analytics.tracker.FCAnalytics
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_core_android.utils.ToastUtils
import tech.torravel.fitapps_core_android.utils.UrlUtils

@AndroidEntryPoint
class CoursesFragment : Hilt_CoursesFragment() {

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    @Inject
    lateinit var factory: CourseHelper.Factory

    /**
     * Lazy, so the lateinit factory is read on first use and not at construction, before injection
     * has set it.
     */
    private val courseHelper: CourseHelper by lazy {
        factory.create(lifecycle, coursesViewModel, billingViewModel)
    }

    private val coursesViewModel: CourseViewModel by viewModels()

    // Shared with the activity, as the compose screen shares it.
    private val billingViewModel: BillingViewModel by activityViewModels {
        // Uses the application context to reach the entry point, and requireContext throws if the
        // fragment is not attached when the view model is first read.
        EntryPoints.get(requireContext().applicationContext, BillingViewModelEntryPoint::class.java)
            .billingViewModelFactory
    }

    @Composable
    override fun ScreenContent() {
        val progress by courseHelper.coursesViewModel.progress.collectAsState(false)
        val screenState by courseHelper.coursesViewModel.screenState.collectAsState()

        // The constant key runs this block once while the screen stays in composition; leaving
        // composition cancels it together with both child collectors.
        LaunchedEffect(true) {
            courseHelper.setUp(this)
            launch {
                courseHelper.coursesViewModel.purchasedSuccess.collect {
                    // Stops before showing a toast if the scope has already been cancelled.
                    currentCoroutineContext().ensureActive()
                    ToastUtils.showSuccess(requireContext(), R.string.course_manager_success_toast)
                }
            }
            launch {
                courseHelper.coursesViewModel.purchasedError.collect {
                    currentCoroutineContext().ensureActive()
                    ToastUtils.showError(requireContext(), R.string.course_manager_error_toast)
                }
            }

            trackScreenLoad()
        }

        CoursesScreenContent(
            screenState = screenState,
            progress = progress,
            onTryAgainClick = courseHelper.coursesViewModel::loadCourses,
            onCourseClick = ::onItemClick.debounce()
        )
    }

    /**
     * A bought course with a null accessUrl opens nothing, but the tap is still tracked.
     */
    private fun onItemClick(item: CourseItem) {
        if (item.isPurchased) {
            item.accessUrl?.let { UrlUtils.openUrlInBrowser(requireContext(), it) }
        } else {
            courseHelper.coursesViewModel.buy(item)
        }

        trackCourseItemClick(item)
    }

    private fun trackCourseItemClick(courseItem: CourseItem) {
        // Records whether the course was bought at the moment of the tap, before any purchase
        // started by that tap finishes.
        analyticsTracker.trackEvent(
            "settings_courses__item__click",
            "course_id" to courseItem.id,
            "is_purchased" to courseItem.isPurchased
        )
    }

    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            "settings_courses__screen__load",
            "version" to "DEFAULT"
        )
    }
}
