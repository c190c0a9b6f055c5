/*
 * Supplies BuildFastingStateInteractor from InteractorModule.INSTANCE with no inputs. A single
 * shared factory, handed out by create(), delegates every get() to the static provide method,
 * which rejects a null result.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.BuildFastingStateInteractor;

public final class InteractorModule_ProvideBuildFastingStateInteractorFactory implements Factory<BuildFastingStateInteractor> {
  @Override
  public BuildFastingStateInteractor get() {
    return provideBuildFastingStateInteractor();
  }

  public static InteractorModule_ProvideBuildFastingStateInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildFastingStateInteractor provideBuildFastingStateInteractor() {
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideBuildFastingStateInteractor());
  }

  /**
   * This is a lazy holder: the JVM initialises INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final InteractorModule_ProvideBuildFastingStateInteractorFactory INSTANCE = new InteractorModule_ProvideBuildFastingStateInteractorFactory();
  }
}
