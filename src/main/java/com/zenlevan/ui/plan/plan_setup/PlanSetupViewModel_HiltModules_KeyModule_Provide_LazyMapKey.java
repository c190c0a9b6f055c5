package com.zenlevan.ui.plan.plan_setup;

/**
 * This string must stay equal to the view model's fully qualified name, or the key no longer
 * matches.
 */
public final class PlanSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the {@link dagger.multibindings.LazyClassKey} value's type referenced.
   */
  static PlanSetupViewModel keepFieldType;

  /**
   * Name of the class used as the {@link dagger.multibindings.LazyClassKey} value.
   */
  public static String lazyClassKeyName = "com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel";
}
