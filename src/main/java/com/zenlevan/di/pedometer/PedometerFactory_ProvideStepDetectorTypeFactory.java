/*
 * Supplies a StepDetectorType chosen by PedometerFactory.INSTANCE.provideStepDetectorType from a
 * Context that its Provider yields.
 */
package com.zenlevan.di.pedometer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_pedometer.detector.StepDetectorType;

public final class PedometerFactory_ProvideStepDetectorTypeFactory implements Factory<StepDetectorType> {
    private final Provider<Context> contextProvider;

    private PedometerFactory_ProvideStepDetectorTypeFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Resolves the Context and asks the module again on each call, so the returned type reflects
     * the Context passed at that moment.
     */
    @Override
    public StepDetectorType get() {
        return provideStepDetectorType(contextProvider.get());
    }

    public static PedometerFactory_ProvideStepDetectorTypeFactory create(Provider<Context> contextProvider) {
        return new PedometerFactory_ProvideStepDetectorTypeFactory(contextProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
     * a type.
     */
    public static StepDetectorType provideStepDetectorType(Context context) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.provideStepDetectorType(context));
    }
}
