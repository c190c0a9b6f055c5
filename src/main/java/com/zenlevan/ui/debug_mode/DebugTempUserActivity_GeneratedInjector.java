/*
 * Declares the entry point that injects a DebugTempUserActivity's fields.
 */
package com.zenlevan.ui.debug_mode;

public interface DebugTempUserActivity_GeneratedInjector {
  void injectDebugTempUserActivity(DebugTempUserActivity debugTempUserActivity);
}
