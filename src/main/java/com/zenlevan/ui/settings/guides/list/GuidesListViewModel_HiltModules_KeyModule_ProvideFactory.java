/*
 * Exposes KeyModule.provide as a Boolean factory; create returns one shared instance, created when
 * the holder class is first accessed.
 */
package com.zenlevan.ui.settings.guides.list;

import dagger.internal.Factory;

public final class GuidesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static GuidesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuidesListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GuidesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
