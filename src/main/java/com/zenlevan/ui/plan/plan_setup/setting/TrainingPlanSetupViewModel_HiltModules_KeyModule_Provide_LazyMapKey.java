package com.zenlevan.ui.plan.plan_setup.setting;

/**
 * The class name must stay equal to the view model's fully qualified name, or key lookups by name
 * stop matching.
 */
public final class TrainingPlanSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the {@link dagger.multibindings.LazyClassKey} value's type referenced.
   */
  static TrainingPlanSetupViewModel keepFieldType;

  /**
   * Name of the class used as the {@link dagger.multibindings.LazyClassKey} value.
   */
  public static String lazyClassKeyName = 
      "com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupViewModel";
}
