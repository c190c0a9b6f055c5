/*
 * Provides RecipeDetailViewModel.Factory from three inputs: the Fragment, the MealPlannerFactory
 * and a FitGetIsMetricSystemInteractor. The provision method lives on the static
 * MealPlannerFragmentModule.INSTANCE, so this factory stores only providers. create builds the
 * factory, and get resolves all three inputs and passes them through the static
 * provideRecipeDetailViewModelFactory.
 */
package com.zenlevan.di.meal_planner;

import androidx.fragment.app.Fragment;
import com.zenlevan.domain.interactors.meal_plan.FitGetIsMetricSystemInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.ui.recipe.detail.RecipeDetailViewModel;

public final class MealPlannerFragmentModule_ProvideRecipeDetailViewModelFactoryFactory implements Factory<RecipeDetailViewModel.Factory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  /**
   * The interactor from this provider is passed to the module together with the meal planner
   * factory.
   */
  private final Provider<FitGetIsMetricSystemInteractor> getIsMetricSystemInteractorProvider;

  private MealPlannerFragmentModule_ProvideRecipeDetailViewModelFactoryFactory(Provider<Fragment> fragmentProvider, Provider<MealPlannerFactory> mealPlannerFactoryProvider, Provider<FitGetIsMetricSystemInteractor> getIsMetricSystemInteractorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
    this.getIsMetricSystemInteractorProvider = getIsMetricSystemInteractorProvider;
  }

  @Override
  public RecipeDetailViewModel.Factory get() {
    // All three providers are queried on each call in declaration order, Fragment first, and this
    // class caches no result.
    return provideRecipeDetailViewModelFactory(fragmentProvider.get(), mealPlannerFactoryProvider.get(), getIsMetricSystemInteractorProvider.get());
  }

  public static MealPlannerFragmentModule_ProvideRecipeDetailViewModelFactoryFactory create(Provider<Fragment> fragmentProvider, Provider<MealPlannerFactory> mealPlannerFactoryProvider, Provider<FitGetIsMetricSystemInteractor> getIsMetricSystemInteractorProvider) {
    return new MealPlannerFragmentModule_ProvideRecipeDetailViewModelFactoryFactory(fragmentProvider, mealPlannerFactoryProvider, getIsMetricSystemInteractorProvider);
  }

  /**
   * Static form for callers that already have the three values. checkNotNullFromProvides turns a
   * null from the module into NullPointerException.
   */
  public static RecipeDetailViewModel.Factory provideRecipeDetailViewModelFactory(Fragment fragment, MealPlannerFactory mealPlannerFactory, FitGetIsMetricSystemInteractor getIsMetricSystemInteractor) {
    return Preconditions.checkNotNullFromProvides(MealPlannerFragmentModule.INSTANCE.provideRecipeDetailViewModelFactory(fragment, mealPlannerFactory, getIsMetricSystemInteractor));
  }
}
