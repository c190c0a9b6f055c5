/*
 * Supplies IsNeedAppUpdateInteractor to Dagger, giving each new instance the RemoteConfig returned
 * by the stored provider at the time get is called.
 */
package com.zenlevan.domain.interactors;

import com.zenlevan.remote_config.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNeedAppUpdateInteractor_Factory implements Factory<IsNeedAppUpdateInteractor> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public IsNeedAppUpdateInteractor_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public IsNeedAppUpdateInteractor get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static IsNeedAppUpdateInteractor_Factory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new IsNeedAppUpdateInteractor_Factory(remoteConfigProvider);
  }

  /**
   * Static entry for callers that already hold a RemoteConfig; get delegates here, so any change
   * to how the interactor is constructed belongs in this one place.
   */
  public static IsNeedAppUpdateInteractor newInstance(RemoteConfig remoteConfig) {
    return new IsNeedAppUpdateInteractor(remoteConfig);
  }
}
