/*
 * Provides DietDetailViewModel.Factory from the current Fragment and a MealPlannerFactory. Unlike
 * the data-source factories, this one holds no module field, because provision goes to the static
 * MealPlannerFragmentModule.INSTANCE. For that reason create takes only the two providers.
 */
package com.zenlevan.di.meal_planner;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.ui.plan.detail.DietDetailViewModel;

public final class MealPlannerFragmentModule_ProvideDietDetailViewModelFactoryFactory implements Factory<DietDetailViewModel.Factory> {
  /**
   * The provider is kept rather than resolved at create, so each get sees whatever Fragment it
   * returns at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerFragmentModule_ProvideDietDetailViewModelFactoryFactory(Provider<Fragment> fragmentProvider, Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public DietDetailViewModel.Factory get() {
    // The Fragment and the MealPlannerFactory are resolved on each call, in that order, and a
    // view-model factory is requested from the module every time.
    return provideDietDetailViewModelFactory(fragmentProvider.get(), mealPlannerFactoryProvider.get());
  }

  public static MealPlannerFragmentModule_ProvideDietDetailViewModelFactoryFactory create(Provider<Fragment> fragmentProvider, Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerFragmentModule_ProvideDietDetailViewModelFactoryFactory(fragmentProvider, mealPlannerFactoryProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null factory becomes
   * NullPointerException.
   */
  public static DietDetailViewModel.Factory provideDietDetailViewModelFactory(Fragment fragment, MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerFragmentModule.INSTANCE.provideDietDetailViewModelFactory(fragment, mealPlannerFactory));
  }
}
