/*
 * Supplies the DailyStepsMapper from PedometerFactory.INSTANCE.provideDailyStepsMapper, which
 * takes no inputs. The factory therefore holds no fields, and one shared factory object serves
 * every create() call.
 */
package com.zenlevan.di.pedometer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper;

public final class PedometerFactory_ProvideDailyStepsMapperFactory implements Factory<DailyStepsMapper> {
    @Override
    public DailyStepsMapper get() {
        return provideDailyStepsMapper();
    }

    public static PedometerFactory_ProvideDailyStepsMapperFactory create() {
        return PedometerFactory_ProvideDailyStepsMapperFactory.InstanceHolder.INSTANCE;
    }

    public static DailyStepsMapper provideDailyStepsMapper() {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.provideDailyStepsMapper());
    }

    /**
     * Holder class delays building the shared factory until create() first touches it; JVM class
     * initialization runs once, so every create() returns the same object.
     */
    private static final class InstanceHolder {
        static final PedometerFactory_ProvideDailyStepsMapperFactory INSTANCE = new PedometerFactory_ProvideDailyStepsMapperFactory();
    }
}
