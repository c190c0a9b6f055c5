/*
 * Wires the step tracking library into the app's dependency graph. A single application-start hook
 * is contributed into a set of (Application) -> Unit callbacks, and it hands the library its
 * database, user data, a login check, a notification helper and a goal callback. The remaining
 * providers build the repository and the step-history interactors over that same database.
 * PedometerDatabase and PedometerRepository are singletons, so the hook and every interactor share
 * one database instance, while the interactors and the mapper are created fresh for each
 * injection. Nothing is initialised until whatever consumes the set invokes the hook with the
 * Application.
 */
package com.zenlevan.di.pedometer

import android.app.Application
import android.content.Context
import com.zenlevan.R
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.interactors.pedometer.GetUserPedometerFlowInteractor
import com.zenlevan.pedometer.UserReachGoalCallbackHelper
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.pedometer.environment.PedometerModuleEnvironment
import com.zenlevan.pedometer.notification.PedometerNotificationHelper
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.user.interactors.token.GetAuthTokenBlockingInteractor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.utils.PermissionsManager
import tech.torravel.fitapps_pedometer.detector.StepDetectorTypeProvider
import tech.torravel.fitapps_step_tracker.PedometerModule
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.interactors.ClearAllStepTrackerHistoryInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.GenerateStepTrackerHistoryDataInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.GenerateStepTrackerTodayStepsInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.GetOldestDailyStepsInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.GetStepTrackerHistoryFromPeriodInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor

@Module
object PedometerFactory {

    @IntoSet
    @Provides
    @Singleton
    fun initPedometerModule(
        tokenInteractor: GetAuthTokenBlockingInteractor,
        userDataInteractor: GetUserPedometerFlowInteractor,
        database: PedometerDatabase,
        userReachGoalCallbackHelper: UserReachGoalCallbackHelper,
        pedometerModuleEnvironment: PedometerModuleEnvironment,
    ): (Application) -> Unit {
        // The dependencies are resolved when the lambda is built, but initModule runs only when
        // the lambda is invoked. At that call userDataInteractor() is evaluated once and its
        // result is passed on. The notification helper is also built then, with a MainActivity
        // intent and the app's notification icon, and the Application serves as its context.
        return {
            PedometerModule.initModule(
                it,
                database,
                userDataInteractor(),
                {
                    // Treats the user as authenticated whenever the blocking token lookup returns
                    // a non-null value, and repeats that lookup each time the library calls this
                    // check.
                    tokenInteractor() != null
                },
                PedometerNotificationHelper(
                    MainActivity.createPedometerNotificationIntent(it),
                    it,
                    R.drawable.ic_notification,
                    pedometerModuleEnvironment
                ),
                userReachGoalCallbackHelper,
                10000
            )
        }
    }

    /**
     * The interactors are unscoped, so each injection gets a new instance, but all of them wrap
     * the singleton PedometerRepository.
     */
    @Provides
    fun provideUpdateStepGoalInteractor(
        databaseRepository: PedometerRepository,
    ) = UpdateStepGoalInteractor(databaseRepository)

    /**
     * The flow, history and oldest-day interactors also take a DailyStepsMapper, which
     * provideDailyStepsMapper supplies as a new instance each time.
     */
    @Provides
    fun provideGetDailyStepsFlowInteractor(
        databaseRepository: PedometerRepository,
        dailyStepsMapper: DailyStepsMapper,
    ) = GetDailyStepsFlowInteractor(databaseRepository, dailyStepsMapper)

    @Provides
    fun provideGetStepTrackerHistoryFromPeriodInteractor(
        databaseRepository: PedometerRepository,
        dailyStepsMapper: DailyStepsMapper,
    ) = GetStepTrackerHistoryFromPeriodInteractor(databaseRepository, dailyStepsMapper)

    @Provides
    fun provideGetOldestDailyStepsInteractor(
        databaseRepository: PedometerRepository,
        dailyStepsMapper: DailyStepsMapper,
    ) = GetOldestDailyStepsInteractor(databaseRepository, dailyStepsMapper)

    @Provides
    fun provideGenerateStepTrackerTodayStepsInteractor(
        databaseRepository: PedometerRepository,
    ) = GenerateStepTrackerTodayStepsInteractor(databaseRepository)

    @Provides
    fun provideGenerateStepTrackerHistoryDataInteractor(
        databaseRepository: PedometerRepository,
    ) = GenerateStepTrackerHistoryDataInteractor(databaseRepository)

    /**
     * Clearing history goes through the shared repository, so it empties the same database that
     * the init hook handed to the library.
     */
    @Provides
    fun provideClearAllStepTrackerHistoryInteractor(
        databaseRepository: PedometerRepository,
    ) = ClearAllStepTrackerHistoryInteractor(databaseRepository)

    /**
     * Singleton, so every interactor reads and writes through one repository over the one database
     * instance.
     */
    @Provides
    @Singleton
    fun providePedometerRepository(database: PedometerDatabase): PedometerRepository {
        return PedometerRepository(database)
    }

    @Provides
    @Singleton
    fun providePedometerDatabase(
        @ApplicationContext context: Context
    ) = PedometerDatabase.createInstance(context)

    /**
     * Unscoped, so StepDetectorTypeProvider.getType is queried again for every injection.
     */
    @Provides
    fun provideStepDetectorType(
        @ApplicationContext context: Context,
    ) = StepDetectorTypeProvider.getType(context)

    @Provides
    fun provideDailyStepsMapper() = DailyStepsMapper()

    /**
     * One PermissionsManager per component, built on the application context.
     */
    @Provides
    @Singleton
    fun providePermissionsManager(
        @ApplicationContext context: Context
    ) = PermissionsManager(context)

    /**
     * Singleton, so the goal helper passed into the init hook is the same instance that is
     * injected anywhere else. It draws its connector, environment and FCAnalytics tracker from
     * elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun provideUserUserReachGoalAnalyticHelper(
        @ApplicationContext context: Context,
        pedometerModuleConnector: PedometerModuleConnector,
        environment: PedometerModuleEnvironment,
        analyticsTracker: FCAnalytics
    ) = UserReachGoalCallbackHelper(context, pedometerModuleConnector, environment, analyticsTracker)
}
