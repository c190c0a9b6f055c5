/*
 * Creates a FeedbackDomainModuleConnectorImpl from nine interactors: five from the
 * tech.torravel.fitapps_nps package and four from the app's feedback packages. One provider is
 * stored per interactor. get() resolves all nine on every call and hands them to newInstance,
 * which calls the connector's constructor directly. Unlike the notification factories, there is no
 * module and no null check on the result, since a constructor cannot return null. create and
 * newInstance let a caller either hold a reusable factory or build the connector from interactors
 * it already has.
 */
package com.zenlevan.domain.feedback.connector;

import com.zenlevan.feature.feedback.domain.common.interactors.ClearFeedbackDataInteractor;
import com.zenlevan.domain.feedback.interactors.NeedShowNpsNewWaveInteractor;
import com.zenlevan.domain.feedback.interactors.SetNpsShowedTodayInteractor;
import com.zenlevan.domain.feedback.rate_us.interactors.GetRateUsConfigInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor;
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor;
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor;
import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor;
import tech.torravel.fitapps_nps.domain.interactor.NeedToShowNpsInteractor;

public final class FeedbackDomainModuleConnectorImpl_Factory implements Factory<FeedbackDomainModuleConnectorImpl> {
  /**
   * Each field pairs one-to-one with a constructor parameter of the connector; none is optional.
   */
  private final Provider<GetPeriodInteractor> getPeriodInteractorProvider;

  private final Provider<DeleteLocalNpsDataInteractor> deleteLocalNpsDataInteractorProvider;

  private final Provider<IncreaseActiveDayInteractor> increaseActiveDayInteractorProvider;

  /**
   * The field name omits the word Flow that its type GetCurrentActiveDayFlowInteractor carries,
   * and the same shorter name is used in the constructor, create and newInstance parameters.
   */
  private final Provider<GetCurrentActiveDayFlowInteractor> getCurrentActiveDayInteractorProvider;

  private final Provider<NeedToShowNpsInteractor> needToShowNpsInteractorProvider;

  private final Provider<ClearFeedbackDataInteractor> clearFeedbackDataInteractorProvider;

  private final Provider<GetRateUsConfigInteractor> getRateUsConfigInteractorProvider;

  private final Provider<NeedShowNpsNewWaveInteractor> needShowNpsNewWaveInteractorProvider;

  private final Provider<SetNpsShowedTodayInteractor> setNpsShowedTodayInteractorProvider;

  /**
   * Providers are only stored here, not queried, so constructing the factory builds no interactor;
   * resolution waits until get().
   */
  public FeedbackDomainModuleConnectorImpl_Factory(
      Provider<GetPeriodInteractor> getPeriodInteractorProvider,
      Provider<DeleteLocalNpsDataInteractor> deleteLocalNpsDataInteractorProvider,
      Provider<IncreaseActiveDayInteractor> increaseActiveDayInteractorProvider,
      Provider<GetCurrentActiveDayFlowInteractor> getCurrentActiveDayInteractorProvider,
      Provider<NeedToShowNpsInteractor> needToShowNpsInteractorProvider,
      Provider<ClearFeedbackDataInteractor> clearFeedbackDataInteractorProvider,
      Provider<GetRateUsConfigInteractor> getRateUsConfigInteractorProvider,
      Provider<NeedShowNpsNewWaveInteractor> needShowNpsNewWaveInteractorProvider,
      Provider<SetNpsShowedTodayInteractor> setNpsShowedTodayInteractorProvider) {
    // Assignments only; each provider is kept for the factory's lifetime and queried again on
    // every get().
    this.getPeriodInteractorProvider = getPeriodInteractorProvider;
    this.deleteLocalNpsDataInteractorProvider = deleteLocalNpsDataInteractorProvider;
    this.increaseActiveDayInteractorProvider = increaseActiveDayInteractorProvider;
    this.getCurrentActiveDayInteractorProvider = getCurrentActiveDayInteractorProvider;
    this.needToShowNpsInteractorProvider = needToShowNpsInteractorProvider;
    this.clearFeedbackDataInteractorProvider = clearFeedbackDataInteractorProvider;
    this.getRateUsConfigInteractorProvider = getRateUsConfigInteractorProvider;
    this.needShowNpsNewWaveInteractorProvider = needShowNpsNewWaveInteractorProvider;
    this.setNpsShowedTodayInteractorProvider = setNpsShowedTodayInteractorProvider;
  }

