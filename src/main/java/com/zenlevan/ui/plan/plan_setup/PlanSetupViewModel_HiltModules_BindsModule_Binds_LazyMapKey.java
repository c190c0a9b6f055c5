package com.zenlevan.ui.plan.plan_setup;

/**
 * The class name string lets the key be matched without loading the class. It must equal the view
 * model's fully qualified name.
 */
public final class PlanSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the {@link dagger.multibindings.LazyClassKey} value's type referenced.
   */
  static PlanSetupViewModel keepFieldType;

  /**
   * Name of the class used as the {@link dagger.multibindings.LazyClassKey} value.
   */
  public static String lazyClassKeyName = "com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel";
}
