/*
 * Builds IsNeedShowProgressTabBadgeInteractor from two providers: the insight module's
 * InsightRepository and an IsExistingUserInteractor from the user package. create stores both;
 * get() resolves the repository first, then the user interactor, and passes them to newInstance,
 * which constructs a new interactor on every call. The factory therefore spans two modules, and
 * both bindings must be present in the graph for get() to work.
 */
package com.zenlevan.insight.domain.interactor;

import com.zenlevan.insight.repository.InsightRepository;
import com.zenlevan.user.interactors.IsExistingUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNeedShowProgressTabBadgeInteractor_Factory implements Factory<IsNeedShowProgressTabBadgeInteractor> {
  private final Provider<InsightRepository> insightRepositoryProvider;

  /**
   * Dependency taken from the user package; it is passed as the second constructor argument.
   */
  private final Provider<IsExistingUserInteractor> isExistingUserInteractorProvider;

  private IsNeedShowProgressTabBadgeInteractor_Factory(
      Provider<InsightRepository> insightRepositoryProvider,
      Provider<IsExistingUserInteractor> isExistingUserInteractorProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
    this.isExistingUserInteractorProvider = isExistingUserInteractorProvider;
  }

  @Override
  public IsNeedShowProgressTabBadgeInteractor get() {
    // Argument order matters: the repository comes first and the user interactor second, matching
    // the constructor.
    return newInstance(insightRepositoryProvider.get(), isExistingUserInteractorProvider.get());
  }

  public static IsNeedShowProgressTabBadgeInteractor_Factory create(
      Provider<InsightRepository> insightRepositoryProvider,
      Provider<IsExistingUserInteractor> isExistingUserInteractorProvider) {
    return new IsNeedShowProgressTabBadgeInteractor_Factory(insightRepositoryProvider, isExistingUserInteractorProvider);
  }

  /**
   * Static constructor path for callers that already hold both dependencies.
   */
  public static IsNeedShowProgressTabBadgeInteractor newInstance(
      InsightRepository insightRepository, IsExistingUserInteractor isExistingUserInteractor) {
    return new IsNeedShowProgressTabBadgeInteractor(insightRepository, isExistingUserInteractor);
  }
}
