/*
 * Supplies ShortcutActionHandler objects to Dagger through one shared factory; each get call
 * builds a new handler, which needs no dependencies.
 */
package com.zenlevan.ui.main.external_start.shortcut;

import dagger.internal.Factory;

public final class ShortcutActionHandler_Factory implements Factory<ShortcutActionHandler> {
  @Override
  public ShortcutActionHandler get() {
    return newInstance();
  }

  public static ShortcutActionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortcutActionHandler newInstance() {
    return new ShortcutActionHandler();
  }

  /**
   * Creates the shared factory lazily, on the first create call.
   */
  private static final class InstanceHolder {
    static final ShortcutActionHandler_Factory INSTANCE = new ShortcutActionHandler_Factory();
  }
}
