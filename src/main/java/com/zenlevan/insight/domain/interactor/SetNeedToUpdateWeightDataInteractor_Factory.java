/*
 * Creates SetNeedToUpdateWeightDataInteractor objects backed by InsightPrefsManager. The factory
 * only keeps the provider set by create; get() resolves the manager and passes it to newInstance,
 * so a new interactor is built on every call.
 */
package com.zenlevan.insight.domain.interactor;

import com.zenlevan.insight.data.prefs.InsightPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetNeedToUpdateWeightDataInteractor_Factory implements Factory<SetNeedToUpdateWeightDataInteractor> {
  private final Provider<InsightPrefsManager> insightPrefsManagerProvider;

  private SetNeedToUpdateWeightDataInteractor_Factory(
      Provider<InsightPrefsManager> insightPrefsManagerProvider) {
    this.insightPrefsManagerProvider = insightPrefsManagerProvider;
  }

  @Override
  public SetNeedToUpdateWeightDataInteractor get() {
    // The prefs manager is looked up lazily here, so its Context-backed construction runs only
    // once an interactor is actually requested.
    return newInstance(insightPrefsManagerProvider.get());
  }

  public static SetNeedToUpdateWeightDataInteractor_Factory create(
      Provider<InsightPrefsManager> insightPrefsManagerProvider) {
    return new SetNeedToUpdateWeightDataInteractor_Factory(insightPrefsManagerProvider);
  }

  /**
   * Static path for building the interactor from a manager the caller already holds.
   */
  public static SetNeedToUpdateWeightDataInteractor newInstance(
      InsightPrefsManager insightPrefsManager) {
    return new SetNeedToUpdateWeightDataInteractor(insightPrefsManager);
  }
}
