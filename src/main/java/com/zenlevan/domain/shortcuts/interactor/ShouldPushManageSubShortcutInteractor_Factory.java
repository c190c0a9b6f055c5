/*
 * Supplies ShouldPushManageSubShortcutInteractor instances to Dagger through one shared factory
 * object, reached via create(), that builds a new interactor with its no-argument constructor on
 * every get().
 */
package com.zenlevan.domain.shortcuts.interactor;

import dagger.internal.Factory;

public final class ShouldPushManageSubShortcutInteractor_Factory implements Factory<ShouldPushManageSubShortcutInteractor> {
  @Override
  public ShouldPushManageSubShortcutInteractor get() {
    return newInstance();
  }

  public static ShouldPushManageSubShortcutInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldPushManageSubShortcutInteractor newInstance() {
    return new ShouldPushManageSubShortcutInteractor();
  }

  /**
   * The JVM initialises this holder class only on the first create() call, so INSTANCE is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final ShouldPushManageSubShortcutInteractor_Factory INSTANCE = new ShouldPushManageSubShortcutInteractor_Factory();
  }
}
