/*
 * Fills the two injectable fields of an EditRemoteConfigActivity, the debug prefs manager and the
 * remote config source. create keeps one provider for each. injectMembers resolves both and hands
 * each value to its own static setter. The setters are public, so a caller can set either field
 * alone without going through the providers.
 */
package com.zenlevan.ui.debug_mode.remote_config;

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource;

public final class EditRemoteConfigActivity_MembersInjector implements MembersInjector<EditRemoteConfigActivity> {
  private final Provider<ZenleVanDebugPrefsManager> prefsManagerProvider;

  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  private EditRemoteConfigActivity_MembersInjector(
      Provider<ZenleVanDebugPrefsManager> prefsManagerProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
  }

  @Override
  public void injectMembers(EditRemoteConfigActivity instance) {
    // Each provider is queried once per call, prefs manager first and remote config source second,
    // so a provider that fails on the first step leaves the second field unset.
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectRemoteConfigSource(instance, remoteConfigSourceProvider.get());
  }

  public static MembersInjector<EditRemoteConfigActivity> create(
      Provider<ZenleVanDebugPrefsManager> prefsManagerProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    return new EditRemoteConfigActivity_MembersInjector(prefsManagerProvider, remoteConfigSourceProvider);
  }

  public static void injectPrefsManager(EditRemoteConfigActivity instance,
      ZenleVanDebugPrefsManager prefsManager) {
    // Direct field writes from a same-package class require prefsManager and remoteConfigSource to
    // be non-private in EditRemoteConfigActivity.
    instance.prefsManager = prefsManager;
  }

  public static void injectRemoteConfigSource(EditRemoteConfigActivity instance,
      RemoteConfigSource remoteConfigSource) {
    instance.remoteConfigSource = remoteConfigSource;
  }
}
