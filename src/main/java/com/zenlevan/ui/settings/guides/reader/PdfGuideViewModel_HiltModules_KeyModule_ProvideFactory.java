/*
 * Supplies the KeyModule flag for PdfGuideViewModel. create hands out one shared factory, and get
 * boxes what the static provide returns.
 */
package com.zenlevan.ui.settings.guides.reader;

import dagger.internal.Factory;

public final class PdfGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PdfGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PdfGuideViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first reads it, and class initialization runs once per JVM
   * class.
   */
  private static final class InstanceHolder {
    static final PdfGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
