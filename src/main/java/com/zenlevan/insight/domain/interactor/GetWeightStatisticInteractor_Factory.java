/*
 * Builds GetWeightStatisticInteractor from three providers: the shared InsightRepository, a
 * GetWeightStatisticDataInteractor, and the module's InsightModuleEnvironment. create only stores
 * the providers; get() resolves all three in constructor order and passes them to newInstance. The
 * nested data-interactor dependency is itself obtained through a provider, so each
 * weight-statistic interactor receives whatever data interactor that provider yields at the moment
 * of the call. No other state is kept between calls.
 */
package com.zenlevan.insight.domain.interactor;

import com.zenlevan.insight.environment.InsightModuleEnvironment;
import com.zenlevan.insight.repository.InsightRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWeightStatisticInteractor_Factory implements Factory<GetWeightStatisticInteractor> {
  private final Provider<InsightRepository> insightRepositoryProvider;

  /**
   * Provides the second constructor argument; it is read only inside get(), never when the factory
   * is built.
   */
  private final Provider<GetWeightStatisticDataInteractor> getWeightStatisticDataInteractorProvider;

  /**
   * Provides the environment object, which is passed as the third and last constructor argument.
   */
  private final Provider<InsightModuleEnvironment> environmentProvider;

  private GetWeightStatisticInteractor_Factory(
      Provider<InsightRepository> insightRepositoryProvider,
      Provider<GetWeightStatisticDataInteractor> getWeightStatisticDataInteractorProvider,
      Provider<InsightModuleEnvironment> environmentProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
    this.getWeightStatisticDataInteractorProvider = getWeightStatisticDataInteractorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetWeightStatisticInteractor get() {
    // Resolution order is repository, then data interactor, then environment; if one provider
    // throws, the later ones are not queried and no interactor is built.
    return newInstance(insightRepositoryProvider.get(), getWeightStatisticDataInteractorProvider.get(), environmentProvider.get());
  }

  public static GetWeightStatisticInteractor_Factory create(
      Provider<InsightRepository> insightRepositoryProvider,
      Provider<GetWeightStatisticDataInteractor> getWeightStatisticDataInteractorProvider,
      Provider<InsightModuleEnvironment> environmentProvider) {
    return new GetWeightStatisticInteractor_Factory(insightRepositoryProvider, getWeightStatisticDataInteractorProvider, environmentProvider);
  }

  /**
   * The three arguments are forwarded to the constructor unchanged, in the same order used by
   * get().
   */
  public static GetWeightStatisticInteractor newInstance(InsightRepository insightRepository,
      GetWeightStatisticDataInteractor getWeightStatisticDataInteractor,
      InsightModuleEnvironment environment) {
    return new GetWeightStatisticInteractor(insightRepository, getWeightStatisticDataInteractor, environment);
  }
}
