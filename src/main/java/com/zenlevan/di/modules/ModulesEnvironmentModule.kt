/*
 * Tells Dagger which concrete implementation to supply wherever a feature's environment interface
 * is injected, covering fasting, feedback, insight, pedometer, plan, reminder, user, weight
 * tracker and workout. Each @Binds method is abstract and is never called at runtime. Dagger reads
 * the parameter type as the source and the return type as the bound interface, so every
 * implementation class must itself be injectable, through an @Inject constructor or another
 * binding. The module is internal, so only code in the same Kotlin compilation module can
 * reference it directly.
 */
package com.zenlevan.di.modules

import com.zenlevan.domain.modules_environment.FastingModuleEnvironmentImpl
import com.zenlevan.domain.modules_environment.FeedbackModuleEnvironmentImpl
import com.zenlevan.domain.modules_environment.InsightModuleEnvironmentImpl
import com.zenlevan.domain.modules_environment.PedometerModuleEnvironmentImpl
import com.zenlevan.domain.modules_environment.PlanModuleEnvironmentImpl
import com.zenlevan.domain.modules_environment.ReminderModuleEnvironmentImpl
import com.zenlevan.domain.modules_environment.UserModuleEnvironmentImpl
import com.zenlevan.domain.modules_environment.WeightTrackerEnvironmentImpl
import com.zenlevan.domain.modules_environment.WorkoutModuleEnvironmentImpl
import com.zenlevan.fasting.environment.FastingModuleEnvironment
import com.zenlevan.feature.feedback.environment.FeedbackModuleEnvironment
import com.zenlevan.feature.reminder.environment.ReminderModuleEnvironment
import com.zenlevan.insight.environment.InsightModuleEnvironment
import com.zenlevan.pedometer.environment.PedometerModuleEnvironment
import com.zenlevan.plan.environment.PlanModuleEnvironment
import com.zenlevan.user.environment.UserModuleEnvironment
import com.zenlevan.weight_tracker.environment.WeightTrackerEnvironment
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import dagger.Binds
import dagger.Module

@Module
internal abstract class ModulesEnvironmentModule {

    @Binds
    abstract fun bindFastingFeatureModuleEnvironmentImpl(
        impl: FastingModuleEnvironmentImpl
    ): FastingModuleEnvironment

    /**
     * Each interface may be bound only once in the component, so a second binding for the same
     * interface elsewhere fails at compile time as a duplicate binding.
     */
    @Binds
    abstract fun bindFeedbackDomainModuleEnvironmentImpl(
        impl: FeedbackModuleEnvironmentImpl
    ): FeedbackModuleEnvironment

    @Binds
    abstract fun bindInsightModuleEnvironmentImpl(
        impl: InsightModuleEnvironmentImpl
    ): InsightModuleEnvironment

    @Binds
    abstract fun bindPedometerModuleEnvironmentImpl(
        impl: PedometerModuleEnvironmentImpl
    ): PedometerModuleEnvironment

    @Binds
    abstract fun bindPlanModuleEnvironmentImpl(
        impl: PlanModuleEnvironmentImpl
    ): PlanModuleEnvironment

    @Binds
    abstract fun bindReminderModuleEnvironmentImpl(
        impl: ReminderModuleEnvironmentImpl
    ): ReminderModuleEnvironment

    @Binds
    abstract fun bindUserModuleEnvironmentImpl(
        impl: UserModuleEnvironmentImpl
    ): UserModuleEnvironment

    /**
     * This interface is named WeightTrackerEnvironment, without the ModuleEnvironment suffix the
     * other interfaces carry, so a search by that suffix will not find it.
     */
    @Binds
    abstract fun bindWeightTrackerEnvironmentImpl(
        impl: WeightTrackerEnvironmentImpl
    ): WeightTrackerEnvironment

    @Binds
    abstract fun bindWorkoutModuleEnvironmentImpl(
        impl: WorkoutModuleEnvironmentImpl
    ): WorkoutModuleEnvironment

}
