/*
 * Builds InternalFlowManager instances from the same four dependencies that
 * ComposeInternalFlowManager_Factory uses: toast helper, flow interactor, condition resolver and
 * analytics. Unlike that class, it needs no runtime arguments, so it implements Factory and its
 * get takes no parameters. create stores the four providers, and each get resolves them and passes
 * the values to newInstance.
 */
package com.zenlevan.ui.internal_flow;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.internal_flows.GetInternalFlowInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper;

public final class InternalFlowManager_Factory implements Factory<InternalFlowManager> {
  private final Provider<DebugToastHelper> debugToastHelperProvider;

  private final Provider<GetInternalFlowInteractor> getInternalFlowInteractorProvider;

  private final Provider<InternalFlowConditionResolver> conditionResolverProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private InternalFlowManager_Factory(Provider<DebugToastHelper> debugToastHelperProvider,
      Provider<GetInternalFlowInteractor> getInternalFlowInteractorProvider,
      Provider<InternalFlowConditionResolver> conditionResolverProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.debugToastHelperProvider = debugToastHelperProvider;
    this.getInternalFlowInteractorProvider = getInternalFlowInteractorProvider;
    this.conditionResolverProvider = conditionResolverProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public InternalFlowManager get() {
    // Each call resolves all four providers again and returns a new InternalFlowManager. The
    // condition resolver comes through its provider as well, so it is built by
    // InternalFlowConditionResolver_Factory whenever that provider creates a new one.
    return newInstance(debugToastHelperProvider.get(), getInternalFlowInteractorProvider.get(), conditionResolverProvider.get(), analyticsTrackerProvider.get());
  }

  public static InternalFlowManager_Factory create(
      Provider<DebugToastHelper> debugToastHelperProvider,
      Provider<GetInternalFlowInteractor> getInternalFlowInteractorProvider,
      Provider<InternalFlowConditionResolver> conditionResolverProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new InternalFlowManager_Factory(debugToastHelperProvider, getInternalFlowInteractorProvider, conditionResolverProvider, analyticsTrackerProvider);
  }

  /**
   * Direct construction path that takes resolved values, in the constructor's order. get goes
   * through this method, so a change to the InternalFlowManager constructor signature must be made
   * here and in get.
   */
  public static InternalFlowManager newInstance(DebugToastHelper debugToastHelper,
      GetInternalFlowInteractor getInternalFlowInteractor,
      InternalFlowConditionResolver conditionResolver, FCAnalytics analyticsTracker) {
    return new InternalFlowManager(debugToastHelper, getInternalFlowInteractor, conditionResolver, analyticsTracker);
  }
}
