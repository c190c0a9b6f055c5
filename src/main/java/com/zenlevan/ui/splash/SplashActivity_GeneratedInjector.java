/*
 * Declares one method that injects dependencies into a given SplashActivity instance.
 */
package com.zenlevan.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
