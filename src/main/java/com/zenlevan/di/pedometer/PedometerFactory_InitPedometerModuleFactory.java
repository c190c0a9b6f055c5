/*
 * Supplies a function that takes an Application and returns Unit, built by
 * PedometerFactory.INSTANCE.initPedometerModule from five dependencies. A Provider is held for
 * each dependency. get() pulls one value from every Provider and passes them to the static
 * initPedometerModule, which wraps the module call in a non-null check. Nothing is cached, so each
 * get() asks every Provider again and calls the module method again; any reuse of the function
 * depends on scoping outside this class.
 */
package com.zenlevan.di.pedometer;

import android.app.Application;

import com.zenlevan.domain.interactors.pedometer.GetUserPedometerFlowInteractor;
import com.zenlevan.pedometer.UserReachGoalCallbackHelper;
import com.zenlevan.pedometer.environment.PedometerModuleEnvironment;
import com.zenlevan.user.interactors.token.GetAuthTokenBlockingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;

public final class PedometerFactory_InitPedometerModuleFactory implements Factory<Function1<Application, Unit>> {
    /**
     * Providers are stored instead of resolved values, so nothing is fetched until get() runs; all
     * five fields are fixed at construction.
     */
    private final Provider<GetAuthTokenBlockingInteractor> tokenInteractorProvider;

    private final Provider<GetUserPedometerFlowInteractor> userDataInteractorProvider;

    private final Provider<PedometerDatabase> databaseProvider;

    private final Provider<UserReachGoalCallbackHelper> userReachGoalCallbackHelperProvider;

    private final Provider<PedometerModuleEnvironment> pedometerModuleEnvironmentProvider;

    /**
     * Private, so instances come only through create(), which takes the Providers in the same
     * order as the module method's parameters.
     */
    private PedometerFactory_InitPedometerModuleFactory(Provider<GetAuthTokenBlockingInteractor> tokenInteractorProvider, Provider<GetUserPedometerFlowInteractor> userDataInteractorProvider, Provider<PedometerDatabase> databaseProvider, Provider<UserReachGoalCallbackHelper> userReachGoalCallbackHelperProvider, Provider<PedometerModuleEnvironment> pedometerModuleEnvironmentProvider) {
        this.tokenInteractorProvider = tokenInteractorProvider;
        this.userDataInteractorProvider = userDataInteractorProvider;
        this.databaseProvider = databaseProvider;
        this.userReachGoalCallbackHelperProvider = userReachGoalCallbackHelperProvider;
        this.pedometerModuleEnvironmentProvider = pedometerModuleEnvironmentProvider;
    }

    /**
     * Resolves the Providers left to right in parameter order; a Provider that throws stops the
     * call before the module method runs.
     */
    @Override
    public Function1<Application, Unit> get() {
        return initPedometerModule(tokenInteractorProvider.get(), userDataInteractorProvider.get(), databaseProvider.get(), userReachGoalCallbackHelperProvider.get(), pedometerModuleEnvironmentProvider.get());
    }

    public static PedometerFactory_InitPedometerModuleFactory create(Provider<GetAuthTokenBlockingInteractor> tokenInteractorProvider, Provider<GetUserPedometerFlowInteractor> userDataInteractorProvider, Provider<PedometerDatabase> databaseProvider, Provider<UserReachGoalCallbackHelper> userReachGoalCallbackHelperProvider, Provider<PedometerModuleEnvironment> pedometerModuleEnvironmentProvider) {
        return new PedometerFactory_InitPedometerModuleFactory(tokenInteractorProvider, userDataInteractorProvider, databaseProvider, userReachGoalCallbackHelperProvider, pedometerModuleEnvironmentProvider);
    }

    /**
     * Callable without a factory instance; checkNotNullFromProvides throws a NullPointerException
     * if the module returns null, so callers never receive a null function.
     */
    public static Function1<Application, Unit> initPedometerModule(GetAuthTokenBlockingInteractor tokenInteractor, GetUserPedometerFlowInteractor userDataInteractor, PedometerDatabase database, UserReachGoalCallbackHelper userReachGoalCallbackHelper, PedometerModuleEnvironment pedometerModuleEnvironment) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.initPedometerModule(tokenInteractor, userDataInteractor, database, userReachGoalCallbackHelper, pedometerModuleEnvironment));
    }
}