  @Override
  public FeedbackDomainModuleConnectorImpl get() {
    // Providers are resolved left to right, GetPeriod first and SetNpsShowedToday last, so side
    // effects of creating interactors run in that order, and an exception from one leaves the
    // later ones unresolved. Each argument has a distinct type, so a reordering that mismatches
    // the constructor fails to compile rather than miswiring.
    return newInstance(getPeriodInteractorProvider.get(), deleteLocalNpsDataInteractorProvider.get(), increaseActiveDayInteractorProvider.get(), getCurrentActiveDayInteractorProvider.get(), needToShowNpsInteractorProvider.get(), clearFeedbackDataInteractorProvider.get(), getRateUsConfigInteractorProvider.get(), needShowNpsNewWaveInteractorProvider.get(), setNpsShowedTodayInteractorProvider.get());
  }

  public static FeedbackDomainModuleConnectorImpl_Factory create(
      Provider<GetPeriodInteractor> getPeriodInteractorProvider,
      Provider<DeleteLocalNpsDataInteractor> deleteLocalNpsDataInteractorProvider,
      Provider<IncreaseActiveDayInteractor> increaseActiveDayInteractorProvider,
      Provider<GetCurrentActiveDayFlowInteractor> getCurrentActiveDayInteractorProvider,
      Provider<NeedToShowNpsInteractor> needToShowNpsInteractorProvider,
      Provider<ClearFeedbackDataInteractor> clearFeedbackDataInteractorProvider,
      Provider<GetRateUsConfigInteractor> getRateUsConfigInteractorProvider,
      Provider<NeedShowNpsNewWaveInteractor> needShowNpsNewWaveInteractorProvider,
      Provider<SetNpsShowedTodayInteractor> setNpsShowedTodayInteractorProvider) {
    // create adds nothing beyond allocation and takes the same parameters in the same order as the
    // constructor.
    return new FeedbackDomainModuleConnectorImpl_Factory(getPeriodInteractorProvider, deleteLocalNpsDataInteractorProvider, increaseActiveDayInteractorProvider, getCurrentActiveDayInteractorProvider, needToShowNpsInteractorProvider, clearFeedbackDataInteractorProvider, getRateUsConfigInteractorProvider, needShowNpsNewWaveInteractorProvider, setNpsShowedTodayInteractorProvider);
  }

  public static FeedbackDomainModuleConnectorImpl newInstance(GetPeriodInteractor getPeriodInteractor,
      DeleteLocalNpsDataInteractor deleteLocalNpsDataInteractor,
      IncreaseActiveDayInteractor increaseActiveDayInteractor,
      GetCurrentActiveDayFlowInteractor getCurrentActiveDayInteractor,
      NeedToShowNpsInteractor needToShowNpsInteractor,
      ClearFeedbackDataInteractor clearFeedbackDataInteractor,
      GetRateUsConfigInteractor getRateUsConfigInteractor,
      NeedShowNpsNewWaveInteractor needShowNpsNewWaveInteractor,
      SetNpsShowedTodayInteractor setNpsShowedTodayInteractor) {
    // Any caller that already holds interactor instances, for example test doubles, can build the
    // connector here without providers; the arguments are not null-checked in this method.
    return new FeedbackDomainModuleConnectorImpl(getPeriodInteractor, deleteLocalNpsDataInteractor, increaseActiveDayInteractor, getCurrentActiveDayInteractor, needToShowNpsInteractor, clearFeedbackDataInteractor, getRateUsConfigInteractor, needShowNpsNewWaveInteractor, setNpsShowedTodayInteractor);
  }
}
