/*
 * Maps the fasting, insights and workout navigation interfaces to their implementations, so those
 * features can request navigation without depending on the concrete classes.
 */
package com.zenlevan.di.modules

import com.zenlevan.domain.modules_environment.navigations.FastingNavigatorImpl
import com.zenlevan.domain.modules_environment.navigations.InsightsNavigatorImpl
import com.zenlevan.domain.modules_environment.navigations.WorkoutNavigationImpl
import com.zenlevan.fasting.environment.FastingNavigator
import com.zenlevan.insight.environment.InsightsNavigator
import com.zenlevan.workout.navigation.WorkoutNavigation
import dagger.Binds
import dagger.Module

@Module
internal abstract class ModulesNavigatorModule {

    @Binds
    abstract fun bindFastingNavigatorImpl(
        impl: FastingNavigatorImpl
    ): FastingNavigator

    @Binds
    abstract fun bindInsightNavigatorImpl(
        impl: InsightsNavigatorImpl
    ): InsightsNavigator

    /**
     * The workout interface is WorkoutNavigation from a navigation package, while the other two
     * come from environment packages and end in Navigator.
     */
    @Binds
    abstract fun bindWorkoutNavigationImpl(
        impl: WorkoutNavigationImpl
    ): WorkoutNavigation

}
