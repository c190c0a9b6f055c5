/*
 * Creates onboarding ViewModels from a saved-state handle provider; get fetches the handle and
 * passes it to newInstance, which calls the constructor.
 */
package com.zenlevan.ui.onboarding;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private OnBoardingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // A new ViewModel is built on every call, each given whatever handle the provider returns at
    // that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnBoardingViewModel_Factory(savedStateHandleProvider);
  }

  public static OnBoardingViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new OnBoardingViewModel(savedStateHandle);
  }
}
