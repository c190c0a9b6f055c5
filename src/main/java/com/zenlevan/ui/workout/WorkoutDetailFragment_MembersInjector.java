/*
 * Sets the analyticsTracker and navigator fields on a WorkoutDetailFragment that has already been
 * constructed. create stores one provider for each field. On every call, injectMembers asks each
 * provider for a value and passes it to the matching static injector, analytics first and
 * navigator second. The static injectors are public, so callers can set a single field directly.
 * They assign whatever value they receive, including null.
 */
package com.zenlevan.ui.workout;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.workout.navigation.WorkoutNavigation;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutDetailFragment_MembersInjector implements MembersInjector<WorkoutDetailFragment> {
    private final Provider<FCAnalytics> analyticsTrackerProvider;
    private final Provider<WorkoutNavigation> navigatorProvider;

    private WorkoutDetailFragment_MembersInjector(
            Provider<FCAnalytics> analyticsTracker,
            Provider<WorkoutNavigation> navigator
    ) {
        this.analyticsTrackerProvider = analyticsTracker;
        this.navigatorProvider = navigator;
    }

    @Override
    public void injectMembers(WorkoutDetailFragment instance) {
        // Each injection calls get() again. Whether this returns the same tracker or navigator
        // each time depends on how the component scopes those bindings.
        injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    public static MembersInjector<WorkoutDetailFragment> create(
            Provider<FCAnalytics> analyticsTrackerProvider,
            Provider<WorkoutNavigation> navigatorProvider
    ) {
        return new WorkoutDetailFragment_MembersInjector(analyticsTrackerProvider, navigatorProvider);
    }

    public static void injectAnalyticsTracker(WorkoutDetailFragment instance,
            FCAnalytics analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectNavigator(WorkoutDetailFragment instance,
            WorkoutNavigation navigator) {
        instance.navigator = navigator;
    }
}
