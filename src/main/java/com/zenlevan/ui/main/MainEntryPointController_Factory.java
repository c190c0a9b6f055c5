/*
 * Builds MainEntryPointController objects for Dagger from seven providers: interactors for the
 * user flow, paid status and the welcome-flow check, and connectors for the policies, plan,
 * pedometer and feedback modules. create wraps the providers in a factory without resolving them.
 * Each get resolves every provider once and passes the results to newInstance, which calls the
 * controller's constructor. newInstance takes plain values, so it can build a controller with no
 * providers at all.
 */
package com.zenlevan.ui.main;

import com.zenlevan.domain.interactors.NeedToShowWelcomeFlowInteractor;
import com.zenlevan.feature.feedback.connector.FeedbackModuleConnector;
import com.zenlevan.pedometer.connector.PedometerModuleConnector;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.policies.connector.PoliciesModuleConnector;
import com.zenlevan.user.interactors.GetIsUserPaidInteractor;
import com.zenlevan.user.interactors.GetUserFlowInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainEntryPointController_Factory implements Factory<MainEntryPointController> {
  /**
   * Providers are stored rather than their values, so each get call can receive fresh or shared
   * dependencies, depending on how each binding is scoped.
   */
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<PoliciesModuleConnector> policiesModuleConnectorProvider;

  private final Provider<NeedToShowWelcomeFlowInteractor> needToShowWelcomeFlowInteractorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<PedometerModuleConnector> pedometerModuleConnectorProvider;

  private final Provider<FeedbackModuleConnector> feedbackModuleConnectorProvider;

  private final Provider<GetIsUserPaidInteractor> getIsUserPaidInteractorProvider;

  /**
   * Private, so a factory can only be obtained through create.
   */
  private MainEntryPointController_Factory(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<PoliciesModuleConnector> policiesModuleConnectorProvider,
      Provider<NeedToShowWelcomeFlowInteractor> needToShowWelcomeFlowInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<FeedbackModuleConnector> feedbackModuleConnectorProvider,
      Provider<GetIsUserPaidInteractor> getIsUserPaidInteractorProvider) {
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.policiesModuleConnectorProvider = policiesModuleConnectorProvider;
    this.needToShowWelcomeFlowInteractorProvider = needToShowWelcomeFlowInteractorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.pedometerModuleConnectorProvider = pedometerModuleConnectorProvider;
    this.feedbackModuleConnectorProvider = feedbackModuleConnectorProvider;
    this.getIsUserPaidInteractorProvider = getIsUserPaidInteractorProvider;
  }

  /**
   * Each call returns a new controller, because newInstance always uses new, even when every
   * provider hands back the same shared objects. Providers are queried in constructor-parameter
   * order. If one throws, the later ones are never queried and no controller is built.
   */
  @Override
  public MainEntryPointController get() {
    return newInstance(getUserFlowInteractorProvider.get(), policiesModuleConnectorProvider.get(), needToShowWelcomeFlowInteractorProvider.get(), planModuleConnectorProvider.get(), pedometerModuleConnectorProvider.get(), feedbackModuleConnectorProvider.get(), getIsUserPaidInteractorProvider.get());
  }

  /**
   * Only stores the seven providers. No dependency is created until get is called, so the wiring
   * can be built before the dependencies are ready.
   */
  public static MainEntryPointController_Factory create(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<PoliciesModuleConnector> policiesModuleConnectorProvider,
      Provider<NeedToShowWelcomeFlowInteractor> needToShowWelcomeFlowInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<FeedbackModuleConnector> feedbackModuleConnectorProvider,
      Provider<GetIsUserPaidInteractor> getIsUserPaidInteractorProvider) {
    return new MainEntryPointController_Factory(getUserFlowInteractorProvider, policiesModuleConnectorProvider, needToShowWelcomeFlowInteractorProvider, planModuleConnectorProvider, pedometerModuleConnectorProvider, feedbackModuleConnectorProvider, getIsUserPaidInteractorProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order and without checks, so a null
   * argument goes straight through to the controller.
   */
  public static MainEntryPointController newInstance(GetUserFlowInteractor getUserFlowInteractor,
      PoliciesModuleConnector policiesModuleConnector,
      NeedToShowWelcomeFlowInteractor needToShowWelcomeFlowInteractor,
      PlanModuleConnector planModuleConnector, PedometerModuleConnector pedometerModuleConnector,
      FeedbackModuleConnector feedbackModuleConnector,
      GetIsUserPaidInteractor getIsUserPaidInteractor) {
    return new MainEntryPointController(getUserFlowInteractor, policiesModuleConnector, needToShowWelcomeFlowInteractor, planModuleConnector, pedometerModuleConnector, feedbackModuleConnector, getIsUserPaidInteractor);
  }
}
