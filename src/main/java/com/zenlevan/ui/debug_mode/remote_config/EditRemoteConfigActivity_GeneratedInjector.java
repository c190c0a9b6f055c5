/*
 * Declares the entry point that injects an EditRemoteConfigActivity's fields.
 */
package com.zenlevan.ui.debug_mode.remote_config;

public interface EditRemoteConfigActivity_GeneratedInjector {
  void injectEditRemoteConfigActivity(EditRemoteConfigActivity editRemoteConfigActivity);
}
