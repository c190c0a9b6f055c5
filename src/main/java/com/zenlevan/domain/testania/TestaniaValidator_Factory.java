/*
 * Builds TestaniaValidator objects for Dagger from two injected providers: one for the
 * billing-product validation interactor and one for the debug preferences manager. create() wraps
 * the providers once. Each later get() asks both providers for a value and passes the pair to
 * newInstance(), which alone calls the constructor, so no validator is cached here.
 */
package com.zenlevan.domain.testania;

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor;

public final class TestaniaValidator_Factory implements Factory<TestaniaValidator> {
  private final Provider<ValidateBillingProductsInteractor> validateBillingProductsInteractorProvider;

  private final Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider;

  /**
   * The constructor is private, so a factory can only be obtained through create().
   */
  private TestaniaValidator_Factory(
      Provider<ValidateBillingProductsInteractor> validateBillingProductsInteractorProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider) {
    this.validateBillingProductsInteractorProvider = validateBillingProductsInteractorProvider;
    this.debugPrefsManagerProvider = debugPrefsManagerProvider;
  }

  @Override
  public TestaniaValidator get() {
    // Both providers are queried in argument order on every call. Whether repeated calls share the
    // same dependency instances depends on how those providers are scoped, not on this factory.
    return newInstance(validateBillingProductsInteractorProvider.get(), debugPrefsManagerProvider.get());
  }

  public static TestaniaValidator_Factory create(
      Provider<ValidateBillingProductsInteractor> validateBillingProductsInteractorProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider) {
    return new TestaniaValidator_Factory(validateBillingProductsInteractorProvider, debugPrefsManagerProvider);
  }

  public static TestaniaValidator newInstance(
      ValidateBillingProductsInteractor validateBillingProductsInteractor,
      ZenleVanDebugPrefsManager debugPrefsManager) {
    return new TestaniaValidator(validateBillingProductsInteractor, debugPrefsManager);
  }
}
