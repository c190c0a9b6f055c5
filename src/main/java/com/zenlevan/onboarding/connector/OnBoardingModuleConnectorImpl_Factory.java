/*
 * Builds OnBoardingModuleConnectorImpl objects for Dagger from six dependency providers. create()
 * stores the providers, and each get() asks every provider for a value and hands the six results
 * to newInstance(), which calls the connector's constructor. Nothing is resolved at construction
 * time, so the providers only need to be ready by the first get(). The factory keeps no instance
 * of its own, so each get() builds a fresh connector; whether the dependencies inside it are
 * shared depends on how their providers are bound.
 */
package com.zenlevan.onboarding.connector;

import com.zenlevan.onboarding.data.OnboardingPrefsManager;
import com.zenlevan.onboarding.interactors.ClearTempUserInteractor;
import com.zenlevan.onboarding.interactors.GetTempUserInteractor;
import com.zenlevan.onboarding.interactors.GetTempUserInteractorFlow;
import com.zenlevan.onboarding.interactors.GetUnlock31TimerInitialValueInteractor;
import com.zenlevan.onboarding.interactors.SetTempUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnBoardingModuleConnectorImpl_Factory implements Factory<OnBoardingModuleConnectorImpl> {
  /**
   * The six provider fields are final and set once in the constructor. Each one is read again on
   * every get() call rather than cached.
   */
  private final Provider<OnboardingPrefsManager> onboardingPrefsManagerProvider;

  private final Provider<GetUnlock31TimerInitialValueInteractor> getUnlock31TimerInitialValueInteractorProvider;

  private final Provider<GetTempUserInteractor> getTempUserInteractorProvider;

  private final Provider<SetTempUserInteractor> setTempUserInteractorProvider;

  private final Provider<GetTempUserInteractorFlow> getTempUserInteractorFlowProvider;

  private final Provider<ClearTempUserInteractor> clearTempUserInteractorProvider;

  private OnBoardingModuleConnectorImpl_Factory(
      Provider<OnboardingPrefsManager> onboardingPrefsManagerProvider,
      Provider<GetUnlock31TimerInitialValueInteractor> getUnlock31TimerInitialValueInteractorProvider,
      Provider<GetTempUserInteractor> getTempUserInteractorProvider,
      Provider<SetTempUserInteractor> setTempUserInteractorProvider,
      Provider<GetTempUserInteractorFlow> getTempUserInteractorFlowProvider,
      Provider<ClearTempUserInteractor> clearTempUserInteractorProvider) {
    this.onboardingPrefsManagerProvider = onboardingPrefsManagerProvider;
    this.getUnlock31TimerInitialValueInteractorProvider = getUnlock31TimerInitialValueInteractorProvider;
    this.getTempUserInteractorProvider = getTempUserInteractorProvider;
    this.setTempUserInteractorProvider = setTempUserInteractorProvider;
    this.getTempUserInteractorFlowProvider = getTempUserInteractorFlowProvider;
    this.clearTempUserInteractorProvider = clearTempUserInteractorProvider;
  }

  /**
   * Pulls one value from each provider in the order of the connector constructor's parameters. A
   * provider that throws therefore fails here, when the connector is requested, not when create()
   * ran.
   */
  @Override
  public OnBoardingModuleConnectorImpl get() {
    return newInstance(onboardingPrefsManagerProvider.get(), getUnlock31TimerInitialValueInteractorProvider.get(), getTempUserInteractorProvider.get(), setTempUserInteractorProvider.get(), getTempUserInteractorFlowProvider.get(), clearTempUserInteractorProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private. It does no checks
   * on its arguments.
   */
  public static OnBoardingModuleConnectorImpl_Factory create(
      Provider<OnboardingPrefsManager> onboardingPrefsManagerProvider,
      Provider<GetUnlock31TimerInitialValueInteractor> getUnlock31TimerInitialValueInteractorProvider,
      Provider<GetTempUserInteractor> getTempUserInteractorProvider,
      Provider<SetTempUserInteractor> setTempUserInteractorProvider,
      Provider<GetTempUserInteractorFlow> getTempUserInteractorFlowProvider,
      Provider<ClearTempUserInteractor> clearTempUserInteractorProvider) {
    return new OnBoardingModuleConnectorImpl_Factory(onboardingPrefsManagerProvider, getUnlock31TimerInitialValueInteractorProvider, getTempUserInteractorProvider, setTempUserInteractorProvider, getTempUserInteractorFlowProvider, clearTempUserInteractorProvider);
  }

  /**
   * Plain constructor call that skips the providers, for callers that already hold the
   * dependencies. The argument order must match OnBoardingModuleConnectorImpl's constructor, and
   * the compiler enforces this here because all six types differ.
   */
  public static OnBoardingModuleConnectorImpl newInstance(OnboardingPrefsManager onboardingPrefsManager,
      GetUnlock31TimerInitialValueInteractor getUnlock31TimerInitialValueInteractor,
      GetTempUserInteractor getTempUserInteractor, SetTempUserInteractor setTempUserInteractor,
      GetTempUserInteractorFlow getTempUserInteractorFlow,
      ClearTempUserInteractor clearTempUserInteractor) {
    return new OnBoardingModuleConnectorImpl(onboardingPrefsManager, getUnlock31TimerInitialValueInteractor, getTempUserInteractor, setTempUserInteractor, getTempUserInteractorFlow, clearTempUserInteractor);
  }
}
