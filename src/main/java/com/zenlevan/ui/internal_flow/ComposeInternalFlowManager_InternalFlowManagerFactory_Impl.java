/*
 * Adapts ComposeInternalFlowManager_Factory to the InternalFlowManagerFactory interface. Callers
 * receive that interface and call create with the launcher and registry that exist only at
 * runtime. The static methods wrap one Impl in an InstanceFactory, so whoever holds that provider
 * always gets that same Impl object.
 */
package com.zenlevan.ui.internal_flow;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.savedstate.SavedStateRegistry;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ComposeInternalFlowManager_InternalFlowManagerFactory_Impl implements ComposeInternalFlowManager.InternalFlowManagerFactory {
  private final ComposeInternalFlowManager_Factory delegateFactory;

  ComposeInternalFlowManager_InternalFlowManagerFactory_Impl(
      ComposeInternalFlowManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ComposeInternalFlowManager create(
      ActivityResultLauncher<Bundle> activityResultLauncher,
      SavedStateRegistry savedStateRegistry) {
    // Forwards both runtime arguments unchanged. The delegate resolves the four injected
    // dependencies, so each call yields a new manager.
    return delegateFactory.get(activityResultLauncher, savedStateRegistry);
  }

  /**
   * Exposes the wrapper through javax.inject.Provider.
   */
  public static Provider<ComposeInternalFlowManager.InternalFlowManagerFactory> create(
      ComposeInternalFlowManager_Factory delegateFactory) {
    return InstanceFactory.create(new ComposeInternalFlowManager_InternalFlowManagerFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<ComposeInternalFlowManager.InternalFlowManagerFactory> createFactoryProvider(
      ComposeInternalFlowManager_Factory delegateFactory) {
    return InstanceFactory.create(new ComposeInternalFlowManager_InternalFlowManagerFactory_Impl(delegateFactory));
  }
}
