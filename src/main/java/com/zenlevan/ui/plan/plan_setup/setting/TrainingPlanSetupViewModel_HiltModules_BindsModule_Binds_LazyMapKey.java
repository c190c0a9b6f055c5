package com.zenlevan.ui.plan.plan_setup.setting;

/**
 * Matches the key by class name without loading the class. The string must equal the view model's
 * fully qualified name, including the setting package.
 */
public final class TrainingPlanSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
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
