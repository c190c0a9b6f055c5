/*
 * Builds a UserPrefsManager from a Context. get resolves the context provider on every call and
 * passes it to newInstance, so each call returns a new manager unless the component caches the
 * binding. The interactor factories in this document take this manager as an input.
 */
package com.zenlevan.user.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPrefsManager_Factory implements Factory<UserPrefsManager> {
  private final Provider<Context> contextProvider;

  private UserPrefsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefsManager get() {
    return newInstance(contextProvider.get());
  }

  public static UserPrefsManager_Factory create(Provider<Context> contextProvider) {
    return new UserPrefsManager_Factory(contextProvider);
  }

  public static UserPrefsManager newInstance(Context context) {
    return new UserPrefsManager(context);
  }
}
