/*
 * Composable helpers that fetch Hilt entry points from the application context and return a
 * dependency: either analytics objects or assisted factories for view models and helpers. Each
 * helper reads LocalContext, resolves its entry point with EntryPoints.get, and then wraps the
 * wanted member in remember so that later recompositions reuse the first instance. The entry point
 * lookup itself still runs on every recomposition; only the returned value is cached.
 */
package com.zenlevan.di.entry_points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.di.analytics.AnalyticsEntryPoint
import com.zenlevan.di.billing.BillingViewModelEntryPoint
import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager
import com.zenlevan.ui.payment.v33_c.UnlockC33ViewModel
import com.zenlevan.ui.plan.day_plan.items.PlanSectionViewModel
import com.zenlevan.ui.plan.day_plan.items.header.HeaderGoalViewModel
import com.zenlevan.ui.plan.day_plan.items.workouts.PlanWorkoutViewModel
import com.zenlevan.ui.settings.courses.CourseHelper
import com.zenlevan.ui.settings.guides.list.GuidesHelper
import dagger.hilt.EntryPoints
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing_ui.analytics.BillingAnalyticTracker

@Composable
inline fun <reified T : Any> rememberEntryPoint(): T {
    val context = LocalContext.current
    // Passing applicationContext means the entry point must be installed in the application-level
    // Hilt component, whichever Activity or wrapper context LocalContext holds.
    return EntryPoints.get(context.applicationContext, T::class.java)
}

@Composable
fun rememberFCAnalytics(): FCAnalytics {
    val context = LocalContext.current
    val point = EntryPoints.get(
        context.applicationContext,
        AnalyticsEntryPoint::class.java
    )

    // remember has no keys, so the first FCAnalytics is kept for as long as this call stays in the
    // composition.
    return remember { point.fcAnalytics }
}

@Composable
fun rememberBillingAnalyticTracker(
    screen: String? = null,
    defaultParams: Map<String, Any?> = emptyMap()
): BillingAnalyticTracker {
    val context = LocalContext.current
    val point = EntryPoints.get(
        context.applicationContext,
        AnalyticsEntryPoint::class.java
    )
    // Keyed on screen only, so a new tracker is built when screen changes; a change to
    // defaultParams alone keeps the old tracker.
    return remember(screen) {
        // Entries with null values are dropped before the map is passed on, so mapOf("a" to 1, "b"
        // to null) becomes {"a"=1}.
        point.fcAnalytics.createBillingAnalyticTracker(screen, defaultParams.entries.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
    }
}

@Composable
fun rememberBillingViewModelFactory(): BillingViewModel.Factory {
    val context = LocalContext.current
    val point = EntryPoints.get(
        context.applicationContext,
        BillingViewModelEntryPoint::class.java
    )
    // The factory is cached without keys, like the other factory helpers in this file.
    return remember { point.billingViewModelFactory }
}

@Composable
fun rememberGuideHelperFactory(): GuidesHelper.Factory {
    val context = LocalContext.current
    val point = EntryPoints.get(
        context.applicationContext,
        GuidesHelper.FactoryEntryPoint::class.java
    )

    return remember { point.getFactory() }
}

@Composable
fun rememberCourseHelperFactory(): CourseHelper.Factory {
    val context = LocalContext.current
    val point = EntryPoints.get(
        context.applicationContext,
        CourseHelper.CourseHelperFactoryEntryPoint::class.java
    )

    return remember { point.courseHelperFactory }
}

@Composable
fun rememberInternalFlowManagerFactory(): ComposeInternalFlowManager.InternalFlowManagerFactory {
    val context = LocalContext.current
    val point: ComposeInternalFlowManager.FactoryEntryPoint = EntryPoints.get(
        context.applicationContext,
        ComposeInternalFlowManager.FactoryEntryPoint::class.java
    )

    return remember { point.internalFlowManagerFactory }
}

@Composable
fun rememberPlanWorkoutModelFactory(): PlanWorkoutViewModel.Factory {
    val context = LocalContext.current
    val point = EntryPoints.get(
        context.applicationContext,
        PlanWorkoutViewModel.ViewModelFactoryEntryPoint::class.java
    )
    return remember { point.assistedFactory }
}

@Composable
fun rememberUnlockC33ViewModelFactory(): UnlockC33ViewModel.Factory {
    val context = LocalContext.current
    val point = EntryPoints.get(
        context.applicationContext,
        UnlockC33ViewModel.ViewModelFactoryEntryPoint::class.java
    )
    // This entry point exposes its factory through a getter method rather than a property; it is
    // still read once and cached.
    return remember { point.getUC33AssistedFactory() }
}

@Composable
fun rememberHeaderGoalViewModelFactory(): HeaderGoalViewModel.Factory {
    val context = LocalContext.current
    val point = EntryPoints.get(
        context.applicationContext,
        HeaderGoalViewModel.HeaderGoalViewModelFactoryEntryPoint::class.java
    )
    return remember { point.headerGoalViewModelAssistedFactory }
}

@Composable
fun rememberSectionViewModelFactory(): PlanSectionViewModel.Factory {
    val context = LocalContext.current
    val point = EntryPoints.get(
        context.applicationContext,
        PlanSectionViewModel.SectionViewModelFactoryEntryPoint::class.java
    )
    // As with the other view model helpers, the caller gets the assisted factory and supplies the
    // runtime arguments itself.
    return remember { point.sectionViewModelAssistedFactory }
}
