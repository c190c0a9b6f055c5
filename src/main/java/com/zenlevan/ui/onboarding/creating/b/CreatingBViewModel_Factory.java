/*
 * Gives Dagger one shared factory for CreatingBViewModel through create. Every get call returns a
 * new view model from the no-argument constructor, so no instance is reused between calls.
 */
package com.zenlevan.ui.onboarding.creating.b;

import dagger.internal.Factory;

public final class CreatingBViewModel_Factory implements Factory<CreatingBViewModel> {
  @Override
  public CreatingBViewModel get() {
    return newInstance();
  }

  public static CreatingBViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreatingBViewModel newInstance() {
    return new CreatingBViewModel();
  }

  private static final class InstanceHolder {
    static final CreatingBViewModel_Factory INSTANCE = new CreatingBViewModel_Factory();
  }
}
