/*
 * Declares the entry point through which AuthActivity receives its injected dependencies.
 */
package com.zenlevan.ui.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
