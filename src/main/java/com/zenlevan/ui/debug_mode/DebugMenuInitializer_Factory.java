/*
 * Builds DebugMenuInitializer objects for Dagger from a Context, the debug prefs manager and
 * InternalFlowManager. create stores the three providers. Each get call resolves them and passes
 * the results to newInstance, which calls the constructor.
 */
package com.zenlevan.ui.debug_mode;

import android.content.Context;

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.ui.internal_flow.InternalFlowManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebugMenuInitializer_Factory implements Factory<DebugMenuInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<ZenleVanDebugPrefsManager> prefsManagerProvider;

  private final Provider<InternalFlowManager> internalFlowManagerProvider;

  /**
   * Private; create is the only way to obtain a factory.
   */
  private DebugMenuInitializer_Factory(Provider<Context> contextProvider,
      Provider<ZenleVanDebugPrefsManager> prefsManagerProvider,
      Provider<InternalFlowManager> internalFlowManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.internalFlowManagerProvider = internalFlowManagerProvider;
  }

  /**
   * Returns a fresh initializer on every call, since newInstance always uses new; providers are
   * queried in argument order, context first, and a throw from one skips the rest.
   */
  @Override
  public DebugMenuInitializer get() {
    return newInstance(contextProvider.get(), prefsManagerProvider.get(), internalFlowManagerProvider.get());
  }

  public static DebugMenuInitializer_Factory create(Provider<Context> contextProvider,
      Provider<ZenleVanDebugPrefsManager> prefsManagerProvider,
      Provider<InternalFlowManager> internalFlowManagerProvider) {
    return new DebugMenuInitializer_Factory(contextProvider, prefsManagerProvider, internalFlowManagerProvider);
  }

  /**
   * Usable without a factory when all three dependencies are already in hand.
   */
  public static DebugMenuInitializer newInstance(Context context,
      ZenleVanDebugPrefsManager prefsManager, InternalFlowManager internalFlowManager) {
    return new DebugMenuInitializer(context, prefsManager, internalFlowManager);
  }
}
