/*
 * Builds GetNpsSurveyInteractor objects through Dagger's Factory interface. It stores a
 * FeedbackDomainModuleEnvironment provider and an NpsSurveyMapper provider. Each get() pulls one
 * of each and passes them to newInstance, which calls the constructor. create wraps the
 * constructor.
 */
package com.zenlevan.domain.feedback.nps.interactors;

import com.zenlevan.domain.feedback.environment.FeedbackDomainModuleEnvironment;
import com.zenlevan.domain.feedback.nps.mapper.NpsSurveyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNpsSurveyInteractor_Factory implements Factory<GetNpsSurveyInteractor> {
  private final Provider<FeedbackDomainModuleEnvironment> environmentProvider;

  private final Provider<NpsSurveyMapper> mapperProvider;

  public GetNpsSurveyInteractor_Factory(Provider<FeedbackDomainModuleEnvironment> environmentProvider,
      Provider<NpsSurveyMapper> mapperProvider) {
    this.environmentProvider = environmentProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetNpsSurveyInteractor get() {
    // Environment first, mapper second, in the same order newInstance declares them. Each call
    // yields a new interactor.
    return newInstance(environmentProvider.get(), mapperProvider.get());
  }

  public static GetNpsSurveyInteractor_Factory create(
      Provider<FeedbackDomainModuleEnvironment> environmentProvider,
      Provider<NpsSurveyMapper> mapperProvider) {
    return new GetNpsSurveyInteractor_Factory(environmentProvider, mapperProvider);
  }

  public static GetNpsSurveyInteractor newInstance(FeedbackDomainModuleEnvironment environment,
      NpsSurveyMapper mapper) {
    return new GetNpsSurveyInteractor(environment, mapper);
  }
}
