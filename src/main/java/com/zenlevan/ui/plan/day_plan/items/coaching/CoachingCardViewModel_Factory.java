/*
 * Builds CoachingCardViewModel instances for dependency injection. Four providers are captured
 * once at construction, and each get() call pulls one dependency from every provider and passes
 * them to the view-model constructor through newInstance. Callers obtain the factory through
 * create because the constructor is private. newInstance lets code that already holds the four
 * dependencies skip the providers.
 */
package com.zenlevan.ui.plan.day_plan.items.coaching;

import com.zenlevan.domain.interactors.intercom.GetIntercomChatStatusInteractor;
import com.zenlevan.domain.interactors.intercom.OpenIntercomFromPlanCardInteractor;
import com.zenlevan.domain.intercom.IntercomManager;
import com.zenlevan.user.interactors.GetUserFlowInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoachingCardViewModel_Factory implements Factory<CoachingCardViewModel> {
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<GetIntercomChatStatusInteractor> getIntercomChatStatusInteractorProvider;

  private final Provider<OpenIntercomFromPlanCardInteractor> openIntercomInteractorProvider;

  private final Provider<IntercomManager> intercomProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  private CoachingCardViewModel_Factory(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetIntercomChatStatusInteractor> getIntercomChatStatusInteractorProvider,
      Provider<OpenIntercomFromPlanCardInteractor> openIntercomInteractorProvider,
      Provider<IntercomManager> intercomProvider) {
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.getIntercomChatStatusInteractorProvider = getIntercomChatStatusInteractorProvider;
    this.openIntercomInteractorProvider = openIntercomInteractorProvider;
    this.intercomProvider = intercomProvider;
  }

  @Override
  public CoachingCardViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // user flow, chat status, open-from-card, then the Intercom manager. Whether each call yields
    // a new or a shared object depends on the provider, not on this class.
    return newInstance(getUserFlowInteractorProvider.get(), getIntercomChatStatusInteractorProvider.get(), openIntercomInteractorProvider.get(), intercomProvider.get());
  }

  public static CoachingCardViewModel_Factory create(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetIntercomChatStatusInteractor> getIntercomChatStatusInteractorProvider,
      Provider<OpenIntercomFromPlanCardInteractor> openIntercomInteractorProvider,
      Provider<IntercomManager> intercomProvider) {
    return new CoachingCardViewModel_Factory(getUserFlowInteractorProvider, getIntercomChatStatusInteractorProvider, openIntercomInteractorProvider, intercomProvider);
  }

  /**
   * Plain construction with the given objects and no provider lookup; the argument order must
   * match the CoachingCardViewModel constructor.
   */
  public static CoachingCardViewModel newInstance(GetUserFlowInteractor getUserFlowInteractor,
      GetIntercomChatStatusInteractor getIntercomChatStatusInteractor,
      OpenIntercomFromPlanCardInteractor openIntercomInteractor, IntercomManager intercom) {
    return new CoachingCardViewModel(getUserFlowInteractor, getIntercomChatStatusInteractor, openIntercomInteractor, intercom);
  }
}
