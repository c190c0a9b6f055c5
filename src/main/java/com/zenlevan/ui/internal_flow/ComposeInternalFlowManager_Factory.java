package com.zenlevan.ui.internal_flow;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.savedstate.SavedStateRegistry;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.internal_flows.GetInternalFlowInteractor;

import dagger.internal.Provider;

import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper;

/**
 * Builds ComposeInternalFlowManager instances that mix graph-supplied dependencies with two values
 * only the caller has at runtime, an ActivityResultLauncher and a SavedStateRegistry. It holds
 * four providers: toast helper, flow interactor, condition resolver and analytics. Unlike the
 * other factories here, it does not implement Factory, because its get needs arguments. The Impl
 * class wraps it and exposes get through the InternalFlowManagerFactory interface.
 */
public final class ComposeInternalFlowManager_Factory {
  private final Provider<DebugToastHelper> debugToastHelperProvider;

  private final Provider<GetInternalFlowInteractor> getInternalFlowInteractorProvider;

  private final Provider<InternalFlowConditionResolver> conditionResolverProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private ComposeInternalFlowManager_Factory(Provider<DebugToastHelper> debugToastHelperProvider,
      Provider<GetInternalFlowInteractor> getInternalFlowInteractorProvider,
      Provider<InternalFlowConditionResolver> conditionResolverProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.debugToastHelperProvider = debugToastHelperProvider;
    this.getInternalFlowInteractorProvider = getInternalFlowInteractorProvider;
    this.conditionResolverProvider = conditionResolverProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * The caller supplies the launcher and registry per call. The four injected dependencies are
   * pulled from their providers at that moment, so each call builds a new manager.
   */
  public ComposeInternalFlowManager get(
      ActivityResultLauncher<Bundle> activityResultLauncher,
      SavedStateRegistry savedStateRegistry) {
    // The arguments keep the constructor's order: the four injected values first, then the two
    // runtime ones. Reordering the providers' values would pass a dependency into the wrong
    // parameter position.
    return newInstance(debugToastHelperProvider.get(), getInternalFlowInteractorProvider.get(), conditionResolverProvider.get(), analyticsTrackerProvider.get(), activityResultLauncher, savedStateRegistry);
  }

  public static ComposeInternalFlowManager_Factory create(
      Provider<DebugToastHelper> debugToastHelperProvider,
      Provider<GetInternalFlowInteractor> getInternalFlowInteractorProvider,
      Provider<InternalFlowConditionResolver> conditionResolverProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new ComposeInternalFlowManager_Factory(debugToastHelperProvider, getInternalFlowInteractorProvider, conditionResolverProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the manager directly from already-resolved values, bypassing the providers. get funnels
   * through this method, so any change to the ComposeInternalFlowManager constructor signature
   * must be mirrored here.
   */
  public static ComposeInternalFlowManager newInstance(DebugToastHelper debugToastHelper,
      GetInternalFlowInteractor getInternalFlowInteractor,
      InternalFlowConditionResolver conditionResolver, FCAnalytics analyticsTracker,
      ActivityResultLauncher<Bundle> activityResultLauncher,
      SavedStateRegistry savedStateRegistry) {
    return new ComposeInternalFlowManager(debugToastHelper, getInternalFlowInteractor, conditionResolver, analyticsTracker, activityResultLauncher, savedStateRegistry);
  }
}
