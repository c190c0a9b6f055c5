/*
 * Declares the one method through which a PlanAdjustSettingFragment receives its injected fields.
 */
package com.zenlevan.ui.plan.adjust.settings;

public interface PlanAdjustSettingFragment_GeneratedInjector {
  void injectPlanAdjustSettingFragment(PlanAdjustSettingFragment planAdjustSettingFragment);
}
