/*
 * Creates MealPlanPrefsManager objects for Dagger from a Context obtained through a Provider.
 */
package com.zenlevan.prefs.meal_plan;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MealPlanPrefsManager_Factory implements Factory<MealPlanPrefsManager> {
  private final Provider<Context> contextProvider;

  private MealPlanPrefsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MealPlanPrefsManager get() {
    return newInstance(contextProvider.get());
  }

  public static MealPlanPrefsManager_Factory create(Provider<Context> contextProvider) {
    return new MealPlanPrefsManager_Factory(contextProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a Context. get()
   * routes through it, so both paths construct the manager the same way.
   */
  public static MealPlanPrefsManager newInstance(Context context) {
    return new MealPlanPrefsManager(context);
  }
}
