/*
 * Creates NeedToUpdateWeightDataInteractor objects that depend on InsightPrefsManager. create
 * stores the prefs-manager provider, and each get() resolves it and builds a new interactor
 * through newInstance.
 */
package com.zenlevan.insight.domain.interactor;

import com.zenlevan.insight.data.prefs.InsightPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeedToUpdateWeightDataInteractor_Factory implements Factory<NeedToUpdateWeightDataInteractor> {
  private final Provider<InsightPrefsManager> insightPrefsManagerProvider;

  private NeedToUpdateWeightDataInteractor_Factory(
      Provider<InsightPrefsManager> insightPrefsManagerProvider) {
    this.insightPrefsManagerProvider = insightPrefsManagerProvider;
  }

  @Override
  public NeedToUpdateWeightDataInteractor get() {
    // Whether interactors share a single prefs manager depends on the provider's binding, since
    // the manager is resolved on each call rather than cached here.
    return newInstance(insightPrefsManagerProvider.get());
  }

  public static NeedToUpdateWeightDataInteractor_Factory create(
      Provider<InsightPrefsManager> insightPrefsManagerProvider) {
    return new NeedToUpdateWeightDataInteractor_Factory(insightPrefsManagerProvider);
  }

  /**
   * Constructs the interactor directly from an existing prefs manager.
   */
  public static NeedToUpdateWeightDataInteractor newInstance(
      InsightPrefsManager insightPrefsManager) {
    return new NeedToUpdateWeightDataInteractor(insightPrefsManager);
  }
}
