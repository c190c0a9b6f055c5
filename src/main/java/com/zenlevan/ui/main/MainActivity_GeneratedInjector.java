/*
 * Declares the hook that injects dependencies into a MainActivity instance.
 */
package com.zenlevan.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
