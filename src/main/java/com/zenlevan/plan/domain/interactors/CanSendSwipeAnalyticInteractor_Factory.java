/*
 * Wires CanSendSwipeAnalyticInteractor to a PlanPrefsManager. create() stores a provider for the
 * prefs manager, and each get() fetches a manager from that provider and constructs a new
 * interactor around it.
 */
package com.zenlevan.plan.domain.interactors;

import com.zenlevan.plan.data.prefs.PlanPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CanSendSwipeAnalyticInteractor_Factory implements Factory<CanSendSwipeAnalyticInteractor> {
  private final Provider<PlanPrefsManager> prefsManagerProvider;

  private CanSendSwipeAnalyticInteractor_Factory(Provider<PlanPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public CanSendSwipeAnalyticInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static CanSendSwipeAnalyticInteractor_Factory create(
      Provider<PlanPrefsManager> prefsManagerProvider) {
    return new CanSendSwipeAnalyticInteractor_Factory(prefsManagerProvider);
  }

  /**
   * Lets code that already holds a PlanPrefsManager build the interactor directly, without going
   * through a provider.
   */
  public static CanSendSwipeAnalyticInteractor newInstance(PlanPrefsManager prefsManager) {
    return new CanSendSwipeAnalyticInteractor(prefsManager);
  }
}
