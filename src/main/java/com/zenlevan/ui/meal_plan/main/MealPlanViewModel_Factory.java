/*
 * Creates MealPlanViewModel for Dagger from ten dependencies: a SavedStateHandle, analytics, a
 * rate-us helper and several diet and meal-plan preference interactors. create stores ten
 * providers, and each get call resolves all of them and passes them in one fixed order to
 * newInstance, which calls the view model constructor. The providers are the only state kept
 * between calls, so every get builds a fresh view model.
 */
package com.zenlevan.ui.meal_plan.main;

import androidx.lifecycle.SavedStateHandle;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.meal_plan.GetMealPlanAnalyticDataInteractor;
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelper;
import com.zenlevan.prefs.meal_plan.interactors.GetMealPlanOpenedInteractor;
import com.zenlevan.prefs.meal_plan.interactors.IsMealPlanSwipedTodayFlowInteraction;
import com.zenlevan.prefs.meal_plan.interactors.SetMealPlanOpenedInteractor;
import com.zenlevan.prefs.meal_plan.interactors.SetMealPlanSwipedDateInteraction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.domain.interactor.GetDietsFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor;

public final class MealPlanViewModel_Factory implements Factory<MealPlanViewModel> {
  /**
   * The saved-state handle is the first argument everywhere in this class. If MealPlanViewModel's
   * constructor parameters change, the fields, constructor, get, create and newInstance must all
   * change with them in the same order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<RateUsHelper> rateUsHelperProvider;

  private final Provider<GetDietsFlowInteractor> getDietsFlowInteractorProvider;

  private final Provider<GetMealPlanOpenedInteractor> getMealPlanOpenedInteractorProvider;

  private final Provider<SetMealPlanOpenedInteractor> setMealPlanOpenedInteractorProvider;

  private final Provider<GetMealPlanAnalyticDataInteractor> getMealPlanAnalyticDataInteractorProvider;

  private final Provider<IsMealPlanSwipedTodayFlowInteraction> isMealPlanSwipedTodayFlowInteractionProvider;

  private final Provider<SetMealPlanSwipedDateInteraction> setMealPlanSwipedDateInteractionProvider;

  private final Provider<SyncDietsInteractor> syncDietsInteractorProvider;

  /**
   * This constructor is private, so factories come only from create. It only stores providers and
   * resolves none of them, so building the factory creates no dependencies.
   */
  private MealPlanViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<RateUsHelper> rateUsHelperProvider,
      Provider<GetDietsFlowInteractor> getDietsFlowInteractorProvider,
      Provider<GetMealPlanOpenedInteractor> getMealPlanOpenedInteractorProvider,
      Provider<SetMealPlanOpenedInteractor> setMealPlanOpenedInteractorProvider,
      Provider<GetMealPlanAnalyticDataInteractor> getMealPlanAnalyticDataInteractorProvider,
      Provider<IsMealPlanSwipedTodayFlowInteraction> isMealPlanSwipedTodayFlowInteractionProvider,
      Provider<SetMealPlanSwipedDateInteraction> setMealPlanSwipedDateInteractionProvider,
      Provider<SyncDietsInteractor> syncDietsInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.rateUsHelperProvider = rateUsHelperProvider;
    this.getDietsFlowInteractorProvider = getDietsFlowInteractorProvider;
    this.getMealPlanOpenedInteractorProvider = getMealPlanOpenedInteractorProvider;
    this.setMealPlanOpenedInteractorProvider = setMealPlanOpenedInteractorProvider;
    this.getMealPlanAnalyticDataInteractorProvider = getMealPlanAnalyticDataInteractorProvider;
    this.isMealPlanSwipedTodayFlowInteractionProvider = isMealPlanSwipedTodayFlowInteractionProvider;
    this.setMealPlanSwipedDateInteractionProvider = setMealPlanSwipedDateInteractionProvider;
    this.syncDietsInteractorProvider = syncDietsInteractorProvider;
  }

  @Override
  public MealPlanViewModel get() {
    // Providers are resolved left to right in field order. If one throws, the later ones are not
    // asked and no view model is built, and each successful call returns a new MealPlanViewModel.
    return newInstance(savedStateHandleProvider.get(), analyticsTrackerProvider.get(), rateUsHelperProvider.get(), getDietsFlowInteractorProvider.get(), getMealPlanOpenedInteractorProvider.get(), setMealPlanOpenedInteractorProvider.get(), getMealPlanAnalyticDataInteractorProvider.get(), isMealPlanSwipedTodayFlowInteractionProvider.get(), setMealPlanSwipedDateInteractionProvider.get(), syncDietsInteractorProvider.get());
  }

  /**
   * All ten provider type arguments are distinct and Java generics are invariant, so passing
   * providers in the wrong position fails to compile instead of mixing dependencies silently.
   */
  public static MealPlanViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<RateUsHelper> rateUsHelperProvider,
      Provider<GetDietsFlowInteractor> getDietsFlowInteractorProvider,
      Provider<GetMealPlanOpenedInteractor> getMealPlanOpenedInteractorProvider,
      Provider<SetMealPlanOpenedInteractor> setMealPlanOpenedInteractorProvider,
      Provider<GetMealPlanAnalyticDataInteractor> getMealPlanAnalyticDataInteractorProvider,
      Provider<IsMealPlanSwipedTodayFlowInteraction> isMealPlanSwipedTodayFlowInteractionProvider,
      Provider<SetMealPlanSwipedDateInteraction> setMealPlanSwipedDateInteractionProvider,
      Provider<SyncDietsInteractor> syncDietsInteractorProvider) {
    return new MealPlanViewModel_Factory(savedStateHandleProvider, analyticsTrackerProvider, rateUsHelperProvider, getDietsFlowInteractorProvider, getMealPlanOpenedInteractorProvider, setMealPlanOpenedInteractorProvider, getMealPlanAnalyticDataInteractorProvider, isMealPlanSwipedTodayFlowInteractionProvider, setMealPlanSwipedDateInteractionProvider, syncDietsInteractorProvider);
  }

  /**
   * This lets callers that already hold resolved instances build the view model without providers.
   * The arguments go straight to the constructor in the same order.
   */
  public static MealPlanViewModel newInstance(SavedStateHandle savedStateHandle,
      FCAnalytics analyticsTracker, RateUsHelper rateUsHelper,
      GetDietsFlowInteractor getDietsFlowInteractor,
      GetMealPlanOpenedInteractor getMealPlanOpenedInteractor,
      SetMealPlanOpenedInteractor setMealPlanOpenedInteractor,
      GetMealPlanAnalyticDataInteractor getMealPlanAnalyticDataInteractor,
      IsMealPlanSwipedTodayFlowInteraction isMealPlanSwipedTodayFlowInteraction,
      SetMealPlanSwipedDateInteraction setMealPlanSwipedDateInteraction,
      SyncDietsInteractor syncDietsInteractor) {
    return new MealPlanViewModel(savedStateHandle, analyticsTracker, rateUsHelper, getDietsFlowInteractor, getMealPlanOpenedInteractor, setMealPlanOpenedInteractor, getMealPlanAnalyticDataInteractor, isMealPlanSwipedTodayFlowInteraction, setMealPlanSwipedDateInteraction, syncDietsInteractor);
  }
}
